package com.google.android.apps.gmm.directions.commute.frequenttrips;

import com.google.android.apps.gmm.directions.commute.schedule.CommuteRequest;
import com.google.android.apps.gmm.directions.commute.schedule.CommuteTrip;
import com.google.android.apps.gmm.directions.commute.data.schedule.LegPair;
import com.google.android.apps.gmm.directions.commute.schedule.OptionalTripFunction;
import com.google.android.apps.gmm.directions.commute.schedule.Response;
import com.google.common.base.Optional;
import com.google.common.a.ao;

import java.util.Collections;
import java.util.List;

/**
 * A function that looks up the response stored for the pair of the first two requests and maps it
 * with {@link OptionalTripFunction}; absent when there is no such pair or response.
 */
public final class LegPairTimeLookupAlt implements ao {
  public static final ao INSTANCE = new LegPairTimeLookupAlt();

  private LegPairTimeLookupAlt() {}

  @Override
  public Object a(Object input) {
    // The input must be a RequestWrapper; a bare CommuteTrip fails this cast with
    // ClassCastException.
    CommuteTrip commuteTrip = ((RequestWrapper) input).model;
    List<CommuteRequest> commuteRequests = Collections.unmodifiableList(commuteTrip.requests);
    Optional response;
    // Two requests are needed to form a pair. With fewer, get(1) is never reached and the result
    // starts from a_2.a.
    if (commuteRequests.size() >= 2) {
      // The key is the first request's place nickname, then the second's. Requests past index 1
      // play no part in the lookup.
      Response found = commuteTrip.responses.get(
          new LegPair(commuteRequests.get(0).request.nickname,
              commuteRequests.get(1).request.nickname));
      // A null from the map and a short request list both lead to a_2.a.
      response = found != null ? Optional.of(found) : Optional.absent();
    } else {
      response = Optional.absent();
    }

    return response.transform(OptionalTripFunction.INSTANCE).or((Object) Optional.absent());
  }
}
