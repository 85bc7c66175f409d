/*
 * Callback that PlaceAnnotationController runs at the end of setAdData, after it recomputes its
 * button state.
 */
package com.google.android.apps.gmm.place.placecard;

public interface PlaceAnnotationListener {
    void onChanged();
}
