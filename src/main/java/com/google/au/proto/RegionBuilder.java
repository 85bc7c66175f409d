/*
 * Region's bl subclass, seeded with Region.DEFAULT_INSTANCE; constructible only within the
 * package.
 */
package com.google.au.proto;

import com.google.ag.bl;

public final class RegionBuilder extends bl<Region, RegionBuilder> implements com.google.ag.dh {
    RegionBuilder() {
        super(Region.DEFAULT_INSTANCE);
    }
}
