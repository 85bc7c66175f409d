/*
 * Steps-list variant that reports compact mode, so it gets the 8dp bottom padding.
 */
package com.google.android.apps.gmm.directions.layout;

public class DirectionsStepsWithHeaderLayout extends DirectionsStepsLayout {
    @Override
    protected final boolean isCompact() {
        return true;
    }
}
