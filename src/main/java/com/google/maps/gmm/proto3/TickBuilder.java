/*
 * Package-private builder for Tick, started from Tick.defaultInstance.
 */
package com.google.maps.gmm.proto3;

public final class TickBuilder extends com.google.ag.bl<Tick, TickBuilder> implements com.google.ag.dh {
    TickBuilder() {
        super(Tick.defaultInstance);
    }
}
