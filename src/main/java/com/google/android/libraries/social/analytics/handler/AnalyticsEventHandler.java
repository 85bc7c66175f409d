package com.google.android.libraries.social.analytics.handler;

import com.google.android.libraries.social.analytics.AnalyticsEvent;

/** Receives logged events; returns whether it handled the event. */
public interface AnalyticsEventHandler {
  boolean handleEvent(AnalyticsEvent event);
}
