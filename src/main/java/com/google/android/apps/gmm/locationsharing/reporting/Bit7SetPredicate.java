/*
 * Shared stateless predicate that accepts a GeoProto when bit 7 of bitField0_ is set.
 */
package com.google.android.apps.gmm.locationsharing.reporting;

import com.google.common.a.bi;
import com.google.maps.offering.detail.GeoProto;

final class Bit7SetPredicate implements bi<GeoProto> {

  public static final bi<GeoProto> INSTANCE = new Bit7SetPredicate();

  private Bit7SetPredicate() {
    // singleton
  }

  @Override
  public boolean a(GeoProto input) {
    // The mask leaves 0 or 128; for example, 0x81 gives 128, so true.
    return (input.bitField0_ & 0x80) == 128;
  }
}
