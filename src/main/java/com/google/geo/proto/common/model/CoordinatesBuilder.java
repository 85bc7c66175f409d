/*
 * Builder for com.google.au.a.a.messages.Coordinates, seeded with that type's DEFAULT_INSTANCE and
 * publicly constructible.
 */
package com.google.geo.proto.common.model;

public final class CoordinatesBuilder extends com.google.ag.bl<com.google.au.a.a.messages.Coordinates, CoordinatesBuilder> implements com.google.ag.dh {
    public CoordinatesBuilder() {
        super(com.google.au.a.a.messages.Coordinates.DEFAULT_INSTANCE);
    }
}
