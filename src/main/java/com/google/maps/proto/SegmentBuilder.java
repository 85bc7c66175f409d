/*
 * Builds Segment objects, seeded with Segment.defaultInstance by its package-private constructor.
 */
package com.google.maps.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class SegmentBuilder extends bl<Segment, SegmentBuilder> implements dh {
  SegmentBuilder() {
    super(Segment.defaultInstance);
  }
}
