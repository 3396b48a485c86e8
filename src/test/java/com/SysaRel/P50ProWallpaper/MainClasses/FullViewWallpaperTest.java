/*
 * Exercises the full-screen wallpaper viewer reached from the gallery. It covers the pager and its
 * position, the six boom-menu options for setting, sharing and saving, the storage permission
 * flow, the ad on every third save, and the back key. Each test opens wallpaper 1 the way the app
 * does, through the main screen and the gallery, so the static interstitials are set. Options are
 * then picked with the gallery test's menu helper. Where an ad is ready, a loading dialog appears,
 * and the tests idle the main looper for one second so the dialog closes and the ad runs.
 */
package com.SysaRel.P50ProWallpaper.MainClasses;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.ProgressDialog;
import android.app.WallpaperManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.widget.GridView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import app.ui.ReloadAdListener;
import app.wallpaper.core.utils.WallpaperRepository;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.SysaRel.P50ProWallpaper.R;
import com.applovin.mediation.MaxAd;
import com.nightonke.boommenu.BoomMenuButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FullViewWallpaperTest {

    /**
     * Menu labels in button order; the option number passed to choose indexes this list, so 3 is
     * Set by System Apps and 5 is Save to Gallery.
     */
    private static final List<String> LABELS = Arrays.asList("Set As Home & Lock-Screen", "Set As Home-Screen Only",
            "Set As Lock-Screen Only", "Set by System Apps", "Share this Wallpaper", "Save to Gallery");

    /** Opens wallpaper 1 as the app does: the gallery's grid, with no ad in the way. */
    private static FullViewWallpaper openWallpaper() {
        GalleryActivity gallery = GalleryActivityTest.openGallery();
        // With no front ad, the grid click starts the viewer at once, so the next started intent
        // is the viewer's, carrying position 1.
        AppMainScreen.interstitialFront = null;
        ((GridView) gallery.findViewById(R.id.gvMain)).performItemClick(null, 1, 1);
        return Robolectric.buildActivity(FullViewWallpaper.class, shadowOf(gallery).getNextStartedActivity()).setup().get();
    }

    private static SweetAlertDialog latestSweetAlert() {
        return (SweetAlertDialog) ShadowDialog.getLatestDialog();
    }

    private static void choose(FullViewWallpaper screen, int option) {
        GalleryActivityTest.choose(screen.findViewById(R.id.bmbFullScreen), LABELS, option);
    }

    @Test
    public void pagerOpensOnTheWallpaperAndFollowsSwipes() {
        FullViewWallpaper screen = openWallpaper();
        ViewPager pager = screen.findViewById(R.id.view_pager);
        assertEquals(1, pager.getCurrentItem());
        // The pager and the activity's position field must agree at start, and a later
        // setCurrentItem(3) must update the field as well.
        assertEquals(1, screen.position);

        pager.setCurrentItem(3);
        assertEquals(3, screen.position);
    }

    @Test
    public void setOptionsApplyTheWallpaperOnScreenThenConfirm() {
        FullViewWallpaper screen = openWallpaper();
        ((ViewPager) screen.findViewById(R.id.view_pager)).setCurrentItem(2);
        WallpaperManager manager = WallpaperManager.getInstance(screen);
        // This is the resource id of wallpaper 2, which hasResourceWallpaper must report after
        // each option.
        int wallpaper = WallpaperRepository.getWallpapers().get(2);

        // 0: home and lock, 1: home only, 2: lock only; with no ad ready, the success dialog
        AppMainScreen.interstitialButton = null;
        // Ids taken before and after show which screens changed. For option 1, option != 2 is
        // true, so home must change; option != 1 is false, so lock must stay.
        for (int option = 0; option < 3; option++) {
            int home = manager.getWallpaperId(WallpaperManager.FLAG_SYSTEM);
            int lock = manager.getWallpaperId(WallpaperManager.FLAG_LOCK);
            choose(screen, option);
            assertEquals(option != 2, manager.getWallpaperId(WallpaperManager.FLAG_SYSTEM) != home);
            assertEquals(option != 1, manager.getWallpaperId(WallpaperManager.FLAG_LOCK) != lock);
            assertTrue(manager.hasResourceWallpaper(wallpaper));
            assertEquals("Success", latestSweetAlert().getTitleText());
        }

        // With the button ad ready: "Loading Ad", the ad, then the success toast
        for (int option = 0; option < 3; option++) {
            // A stub ad is not ready after it is shown, so each round starts a main screen again
            // to get a fresh, ready button ad.
            AppMainScreenTest.startMainScreen();
            choose(screen, option);
            ProgressDialog loading = (ProgressDialog) ShadowDialog.getLatestDialog();
            assertEquals("Loading Ad", shadowOf(loading).getTitle());
            // One second of looper time closes the loading dialog and shows the ad. Success then
            // arrives as a toast instead of the dialog.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            assertFalse(loading.isShowing());
            assertFalse(AppMainScreen.interstitialButton.isReady());
            TextView text = ShadowToast.getLatestToast().getView().findViewById(R.id.text);
            assertEquals("Success", text.getText().toString());
            // Clears the toasts so the next option's check cannot pass on this one.
            ShadowToast.reset();
        }
    }

    @Test
    public void shareOptionsHandTheWallpaperOnScreenToOtherApps() {
        FullViewWallpaper screen = openWallpaper();
        ShadowApplication application = shadowOf(RuntimeEnvironment.getApplication());
        // The top-left pixel of wallpaper 1 is compared later with the image handed to other apps.
        int colour = BitmapFactory.decodeResource(screen.getResources(), WallpaperRepository.getWallpapers().get(1)).getPixel(0, 0);

        choose(screen, 3);
        // The started intent wraps the real one under EXTRA_INTENT.
        Intent attach = application.getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_ATTACH_DATA, attach.getAction());
        assertSharedImage(screen, colour, attach.getData());

        choose(screen, 4);
        Intent send = application.getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertSharedImage(screen, colour, send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    /** Checks that the uri is the FileProvider's, for an image that shareDrawable wrote in this colour (as JPEG). */
    private static void assertSharedImage(FullViewWallpaper screen, int colour, Uri uri) {
        assertEquals("com.example.wallpapers", uri.getAuthority());
        // The file is found in the app's files directory under the uri's last path segment.
        int pixel = BitmapFactory.decodeFile(new File(screen.getFilesDir(), uri.getLastPathSegment()).getPath()).getPixel(0, 0);
        // Each channel may differ by up to 4, which leaves room for lossy encoding.
        assertEquals(Color.red(colour), Color.red(pixel), 4);
        assertEquals(Color.green(colour), Color.green(pixel), 4);
        assertEquals(Color.blue(colour), Color.blue(pixel), 4);
    }

    @Test
    public void saveOptionAsksForTheStoragePermission() {
        String[] permission = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        FullViewWallpaper screen = openWallpaper();

        choose(screen, 5);
        // Without the permission, saving only asks, with request code 1, and inserts nothing yet.
        assertEquals(1, shadowOf(screen).getLastRequestedPermission().requestCode);
        assertTrue(shadowOf(screen.getContentResolver()).getInsertStatements().isEmpty());

        // The result is delivered by hand. A denial shows the refusal dialog and still inserts
        // nothing; a grant saves exactly once.
        screen.onRequestPermissionsResult(1, permission, new int[]{PackageManager.PERMISSION_DENIED});
        SweetAlertDialog refused = latestSweetAlert();
        assertEquals("Permission not granted", refused.getTitleText());
        assertEquals("Ok", refused.getButton(SweetAlertDialog.BUTTON_CONFIRM).getText().toString());
        assertTrue(shadowOf(screen.getContentResolver()).getInsertStatements().isEmpty());

        screen.onRequestPermissionsResult(1, permission, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals("Permission Granted", latestSweetAlert().getTitleText());
        assertEquals(1, shadowOf(screen.getContentResolver()).getInsertStatements().size());
    }

    @Test
    public void saveOptionSavesEachTimeAndShowsTheAdEveryThirdSave() {
        // The permission is granted up front so every save goes straight to the insert instead of
        // asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        FullViewWallpaper screen = openWallpaper();
        int[] adsHidden = {0};
        // Counts hides and calls super, after which the ad is ready again, as the last assertion
        // checks.
        AppMainScreen.interstitialGallery.setListener(new ReloadAdListener(null) {
            @Override
            public void onAdHidden(MaxAd ad) {
                adsHidden[0]++;
                super.onAdHidden(ad);
            }
        });

        // Every save inserts one row. Saves 1 and 2 show the success dialog and save 3 shows the
        // ad, so save / 3 gives 0, 0, then 1 hidden ad.
        for (int save = 1; save <= 3; save++) {
            choose(screen, 5);
            assertEquals(save, shadowOf(screen.getContentResolver()).getInsertStatements().size());
            if (save < 3) {
                assertEquals("Success", latestSweetAlert().getTitleText());
            } else {
                assertEquals("Loading Ad", shadowOf((ProgressDialog) ShadowDialog.getLatestDialog()).getTitle());
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            assertEquals(save / 3, adsHidden[0]);
        }
        assertTrue(AppMainScreen.interstitialGallery.isReady());
    }

    @Test
    public void backReturnsToTheGallery() {
        FullViewWallpaper screen = openWallpaper();

        screen.onBackPressed();

        // Back starts the gallery explicitly and finishes this screen.
        assertEquals(GalleryActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }
}
