// Stand-in for an Android 16 class that Robolectric 4.18.1's ShadowWallpaperManager names in its method
// signatures; the SDK 35 jar lacks it, and without it WallpaperManager can't load in the tests.
package android.app.wallpaper;

/**
 * Needs no members; only the type has to resolve.
 */
public final class WallpaperDescription {
}
