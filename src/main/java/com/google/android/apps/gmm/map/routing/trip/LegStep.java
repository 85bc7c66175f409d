package com.google.android.apps.gmm.map.routing.trip;

import com.google.maps.routing2.TripLeg;
import com.google.maps.routing2.TripStep;

import javax.annotation.Nullable;

/** One leg of a {@link Route2}: the leg message that its trip holds in {@code legs}. */
public final class LegStep {

  public final TripLeg leg;

  /** One info for each step of the leg, in the leg's order. */
  private final TransitInfo[] stepInfos;

  /** Takes an element of a trip's {@code legs} list, which holds {@link TripLeg} messages. */
  public LegStep(Object leg) {
    if (leg == null) {
      throw new NullPointerException();
    }
    this.leg = (TripLeg) leg;
    this.stepInfos = new TransitInfo[this.leg.steps.size()];
    for (int i = 0; i < stepInfos.length; i++) {
      stepInfos[i] = new TransitInfo(i, (TripStep) this.leg.steps.get(i));
    }
  }

  /** The info of the leg's step at {@code index}; the same object on every call. */
  public TransitInfo getTransitInfo(int index) {
    return stepInfos[index];
  }

  /** Same as {@link #getTransitInfo}. */
  public TransitInfo getStep(int index) {
    return getTransitInfo(index);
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
