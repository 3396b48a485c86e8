/*
 * Reloads AppMainScreen.interstitialGallery whenever an ad this listener is attached to is closed,
 * so a new ad is requested for the next show.
 */
package app.ui;

import com.SysaRel.P50ProWallpaper.MainClasses.AppMainScreen;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

public class ReloadAdListener implements MaxAdListener {

    public ReloadAdListener(AppMainScreen screen) {
    }

    @Override
    public void onAdLoaded(MaxAd ad) {

    }

    @Override
    public void onAdDisplayed(MaxAd ad) {

    }

    @Override
    public void onAdHidden(MaxAd ad) {
        // The reload happens on hide only; a failed load or display triggers no retry here.
        AppMainScreen.interstitialGallery.loadAd();
    }

    @Override
    public void onAdClicked(MaxAd ad) {

    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {

    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {

    }
}
