/*
 * Declares the directions metric events as shared constants under MetricCategory.DIRECTIONS, all
 * built when the class is first initialized. Timings are RawLogEvents or ProtoLogEvents plus one
 * StopwatchLogEvent, transit-status selections are IntLogEvents, and fetch timeouts are a
 * StringLogEvent. Each name string is the field name with its first letter upper-cased.
 */
package com.google.android.apps.gmm.util.metrics;

/**
 * Metrics for directions.
 */
public final class DirectionsMetrics {

  public static final RawLogEvent directionsOfflineSearchAlongRouteTime =
      new RawLogEvent("DirectionsOfflineSearchAlongRouteTime", MetricCategory.DIRECTIONS);

  public static final RawLogEvent directionsOnlineSearchAlongRouteTime =
      new RawLogEvent("DirectionsOnlineSearchAlongRouteTime", MetricCategory.DIRECTIONS);

  /**
   * This and the next five fields are six ProtoLogEvents named for parts of a directions RPC,
   * declared in alphabetical order of name rather than grouped any other way.
   */
  public static final ProtoLogEvent directionsRpcLocationRequirementTimeMillis =
      new ProtoLogEvent("DirectionsRpcLocationRequirementTimeMillis", MetricCategory.DIRECTIONS);

  public static final ProtoLogEvent directionsRpcReadFromWireTimeMillis =
      new ProtoLogEvent("DirectionsRpcReadFromWireTimeMillis", MetricCategory.DIRECTIONS);

  public static final ProtoLogEvent directionsRpcRequirementsFulfillmentTimeMillis =
      new ProtoLogEvent("DirectionsRpcRequirementsFulfillmentTimeMillis", MetricCategory.DIRECTIONS);

  public static final ProtoLogEvent directionsRpcServerFulfillmentTimeMillis =
      new ProtoLogEvent("DirectionsRpcServerFulfillmentTimeMillis", MetricCategory.DIRECTIONS);

  public static final ProtoLogEvent directionsRpcTransmissionTimeMillis =
      new ProtoLogEvent("DirectionsRpcTransmissionTimeMillis", MetricCategory.DIRECTIONS);

  public static final ProtoLogEvent directionsRpcWriteToWireTimeMillis =
      new ProtoLogEvent("DirectionsRpcWriteToWireTimeMillis", MetricCategory.DIRECTIONS);

  /**
   * Failed and no-results outcomes each get their own RawLogEvent, separate from the offline and
   * online search-along-route timings above.
   */
  public static final RawLogEvent directionsSearchAlongRouteTimeFailed =
      new RawLogEvent("DirectionsSearchAlongRouteTimeFailed", MetricCategory.DIRECTIONS);

  public static final RawLogEvent directionsSearchAlongRouteTimeNoResults =
      new RawLogEvent("DirectionsSearchAlongRouteTimeNoResults", MetricCategory.DIRECTIONS);

  public static final RawLogEvent directionsFetchTimeUserWaitTime =
      new RawLogEvent("DirectionsFetchTimeUserWaitTime", MetricCategory.DIRECTIONS);

  /**
   * Offline and online fetch and UI times are separate RawLogEvents; only the offline saved time
   * is a ProtoLogEvent.
   */
  public static final RawLogEvent offlineDirectionsFetchTime =
      new RawLogEvent("OfflineDirectionsFetchTime", MetricCategory.DIRECTIONS);

  public static final ProtoLogEvent offlineDirectionsSavedTime =
      new ProtoLogEvent("OfflineDirectionsSavedTime", MetricCategory.DIRECTIONS);

  public static final RawLogEvent onlineDirectionsFetchTime =
      new RawLogEvent("OnlineDirectionsFetchTime", MetricCategory.DIRECTIONS);

  /**
   * This is the only StringLogEvent in this class.
   */
  public static final StringLogEvent onlineDirectionsFetchTimeouts =
      new StringLogEvent("OnlineDirectionsFetchTimeouts", MetricCategory.DIRECTIONS);

  public static final RawLogEvent offlineDirectionsUiTime =
      new RawLogEvent("OfflineDirectionsUiTime", MetricCategory.DIRECTIONS);

  public static final RawLogEvent onlineDirectionsUiTime =
      new RawLogEvent("OnlineDirectionsUiTime", MetricCategory.DIRECTIONS);

  /**
   * There are two IntLogEvents for transit-status notification line selection, one holding a count
   * and one a percent.
   */
  public static final IntLogEvent transitStatusNotificationSelectedLineCount =
      new IntLogEvent("TransitStatusNotificationSelectedLineCount", MetricCategory.DIRECTIONS);

  public static final IntLogEvent transitStatusNotificationSelectedLinePercent =
      new IntLogEvent("TransitStatusNotificationSelectedLinePercent", MetricCategory.DIRECTIONS);

  /**
   * This is the only StopwatchLogEvent in this class.
   */
  public static final StopwatchLogEvent directionsZeroSuggestResultsLoadingTime =
      new StopwatchLogEvent("DirectionsZeroSuggestResultsLoadingTime", MetricCategory.DIRECTIONS);
}
