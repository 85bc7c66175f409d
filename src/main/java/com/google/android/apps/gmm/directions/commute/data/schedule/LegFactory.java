package com.google.android.apps.gmm.directions.commute.data.schedule;

import com.google.android.apps.gmm.directions.commute.schedule.Response;
import com.google.maps.proto.Trip2;

/** Creates the {@link Response} that holds the stored route of one leg pair. */
public final class LegFactory {
  @f.b.a_2
  public LegFactory() {}

  public final Response create(Trip2 trip) {
    if (trip == null) {
      throw new NullPointerException(
          "@AutoFactory method argument is null but is not marked @Nullable. Argument index: 1");
    }
    return new Response(trip);
  }
}
