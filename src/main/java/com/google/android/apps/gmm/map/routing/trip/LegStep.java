package com.google.android.apps.gmm.map.routing.trip;

import com.google.maps.routing2.TripLeg;

import javax.annotation.Nullable;

/** One leg of a {@link Route2}: the leg message that its trip holds in {@code legs}. */
public final class LegStep {

  public final TripLeg leg;

  /** Takes an element of a trip's {@code legs} list, which holds {@link TripLeg} messages. */
  public LegStep(Object leg) {
    if (leg == null) {
      throw new NullPointerException();
    }
    this.leg = (TripLeg) leg;
  }

  @Override
  public boolean equals(@Nullable Object other) {
    return other instanceof LegStep && ((LegStep) other).leg.equals(leg);
  }

  @Override
  public int hashCode() {
    return leg.hashCode();
  }
}
