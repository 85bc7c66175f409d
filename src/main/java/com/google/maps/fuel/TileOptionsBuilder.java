/*
 * Hands TileOptions.DEFAULT_INSTANCE to the superclass, and only this package constructs it, as
 * request code 5 does.
 */
package com.google.maps.fuel;

public final class TileOptionsBuilder extends com.google.ag.bl<TileOptions, TileOptionsBuilder> implements com.google.ag.dh {
    TileOptionsBuilder() {
        super(TileOptions.DEFAULT_INSTANCE);
    }
}
