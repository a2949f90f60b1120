package android.app.wallpaper;

/**
 * Robolectric 4.18.1's wallpaper shadow names this SDK 36 type in its methods, so on SDK 35 the
 * shadow, and with it WallpaperManager, fails to load without it. Only the name is needed.
 */
public final class WallpaperDescription {
}
