/*
 * Builder seeded with this package's LatLngProto.DEFAULT_INSTANCE, made by LatLngProto for request
 * 5.
 */
package com.google.geo.protos;

public final class LatLngProtoBuilder extends com.google.ag.bl<LatLngProto, LatLngProtoBuilder> implements com.google.ag.dh {
    LatLngProtoBuilder() {
        super(LatLngProto.DEFAULT_INSTANCE);
    }
}
