/*
 * Splash screen that shows its layout and, 2500 ms later, runs WelcomeNavigator on the main
 * thread. On back, it finishes and restores the enter animation saved on ActivityTransition's
 * animationStack, if any. It then plays the exit animation that reverses that enter animation and
 * clears the shared transition state.
 */
package com.SysaRel.P50ProWallpaper.MainClasses;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.WindowManager;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;

import app.ui.WelcomeNavigator;
import app.wallpaper.core.utils.ActivityTransition;

import com.SysaRel.P50ProWallpaper.R;

import java.util.Objects;

public class WelcomeScreen extends AppCompatActivity {

    /**
     * 0 is the value overridePendingTransition treats as no animation.
     */
    public static final int NO_ANIM_ID = 0;

    @Override
    @RequiresApi(api = Build.VERSION_CODES.P)
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome_screen);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);


        // The navigator is posted to the main looper, so it runs on the UI thread after 2500 ms.
        new Handler(Looper.getMainLooper()).postDelayed(new WelcomeNavigator(this), 2500);
    }

    @Override
    public void onBackPressed() {
        ActivityTransition transition = ActivityTransition.getInstance();
        Objects.requireNonNull(transition);
        finish();
        // Restore the enter animation saved for the previous screen
        if (!transition.animationStack.isEmpty()) {
            // Each stacked entry is expected to be an ArrayMap with at least one entry. The value
            // of its first key becomes the enter animation, and a null value would fail when
            // unboxed into the int field.
            SimpleArrayMap<Activity, Integer> map = (ArrayMap<Activity, Integer>) transition.animationStack.pop();
            transition.enterAnimation = map.get(map.keyAt(0));
        }
        int enterAnimation = transition.enterAnimation;
        int exitAnimation;
        // Leave with the animation that reverses the enter animation
        if (enterAnimation != R.anim.fade_in) {
            if (enterAnimation != R.anim.push_down_in) {
                switch (enterAnimation) {
                    case R.anim.slide_down:
                        exitAnimation = R.anim.slide_up;
                        break;
                    case R.anim.slide_in_right:
                        exitAnimation = R.anim.slide_out_right;
                        break;
                    case R.anim.slide_in_zoom:
                        exitAnimation = R.anim.slide_out_zoom;
                        break;
                    default:
                        exitAnimation = 0;
                        break;
                }
            } else {
                exitAnimation = R.anim.push_up_out;
            }
        } else {
            exitAnimation = R.anim.fade_out;
        }
        transition.exitAnimation = exitAnimation;
        // The incoming screen holds still with stay while this one leaves with the chosen exit
        // animation.
        overridePendingTransition(R.anim.stay, exitAnimation);
        // Nulling the static instance and zeroing both animation fields on the local reference
        // leaves no animation state for the next screen.
        ActivityTransition.instance = null;
        transition.exitAnimation = 0;
        transition.enterAnimation = 0;
    }


}
