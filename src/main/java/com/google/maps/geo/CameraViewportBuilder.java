/*
 * Builder for CameraViewport whose package-private constructor passes
 * CameraViewport.DEFAULT_INSTANCE to its superclass.
 */
package com.google.maps.geo;

public final class CameraViewportBuilder extends com.google.ag.bl<CameraViewport, CameraViewportBuilder> implements com.google.ag.dh {
    CameraViewportBuilder() {
        super(CameraViewport.DEFAULT_INSTANCE);
    }
}
