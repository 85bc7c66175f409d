package com.google.android.apps.gmm.locationsharing.reporting;

import com.google.common.a.bi;
import com.google.maps.offering.detail.GeoProto;

/**
 * Predicate matching protos that have bit 0x40 of their first bit field set.
 */
final class CapabilityFlagFilter implements bi {
  public static final bi INSTANCE = new CapabilityFlagFilter();

  @Override
  public boolean a(Object object) {
    // 64 is 0x40; only that single bit is tested, and every other bit in the field is ignored.
    return (((GeoProto) object).bitField0_ & 64) == 64;
  }

  private CapabilityFlagFilter() {}
}
