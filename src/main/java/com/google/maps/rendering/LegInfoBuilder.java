/*
 * Builder for LegInfo, seeded with LegInfo.DEFAULT_INSTANCE and created by LegInfo's dispatch.
 */
package com.google.maps.rendering;

import com.google.ag.bl;
import com.google.ag.dh;

public final class LegInfoBuilder extends bl<LegInfo, LegInfoBuilder> implements dh {
    LegInfoBuilder() {
        super(LegInfo.DEFAULT_INSTANCE);
    }
}
