/*
 * Builder type for Segment, returned by case 4 of Segment's hook.
 */
package com.google.maps.render.config;

import com.google.ag.dh;

public final class SegmentBuilder extends com.google.ag.bl<Segment, SegmentBuilder> implements dh {
    SegmentBuilder() {
        super(Segment.DEFAULT_INSTANCE);
    }
}
