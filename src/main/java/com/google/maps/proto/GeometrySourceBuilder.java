/*
 * Package-private builder for GeometrySource that starts from GeometrySource.DEFAULT_INSTANCE.
 */
package com.google.maps.proto;

public final class GeometrySourceBuilder extends com.google.ag.bl<GeometrySource, GeometrySourceBuilder> implements com.google.ag.dh {
    GeometrySourceBuilder() {
        super(GeometrySource.DEFAULT_INSTANCE);
    }
}
