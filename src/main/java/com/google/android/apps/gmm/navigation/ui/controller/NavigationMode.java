package com.google.android.apps.gmm.navigation.ui.controller;

import android.os.Bundle;

import javax.annotation.Nullable;

/**
 * Modes in which navigation can be started.
 */
enum NavigationMode {
    /**
     * Stored as Serializable, which records the constant name, so renaming a constant breaks
     * reading saved bundles.
     */
    DIRECTIONS,
    NAVIGATION;

    /**
     * Returns the {@link NavigationMode} stored in the given Bundle, or null if there is none.
     */
    @Nullable
    static  NavigationMode fromBundle(Bundle x) {
        // A value of another type under this key throws ClassCastException.
        return (NavigationMode) x.getSerializable(MODE_EXTRA_KEY);
    }
    /**
     * Bundle key under which the mode is stored.
     */
    public static final String MODE_EXTRA_KEY = NavigationMode.class.getName();
}
