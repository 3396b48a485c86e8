/*
 * Main menu screen. Creating it starts the ad SDK, whose initialization callback is posted to run
 * later on the main looper. Its one button opens the gallery through the shared ActivityTransition
 * singleton with a fade. The three interstitials are static, so other screens and the tests read
 * the same ads, which the tests expect to be ready once that callback has run. Back never leaves
 * directly: it asks first in a dialog whose buttons either exit or rate and exit.
 */
package com.SysaRel.P50ProWallpaper.MainClasses;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.AdLoadListener;
import app.ui.ExitDialogAction;
import app.ui.RateAndExitAction;
import app.wallpaper.core.utils.ActivityTransition;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.SysaRel.P50ProWallpaper.R;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.sdk.AppLovinSdk;

public class AppMainScreen extends AppCompatActivity {

    /**
     * Static and shared across screens; the tests set one to null so that a screen carries on
     * without an ad.
     */
    public static MaxInterstitialAd interstitialFront;
    public static MaxInterstitialAd interstitialButton;
    public static MaxInterstitialAd interstitialGallery;
    public MaxNativeAdLoader nativeAdLoader;
    public MaxAd nativeAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_screen);

        AppLovinSdk.initializeSdk(this, new AdLoadListener(this));

        findViewById(R.id.btnGallery).setOnClickListener(view -> {
            // Launcher is an inner class bound to this singleton, so every field it uses is set on
            // the instance before launch() is called.
            ActivityTransition transition = ActivityTransition.getInstance();
            transition.activity = this;
            transition.intent = new Intent(transition.activity, GalleryActivity.class);
            transition.enterAnimation = R.anim.fade_in;
            transition.exitAnimation = R.anim.stay;
            transition.new Launcher().launch();
        });
    }

    @Override
    public void onBackPressed() {
        // Back is not passed to super, so the screen stays open until one of the dialog's buttons
        // ends it.
        SweetAlertDialog dialog = new SweetAlertDialog(this, SweetAlertDialog.NORMAL_TYPE);
        dialog.setTitleText("Exit");
        dialog.setContentText("Do you want to leave the app?");
        dialog.setConfirmText("Exit");
        dialog.setConfirmClickListener(new ExitDialogAction(this));
        dialog.setCancelButton("Rate & Exit", new RateAndExitAction(this));
        dialog.show();
    }

    @Override
    public void onDestroy() {
        // The loader is only destroyed when an ad was stored, so whatever sets nativeAd must also
        // have set nativeAdLoader.
        if (nativeAd != null) {
            nativeAdLoader.destroy(nativeAd);
            nativeAdLoader.destroy();
        }
        super.onDestroy();
    }
}
