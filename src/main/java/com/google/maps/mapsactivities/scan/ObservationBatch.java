package com.google.maps.mapsactivities.scan;

import com.google.common.base.Optional;

/**
 * A batch of observations from a single device.
 *
 * @param <P> The self referential node type.
 * @param <L> The type of observation stored in the layer.
 */
public interface ObservationBatch<P extends ObservationNode<P, L>, L extends Observation<L>> {
  /**
   * Pairs this batch with its parent.
   *
   * @param observation The parent.
   * @return An {@link ObservationNode} that wraps this batch and its parent.
   */
  P withParent(Optional<L> observation);

  /** Returns an identifier for the device that this batch was generated from. */
  @f.a.a_2
  public String getDeviceId();

  /** Returns the start time in nanos. */
  public long getStartNanos();

  /** Returns the end time in nanos. */
  public long getEndNanos();

  /** Returns the duration in nanos. */
  public long getDurationNanos();
}
