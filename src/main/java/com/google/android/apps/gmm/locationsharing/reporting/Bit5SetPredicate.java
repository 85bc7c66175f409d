/*
 * Shared stateless predicate that accepts a GeoProto when bit 5 of bitField0_ is set.
 */
package com.google.android.apps.gmm.locationsharing.reporting;

import com.google.common.a.bi;
import com.google.maps.offering.detail.GeoProto;

final class Bit5SetPredicate implements bi<GeoProto> {

  public static final bi<GeoProto> INSTANCE = new Bit5SetPredicate();

  private Bit5SetPredicate() {
    // singleton
  }

  @Override
  public boolean a(GeoProto input) {
    // The mask leaves 0 or 32; for example, 0x25 gives 32, so true.
    return (input.bitField0_ & 0x20) == 32;
  }
}
