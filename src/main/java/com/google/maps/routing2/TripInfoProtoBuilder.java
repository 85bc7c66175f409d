/*
 * Starts a bl for TripInfoProto from TripInfoProto.DEFAULT_INSTANCE; request 5 of TripInfoProto.a
 * makes one.
 */
package com.google.maps.routing2;

public final class TripInfoProtoBuilder extends com.google.ag.bl<TripInfoProto, TripInfoProtoBuilder> implements com.google.ag.dh {
    TripInfoProtoBuilder() {
        super(TripInfoProto.DEFAULT_INSTANCE);
    }
}
