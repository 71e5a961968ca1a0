package com.nm.android_wallpaper;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
