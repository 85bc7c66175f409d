package com.google.android.apps.gmm.directions.commute.frequenttrips;

import com.google.android.apps.gmm.directions.commute.schedule.CommuteTrip;
import com.google.common.base.Function;

/**
 * Wraps a {@link CommuteTrip} into a {@link RequestWrapper} marked with {@link Mode#EXISTING}.
 */
final class PendingTripWrapper implements Function<CommuteTrip, RequestWrapper> {

  public static final Function<CommuteTrip, RequestWrapper> INSTANCE = new PendingTripWrapper();

  @Override
  public RequestWrapper apply(CommuteTrip trip) {
    // This gives the same result as DefaultTripWrapper, so both trips start as EXISTING whichever
    // wrapper is used.
    return new RequestWrapper(Mode.EXISTING, trip);
  }

  private PendingTripWrapper() {
  }
}
