/*
 * Shows every wallpaper in a grid and hands item clicks to GalleryItemClickListener, which gets
 * this activity. It loads one native banner ad into a bound view and builds a four-button boom
 * menu. Ad callbacks go to GalleryNativeAdListener, which also gets this activity, and the public
 * ad fields are where that state is shared. onDestroy releases the ad and the loader, and back
 * goes to AppMainScreen through the shared ActivityTransition.
 */
package com.SysaRel.P50ProWallpaper.MainClasses;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.GridView;

import androidx.appcompat.app.AppCompatActivity;

import app.menu.buttons.text.TextButton;
import app.gallery.adapter.GalleryGridAdapter;
import app.ui.GalleryItemClickListener;
import app.ui.MenuOptionListener;
import app.ui.GalleryNativeAdListener;
import app.wallpaper.core.utils.ActivityTransition;
import app.wallpaper.core.utils.WallpaperRepository;

import com.SysaRel.P50ProWallpaper.R;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder;
import com.nightonke.boommenu.BoomMenuButton;

import java.util.ArrayList;

public class GalleryActivity extends AppCompatActivity {

    /**
     * Not assigned within this class. onDestroy destroys it through the loader only when it is
     * non-null.
     */
    public MaxAd nativeAd;
    public MaxNativeAdLoader nativeAdLoader;
    public FrameLayout nativeAdContainer;
    /**
     * Static, so one value is shared by every instance of this activity.
     */
    public static int selectedPosition = 0;
    public ArrayList<Integer> drawableIds;
    public ArrayList<String> labels;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gallery);

        GridView gridView = findViewById(R.id.gvMain);
        gridView.setAdapter(new GalleryGridAdapter(this, WallpaperRepository.getWallpapers()));
        gridView.setOnItemClickListener(new GalleryItemClickListener(this));

        nativeAdContainer = (FrameLayout) findViewById(R.id.native_banner_ad_containers);
        // The binder maps the views in the nativebannerad layout to the ad's title, body,
        // advertiser, icon, options and call-to-action slots.
        MaxNativeAdViewBinder nativeBannerAdViewBinder = new MaxNativeAdViewBinder.Builder(R.layout.nativebannerad)
                .setTitleTextViewId(R.id.title_text_view)
                .setBodyTextViewId(R.id.body_text_view)
                .setAdvertiserTextViewId(R.id.advertiser_textView)
                .setIconImageViewId(R.id.icon_image_view)
                .setOptionsContentViewGroupId(R.id.ad_choices_containers_banner)
                .setCallToActionButtonId(R.id.native_ad_call_to_action)
                .build();

        MaxNativeAdView nativeAdView = new MaxNativeAdView(nativeBannerAdViewBinder, this);

        // The ad unit id comes from the Native_Banner string resource.
        nativeAdLoader = new MaxNativeAdLoader(getString(R.string.Native_Banner), this);
        nativeAdLoader.setNativeAdListener(new GalleryNativeAdListener(this));
        // Loading is asynchronous, and the result arrives through the listener set just before, so
        // the listener must be attached first.
        nativeAdLoader.loadAd(nativeAdView);

        drawableIds = new ArrayList<>();
        labels = new ArrayList<>();

        drawableIds.add(R.drawable.share2);
        drawableIds.add(R.drawable.rateusfilled);
        drawableIds.add(R.drawable.moreappsfilled);
        drawableIds.add(R.drawable.privacyfilled);

        labels.add("Share this App");
        labels.add("Rate this App");
        labels.add("Try More Apps");
        labels.add("Our Privacy Policy");

        BoomMenuButton bmbMain = (BoomMenuButton) findViewById(R.id.bmbMain);


        // Four icons and four labels are defined, so the menu's piece count must be at most four
        // or get(i) throws.
        for (int i = 0; i < bmbMain.getPiecePlaceEnum().pieceNumber(); i++) {
          TextButton.Builder builder = new TextButton.Builder();
          builder.typeface = Typeface.SANS_SERIF;
          builder.textGravity = Gravity.BOTTOM;
          builder.setImage(drawableIds.get(i));
          builder.setText(labels.get(i));
          // Every button shares one listener instance, unlike the per-button listeners in the
          // full-view screen.
          builder.listener = MenuOptionListener.INSTANCE;

          bmbMain.builders.add(builder);
          bmbMain.rebuildButtons();
        }

    }

    @Override
    public void onDestroy() {
        // The loaded ad is released before the loader itself, and both before super.onDestroy().
        if (nativeAd != null) {
            nativeAdLoader.destroy(nativeAd);
        }
        nativeAdLoader.destroy();
        super.onDestroy();
    }

    @Override
    public void onBackPressed(){
        ActivityTransition transition = ActivityTransition.getInstance();
        transition.activity = this;
        transition.intent = new Intent(transition.activity, AppMainScreen.class);
        transition.enterAnimation = R.anim.fade_in;
        transition.exitAnimation = R.anim.stay;
        // Launcher reads the fields just set on this transition instance, then this screen
        // finishes.
        transition.new Launcher().launch();
        finish();
    }


}
