package com.google.android.apps.gmm.mapsactivity.api;

/** The activity listener under the name that some of its callers give it. */
public interface ActivityDataListener extends ActivityListener {}
