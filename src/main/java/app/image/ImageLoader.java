package app.image;

import android.content.Context;
import android.widget.ImageView;

/** Puts a drawable into an ImageView: ImageLoader.with(context).load(drawableRes).into(view). */
public final class ImageLoader {
    private final Context context;
    private int drawableRes;

    private ImageLoader(Context context) {
        this.context = context;
    }

    public static ImageLoader with(Context context) {
        return new ImageLoader(context);
    }

    public ImageLoader load(int drawableRes) {
        this.drawableRes = drawableRes;
        return this;
    }

    public void into(ImageView view) {
        view.setImageDrawable(context.getDrawable(drawableRes));
    }
}
