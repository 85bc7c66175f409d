/*
 * Builder for Bounds, seeded with Bounds.DEFAULT_INSTANCE; Bounds.a creates one when i is 5.
 */
package com.google.geo.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class BoundsBuilder extends bl<Bounds, BoundsBuilder> implements dh {
    BoundsBuilder() {
        super(Bounds.DEFAULT_INSTANCE);
    }
}
