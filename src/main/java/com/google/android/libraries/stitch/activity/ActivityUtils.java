package com.google.android.libraries.stitch.activity;

/**
 * Empty holder class for activity related utilities.
 */
public final class ActivityUtils {
}
