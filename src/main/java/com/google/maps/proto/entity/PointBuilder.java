/*
 * Package-private constructor hands Point.DEFAULT_INSTANCE to the parent bl constructor.
 */
package com.google.maps.proto.entity;

public final class PointBuilder extends com.google.ag.bl<Point, PointBuilder> implements com.google.ag.dh {
    PointBuilder() {
        super(Point.DEFAULT_INSTANCE);
    }
}
