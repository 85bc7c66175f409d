/*
 * Companion of TransitPolyline, returned for request 5, whose superclass starts from
 * TransitPolyline.DEFAULT_INSTANCE.
 */
package com.google.maps.rendering;

public final class TransitPolylineBuilder extends com.google.ag.bl<TransitPolyline, TransitPolylineBuilder> implements com.google.ag.dh {
    TransitPolylineBuilder() {
        super(TransitPolyline.DEFAULT_INSTANCE);
    }
}
