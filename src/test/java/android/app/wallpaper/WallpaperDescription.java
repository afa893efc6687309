package android.app.wallpaper;

/**
 * Empty test-only class: Robolectric 4.18.1's shadow of WallpaperManager names this Android 16
 * class, which SDK 35 lacks; without it WallpaperManager fails to load.
 */
public class WallpaperDescription {
}
