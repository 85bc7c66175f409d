/*
 * Holds, in final fields, a camera position, its visible bounds and a title. The listener sets one
 * as the fragment's result when a confirm finds both camera and viewport available.
 */
package com.google.android.apps.gmm.startpage;

import com.google.android.apps.gmm.map.geometry.LatLngBounds2;
import com.google.android.apps.gmm.map.camera2.position.CameraPosition;

final class CameraViewportRequest {
    public final CameraPosition camera;
    public final LatLngBounds2 viewport;
    public final String title;

    public CameraViewportRequest(CameraPosition cameraPosition, LatLngBounds2 latLngBounds2, String title) {
        this.camera = cameraPosition;
        this.viewport = latLngBounds2;
        this.title = title;
    }
}
