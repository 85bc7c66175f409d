/*
 * Builder returned by Region2 for selector 5, seeded with Region2.DEFAULT_INSTANCE.
 */
package com.google.au.proto;

public final class RegionBuilder2 extends com.google.ag.bl<Region2, RegionBuilder2> implements com.google.ag.dh {
    RegionBuilder2() {
        super(Region2.DEFAULT_INSTANCE);
    }
}
