package com.google.android.apps.gmm.directions.model;

/** Signals to refresh suggestions. */
public interface RefreshListener {

    /** Refresh suggestions. */
    void onRefresh();
}
