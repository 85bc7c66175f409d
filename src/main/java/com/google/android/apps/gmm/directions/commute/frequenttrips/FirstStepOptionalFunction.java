package com.google.android.apps.gmm.directions.commute.frequenttrips;

import com.google.android.apps.gmm.directions.commute.schedule.ArrivalTimeFunction;
import com.google.android.apps.gmm.directions.commute.schedule.CommuteRequest;
import com.google.android.apps.gmm.directions.commute.schedule.CommuteTrip;
import com.google.common.base.Optional;
import com.google.common.a.ao;
import com.google.common.c.gu;

import java.util.Collections;
import java.util.List;

/**
 * A function that, given a {@link CommuteTrip}, maps the first entry of the request picked by
 * {@link gu#a} with {@link ArrivalTimeFunction}, or returns absent when the trip has no requests.
 */
public final class FirstStepOptionalFunction implements ao {

  public static final ao INSTANCE = new FirstStepOptionalFunction();

  private FirstStepOptionalFunction() {}

  @Override
  public Object a(Object model) {
    // Read-only view over the trip's requests; nothing is copied. The input must be a CommuteTrip,
    // not a RequestWrapper.
    List<CommuteRequest> commuteRequests =
        Collections.unmodifiableList(((CommuteTrip) model).requests);

    // The empty check runs first, so gu.a only ever receives at least one request. Leg index 0
    // of the picked request is then mapped.
    return commuteRequests.isEmpty()
        ? Optional.absent()
        : gu.a(commuteRequests)
            .legs
            .get(0)
            .cachedItinerary
            .transform(ArrivalTimeFunction.INSTANCE);
  }
}
