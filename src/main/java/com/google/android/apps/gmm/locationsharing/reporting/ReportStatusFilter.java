/*
 * Provides a singleton predicate that accepts an object only when, cast to LocationRecord, its
 * payloadCase equals 4; an object of any other type throws ClassCastException.
 */
package com.google.android.apps.gmm.locationsharing.reporting;

import com.google.common.a.bi;
import com.google.maps.offering.detail.LocationRecord;

/**
 * Predicate matching location records whose payload case is 4.
 */
final class ReportStatusFilter implements bi {
  public static final bi INSTANCE = new ReportStatusFilter();

  @Override
  public boolean a(Object object) {
    return ((LocationRecord) object).payloadCase == 4;
  }

  private ReportStatusFilter() {}
}
