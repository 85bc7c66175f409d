/*
 * Display modes for a handled request; only NAVIGATION has indoorEnabled set.
 */
package com.google.android.apps.gmm.externalintent;

public enum ViewMode {
    DEFAULT(false),
    MAP_VIEW(false),
    NAVIGATION(true);
    
    public final boolean indoorEnabled;

    private ViewMode(boolean indoorEnabled) {
        this.indoorEnabled = indoorEnabled;
    }
}
