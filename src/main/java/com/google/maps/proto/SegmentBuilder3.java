/*
 * Builder for Segment3, seeded with Segment3's shared default instance.
 */
package com.google.maps.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class SegmentBuilder3 extends bl<Segment3, SegmentBuilder3> implements dh {
    SegmentBuilder3() {
        super(Segment3.defaultInstance);
    }
}
