/*
 * Exposes static future-returning entry points, one of which LocationReportHandler calls, and
 * holds FRESHNESS_WINDOW, computed once in the static initializer from org.b.a.n.a(1L) when the
 * class loads.
 */
package com.google.android.apps.gmm.locationsharing.reporting;

import com.google.common.util.a.cc;

/**
 * Stub whose methods all throw {@link NoSuchMethodError}.
 */
public final class ReportingFutures {
  private static final org.b.a.n FRESHNESS_WINDOW;

  static {
    org.b.a.n.d(30L);
    FRESHNESS_WINDOW = org.b.a.n.a(1L);
  }

  public static cc<Boolean> isLocationSharingEnabled() {
    throw new NoSuchMethodError();
  }

  static cc<Boolean> hasPendingReport() {
    throw new NoSuchMethodError();
  }

  public static cc<Boolean> isEnabled() {
    throw new NoSuchMethodError();
  }

  public static void refresh() {
    throw new NoSuchMethodError();
  }
}
