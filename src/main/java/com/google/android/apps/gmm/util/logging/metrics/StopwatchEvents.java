/*
 * Defines one StopwatchLogEvent per placemark display type, each in MetricCategory.MAP. Every key
 * has the form Placemark plus the type plus DisplayTime.
 */
package com.google.android.apps.gmm.util.logging.metrics;

import com.google.android.apps.gmm.util.metrics.MetricCategory;
import com.google.android.apps.gmm.util.metrics.StopwatchLogEvent;

/** Timers for showing placemarks of each display type, as the placemark filter selects them. */
public final class StopwatchEvents {
  /**
   * NONE has its own stopwatch too, keyed PlacemarkNoneDisplayTime, separate from the six typed
   * ones.
   */
  public static final StopwatchLogEvent NONE =
      new StopwatchLogEvent("PlacemarkNoneDisplayTime", MetricCategory.MAP);
  public static final StopwatchLogEvent PLACE =
      new StopwatchLogEvent("PlacemarkPlaceDisplayTime", MetricCategory.MAP);
  public static final StopwatchLogEvent ROUTE =
      new StopwatchLogEvent("PlacemarkRouteDisplayTime", MetricCategory.MAP);
  public static final StopwatchLogEvent TRANSIT =
      new StopwatchLogEvent("PlacemarkTransitDisplayTime", MetricCategory.MAP);
  public static final StopwatchLogEvent TRAFFIC =
      new StopwatchLogEvent("PlacemarkTrafficDisplayTime", MetricCategory.MAP);
  public static final StopwatchLogEvent SATELLITE =
      new StopwatchLogEvent("PlacemarkSatelliteDisplayTime", MetricCategory.MAP);
  public static final StopwatchLogEvent TERRAIN =
      new StopwatchLogEvent("PlacemarkTerrainDisplayTime", MetricCategory.MAP);

  /**
   * The constructor is private, so the class is never instantiated; use its fields statically.
   */
  private StopwatchEvents() {}
}
