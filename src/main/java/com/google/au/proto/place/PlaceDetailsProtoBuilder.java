package com.google.au.proto.place;

/**
 * Its package-private constructor hands PlaceDetailsProto.DEFAULT_INSTANCE to com.google.ag.bl,
 * initializing PlaceDetailsProto first if needed.
 */
public final class PlaceDetailsProtoBuilder extends com.google.ag.bl<PlaceDetailsProto, PlaceDetailsProtoBuilder> implements com.google.ag.dh {
    PlaceDetailsProtoBuilder() {
        super(PlaceDetailsProto.DEFAULT_INSTANCE);
    }
}
