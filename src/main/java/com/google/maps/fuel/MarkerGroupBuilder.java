/*
 * Builder for MarkerGroup, seeded from MarkerGroup.DEFAULT_INSTANCE; its constructor is
 * package-private.
 */
package com.google.maps.fuel;

public final class MarkerGroupBuilder extends com.google.ag.bl<MarkerGroup, MarkerGroupBuilder> implements com.google.ag.dh {
    MarkerGroupBuilder() {
        super(MarkerGroup.DEFAULT_INSTANCE);
    }
}
