/*
 * Builder for TileRequest2, seeded with TileRequest2.DEFAULT_INSTANCE through the bl constructor.
 */
package com.google.maps.fuel;

public final class TileRequestBuilder extends com.google.ag.bl<
        com.google.maps.fuel.TileRequest2, com.google.maps.fuel.TileRequestBuilder> implements com.google.ag.dh {
    TileRequestBuilder() {
        super(com.google.maps.fuel.TileRequest2.DEFAULT_INSTANCE);
    }
}
