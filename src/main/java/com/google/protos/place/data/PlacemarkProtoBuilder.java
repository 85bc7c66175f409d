/*
 * Builds PlacemarkProto values, starting from PlacemarkProto.DEFAULT_INSTANCE in its
 * package-private constructor.
 */
package com.google.protos.place.data;

public final class PlacemarkProtoBuilder extends com.google.ag.bl<PlacemarkProto, PlacemarkProtoBuilder> implements com.google.ag.dh {
    PlacemarkProtoBuilder() {
        super(PlacemarkProto.DEFAULT_INSTANCE);
    }
}
