/*
 * Drives the main screen under Robolectric. It checks ad readiness after the SDK callback, the
 * gallery button, and each answer to the back dialog, including the store fallback.
 * startMainScreen and onlyABrowserAnswersTheStoreWebPage are reused by the gallery and full-view
 * tests, which depend on the static interstitials made ready here.
 */
package com.SysaRel.P50ProWallpaper.MainClasses;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.widget.FrameLayout;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.SysaRel.P50ProWallpaper.R;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AppMainScreenTest {

    static AppMainScreen startMainScreen() {
        // setup() runs create, start and resume, but the SDK's initialized callback is only
        // posted, so the main looper is idled before any ad is ready.
        AppMainScreen screen = Robolectric.buildActivity(AppMainScreen.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    @Test
    public void adsLoadOnceTheSdkIsInitializedAndTheButtonOpensTheGallery() {
        AppMainScreen screen = startMainScreen();

        // All three interstitials and the native ad view exist only because that posted callback
        // has run.
        assertTrue(AppMainScreen.interstitialFront.isReady());
        assertTrue(AppMainScreen.interstitialButton.isReady());
        assertTrue(AppMainScreen.interstitialGallery.isReady());
        FrameLayout container = screen.findViewById(R.id.native_ad_container);
        assertTrue(container.getChildAt(0) instanceof MaxNativeAdView);

        screen.findViewById(R.id.btnGallery).performClick();
        assertEquals(GalleryActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    private AppMainScreen answerBack(int button) {
        AppMainScreen screen = startMainScreen();
        // onBackPressed only shows the dialog; the clicked button decides what follows.
        screen.onBackPressed();
        SweetAlertDialog dialog = (SweetAlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(button).performClick();
        return screen;
    }

    @Test
    public void backAsksBeforeLeaving() {
        String packageName = RuntimeEnvironment.getApplication().getPackageName();
        ShadowApplication application = shadowOf(RuntimeEnvironment.getApplication());

        // Rate: the store's page for this app, then the app closes
        AppMainScreen screen = answerBack(SweetAlertDialog.BUTTON_CANCEL);
        // getNextStartedActivity removes the intent it returns, so each check sees only what its
        // own answer started.
        assertEquals(Uri.parse("market://details?id=" + packageName), application.getNextStartedActivity().getData());
        assertTrue(screen.isFinishing());

        // Exit: closes without starting anything
        screen = answerBack(SweetAlertDialog.BUTTON_CONFIRM);
        // Null here proves that Exit started nothing, since the Rate intent was already taken
        // above.
        assertNull(application.getNextStartedActivity());
        assertTrue(screen.isFinishing());

        // Rate when no store app answers: the store's web page
        Uri page = onlyABrowserAnswersTheStoreWebPage();
        // A new screen answers again, and this time Rate falls back to the web page because the
        // market uri no longer resolves.
        answerBack(SweetAlertDialog.BUTTON_CANCEL);
        assertEquals(page, application.getNextStartedActivity().getData());
    }

    /** Leaves no app on the device but a browser for this app's store web page, which it returns. */
    static Uri onlyABrowserAnswersTheStoreWebPage() {
        // With activity checking on, Robolectric refuses to start an intent that nothing resolves.
        // The market link therefore fails, and only the browser intent registered below can start.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        Uri page = Uri.parse("https://play.google.com/store/apps/details?id=" + RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, page), browser);
        return page;
    }
}
