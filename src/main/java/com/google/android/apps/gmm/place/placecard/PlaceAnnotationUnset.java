/*
 * Single marker object that PlaceAnnotationController's actions pass to the event bus's unregister
 * call.
 */
package com.google.android.apps.gmm.place.placecard;

public class PlaceAnnotationUnset {
    public static final PlaceAnnotationUnset INSTANCE = new PlaceAnnotationUnset();

    private PlaceAnnotationUnset() {
    }
}
