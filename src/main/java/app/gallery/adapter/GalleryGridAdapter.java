package app.gallery.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import app.ui.DampedCosineInterpolator;

import com.SysaRel.P50ProWallpaper.R;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

/**
 * Grid adapter that shows one image per resource id in imageIds and plays a bounce animation on
 * every cell it returns.
 */
public class GalleryGridAdapter extends BaseAdapter {

    // Initialize members
    public final Context context;
    public final ArrayList<Integer> imageIds;

    public GalleryGridAdapter(Context context, ArrayList<Integer> imageIds) {
        // Initialize
        this.imageIds = imageIds;
        this.context = context;
    }

    @Override
    public int getCount() {
        // Return the size of imageIds using size() method
        return imageIds.size();
    }

    @Override
    public Object getItem(int position) {
        // Return the current item
        return imageIds.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Return the current position
        return position;
    }

    @SuppressLint("ViewHolder")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // Inflate the view for a single cell of gridview
        View SingleCellView = LayoutInflater.from(parent.getContext()).inflate(R.layout.gridlayout, parent, false);
        // Create a ImageView and reference the imageView from the gridlayout
        ImageView icon = SingleCellView.findViewById(R.id.img);
        Glide.with(context).load(imageIds.get(position)).into(icon);
        // Load and start the animation
        Animation animation = AnimationUtils.loadAnimation(context, R.anim.bounce);
        // Supply the interpolator and start the animation
        animation.setInterpolator(new DampedCosineInterpolator(0.2, 15));
        // The animation runs on the whole cell, not only on the image inside it.
        SingleCellView.startAnimation(animation);

        return SingleCellView;
    }
}
