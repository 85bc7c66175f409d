package com.google.android.apps.gmm.transit.go.trip;

import javax.annotation.Nullable;

/**
 * Where a transit trip stands on its route: the segment being followed, how far along it and how
 * late. Trip delegates (scheduled, recurring, ride, stop-only) and the guidance outcomes are kinds
 * of it.
 */
public interface RouteState {
  /** The segment of the route being followed now. */
  TransitSegment getSegment();

  /** The index of the current step in the route. */
  int getStepIndex();

  /** How far into the current segment the trip is. */
  org.b.a.ag getOffset();

  /** How late the trip runs against its schedule, or null when no real-time data is known. */
  @Nullable
  org.b.a.ag getDelay();

  /** Whether the route has been followed to its end. */
  boolean isComplete();

  /** A short text that describes this state, published with it. */
  String summary();
}
