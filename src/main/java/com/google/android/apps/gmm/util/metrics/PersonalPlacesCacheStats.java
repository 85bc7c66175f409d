package com.google.android.apps.gmm.util.metrics;

/**
 * Stats that focus on the personal places cache.
 */
public final class PersonalPlacesCacheStats {

  /**
   * Event for tracking total reads from the personal places cache.
   */
  public static final StringLogEvent personalPlacesCacheReads =
      new StringLogEvent("PersonalPlacesCacheReads", MetricCategory.PERSONAL_PLACES_CACHE);

  /**
   * Event for tracking total writes to the personal places cache.
   */
  public static final StringLogEvent personalPlacesCacheWrites =
      new StringLogEvent("PersonalPlacesCacheWrites", MetricCategory.PERSONAL_PLACES_CACHE);

  /**
   * Event for tracking total cache loads for the personal places cache.
   */
  public static final StringLogEvent personalPlacesCacheLoads =
      new StringLogEvent("PersonalPlacesCacheLoads", MetricCategory.PERSONAL_PLACES_CACHE);

  /**
   * Event for tracking total cache evictions for the personal places cache.
   */
  public static final StringLogEvent personalPlacesCacheEvictions =
      new StringLogEvent("PersonalPlacesCacheEvictions", MetricCategory.PERSONAL_PLACES_CACHE);

  /**
   * Event for tracking total cache trims for the personal places cache.
   */
  public static final StringLogEvent personalPlacesCacheTrims =
      new StringLogEvent("PersonalPlacesCacheTrims", MetricCategory.PERSONAL_PLACES_CACHE);

  /**
   * Event for tracking average cache load time for the personal places cache.
   **/
  public static final RawLogEvent personalPlacesCacheAverageLoadTime =
      new RawLogEvent("PersonalPlacesCacheAverageLoadTime", MetricCategory.PERSONAL_PLACES_CACHE);

  /**
   * Event for counting how many times the personal places cache was accessed when not ready.
   **/
  public static final IntLogEvent personalPlacesCacheNotReadyAccess =
      new IntLogEvent("PersonalPlacesCacheNotReadyAccess", MetricCategory.PERSONAL_PLACES_CACHE);

}
