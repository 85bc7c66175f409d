package com.google.maps.fuel;

/**
 * Builds MapsProto values, starting from MapsProto.DEFAULT_INSTANCE.
 */
public final class MapsProtoBuilder extends com.google.ag.bl<MapsProto, MapsProtoBuilder> implements com.google.ag.dh {
    MapsProtoBuilder() {
        super(MapsProto.DEFAULT_INSTANCE);
    }
}
