/*
 * Companion of GeoProto made by request 5; passes GeoProto.DEFAULT_INSTANCE to bl's constructor.
 */
package com.google.maps.offering.detail;

public final class GeoProtoBuilder extends com.google.ag.bl<GeoProto, GeoProtoBuilder> implements com.google.ag.dh {
    GeoProtoBuilder() {
        super(GeoProto.DEFAULT_INSTANCE);
    }
}
