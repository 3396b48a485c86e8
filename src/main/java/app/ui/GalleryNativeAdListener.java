/*
 * Receives native ad load results for GalleryActivity and swaps the loaded ad view into the
 * activity's nativeAdContainer. The click and load-failure callbacks are empty, so a failed load
 * leaves any previously shown ad in place.
 */
package app.ui;

import com.SysaRel.P50ProWallpaper.MainClasses.GalleryActivity;
import com.SysaRel.P50ProWallpaper.R;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

public class GalleryNativeAdListener extends MaxNativeAdListener {

    public final GalleryActivity activity;

    public GalleryNativeAdListener(GalleryActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onNativeAdClicked(final MaxAd ad) {
    }

    @Override
    public void onNativeAdLoadFailed(final String adUnitId, final MaxError error) {
    }

    @Override
    public void onNativeAdLoaded(final MaxNativeAdView nativeAdView, final MaxAd ad) {
        // Clean up any pre-existing native ad.
        MaxAd nativeAd = activity.nativeAd;
        // The previous ad is destroyed through the same loader before its reference is
        // overwritten, so the activity keeps only the newest ad.
        if (nativeAd != null) {
            activity.nativeAdLoader.destroy(nativeAd);
        }

        // Save ad for cleanup.
        this.activity.nativeAd = ad;

        // Add ad view to view.
        activity.nativeAdContainer.removeAllViews();
        // Clearing the container first keeps it showing only the newest ad view.
        activity.nativeAdContainer.addView(nativeAdView);

        // Select the text views so that long texts scroll.
        this.activity.findViewById(R.id.body_text_view).setSelected(true);
        this.activity.findViewById(R.id.title_text_view).setSelected(true);
    }
}
