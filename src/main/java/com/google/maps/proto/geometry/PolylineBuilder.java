/*
 * Constructor passes Polyline.DEFAULT_INSTANCE to bl, and Polyline's request 5 makes these.
 */
package com.google.maps.proto.geometry;

public final class PolylineBuilder extends com.google.ag.bl<Polyline, PolylineBuilder> implements com.google.ag.dh {
    PolylineBuilder() {
        super(Polyline.DEFAULT_INSTANCE);
    }
}
