package com.google.android.libraries.social.autocomplete;

/**
 * Logging sink used by {@link MetricsReporter}.
 */
public interface AutocompleteLogger {

  /**
   * Logs a single event.
   *
   * @param ordinal denotes the event.
   */
  void logEvent(int ordinal);

  /**
   * Logs a single error.
   *
   * @param component the log key of the part that failed.
   * @param errorKind the log key of the error.
   */
  void logError(String component, String errorKind);

  /**
   * Logs a latency.
   *
   * @param startUs elapsed time in microseconds, or null.
   */
  void logLatency(int ordinal, int cookie, @f.a.a_2 Long startUs);

  /**
   * Logs a single named count.
   *
   * @param count indicates the count of this occurrence.
   */
  void logNamedCount(String ordinalName, @f.a.a_2 Integer count);

  /**
   * Logs a single named string value.
   */
  void logNamedString(String descriptionName, String value);

  /**
   * Logs a single timing value.
   *
   * @param timeStamp indicates the value of elapsed time measured.
   */
  void logTiming(String ordinal, long timeStamp);

  /**
   * Logs a result.
   *
   * @param requestLatencyUs elapsed time in microseconds, or null.
   * @param cacheStatusAtQuery cache status at the time of query.
   * @param cacheStatusAtResult cache status at the time of receiving result.
   */
  void logResult(
      int ordinals,
      int resultIndex,
      @f.a.a_2 Long requestLatencyUs,
      @f.a.a_2 Integer responseLatencyUs,
      CacheState cacheStatusAtQuery,
      CacheState cacheStatusAtResult,
      Source source);
}
