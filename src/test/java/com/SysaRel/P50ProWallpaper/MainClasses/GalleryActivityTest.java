/*
 * Tests the wallpaper gallery: its image grid and banner ad, a grid click with and without the
 * front interstitial, the four-item boom menu, and back. openGallery and choose are shared with
 * the full-view tests. openGallery reaches the gallery through the main screen's button, so the
 * ads prepared by that screen's startup are in place. choose checks a menu's labels before
 * pressing one of its buttons.
 */
package com.SysaRel.P50ProWallpaper.MainClasses;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.DampedCosineInterpolator;
import app.wallpaper.core.utils.WallpaperRepository;

import com.SysaRel.P50ProWallpaper.R;
import com.nightonke.boommenu.BoomMenuButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GalleryActivityTest {

    /** Opens the gallery as the app does: the main screen's button. */
    static GalleryActivity openGallery() {
        AppMainScreen main = AppMainScreenTest.startMainScreen();
        main.findViewById(R.id.btnGallery).performClick();
        // The gallery is built from the intent the button started, so it gets the same component
        // and extras the app would pass.
        return Robolectric.buildActivity(GalleryActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    /** Opens a boom menu, checks that it shows these labels, and clicks the button of the option. */
    static void choose(BoomMenuButton menu, List<String> labels, int option) {
        menu.performClick();
        List<String> shown = new ArrayList<>();
        // The builders list gives the number of buttons; the child at each index must be visible
        // and carry its label in order.
        for (int i = 0; i < menu.builders.size(); i++) {
            assertEquals(View.VISIBLE, menu.getChildAt(i).getVisibility());
            shown.add(((TextView) menu.getChildAt(i)).getText().toString());
        }
        assertEquals(labels, shown);
        menu.getChildAt(option).performClick();
        // The pressed button must be hidden afterwards.
        assertEquals(View.GONE, menu.getChildAt(option).getVisibility());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // Glide crops on a Canvas
    public void gridShowsEveryWallpaperAndTheBannerAd() throws InterruptedException {
        GalleryActivity gallery = openGallery();

        GridView grid = gallery.findViewById(R.id.gvMain);
        ArrayList<Integer> wallpapers = WallpaperRepository.getWallpapers();
        // There must be one grid cell for each wallpaper in the repository.
        assertEquals(wallpapers.size(), grid.getAdapter().getCount());
        for (int i = 0; i < wallpapers.size(); i++) {
            ImageView image = grid.getChildAt(i).findViewById(R.id.img);
            // Glide loads off the main thread
            for (long end = System.currentTimeMillis() + 10_000; image.getDrawable() == null && System.currentTimeMillis() < end; ) {
                Thread.sleep(10);
                shadowOf(Looper.getMainLooper()).idle();
            }
            int colour = BitmapFactory.decodeResource(gallery.getResources(), wallpapers.get(i)).getPixel(0, 0);
            // The top-left pixel must match the resource's, so cell i shows wallpaper i and not a
            // neighbour.
            assertEquals(colour, ((BitmapDrawable) image.getDrawable()).getBitmap().getPixel(0, 0));
            // A fresh view from getView carries the entrance animation with the damped cosine
            // interpolator.
            assertTrue(grid.getAdapter().getView(i, null, grid).getAnimation().getInterpolator() instanceof DampedCosineInterpolator);
        }

        FrameLayout banner = gallery.findViewById(R.id.native_banner_ad_containers);
        // The banner container holds a single ad view, whose title and body views must both be
        // selected.
        assertEquals(1, banner.getChildCount());
        assertTrue(banner.findViewById(R.id.title_text_view).isSelected());
        assertTrue(banner.findViewById(R.id.body_text_view).isSelected());
    }

    @Test
    public void clickingAWallpaperOpensItAtOnceOrAfterTheAd() {
        GalleryActivity gallery = openGallery();
        GridView grid = gallery.findViewById(R.id.gvMain);
        ShadowApplication application = shadowOf(RuntimeEnvironment.getApplication());

        // The front ad is ready from the main screen's startup, so the click shows the loading
        // dialog and starts nothing until one second of looper time has passed.
        grid.performItemClick(null, 2, 2);
        ProgressDialog loading = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        assertEquals("Loading Ad", shadowOf(loading).getTitle());
        assertNull(application.getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(loading.isShowing());
        Intent opened = application.getNextStartedActivity();
        assertEquals(FullViewWallpaper.class.getName(), opened.getComponent().getClassName());
        // The clicked index travels as the Position extra; the default of -1 makes a missing extra
        // fail.
        assertEquals(2, opened.getIntExtra("Position", -1));

        // With no front ad, the viewer starts at once, with no dialog and no idling.
        AppMainScreen.interstitialFront = null;
        grid.performItemClick(null, 3, 3);
        opened = application.getNextStartedActivity();
        assertEquals(FullViewWallpaper.class.getName(), opened.getComponent().getClassName());
        assertEquals(3, opened.getIntExtra("Position", -1));
    }

    @Test
    public void menuSharesRatesAndLinksTheApp() {
        GalleryActivity gallery = openGallery();
        BoomMenuButton menu = gallery.findViewById(R.id.bmbMain);
        List<String> labels = Arrays.asList("Share this App", "Rate this App", "Try More Apps", "Our Privacy Policy");
        ShadowApplication application = shadowOf(RuntimeEnvironment.getApplication());
        // The web store page for this package is the text the share option must carry.
        String storePage = "https://play.google.com/store/apps/details?id=" + gallery.getPackageName();

        // Option 0 wraps a plain-text send in a chooser.
        choose(menu, labels, 0);
        Intent chooser = application.getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals(storePage, share.getStringExtra(Intent.EXTRA_TEXT));

        choose(menu, labels, 1);
        // Rate uses the market scheme while an app can take it.
        assertEquals(Uri.parse("market://details?id=" + gallery.getPackageName()), application.getNextStartedActivity().getData());

        choose(menu, labels, 2);
        assertEquals(Uri.parse("https://play.google.com/store/apps/dev?id=0000000000000000000"), application.getNextStartedActivity().getData());

        choose(menu, labels, 3);
        assertEquals(Uri.parse("https://wallpaper-studio.example/home"), application.getNextStartedActivity().getData());

        // Once only a browser resolves, Rate falls back to the web store page.
        Uri page = AppMainScreenTest.onlyABrowserAnswersTheStoreWebPage();
        choose(menu, labels, 1);
        assertEquals(page, application.getNextStartedActivity().getData());
    }

    @Test
    public void backReturnsToTheMainScreen() {
        GalleryActivity gallery = openGallery();

        gallery.onBackPressed();

        // Back starts the main screen explicitly and finishes the gallery.
        assertEquals(AppMainScreen.class.getName(), shadowOf(gallery).getNextStartedActivity().getComponent().getClassName());
        assertTrue(gallery.isFinishing());
    }
}
