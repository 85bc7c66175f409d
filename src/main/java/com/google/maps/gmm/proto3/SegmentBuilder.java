/*
 * Builder seeded with Segment.DEFAULT_INSTANCE and created through request 5 of Segment.a.
 */
package com.google.maps.gmm.proto3;

import com.google.ag.bl;
import com.google.ag.dh;

public final class SegmentBuilder extends bl<Segment, SegmentBuilder>
  implements dh {
  SegmentBuilder() {
    super(Segment.DEFAULT_INSTANCE);
  }
}
