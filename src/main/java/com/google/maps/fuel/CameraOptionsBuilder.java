/*
 * Builder for CameraOptions, seeded with CameraOptions.DEFAULT_INSTANCE through the base bl
 * constructor.
 */
package com.google.maps.fuel;

public final class CameraOptionsBuilder extends com.google.ag.bl<CameraOptions, CameraOptionsBuilder> implements com.google.ag.dh {
    CameraOptionsBuilder() {
        super(CameraOptions.DEFAULT_INSTANCE);
    }
}
