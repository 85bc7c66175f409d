/*
 * Created by MapMovementRequeryConfig's request 5, with MapMovementRequeryConfig.DEFAULT_INSTANCE
 * handed to the typed superclass.
 */
package com.google.au.proto.params;

public final class MapMovementRequeryConfigBuilder extends com.google.ag.bl<MapMovementRequeryConfig, MapMovementRequeryConfigBuilder> implements com.google.ag.dh {
    MapMovementRequeryConfigBuilder() {
        super(MapMovementRequeryConfig.DEFAULT_INSTANCE);
    }
}
