/*
 * Subclass of bl over TransitStopRef, constructed from TransitStopRef.DEFAULT_INSTANCE; only this
 * package can construct it.
 */
package com.google.maps.fuel;

import com.google.ag.bl;

public final class TransitStopRefBuilder extends bl<TransitStopRef, TransitStopRefBuilder> implements com.google.ag.dh {
    TransitStopRefBuilder() {
        super(TransitStopRef.DEFAULT_INSTANCE);
    }
}
