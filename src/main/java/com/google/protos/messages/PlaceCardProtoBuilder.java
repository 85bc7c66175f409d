/*
 * Builder for PlaceCardProto, constructed in this package from PlaceCardProto.DEFAULT_INSTANCE.
 */
package com.google.protos.messages;

public final class PlaceCardProtoBuilder extends com.google.ag.bl<PlaceCardProto, PlaceCardProtoBuilder> implements com.google.ag.dh {
    PlaceCardProtoBuilder() {
        super(PlaceCardProto.DEFAULT_INSTANCE);
    }
}
