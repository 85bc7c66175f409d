/*
 * Builder for Placement, started from Placement.DEFAULT_INSTANCE; only this package can construct
 * it.
 */
package com.google.maps.fuel;

import com.google.ag.bl;
import com.google.ag.dh;

public final class PlacementBuilder extends bl<Placement, PlacementBuilder> implements dh {
    PlacementBuilder() {
        super(Placement.DEFAULT_INSTANCE);
    }
}
