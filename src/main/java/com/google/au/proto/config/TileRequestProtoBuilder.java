/*
 * Builder for TileRequestProto, passing TileRequestProto.DEFAULT_INSTANCE up to its superclass.
 */
package com.google.au.proto.config;

public final class TileRequestProtoBuilder extends com.google.ag.bl<TileRequestProto, TileRequestProtoBuilder> implements com.google.ag.dh {
    TileRequestProtoBuilder() {
        super(TileRequestProto.DEFAULT_INSTANCE);
    }
}
