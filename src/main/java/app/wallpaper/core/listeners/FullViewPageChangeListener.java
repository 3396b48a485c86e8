/*
 * Records the page index on the wallpaper screen each time the pager selects a new page, so that
 * screen can later read its current position.
 */
package app.wallpaper.core.listeners;

import androidx.viewpager.widget.ViewPager;

import com.SysaRel.P50ProWallpaper.MainClasses.FullViewWallpaper;

/** Keeps the full view's position on the page shown. */
public class FullViewPageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    public final FullViewWallpaper wallpaperScreen;

    public FullViewPageChangeListener(FullViewWallpaper wallpaperScreen) {
        this.wallpaperScreen = wallpaperScreen;
    }

    @Override
    public void onPageSelected(int position) {
        wallpaperScreen.position = position;
    }
}
