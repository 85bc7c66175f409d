/*
 * Plain holder for one named position at a LatLng2. It keeps the overlay, bitmap and label
 * services, an AnchoredLabel, two Marker slots and a visibility flag. The constructor sets only
 * the name, position and services; markerNode, both markers and visible start as null and false.
 */
package com.google.android.apps.gmm.ad.callout;

import com.google.android.apps.gmm.map.camera.AnchoredLabel;
import com.google.android.apps.gmm.map.camera.LabelBitmapFactory;
import com.google.android.apps.gmm.map.camera.LabelManager;
import com.google.android.apps.gmm.map.camera.Marker;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.map.scoring.OverlayManager;

public class CarsState {
    public static final com.google.common.h.c_2 TAG = com.google.common.h.c_2.a("com/google/android/apps/gmm/ad/c/ap");
    public final OverlayManager mapView;
    public final LabelBitmapFactory tileSource;
    public final LabelManager projection;
    public @f.a.a_2 AnchoredLabel markerNode;
    public final LatLng2 latLng;
    public final String name;

    public @f.a.a_2 Marker marker;
    public @f.a.a_2 Marker secondaryMarker;

    public boolean visible;

    CarsState(OverlayManager mapView, LabelBitmapFactory tileSource, LabelManager projection, String name, LatLng2 latLng) {
        this.mapView = mapView;
        this.tileSource = tileSource;
        this.projection = projection;
        this.name = name;
        this.latLng = latLng;
    }
}
