// Host fix, tests only: Robolectric 4.18.1's ShadowWallpaperManager names this API 36 class in its
// method signatures, so WallpaperManager cannot load on SDK 35 without a class of this name.
package android.app.wallpaper;

public final class WallpaperDescription {
}
