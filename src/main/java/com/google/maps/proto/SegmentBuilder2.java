/*
 * Starts from Segment2's default instance; package-private, so Segment2.a constructs it.
 */
package com.google.maps.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class SegmentBuilder2 extends bl<Segment2, SegmentBuilder2> implements dh {
    SegmentBuilder2() {
        super(Segment2.DEFAULT_INSTANCE);
    }
}
