package com.landevik.onemorejump;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
