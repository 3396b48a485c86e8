/*
 * Performs the same native ad swap as the gallery listener, but for AppMainScreen. The previous ad
 * is stored on the screen and destroyed through the screen's loader, while the ad view goes into a
 * container passed at construction. Failures and clicks are ignored.
 */
package app.ui;

import android.widget.FrameLayout;

import com.SysaRel.P50ProWallpaper.MainClasses.AppMainScreen;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

public class MainNativeAdListener extends MaxNativeAdListener {
    public final AppMainScreen screen;
    public final FrameLayout container;

    public MainNativeAdListener(AppMainScreen screen, FrameLayout container) {
        super();
        this.screen = screen;
        this.container = container;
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
        MaxAd nativeAd = screen.nativeAd;
        // Destroying before overwriting screen.nativeAd keeps the old ad from being dropped
        // without cleanup.
        if (nativeAd != null) {
            this.screen.nativeAdLoader.destroy(nativeAd);
        }

        // Save ad for cleanup.
        this.screen.nativeAd = ad;

        // Add ad view to view.
        container.removeAllViews();
        container.addView(nativeAdView);
    }
}
