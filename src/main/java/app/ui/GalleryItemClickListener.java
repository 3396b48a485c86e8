/*
 * Handles a tap on a gallery grid item. It stores the tapped position in the static
 * GalleryActivity.selectedPosition, then takes one of two paths. If the front interstitial is
 * ready, it shows a loading dialog and hands off to GalleryAdTimer; otherwise it opens
 * FullViewWallpaper directly. The ad branch does not open the wallpaper itself. Both paths read
 * the shared position, so it must be stored first.
 */
package app.ui;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.AdapterView;

import com.SysaRel.P50ProWallpaper.MainClasses.AppMainScreen;
import com.SysaRel.P50ProWallpaper.MainClasses.FullViewWallpaper;
import com.SysaRel.P50ProWallpaper.MainClasses.GalleryActivity;
import com.SysaRel.P50ProWallpaper.R;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.utils.Logger;

import app.wallpaper.core.utils.ActivityTransition;

import java.util.Objects;

public final class GalleryItemClickListener implements AdapterView.OnItemClickListener {
    public final GalleryActivity activity;

    public GalleryItemClickListener(GalleryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        GalleryActivity activity = this.activity;
        Objects.requireNonNull(activity);

        GalleryActivity.selectedPosition = position;
        MaxInterstitialAd ad = AppMainScreen.interstitialFront;
        // A null or not-yet-loaded ad falls through to direct navigation instead of showing the
        // dialog.
        if (ad != null && ad.isReady()) {

            ProgressDialog alertDialog = new ProgressDialog(activity);

            alertDialog.setTitle("Loading Ad");

            // The user cannot dismiss the dialog; GalleryAdTimer.onFinish dismisses it before
            // showing interstitialFront.
            alertDialog.setCancelable(false);

            alertDialog.show();

            // Total time and tick are both 1000 ms, and onTick is empty, so onFinish fires about
            // one second later.
            CountDownTimer timer = new GalleryAdTimer(activity, 1000L, 1000L, alertDialog);
            timer.start();
        } else {
            Bundle bundle = new Bundle();
            // For example, tapping the fourth item passes Position = 3 to FullViewWallpaper.
            bundle.putInt("Position", GalleryActivity.selectedPosition);
            ActivityTransition transition = ActivityTransition.getInstance();
            transition.activity = activity;
            // The instance from getInstance is reused, and its activity, intent and animation
            // fields are overwritten on every tap, so all four must be set before use.
            Intent intent = transition.intent = new Intent(transition.activity, FullViewWallpaper.class);
            transition.enterAnimation = R.anim.fade_in;
            transition.exitAnimation = R.anim.stay;
            intent.putExtras(bundle);
            safeStartActivity(transition.activity, transition.intent);
            // This must follow startActivity so the fade-in and stay animations replace the
            // default transition.
            transition.activity.overridePendingTransition(transition.enterAnimation, transition.exitAnimation);
        }
    }

    // Starts the activity through SafeDK's brand-safety check.
    public static void safeStartActivity(Activity activity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        // Returning here skips detectAdClick and startActivity, so a null intent starts nothing.
        if (intent == null) {
            return;
        }
        BrandSafetyUtils.detectAdClick(intent, "com.bumptech.glide");
        activity.startActivity(intent);
    }
}
