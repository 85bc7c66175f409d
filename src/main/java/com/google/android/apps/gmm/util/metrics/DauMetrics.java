/*
 * Declares three StringLogEvents under MetricCategory.CLEARCUT_DAU, for app start, app resume and
 * user action, created once at class initialization.
 */
package com.google.android.apps.gmm.util.metrics;

/**
 * Event ids for DAU reporting.
 */
public final class DauMetrics {

  public static final StringLogEvent dauAppStart =
      new StringLogEvent("DauAppStart", MetricCategory.CLEARCUT_DAU);

  public static final StringLogEvent dauAppResume =
      new StringLogEvent("DauAppResume", MetricCategory.CLEARCUT_DAU);

  public static final StringLogEvent dauUserAction =
      new StringLogEvent("DauUserAction", MetricCategory.CLEARCUT_DAU);

}
