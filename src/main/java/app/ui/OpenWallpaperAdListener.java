/*
 * Opens FullViewWallpaper from AppMainScreen once an interstitial closes, passing the position
 * last stored in GalleryActivity.selectedPosition as the Position extra. Only onAdHidden acts; the
 * load, display, click and failure callbacks are empty. If the ad fails to display, nothing opens
 * from this listener.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.SysaRel.P50ProWallpaper.MainClasses.AppMainScreen;
import com.SysaRel.P50ProWallpaper.MainClasses.FullViewWallpaper;
import com.SysaRel.P50ProWallpaper.MainClasses.GalleryActivity;
import com.SysaRel.P50ProWallpaper.R;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.utils.Logger;

import app.wallpaper.core.utils.ActivityTransition;

import java.util.Objects;

public class OpenWallpaperAdListener implements MaxAdListener {
    public final AppMainScreen screen;

    public OpenWallpaperAdListener(AppMainScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onAdLoaded(MaxAd ad) {

    }

    @Override
    public void onAdDisplayed(MaxAd ad) {

    }

    @Override
    public void onAdHidden(MaxAd ad) {
        // Throws NullPointerException here if the listener was built without a screen, before any
        // Bundle or Intent is made.
        Objects.requireNonNull(screen);
        Bundle bundle = new Bundle();
        // The position comes from static state, so it is whatever the last gallery tap wrote. For
        // example, after tapping item index 5, the wallpaper view receives Position = 5.
        bundle.putInt("Position", GalleryActivity.selectedPosition);
        ActivityTransition transition = ActivityTransition.getInstance();
        transition.activity = screen;
        Intent intent = transition.intent = new Intent(transition.activity, FullViewWallpaper.class);
        transition.enterAnimation = R.anim.fade_in;
        transition.exitAnimation = R.anim.stay;
        intent.putExtras(bundle);
        safeStartActivity(transition.activity, transition.intent);
        // Applied right after startActivity so the fade-in and stay animations are used instead of
        // the default.
        transition.activity.overridePendingTransition(transition.enterAnimation, transition.exitAnimation);
    }

    // Starts the activity through SafeDK's brand-safety check.
    public static void safeStartActivity(Activity activity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        // A null intent returns before detectAdClick and startActivity.
        if (intent == null) {
            return;
        }
        BrandSafetyUtils.detectAdClick(intent, "com.bumptech.glide");
        activity.startActivity(intent);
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
