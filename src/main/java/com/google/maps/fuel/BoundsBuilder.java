/*
 * Package-private builder, created by Bounds.a selector 5, that starts from the shared default
 * Bounds.
 */
package com.google.maps.fuel;

import com.google.ag.bl;
import com.google.ag.dh;

/**
 * Builder for Bounds messages.
 */
public final class BoundsBuilder extends bl<Bounds, BoundsBuilder> implements dh {
    BoundsBuilder() {
        super(Bounds.DEFAULT_INSTANCE);
    }

}
