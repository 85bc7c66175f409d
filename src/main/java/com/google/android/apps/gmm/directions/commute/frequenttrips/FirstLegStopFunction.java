package com.google.android.apps.gmm.directions.commute.frequenttrips;

import com.google.android.apps.gmm.directions.commute.schedule.CommuteRequest;
import com.google.android.apps.gmm.directions.commute.schedule.CommuteTrip;
import com.google.android.apps.gmm.directions.commute.schedule.DepartureTimeFunction;
import com.google.common.base.Optional;
import com.google.common.a.ao;

import java.util.Collections;
import java.util.List;

/**
 * A function that, given a {@link CommuteTrip}, maps the entry at index 1 of its first request
 * with {@link DepartureTimeFunction}, or returns absent when the trip has no requests.
 */
public final class FirstLegStopFunction implements ao {

  public static final ao INSTANCE = new FirstLegStopFunction();

  private FirstLegStopFunction() {}

  @Override
  public Object a(Object model) {
    // Read-only view over the trip's requests; nothing is copied. The input must be a CommuteTrip
    // itself, not a RequestWrapper.
    List<CommuteRequest> commuteRequests =
        Collections.unmodifiableList(((CommuteTrip) model).requests);

    // With no requests, a_2.a is returned and legs are never read. Otherwise only the first
    // request is used, at leg index 1.
    return commuteRequests.isEmpty()
        ? Optional.absent()
        : commuteRequests.get(0).legs.get(1).cachedItinerary.transform(DepartureTimeFunction.INSTANCE);
  }
}
