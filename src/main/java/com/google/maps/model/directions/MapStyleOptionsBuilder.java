/*
 * Package-private constructor passes MapStyleOptions.DEFAULT_INSTANCE, also reachable as
 * defaultInstance, to the com.google.ag.bl base.
 */
package com.google.maps.model.directions;

public final class MapStyleOptionsBuilder extends com.google.ag.bl<MapStyleOptions, MapStyleOptionsBuilder> implements com.google.ag.dh {
    MapStyleOptionsBuilder() {
        super(MapStyleOptions.DEFAULT_INSTANCE);
    }
}
