package com.google.android.libraries.social.analytics;

/** Logs analytics events; bound in the context of the views that send them. */
public interface AnalyticsLogger {
  void log(AnalyticsEvent event);
}
