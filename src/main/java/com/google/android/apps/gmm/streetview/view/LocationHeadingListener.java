/*
 * Applies each LocationReading to the Street View camera. The payload is the registrar, which
 * supplies the pano view. The reading's latitude becomes the camera's first orientation angle, its
 * negated longitude becomes the heading, and the last angle is always zero.
 */
package com.google.android.apps.gmm.streetview.view;

import com.google.android.apps.gmm.location.model.LocationReading;
import com.google.android.apps.gmm.shared.events.TypedEvent;
import com.google.maps.geo.Extent;

public final class LocationHeadingListener<T> extends TypedEvent<T> {
    private final int mode;

    LocationHeadingListener(Class<?> cls, T t) {
        super(cls, t);
        this.mode = 0;
    }

    @Override // com.google.android.apps.gmm.shared.events.TypedEvent
    public void handleEvent(Object obj) {
        LocationListenerRegistrar locationListenerRegistrar = (LocationListenerRegistrar) this.payload;
        LocationReading locationReading = (LocationReading) obj;
        // -1000 marks a missing value; the current camera state is kept then.
        float heading = locationReading.longitude == -1000.0f ? (locationListenerRegistrar.panoView.cameraController.segmentInfo.extent == null ? Extent.DEFAULT_INSTANCE : locationListenerRegistrar.panoView.cameraController.segmentInfo.extent).margin_ : -locationReading.longitude;
        NavigablePanoView navigablePanoView = locationListenerRegistrar.panoView;
        navigablePanoView.cameraController.setOrientation(locationReading.latitude, heading, 0.0f);
    }
}
