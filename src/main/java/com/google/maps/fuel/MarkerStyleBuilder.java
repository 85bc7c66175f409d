/*
 * Builder for MarkerStyle, seeded from MarkerStyle.DEFAULT_INSTANCE; its constructor is
 * package-private.
 */
package com.google.maps.fuel;

public final class MarkerStyleBuilder extends com.google.ag.bl<MarkerStyle, MarkerStyleBuilder> implements com.google.ag.dh {
    MarkerStyleBuilder() {
        super(MarkerStyle.DEFAULT_INSTANCE);
    }
}
