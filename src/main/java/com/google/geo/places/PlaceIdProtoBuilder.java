/*
 * Builder seeded with PlaceIdProto.DEFAULT_INSTANCE; only this package can construct it.
 */
package com.google.geo.places;

public final class PlaceIdProtoBuilder extends com.google.ag.bl<PlaceIdProto, PlaceIdProtoBuilder> implements com.google.ag.dh {
    PlaceIdProtoBuilder() {
        super(PlaceIdProto.DEFAULT_INSTANCE);
    }
}
