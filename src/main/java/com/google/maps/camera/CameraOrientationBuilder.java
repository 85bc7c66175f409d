/*
 * Seeds its superclass with CameraOrientation.DEFAULT_INSTANCE; only same-package code can
 * construct one.
 */
package com.google.maps.camera;

public final class CameraOrientationBuilder extends com.google.ag.bl<CameraOrientation, CameraOrientationBuilder> implements com.google.ag.dh {
    CameraOrientationBuilder() {
        super(CameraOrientation.DEFAULT_INSTANCE);
    }
}
