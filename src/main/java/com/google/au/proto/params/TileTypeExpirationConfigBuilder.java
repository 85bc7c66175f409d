/*
 * Builder for TileTypeExpirationConfig, created by request 5 of its a method and seeded with
 * DEFAULT_INSTANCE.
 */
package com.google.au.proto.params;

public final class TileTypeExpirationConfigBuilder extends com.google.ag.bl<TileTypeExpirationConfig, TileTypeExpirationConfigBuilder> implements com.google.ag.dh {
    TileTypeExpirationConfigBuilder() {
        super(TileTypeExpirationConfig.DEFAULT_INSTANCE);
    }
}
