/*
 * Runnable that moves from WelcomeScreen to AppMainScreen. It starts the main screen with a
 * fade-in and stay transition, then finishes the welcome activity. Unlike the gallery paths, it
 * adds no Bundle extras.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;

import com.SysaRel.P50ProWallpaper.MainClasses.AppMainScreen;
import com.SysaRel.P50ProWallpaper.MainClasses.WelcomeScreen;
import com.SysaRel.P50ProWallpaper.R;
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.utils.Logger;

import app.wallpaper.core.utils.ActivityTransition;

import java.util.Objects;

public final class WelcomeNavigator implements Runnable {
    public final WelcomeScreen activity;

    public WelcomeNavigator(WelcomeScreen activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        Activity activity = this.activity;
        Objects.requireNonNull(activity);
        // The shared ActivityTransition instance has its fields overwritten here, so any activity
        // or intent left in it by an earlier navigation is replaced.
        ActivityTransition transition = ActivityTransition.getInstance();
        transition.activity = activity;
        Intent intent = transition.intent = new Intent(transition.activity, AppMainScreen.class);
        transition.enterAnimation = R.anim.fade_in;
        transition.exitAnimation = R.anim.stay;
        safeStartActivity(transition.activity, intent);
        // Overriding the transition must come after startActivity to take effect.
        transition.activity.overridePendingTransition(transition.enterAnimation, transition.exitAnimation);
        // Finishing last removes WelcomeScreen from the back stack, so pressing Back on the main
        // screen does not return to it.
        activity.finish();
    }

    // Starts the activity through SafeDK's brand-safety check.
    public static void safeStartActivity(Activity activity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        BrandSafetyUtils.detectAdClick(intent, "com.bumptech.glide");
        activity.startActivity(intent);
    }
}
