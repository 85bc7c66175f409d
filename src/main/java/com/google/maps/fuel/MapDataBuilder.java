/*
 * Builds ViewportInfo messages, seeded from ViewportInfo.DEFAULT_INSTANCE.
 */
package com.google.maps.fuel;

public final class MapDataBuilder extends com.google.ag.bl<ViewportInfo, MapDataBuilder> implements com.google.ag.dh {
    MapDataBuilder() {
        super(ViewportInfo.DEFAULT_INSTANCE);
    }
}
