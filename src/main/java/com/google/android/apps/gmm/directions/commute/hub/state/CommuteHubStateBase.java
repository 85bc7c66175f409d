package com.google.android.apps.gmm.directions.commute.hub.state;

import com.google.ag.br;
import com.google.ag.dp;
import com.google.android.apps.gmm.personalplaces.corpus.PersonalPlace;
import com.google.android.apps.gmm.shared.util.proto.SerializableProto;
import com.google.common.base.Objects;
import com.google.maps.proto.TravelMode;
import com.google.maps.proto.TripDuration;

import java.io.Serializable;
import java.util.Arrays;

import javax.annotation.Nullable;

/**
 * Base implementation of Hub state.
 */
public abstract class CommuteHubStateBase implements Serializable {

  /** Returns the user's home, or null if home is not set/synced. */
  @Nullable
  public abstract PersonalPlace getHome();

  /** Returns the user's work, or null if work is not set/synced. */
  @Nullable
  public abstract PersonalPlace getWork();

  /** Returns the {@link TravelMode} of the hub state. */
  public abstract TravelMode getTravelMode();

  /** Returns the travel time of the place, read from its stored proto when present. */
  private static long getTravelTimeMillis(PersonalPlace place) {
    // The stored proto takes priority. The plain millisecond field is used only when no proto is
    // stored.
    SerializableProto<TripDuration> travelTime = place.travelTime;
    if (travelTime == null) {
      return place.travelTimeMillis;
    }
    // The proto is parsed again on every call, including from hashCode. A null parse result
    // throws.
    TripDuration tripDuration =
        travelTime.parseValue((dp) TripDuration.DEFAULT_INSTANCE.a(br.d, null), TripDuration.DEFAULT_INSTANCE);
    if (tripDuration == null) {
      throw new NullPointerException();
    }
    return tripDuration.durationMillis;
  }

  /** Simple test for location equality. */
  private static boolean isSameLocation(
      @Nullable PersonalPlace firstPlace,
      @Nullable PersonalPlace secondPlace) {

    // This covers both places being null as well as places that PersonalPlace.equals already
    // matches.
    if (Objects.equal(firstPlace, secondPlace)) {
      return true;
    } else if (firstPlace == null || secondPlace == null) {
      return false;
    }

    long firstTravelTimeMillis = getTravelTimeMillis(firstPlace);

    long secondTravelTimeMillis = getTravelTimeMillis(secondPlace);

    // Otherwise the places match only if travel time, lat/lng and name all match.
    return firstTravelTimeMillis == secondTravelTimeMillis
           && Objects.equal(firstPlace.getLatLng(), secondPlace.getLatLng())
           && Objects.equal(firstPlace.getName(), secondPlace.getName());
  }

  @Override
  public final boolean equals(@Nullable Object o) {
    // A null argument fails this check, so the result is false. Subclass type is ignored, so any
    // two implementations can be equal.
    if (!(o instanceof CommuteHubStateBase)) {
      return false;
    }

    CommuteHubStateBase other = (CommuteHubStateBase) o;

    return getTravelMode() == other.getTravelMode()
           && isSameLocation(getHome(), other.getHome())
           && isSameLocation(getWork(), other.getWork());
  }

  @Override
  public final int hashCode() {
    PersonalPlace home = getHome();
    PersonalPlace work = getWork();

    // Only travel mode, travel time and lat/lng are hashed. Name is left out, and a null place
    // contributes nulls. Any field added here must also be compared in equals.
    return Arrays
        .hashCode(new Object[] {
            getTravelMode(),
            home == null ? null : getTravelTimeMillis(home),
            home == null ? null : home.getLatLng(),
            work == null ? null : getTravelTimeMillis(work),
            work == null ? null : work.getLatLng()});
  }
}
