package com.google.android.apps.gmm.util.logging;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder;
import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.android.apps.gmm.util.logging.api.AnalyticsLogger;
import com.google.android.apps.gmm.util.logging.api.EventCallback;
import com.google.android.apps.gmm.util.logging.api.EventSession;
import com.google.android.apps.gmm.util.metrics.EventTag;
import com.google.android.apps.gmm.util.metrics.LogEvent;
import com.google.android.apps.gmm.util.metrics.MetricCategory;
import com.google.android.apps.gmm.util.metrics.ServiceName;

import java.util.EnumMap;
import java.util.Map;

/**
 * Satisfies several analytics logger interfaces without sending anything. Every logging, dispatch
 * and listener method is empty. The only working paths are readCounter, which hands the metric an
 * empty ClearcutClient for its category, and newSession, which returns a batch that ignores its
 * input.
 */
public final class MetricRegistry implements AnalyticsLogger,
    com.google.android.apps.gmm.util.logging.analytics.AnalyticsLogger,
    com.google.android.apps.gmm.util.metrics.api.AnalyticsLogger,
    com.google.android.apps.gmm.util.analytics.api.AnalyticsLogger {
  /**
   * Holds one client per MetricCategory; the constructor fills it for every constant.
   */
  private final Map<MetricCategory, ClearcutClient> counters;

  @f.b.a_2
  public MetricRegistry() {
    this.counters = new EnumMap<>(MetricCategory.class);
    MetricCategory[] values = MetricCategory.values();
    int i = 0;
    int length = values.length;
    // Each category gets its own client with no Clearcut client behind it, so a lookup by any
    // non-null category finds an entry.
    while (i < length) {
      this.counters.put(values[i], new ClearcutClient());
      i++;
    }
  }

  @Override
  public final void logUsage(boolean isEnabled) {
  }

  @Override
  public final void logDefault() {
  }

  @Override
  public final void logAsync(@f.a.a_2 AccountId accountId, ParamsBuilder paramsBuilder, boolean isForegroundSession) {
  }

  @Override
  public final void dispatch(EventTag value, EventCallback callback) {
  }

  @Override
  public final void addListener(ServiceName periodicMetric) {
  }

  @Override
  public final void removeListener(ServiceName periodicMetric) {
  }

  @Override
  public final void logRaw(byte[] bytes, @f.a.a_2 AccountId accountId) {
  }

  @Override
  public final <CounterT, MetricT extends LogEvent<CounterT>> CounterT readCounter(MetricT metric) {
    MetricCategory category = metric.category;
    ClearcutClient client = this.counters.get(category);
    // EnumMap.get returns null here only for a null category, because every constant was added;
    // that case throws.
    if (client == null) {
      throw new NullPointerException();
    } else {
      return metric.read(client);
    }
  }

  @Override
  public final EventSession newSession() {
    return new NoopMetricBatch();
  }
}
