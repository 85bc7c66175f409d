/*
 * Builder for MapResponseParams, handing that class's default instance to its bl base on
 * construction.
 */
package com.google.ah.messages;

public final class MapResponseParamsBuilder extends com.google.ag.bl<MapResponseParams, MapResponseParamsBuilder> implements com.google.ag.dh {
    MapResponseParamsBuilder() {
        super(MapResponseParams.DEFAULT_INSTANCE);
    }
}
