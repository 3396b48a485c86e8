package app.gallery.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.SysaRel.P50ProWallpaper.R;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

/**
 * Pager adapter with one full-screen image per page. Pages are added to and removed from the
 * container directly.
 */
public class GalleryPagerAdapter extends PagerAdapter {
    public final ArrayList<Integer> imageIds;
    public final Context context;

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Inflate the view for a single page
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.fullview, container, false);
        ImageView imageView = view.findViewById(R.id.PhotoGallery);
        Glide.with(context).load(imageIds.get(position)).into(imageView);
        final Resources resources = context.getResources();
        final int iconId = imageIds.get(position);
        // Decode image dimensions only
        final BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass reads only the width and height, so no pixel memory is allocated yet.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(resources, iconId, options);
        // Calculate sample size
        final int height = options.outHeight;
        final int width = options.outWidth;
        // The sample size doubles while both half-dimensions divided by it stay above 500. For
        // example, 4000x3000 gives halves of 2000x1500, so the size goes 1, 2, 4 and stops at 4
        // (500 is not above 500), and the decode is about 1000x750. For 1200x400 the half-height
        // is 200, so the size stays 1.
        int inSampleSize = 1;
        if (height > 500 || width > 500) {
            final int halfHeight = height / 2;
            final int halfWidth = width / 2;
            while (halfHeight / inSampleSize > 500 && halfWidth / inSampleSize > 500) {
                inSampleSize *= 2;
            }
        }
        // Decode bitmap with inSampleSize set
        options.inSampleSize = inSampleSize;
        // This must be reset, or the second decode would again return only bounds and no bitmap.
        options.inJustDecodeBounds = false;
        Bitmap compactImage = BitmapFactory.decodeResource(resources, iconId, options);
        imageView.setImageBitmap(compactImage);

        // The page must add its own view, and the returned view is the key that isViewFromObject
        // compares against.
        container.addView(view);
        return view;
    }

    // Constructor to initialize imageIds and context
    public GalleryPagerAdapter(Context context, ArrayList<Integer> imageIds) {
        this.imageIds = imageIds;
        this.context = context;
    }

    // Remove the view from container on scrolling
    @Override
    public void destroyItem(ViewGroup container, int position, @NonNull Object object) {
        // Assumes the root of the fullview layout is a LinearLayout; any other root type throws
        // ClassCastException here.
        container.removeView((LinearLayout) object);
    }

    // Return the number of images
    @Override
    public int getCount() {
        // Return the size of imageIds ArrayList
        return imageIds.size();
    }

    // Check if the given view is from object
    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Return true if view and object are the same
        return view == object;
    }
}
