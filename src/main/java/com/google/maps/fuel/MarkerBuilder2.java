/*
 * Package-private builder, created by Marker2.a selector 5, that starts from the shared default
 * Marker2.
 */
package com.google.maps.fuel;

import com.google.ag.bl;
import com.google.ag.dh;

/**
 * Builder for Marker messages.
 */

public final class MarkerBuilder2 extends bl<Marker2, MarkerBuilder2> implements dh {
    MarkerBuilder2() {
        super(Marker2.DEFAULT_INSTANCE);
    }
}
