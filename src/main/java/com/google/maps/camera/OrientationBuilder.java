/*
 * Seeds its superclass with Orientation.DEFAULT_INSTANCE; only same-package code can construct
 * one.
 */
package com.google.maps.camera;

public final class OrientationBuilder extends com.google.ag.bl<Orientation, OrientationBuilder> implements com.google.ag.dh {
    OrientationBuilder() {
        super(Orientation.DEFAULT_INSTANCE);
    }
}
