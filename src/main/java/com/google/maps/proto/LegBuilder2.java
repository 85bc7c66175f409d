/*
 * Builds Leg2 objects, seeded with Leg2.defaultInstance by its package-private constructor.
 */
package com.google.maps.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class LegBuilder2 extends bl<Leg2, LegBuilder2> implements dh {
  LegBuilder2() {
    super(Leg2.defaultInstance);
  }
}
