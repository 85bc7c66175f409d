package com.google.maps.mapsactivities.scan;

import com.google.common.base.Optional;

import java.util.List;

/**
 * A node holding an optional {@link Observation} and a list of child observations.
 *
 * @param <P> The self referential node type.
 * @param <L> The type of observation stored in the layer.
 */
public interface ObservationNode<P extends ObservationNode<P, L>, L extends Observation<L>> {
  /** Returns the timestamp of this node in nanos. */
  public long getTimestampNanos();

  /** Copies the metadata of this node but with the observation replaced with the provided value. */
  P withObservation(L root);

  /** Copies the metadata of this node but with the children replaced with the provided list. */
  P withObservations(Iterable<L> children);

  /** Returns the latency of this node in nanoseconds. */
  public long getLatencyNanos();

  /** Returns the observation associated with this node, if any. */
  Optional<L> getObservation();

  /** Returns the child observations of this node. */
  List<L> getChildren();

  /** Copies the metadata of this node but with no children. */
  P withoutChildren();
}
