package com.google.android.apps.gmm.util.logging.api;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder;
import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.android.apps.gmm.util.metrics.EventTag;
import com.google.android.apps.gmm.util.metrics.LogEvent;
import com.google.android.apps.gmm.util.metrics.ServiceName;

import javax.annotation.Nullable;

/**
 * The app's metrics and usage logs. Implementations write the first name of each group below; the
 * other names, which only callers use, hand on to it.
 */
public interface AnalyticsLogger {

  /** The counter, timer or event builder that logs the metric. */
  <CounterT, MetricT extends LogEvent<CounterT>> CounterT readCounter(MetricT metric);

  default <CounterT, MetricT extends LogEvent<CounterT>> CounterT readMetric(MetricT metric) {
    return readCounter(metric);
  }

  default <CounterT, MetricT extends LogEvent<CounterT>> CounterT getMetric(MetricT metric) {
    return readCounter(metric);
  }

  default <CounterT, MetricT extends LogEvent<CounterT>> CounterT get(MetricT metric) {
    return readCounter(metric);
  }

  default <CounterT, MetricT extends LogEvent<CounterT>> CounterT getCounter(MetricT metric) {
    return readCounter(metric);
  }

  default <CounterT, MetricT extends LogEvent<CounterT>> CounterT lookup(MetricT metric) {
    return readCounter(metric);
  }

  default <CounterT, MetricT extends LogEvent<CounterT>> CounterT getBuilder(MetricT metric) {
    return readCounter(metric);
  }

  default <CounterT, MetricT extends LogEvent<CounterT>> CounterT getEvent(MetricT metric) {
    return readCounter(metric);
  }

  default <CounterT, MetricT extends LogEvent<CounterT>> CounterT getSession(MetricT metric) {
    return readCounter(metric);
  }

  default <CounterT, MetricT extends LogEvent<CounterT>> CounterT getTimer(MetricT metric) {
    return readCounter(metric);
  }

  default <CounterT, MetricT extends LogEvent<CounterT>> CounterT getEventBuilder(MetricT metric) {
    return readCounter(metric);
  }

  default <CounterT, MetricT extends LogEvent<CounterT>> CounterT getTimingEvent(MetricT metric) {
    return readCounter(metric);
  }

  /** Lets the callback fill in the event that each of the tag's categories logs. */
  void dispatch(EventTag tag, EventCallback callback);

  default void onStartTrigger(EventTag tag, EventCallback callback) {
    dispatch(tag, callback);
  }

  default void logEvent(EventTag tag, EventCallback callback) {
    dispatch(tag, callback);
  }

  default void log(EventTag tag, EventCallback callback) {
    dispatch(tag, callback);
  }

  /** A new batch of timing sessions. */
  EventSession newSession();

  default EventSession createBatch() {
    return newSession();
  }

  /** Notes that the service started. */
  void addListener(ServiceName service);

  default void recordMetric(ServiceName service) {
    addListener(service);
  }

  default void onServiceCreated(ServiceName service) {
    addListener(service);
  }

  /** Notes that the service stopped. */
  void removeListener(ServiceName service);

  default void recordMetricIfAbsent(ServiceName service) {
    removeListener(service);
  }

  default void onServiceDestroyed(ServiceName service) {
    removeListener(service);
  }

  /** Sends the usage counters; force sends them even when none changed. */
  void logUsage(boolean force);

  default void setEnabled(boolean force) {
    logUsage(force);
  }

  /** Logs the default counters. */
  void logDefault();

  default void reset() {
    logDefault();
  }

  /** Logs the event that the builder holds, for the account. */
  void logAsync(@Nullable AccountId account, ParamsBuilder params, boolean highPriority);

  default void startSession(
      @Nullable AccountId account, ParamsBuilder params, boolean highPriority) {
    logAsync(account, params, highPriority);
  }

  /** Logs an encoded event for the account. */
  void logRaw(byte[] event, @Nullable AccountId account);

  default void submitBytes(byte[] event, @Nullable AccountId account) {
    logRaw(event, account);
  }
}
