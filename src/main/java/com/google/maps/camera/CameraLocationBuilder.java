/*
 * Seeds its superclass with CameraLocation.DEFAULT_INSTANCE; only same-package code can construct
 * it.
 */
package com.google.maps.camera;

public final class CameraLocationBuilder extends com.google.ag.bl<CameraLocation, CameraLocationBuilder> implements com.google.ag.dh {
    CameraLocationBuilder() {
        super(CameraLocation.DEFAULT_INSTANCE);
    }
}
