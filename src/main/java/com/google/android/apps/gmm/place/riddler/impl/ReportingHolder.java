/*
 * Holds an injected analytics logger in a public final field that callers read directly.
 */
package com.google.android.apps.gmm.place.riddler.impl;

import com.google.android.apps.gmm.util.logging.analytics.AnalyticsLogger;

/** A simple {@link AnalyticsLogger} holder class. */
public class ReportingHolder {

  public final AnalyticsLogger reportingService;

  @f.b.a_2
  public ReportingHolder(AnalyticsLogger reportingService) {
    this.reportingService = reportingService;
  }
}
