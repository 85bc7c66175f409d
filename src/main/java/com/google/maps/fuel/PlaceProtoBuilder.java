/*
 * Seeds a bl with PlaceProto.DEFAULT_INSTANCE; PlaceProto's request 5 creates these.
 */
package com.google.maps.fuel;

public final class PlaceProtoBuilder extends com.google.ag.bl<PlaceProto, PlaceProtoBuilder> implements com.google.ag.dh {
    PlaceProtoBuilder() {
        super(PlaceProto.DEFAULT_INSTANCE);
    }
}
