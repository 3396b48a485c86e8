/*
 * Supplies the wallpaper drawable ids; each call returns a new mutable list, so callers may change
 * theirs freely.
 */
package app.wallpaper.core.utils;

import com.SysaRel.P50ProWallpaper.R;

import java.util.ArrayList;
import java.util.Arrays;

public final class WallpaperRepository {

    // The wallpapers' drawables, in gallery order
    public static ArrayList<Integer> getWallpapers() {
        return new ArrayList<>(Arrays.asList(R.drawable.wall_1, R.drawable.wall_2, R.drawable.wall_3, R.drawable.wall_4));
    }
}
