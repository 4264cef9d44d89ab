// Part of the host, not of the app: Robolectric 4.18.1's ShadowWallpaperManager names this
// Android 16 class, which SDK 35's android-all lacks, so WallpaperManager could not load at all.
// This empty stand-in lets it load; SDK 35's own wallpaper calls never use it.
package android.app.wallpaper;

public final class WallpaperDescription {
}
