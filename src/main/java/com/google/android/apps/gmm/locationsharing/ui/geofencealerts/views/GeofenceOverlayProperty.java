/*
 * Tokens for the four overlay properties; the binder switches on their ordinals, so declaration
 * order matters.
 */
package com.google.android.apps.gmm.locationsharing.ui.geofencealerts.views;

import com.google.android.libraries.curvular.ViewToken;

public enum GeofenceOverlayProperty implements ViewToken {
    GEOFENCE_RADIUS,
    GEOFENCE_OUTLINE_COLOR,
    DISTANCE_TEXT,
    OVERLAY_BACKGROUND_COLOR;
}
