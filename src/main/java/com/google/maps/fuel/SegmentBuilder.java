/*
 * Builds Segment values, starting from Segment.DEFAULT_INSTANCE; Segment.a returns one for ordinal
 * 4.
 */
package com.google.maps.fuel;

import com.google.ag.bl;
import com.google.ag.dh;

public final class SegmentBuilder extends bl<Segment, SegmentBuilder> implements dh {
    SegmentBuilder() {
        super(Segment.DEFAULT_INSTANCE);
    }
}
