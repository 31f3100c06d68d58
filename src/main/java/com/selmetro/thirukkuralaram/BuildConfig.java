package com.selmetro.thirukkuralaram;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
