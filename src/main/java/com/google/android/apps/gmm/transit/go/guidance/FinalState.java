/*
 * Final guidance state, bound to the END segment. Its outcome is a TripInfo built once from that
 * segment in the constructor, and it refuses to match route steps.
 */
package com.google.android.apps.gmm.transit.go.guidance;

import com.google.android.apps.gmm.map.routing.trip.RouteStep;
import com.google.android.apps.gmm.transit.go.trip.RouteState;
import com.google.android.apps.gmm.transit.go.trip.TransitSegment;
import com.google.android.apps.gmm.transit.go.model.TripInfo;
import com.google.common.a.ca;

/**
 * Represents the state of the system after the trip finished. It cannot compare steps.
 */
public final class FinalState extends RouteStateBase {
  private final TripInfo tripInfo;

  FinalState(ca<GuidanceState> listener) {
    super(listener, TransitSegment.END);
    tripInfo = TripInfo.create(this.travelStep);
  }

  @Override
  protected final int compareStep(RouteStep step) {
    // Callers must not ask this state to match a step. Any call throws instead of returning a
    // comparison value.
    throw new UnsupportedOperationException("Cannot compare step");
  }

  @Override
  protected final RouteState getOutcome() {
    return tripInfo;
  }
}
