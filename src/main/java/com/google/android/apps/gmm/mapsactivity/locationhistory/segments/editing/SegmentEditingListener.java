/*
 * Callbacks for segment editing: one for cancel and one for a chosen map point given as a LatLng.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.segments.editing;

import com.google.android.apps.gmm.map.core.geometry.LatLng;

public interface SegmentEditingListener {
    void onCancel();

    void onPointSelected(LatLng point);
}
