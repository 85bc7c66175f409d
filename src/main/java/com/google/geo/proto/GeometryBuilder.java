/*
 * Builder for Geometry, seeded with Geometry.DEFAULT_INSTANCE via its superclass constructor.
 */
package com.google.geo.proto;

public final class GeometryBuilder extends com.google.ag.bl<Geometry, GeometryBuilder> implements com.google.ag.dh {
    GeometryBuilder() {
        super(Geometry.DEFAULT_INSTANCE);
    }
}
