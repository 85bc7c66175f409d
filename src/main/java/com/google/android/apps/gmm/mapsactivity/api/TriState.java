package com.google.android.apps.gmm.mapsactivity.api;

/**
 * Three-valued option used by timeline request parameters.
 */
public enum TriState {
    /**
     * NO and MAYBE are the defaults that the TimelineEntry factories apply.
     */
    NO,

    MAYBE,

    FORCE,
}
