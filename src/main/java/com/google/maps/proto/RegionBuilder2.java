/*
 * Builder for Region2, started from Region2.DEFAULT_INSTANCE.
 */
package com.google.maps.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class RegionBuilder2 extends bl<Region2, RegionBuilder2> implements dh {
    RegionBuilder2() {
        super(Region2.DEFAULT_INSTANCE);
    }
}
