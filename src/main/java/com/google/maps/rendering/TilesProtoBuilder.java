/*
 * Companion of TilesProto, returned for request 5, seeding its superclass with
 * TilesProto.DEFAULT_INSTANCE.
 */
package com.google.maps.rendering;

public final class TilesProtoBuilder extends com.google.ag.bl<TilesProto, TilesProtoBuilder> implements com.google.ag.dh {
    TilesProtoBuilder() {
        super(TilesProto.DEFAULT_INSTANCE);
    }
}
