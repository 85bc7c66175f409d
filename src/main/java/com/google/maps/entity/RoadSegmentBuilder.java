/*
 * Creates builders for RoadSegment, each seeded through the superclass with RoadSegment's shared
 * default instance.
 */
package com.google.maps.entity;

import com.google.ag.bl;
import com.google.ag.dh;

/**
 * Builder for {@link RoadSegment}.
 */
public final class RoadSegmentBuilder extends
        bl<RoadSegment, RoadSegmentBuilder>
        implements
        dh {
    RoadSegmentBuilder() {
        super(RoadSegment.DEFAULT_INSTANCE);
    }
}
