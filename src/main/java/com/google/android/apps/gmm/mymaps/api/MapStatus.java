/*
 * Names the load phases a MapLoadState reports, one per factory shape.
 */
package com.google.android.apps.gmm.mymaps.api;

public enum MapStatus {
    NO_MAP,
    MAP_LOADING,
    MAP_LOADED,
    FAILED_TO_LOAD
}
