/*
 * Turns a picked menu option index into an outside activity launched from the application context.
 * Index 0 opens a share chooser carrying the app's store link, 1 opens the app's store page, 2 a
 * developer store page and 3 a website; any other value does nothing. Every launch adds
 * FLAG_ACTIVITY_NEW_TASK, which Android requires when starting an activity from a non-activity
 * context, and goes through safeStartActivity.
 */
package app.ui;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import app.options.OptionSelectedListener;

import com.SysaRel.P50ProWallpaper.MainClasses.ControllerClass;
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.utils.Logger;

public final class MenuOptionListener implements OptionSelectedListener {
    public static final MenuOptionListener INSTANCE = new MenuOptionListener();

    @Override
    public final void onOptionSelected(int i) {
        // Nonzero indexes are handled in this branch; 0, the share option, goes to the else branch
        // at the end.
        if (i != 0) {
            Context applicationContext;
            Intent intent;
            if (i == 1) {
                applicationContext = ControllerClass.getInstance().getApplicationContext();
                try {
                    // The market: scheme is tried first. If no app handles it, startActivity
                    // throws ActivityNotFoundException and the web store page is opened instead.
                    Intent intent2 = new Intent(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + applicationContext.getPackageName())));
                    intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    safeStartActivity(applicationContext, intent2);
                } catch (ActivityNotFoundException e) {
                    Intent intent3 = new Intent(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + applicationContext.getPackageName())));
                    intent3.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // This fallback has no catch of its own, so a second ActivityNotFoundException
                    // propagates out of this method.
                    safeStartActivity(applicationContext, intent3);
                }
                // Option 1 has already launched, so it returns before the shared launch block.
                return;
            } else if (i == 2) {
                applicationContext = ControllerClass.getInstance().getApplicationContext();
                intent = new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/dev?id=0000000000000000000"));
            } else if (i == 3) {
                applicationContext = ControllerClass.getInstance().getApplicationContext();
                intent = new Intent("android.intent.action.VIEW", Uri.parse("https://wallpaper-studio.example/home"));
            } else {
                return;
            }
            // Options 2 and 3 share this launch. If no activity can open the link, a long toast is
            // shown and no exception propagates.
            try {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                safeStartActivity(applicationContext, intent);
            } catch (ActivityNotFoundException e2) {
                Toast.makeText(applicationContext, "Couldn't launch the market", Toast.LENGTH_LONG).show();
            }
        } else {
            Intent intent4;
            Context applicationContext2 = ControllerClass.getInstance().getApplicationContext();
            String packageName = applicationContext2.getPackageName();
            // Plain-text SEND intent that carries the same store link as both its subject and its
            // text.
            Intent intent5 = new Intent("android.intent.action.SEND");
            intent5.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent5.setType("text/plain");
            String shareText = "https://play.google.com/store/apps/details?id=" + packageName;
            intent5.putExtra("android.intent.extra.SUBJECT", "https://play.google.com/store/apps/details?id=" + packageName);
            intent5.putExtra("android.intent.extra.TEXT", shareText);
            // The chooser intent is the one actually started, so it needs its own NEW_TASK flag as
            // well.
            intent4 = new Intent(Intent.createChooser(intent5, "Share via..."));
            intent4.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            safeStartActivity(applicationContext2, intent4);
        }
    }

    /**
     * Logs the call and returns quietly for a null intent; otherwise it reports the intent to
     * BrandSafetyUtils and starts it. An ActivityNotFoundException from startActivity reaches the
     * caller's catch.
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
