/*
 * Checks the splash screen. It must be the launcher entry, hand over to the main screen after a
 * delay, and leave on back with the reverse of the enter animation it was given through
 * ActivityTransition.
 */
package com.SysaRel.P50ProWallpaper.MainClasses;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import app.wallpaper.core.utils.ActivityTransition;

import com.SysaRel.P50ProWallpaper.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class WelcomeScreenTest {

    @Test
    public void launcherOpensTheMainScreenAfterTheSplash() {
        Context context = RuntimeEnvironment.getApplication();
        // The launcher intent for the package must name the splash screen.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(WelcomeScreen.class.getName(), launch.getComponent().getClassName());
        WelcomeScreen welcome = Robolectric.buildActivity(WelcomeScreen.class, launch).setup().get();

        // 2.5 seconds of looper time must be enough for the delayed start to fire.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));

        assertEquals(AppMainScreen.class.getName(), shadowOf(welcome).getNextStartedActivity().getComponent().getClassName());
        assertTrue(welcome.isFinishing());
    }

    @Test
    public void backLeavesWithTheAnimationThatReversesTheEnterAnimation() {
        WelcomeScreen welcome = Robolectric.buildActivity(WelcomeScreen.class).setup().get();
        // Sets up the singleton the way AppMainScreen does, with slide_down as the enter
        // animation.
        ActivityTransition transition = ActivityTransition.getInstance();
        transition.activity = welcome;
        transition.intent = new Intent(welcome, AppMainScreen.class);
        transition.enterAnimation = R.anim.slide_down;
        transition.new Launcher().launch();

        welcome.onBackPressed();

        ShadowActivity shadow = shadowOf(welcome);
        assertTrue(welcome.isFinishing());
        // Back must finish with slide_up as the exit animation and leave the singleton instance
        // cleared.
        assertEquals(R.anim.slide_up, shadow.getPendingTransitionExitAnimationResourceId());
        assertNull(ActivityTransition.instance);
    }
}
