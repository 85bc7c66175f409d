/*
 * Event session that drops added events and flushes nothing; MetricRegistry.newSession returns a
 * fresh one on each call.
 */
package com.google.android.apps.gmm.util.logging;

import com.google.android.apps.gmm.util.logging.api.EventSession;

final class NoopMetricBatch implements EventSession {
  NoopMetricBatch() {
  }

  @Override
  public final void addEvent(ClearcutTimingSession session) {
  }

  @Override
  public final void flush() {
  }
}
