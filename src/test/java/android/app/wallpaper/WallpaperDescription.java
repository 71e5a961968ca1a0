/*
 * Test-host patch, not app code: Robolectric 4.18.1's WallpaperManager shadow names this Android 16
 * class in its methods, which the SDK 35 jar lacks; without it WallpaperManager can't load.
 */
package android.app.wallpaper;

/**
 * An empty body is enough, since only the class name must resolve when the shadow's methods load.
 */
public final class WallpaperDescription {
}
