/*
 * Function that unwraps a RequestWrapper to the CommuteTrip it holds, ignoring the wrapper's mode,
 * so it neither checks nor changes whether the trip was accessed.
 */
package com.google.android.apps.gmm.directions.commute.frequenttrips;

import com.google.android.apps.gmm.directions.commute.schedule.CommuteTrip;
import com.google.common.base.Function;

/**
 * Extracts the {@link CommuteTrip} from a {@link RequestWrapper}.
 */
public final class TripExtractor implements Function<RequestWrapper, CommuteTrip> {

  public static final Function<RequestWrapper, CommuteTrip> INSTANCE = new TripExtractor();

  @Override
  public CommuteTrip apply(RequestWrapper request) {
    return request.model;
  }

  private TripExtractor() {
  }
}
