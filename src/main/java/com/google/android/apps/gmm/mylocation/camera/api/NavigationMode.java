/*
 * Display modes for the navigation marker; fromTravelMode picks one from a directions travel mode.
 */
package com.google.android.apps.gmm.mylocation.camera.api;

import com.google.maps.model.directions.travel.TravelMode;

public enum NavigationMode {
    NAVIGATION,
    NAVIGATION_COMPASS,
    MOVE_JUMP_TELEPORT;

    /**
     * WALK maps to NAVIGATION_COMPASS, and every other value, null included, maps to NAVIGATION.
     * MOVE_JUMP_TELEPORT is never returned here.
     */
    public static NavigationMode fromTravelMode(TravelMode travelMode) {
        return travelMode == TravelMode.WALK ? NAVIGATION_COMPASS : NAVIGATION;
    }
}
