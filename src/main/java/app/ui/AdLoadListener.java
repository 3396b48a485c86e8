/*
 * Callback run when the AppLovin SDK finishes initializing; it creates all of the main screen's
 * ads. It builds three interstitials from string-resource unit ids and stores them in
 * AppMainScreen's static fields, where WallpaperOptionListener reads the button and gallery ones.
 * Each interstitial gets its own listener and starts loading. It then creates a native ad loader
 * on the screen instance and starts its load.
 */
package app.ui;

import android.widget.FrameLayout;

import com.SysaRel.P50ProWallpaper.MainClasses.AppMainScreen;
import com.SysaRel.P50ProWallpaper.R;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;

import java.util.Objects;

public final class AdLoadListener implements AppLovinSdk.SdkInitializationListener {
    public final AppMainScreen mainScreen;

    @Override
    public final void onSdkInitialized(AppLovinSdkConfiguration appLovinSdkConfiguration) {
        AppMainScreen screen = this.mainScreen;
        Objects.requireNonNull(screen);
        // Every run of this callback replaces the interstitial with a new object. The listener is
        // attached before loadAd so it is in place when the load result arrives.
        AppMainScreen.interstitialFront = new MaxInterstitialAd(screen.getString(R.string.InterstitialAdFront), screen);
        AppMainScreen.interstitialFront.setListener(new OpenWallpaperAdListener(screen));
        AppMainScreen.interstitialFront.loadAd();
        AppMainScreen.interstitialButton = new MaxInterstitialAd(screen.getString(R.string.InterstitialAdButton), screen);
        AppMainScreen.interstitialButton.setListener(new ToastAdListener(screen));
        AppMainScreen.interstitialButton.loadAd();
        AppMainScreen.interstitialGallery = new MaxInterstitialAd(screen.getString(R.string.InterstitialAdGallery), screen);
        AppMainScreen.interstitialGallery.setListener(new ReloadAdListener(screen));
        AppMainScreen.interstitialGallery.loadAd();
        // The container is looked up before the loader is built, and it is passed to
        // MainNativeAdListener together with the screen.
        FrameLayout frameLayout = screen.findViewById(R.id.native_ad_container);
        screen.nativeAdLoader = new MaxNativeAdLoader(screen.getString(R.string.Native_AD), screen);
        screen.nativeAdLoader.setNativeAdListener(new MainNativeAdListener(screen, frameLayout));
        screen.nativeAdLoader.loadAd();
    }

    public AdLoadListener(AppMainScreen mainScreen) {
        this.mainScreen = mainScreen;
    }
}
