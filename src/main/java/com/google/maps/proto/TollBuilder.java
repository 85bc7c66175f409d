/*
 * Builder for Toll, seeded with Toll.DEFAULT_INSTANCE through bl.
 */
package com.google.maps.proto;

public final class TollBuilder extends com.google.ag.bl<Toll, TollBuilder> implements com.google.ag.dh {
    TollBuilder() {
        super(Toll.DEFAULT_INSTANCE);
    }
}
