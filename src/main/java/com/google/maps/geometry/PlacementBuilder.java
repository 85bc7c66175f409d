/*
 * Builder whose starting state is Placement.DEFAULT_INSTANCE, passed to bl.
 */
package com.google.maps.geometry;

public final class PlacementBuilder extends com.google.ag.bl<Placement, PlacementBuilder> implements com.google.ag.dh {
    PlacementBuilder() {
        super(Placement.DEFAULT_INSTANCE);
    }
}
