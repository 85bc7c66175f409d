/*
 * Builder for MapContext, seeded with MapContext.DEFAULT_INSTANCE; it declares no setters.
 */
package com.google.maps.rendering;

public final class MapContextBuilder2 extends com.google.ag.bl<MapContext, MapContextBuilder2> implements com.google.ag.dh {
    MapContextBuilder2() {
        super(MapContext.DEFAULT_INSTANCE);
    }
}
