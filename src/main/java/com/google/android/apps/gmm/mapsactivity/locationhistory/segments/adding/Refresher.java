/*
 * Called after the selected place or duration changes.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.segments.adding;

public interface Refresher {
    void onUpdate();
}
