/*
 * Builder for MapContext messages, started from MapContext's default instance.
 */
package com.google.maps.routing2;

public final class MapContextBuilder extends com.google.ag.bl<MapContext, MapContextBuilder> implements com.google.ag.dh {
    MapContextBuilder() {
        super(MapContext.DEFAULT_INSTANCE);
    }
}
