/*
 * Builder for Polyline, started from Polyline.DEFAULT_INSTANCE.
 */
package com.google.maps.proto.directions;

public final class PolylineBuilder extends com.google.ag.bl<Polyline, PolylineBuilder> implements com.google.ag.dh {
    PolylineBuilder() {
        super(Polyline.DEFAULT_INSTANCE);
    }
}
