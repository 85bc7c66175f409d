package com.google.android.apps.gmm.mapsactivity.instant;

import com.google.common.base.Optional;

/**
 * Metrics about a calculated timeline segment.
 */
public abstract class TimelineMetrics {

  /**
   * @return a constant value indicating the type of the segment.
   */
  public abstract int getSegmentType();

  /**
   * @return the start of the segment in milliseconds.
   */
  public abstract long getStartMillis();

  /**
   * @return the end of the segment in milliseconds.
   */
  public abstract long getEndMillis();

  /**
   * @return an optional sample time in milliseconds.
   */
  public abstract Optional<Long> getSampleTime();

  /**
   * @return true if the segment is a stop.
   */
  public abstract boolean isStop();

  /**
   * @return true if this segment has been treated as confident.
   */
  public abstract boolean isConfident();

}
