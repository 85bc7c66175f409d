/*
 * Groups shared, static log-event descriptors, each created once when the class is initialized and
 * reused by every reader. The private constructor means the class is only a namespace. Each
 * descriptor pairs a name string with a metric category. Each name string matches its field name,
 * with the first letter upper-cased.
 */
package com.google.android.apps.gmm.util.metrics;

/**
 * A list of performance-related metrics.
 */
public class PerformanceMetrics {

  // utility class
  private PerformanceMetrics() {}

  /**
   * Every event here belongs to MetricCategory.VECTOR_SERVING. The first two carry int values and the
   * rest are proto events.
   */
  public static final IntLogEvent percentAnimationFrames60Fps =
      new IntLogEvent("PercentAnimationFrames60Fps", MetricCategory.VECTOR_SERVING);
  
  /**
   * Must stay an IntLogEvent like the 60 Fps field above, since the class comment says the first
   * two events carry int values.
   */
  public static final IntLogEvent percentAnimationFrames30Fps =
      new IntLogEvent("PercentAnimationFrames30Fps", MetricCategory.VECTOR_SERVING);

  /**
   * From here on the descriptors are ProtoLogEvent rather than IntLogEvent.
   */
  public static final ProtoLogEvent shortAnimationTime =
      new ProtoLogEvent("ShortAnimationTime", MetricCategory.VECTOR_SERVING);

  public static final ProtoLogEvent shortAnimationViewportResolutionTime =
      new ProtoLogEvent("ShortAnimationViewportResolutionTime", MetricCategory.VECTOR_SERVING);

  public static final ProtoLogEvent shortAnimationViewportPoorness =
      new ProtoLogEvent("ShortAnimationViewportPoorness", MetricCategory.VECTOR_SERVING);

  public static final ProtoLogEvent shortActionViewportPoorness =
      new ProtoLogEvent("ShortActionViewportPoorness", MetricCategory.VECTOR_SERVING);

  public static final ProtoLogEvent viewportResolutionTimeWithNewDrawMode =
      new ProtoLogEvent("ViewportResolutionTimeWithNewDrawMode", MetricCategory.VECTOR_SERVING);
  
  public static final ProtoLogEvent viewportPoornessWithNewDrawMode =
      new ProtoLogEvent("ViewportPoornessWithNewDrawMode", MetricCategory.VECTOR_SERVING);
}
