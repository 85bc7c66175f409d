package com.google.android.apps.gmm.util.metrics.events;

import com.google.android.apps.gmm.util.metrics.MetricCategory;
import com.google.android.apps.gmm.util.metrics.RawLogEvent;

/**
 * The timings of the user's interactions: each read opens a new timing session, from which the
 * timing state starts its timer.
 */
public final class ClearcutEvent {

  /** Time from a user action until its result shows. */
  public static final RawLogEvent UE_TIMING =
      new RawLogEvent("UeTiming", MetricCategory.PERFORMANCE);

  /** Time the map takes to render a frame. */
  public static final RawLogEvent RENDER_TIMING =
      new RawLogEvent("RenderTiming", MetricCategory.PERFORMANCE);

  /** Time from an input event until it is handled. */
  public static final RawLogEvent INPUT_TIMING =
      new RawLogEvent("InputTiming", MetricCategory.PERFORMANCE);

  private ClearcutEvent() {}
}
