package com.google.android.apps.gmm.util.logging.api;

/**
 * The component that hands out the app's AnalyticsLogger. Callers name the getter in several
 * ways; each hands on to getLogger.
 */
public interface LoggingServiceKey {

  AnalyticsLogger getLogger();

  default AnalyticsLogger getAnalyticsLogger() {
    return getLogger();
  }

  default AnalyticsLogger analyticsLogger() {
    return getLogger();
  }

  default AnalyticsLogger metrics() {
    return getLogger();
  }

  default AnalyticsLogger registry() {
    return getLogger();
  }
}
