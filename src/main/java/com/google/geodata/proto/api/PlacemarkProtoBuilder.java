/*
 * Builds PlacemarkProto values starting from PlacemarkProto.DEFAULT_INSTANCE; only this package
 * can create it.
 */
package com.google.geodata.proto.api;

public final class PlacemarkProtoBuilder extends com.google.ag.bl<PlacemarkProto, PlacemarkProtoBuilder> implements com.google.ag.dh {
    PlacemarkProtoBuilder() {
        super(PlacemarkProto.DEFAULT_INSTANCE);
    }
}
