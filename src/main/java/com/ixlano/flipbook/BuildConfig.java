package com.ixlano.flipbook;

public final class BuildConfig {
    public static final boolean DEBUG = true;
}
