/*
 * Made by Bounds.a on request 5, seeded with Bounds.DEFAULT_INSTANCE.
 */
package com.google.maps.geometry;

public final class BoundsBuilder extends com.google.ag.bl<Bounds, BoundsBuilder> implements com.google.ag.dh {
    BoundsBuilder() {
        super(Bounds.DEFAULT_INSTANCE);
    }
}
