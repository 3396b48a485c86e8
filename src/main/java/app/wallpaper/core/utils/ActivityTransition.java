/*
 * Process-wide launcher: callers fill the shared instance's activity, intent and animation fields,
 * then call launch on an inner Launcher, which pushes the activity with its enter animation onto
 * the stack before starting the intent.
 */
package app.wallpaper.core.utils;

import android.app.Activity;
import android.content.Intent;

import androidx.collection.ArrayMap;

import java.util.Stack;

/** Starts a screen with an enter and an exit animation, and remembers each launch's enter animation. */
public class ActivityTransition {
    public static ActivityTransition instance;
    public final Stack<ArrayMap<Activity, Integer>> animationStack = new Stack<>();
    public Activity activity;
    public Intent intent;
    public int enterAnimation;
    public int exitAnimation;

    public static ActivityTransition getInstance() {
        if (instance == null) {
            instance = new ActivityTransition();
        }
        return instance;
    }

    public class Launcher {

        public void launch() {
            ArrayMap<Activity, Integer> entry = new ArrayMap<>();
            entry.put(activity, enterAnimation);
            animationStack.push(entry);
            activity.startActivity(intent);
            // Must follow startActivity so these animations apply to that transition.
            activity.overridePendingTransition(enterAnimation, exitAnimation);
        }
    }
}
