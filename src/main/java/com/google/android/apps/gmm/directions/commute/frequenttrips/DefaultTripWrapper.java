package com.google.android.apps.gmm.directions.commute.frequenttrips;

import com.google.android.apps.gmm.directions.commute.schedule.CommuteTrip;
import com.google.common.base.Function;

/**
 * Wraps a {@link CommuteTrip} into a {@link RequestWrapper} marked with {@link Mode#EXISTING}.
 */
final class DefaultTripWrapper implements Function<CommuteTrip, RequestWrapper> {

  public static final Function<CommuteTrip, RequestWrapper> INSTANCE = new DefaultTripWrapper();

  @Override
  public RequestWrapper apply(CommuteTrip trip) {
    // This gives the same result as PendingTripWrapper, so both trips start as EXISTING whichever
    // wrapper is used.
    return new RequestWrapper(Mode.EXISTING, trip);
  }

  private DefaultTripWrapper() {
  }
}
