package com.google.android.libraries.social.autocomplete;

import com.google.common.a.ck;
import com.google.common.a.da;

import java.util.concurrent.TimeUnit;

/**
 * Reports latencies and results to an {@link AutocompleteLogger} sink.
 */
public final class MetricsReporter {

  public final AutocompleteLogger logger;
  public final da ticker;

  /** Creates a MetricsReporter. */
  public MetricsReporter(AutocompleteLogger logger, da ticker) {
    this.logger = logger;
    this.ticker = ticker;
  }

  /** Creates and starts a new stopwatch. */
  public ck startStopwatch() {
    ck stopwatch = new ck(ticker);
    if (stopwatch.b) {
      throw new IllegalStateException("This stopwatch is already running.");
    }
    stopwatch.b = true;
    stopwatch.c = stopwatch.d.a();
    return stopwatch;
  }

  /**
   * Logs the elapsed time of a stopwatch in microseconds.
   *
   * @param stopwatch running timer, or null.
   */
  public void logLatency(int ordinal, int cookie, @f.a.a_2 ck stopwatch) {
    logger.logLatency(
        ordinal,
        cookie,
        stopwatch != null
            ? TimeUnit.MICROSECONDS.convert(
                stopwatch.b(), TimeUnit.NANOSECONDS)
            : null);
  }

  /** Logs a result with its metadata. */
  public void logResult(
      int ordinal,
      int cookie,
      ResultMetadata metadata) {
    logger.logResult(
        ordinal,
        cookie,
        metadata.getStopwatch() != null ? TimeUnit.MICROSECONDS.convert(
                metadata.getStopwatch().b(), TimeUnit.NANOSECONDS)
            : null,
        metadata.getCount(),
        metadata.getCacheState(),
        metadata.getDiskState(),
        metadata.getSource());
  }
}
