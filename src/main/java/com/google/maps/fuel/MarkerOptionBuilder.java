/*
 * Builder for MarkerOption, seeded from MarkerOption.DEFAULT_INSTANCE; its constructor is
 * package-private.
 */
package com.google.maps.fuel;

public final class MarkerOptionBuilder extends com.google.ag.bl<MarkerOption, MarkerOptionBuilder> implements com.google.ag.dh {
    MarkerOptionBuilder() {
        super(MarkerOption.DEFAULT_INSTANCE);
    }
}
