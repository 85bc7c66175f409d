/*
 * Builder for Camera that hands Camera.DEFAULT_INSTANCE to its superclass constructor.
 */
package com.google.maps.geo;

public final class CameraBuilder extends com.google.ag.bl<Camera, CameraBuilder> implements com.google.ag.dh {
    CameraBuilder() {
        super(Camera.DEFAULT_INSTANCE);
    }
}
