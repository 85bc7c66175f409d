/*
 * Shared stateless predicate that accepts a GeoProto when bit 8 of bitField0_ is set.
 */
package com.google.android.apps.gmm.locationsharing.reporting;

import com.google.common.a.bi;
import com.google.maps.offering.detail.GeoProto;

final class Bit8SetPredicate implements bi<GeoProto> {

  public static final bi<GeoProto> INSTANCE = new Bit8SetPredicate();

  private Bit8SetPredicate() {
    // singleton
  }

  @Override
  public boolean a(GeoProto input) {
    // The mask leaves 0 or 256; for example, 0xFF gives 0, so false.
    return (input.bitField0_ & 0x100) == 256;
  }
}
