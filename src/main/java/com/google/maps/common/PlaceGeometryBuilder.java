/*
 * Seeds its superclass with PlaceGeometry.DEFAULT_INSTANCE; only same-package code can construct
 * it.
 */
package com.google.maps.common;

public final class PlaceGeometryBuilder extends com.google.ag.bl<PlaceGeometry, PlaceGeometryBuilder> implements com.google.ag.dh {
    PlaceGeometryBuilder() {
        super(PlaceGeometry.DEFAULT_INSTANCE);
    }
}
