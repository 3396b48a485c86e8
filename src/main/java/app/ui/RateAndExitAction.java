/*
 * Confirm handler for a SweetAlert dialog that opens the app's store page and then closes the main
 * screen. After dismissing the dialog, it tries the market: link and falls back to the web store
 * link when no app handles the first. It then calls finishAffinity whether the first or the second
 * launch succeeded.
 */
package app.ui;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.SysaRel.P50ProWallpaper.MainClasses.AppMainScreen;
import com.SysaRel.P50ProWallpaper.MainClasses.ControllerClass;
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.utils.Logger;

import java.util.Objects;

public final class RateAndExitAction implements SweetAlertDialog.OnSweetClickListener {
    public final AppMainScreen mainScreen;

    @Override
    public final void onClick(SweetAlertDialog alertDialog) {
        Activity activity = this.mainScreen;
        // A null screen throws here, before the dialog is dismissed or any store page opens.
        Objects.requireNonNull(activity);
        alertDialog.dismissWithAnimation();
        // The store is launched from the application context, so both intents carry
        // FLAG_ACTIVITY_NEW_TASK.
        Context applicationContext = ControllerClass.getInstance().getApplicationContext();
        try {
            Intent intent = new Intent(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + applicationContext.getPackageName())));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            safeStartActivity(applicationContext, intent);
        } catch (ActivityNotFoundException e) {
            Intent intent2 = new Intent(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + applicationContext.getPackageName())));
            intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            safeStartActivity(applicationContext, intent2);
        }
        // This runs after the store launch. If the web fallback also throws, the exception skips
        // this line and the screen stays open.
        activity.finishAffinity();
    }

    public RateAndExitAction(AppMainScreen mainScreen) {
        this.mainScreen = mainScreen;
    }

    /**
     * Same steps as MenuOptionListener.safeStartActivity: a null intent is ignored, and any other
     * intent is reported and then started.
     */
    public static void safeStartActivity(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
			return;
		}
        BrandSafetyUtils.detectAdClick(intent, "com.bumptech.glide");
        context.startActivity(intent);
    }
}
