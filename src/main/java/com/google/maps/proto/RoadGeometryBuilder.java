/*
 * Builder for RoadGeometry, constructed from RoadGeometry.DEFAULT_INSTANCE, which is the same
 * object as defaultInstance.
 */
package com.google.maps.proto;

public final class RoadGeometryBuilder extends com.google.ag.bl<RoadGeometry, RoadGeometryBuilder> implements com.google.ag.dh {
    RoadGeometryBuilder() {
        super(RoadGeometry.DEFAULT_INSTANCE);
    }
}
