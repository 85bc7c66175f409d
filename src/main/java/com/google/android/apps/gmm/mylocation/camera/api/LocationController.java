/*
 * Camera-side control of the location display: moving the camera, reading and setting the tracking
 * mode, setting bounds and visibility, resetting the view, and reaching the LocationEngine through
 * getOverlayController.
 */
package com.google.android.apps.gmm.mylocation.camera.api;

import com.google.android.apps.gmm.map.camera2.position.CameraBounds;
import com.google.android.apps.gmm.map.camera2.CameraUpdate;
import com.google.android.apps.gmm.map.tracking.TrackingMode;

public interface LocationController {
    void moveCamera(CameraUpdate cameraUpdate, boolean animated);

    TrackingMode getTrackingMode();

    LocationEngine getOverlayController();

    void resetView();

    void setCameraBounds(CameraBounds cameraBounds);

    void setTrackingMode(TrackingMode trackingMode);

    void setVisible(boolean visible);
}
