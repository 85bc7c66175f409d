/*
 * Log event carrying three integers in a nested Metrics message. After the base class fills the
 * event, minValue goes to failures (bit 2), maxValue to count (bit 4) and kindCode to status (bit
 * 8). The built Metrics is then attached with LogEvent bit 2048.
 */
package com.google.android.apps.gmm.ai.logging;

import com.google.ag.br;
import com.google.android.libraries.time.Clock;
import com.google.common.logging.proto.LogEvent;
import com.google.common.logging.proto.LogEventBuilder;
import com.google.common.logging.proto.Metrics;
import com.google.common.logging.proto.MetricsBuilder;

public final class TripleIntEvent extends BaseLogEvent {

  private final int minValue;
  private final int kindCode;
  private final int maxValue;

  @Override
  protected final synchronized void populateEvent(LogEventBuilder event) {
    super.populateEvent(event);
    MetricsBuilder metricsBuilder = (MetricsBuilder) Metrics.DEFAULT_INSTANCE.a(br.e, null);
    int value = this.minValue;
    metricsBuilder.G();
    final Metrics minMetrics = (Metrics) metricsBuilder.b_3;
    minMetrics.total |= 2;
    minMetrics.failures = value;
    int value2 = this.maxValue;
    metricsBuilder.G();
    final Metrics maxMetrics = (Metrics) metricsBuilder.b_3;
    maxMetrics.total |= 4;
    maxMetrics.count = value2;
    int kindCode = this.kindCode;
    metricsBuilder.G();
    final Metrics kindMetrics = (Metrics) metricsBuilder.b_3;
    // A kindCode of zero throws NullPointerException, so callers must pass a non-zero code; the
    // check runs each time the event is populated, not in the constructor.
    if (kindCode == 0) {
      throw new NullPointerException();
    }
    kindMetrics.total |= 8;
    if (kindCode == 0) {
      throw null;
    }
    kindMetrics.status = kindCode;
    event.G();
    final LogEvent logEvent = (LogEvent) event.b_3;
    logEvent.metrics = (Metrics) metricsBuilder.L();
    logEvent.bitField0 |= 2048;
  }

  /**
   * Parameters come in the order clock, min, max, kind, which differs from the order the fields
   * are declared in.
   */
  public TripleIntEvent(Clock clock, int minValue, int maxValue, int kindCode) {
    super(clock);
    this.minValue = minValue;
    this.maxValue = maxValue;
    this.kindCode = kindCode;
  }
}
