/*
 * Seeds its superclass with CameraPosition.DEFAULT_INSTANCE; only same-package code can construct
 * it.
 */
package com.google.maps.camera;

public final class CameraPositionBuilder extends com.google.ag.bl<CameraPosition, CameraPositionBuilder> implements com.google.ag.dh {
    CameraPositionBuilder() {
        super(CameraPosition.DEFAULT_INSTANCE);
    }
}
