/*
 * Shared stateless predicate that accepts a GeoProto when bit 9 of bitField0_ is set.
 */
package com.google.android.apps.gmm.locationsharing.reporting;

import com.google.common.a.bi;
import com.google.maps.offering.detail.GeoProto;

final class Bit9SetPredicate implements bi<GeoProto> {

  public static final bi<GeoProto> INSTANCE = new Bit9SetPredicate();

  private Bit9SetPredicate() {
    // singleton
  }

  @Override
  public boolean a(GeoProto input) {
    // The mask leaves 0 or 512; for example, 0x300 gives 512, so true.
    return (input.bitField0_ & 0x200) == 512;
  }
}
