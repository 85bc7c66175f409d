package com.google.android.apps.gmm.mapsactivity.api;

/** The kind of timeline view to request. */
public enum TimelineViewType {
    NOTHING,

    DAY_VIEW,

    /**
     * An entry of this type must have a start time, or build throws.
     */
    SEGMENT_EDITING,
}
