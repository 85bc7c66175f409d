/*
 * Immutable PlaceTimeline value holding an en of PlaceVisit from getVisits and an Optional
 * UserAtThisPlace from getTopCandidate. The constructor rejects null for both, so a missing
 * candidate must be passed as Optional.absent(). Equality and hashing combine both parts.
 */
package com.google.android.apps.gmm.place.timeline.engine;

import com.google.common.base.Optional;
import com.google.common.c.en;
import com.google.maps.proto.UserAtThisPlace;
import com.google.maps.proto.PlaceVisit;

final class AutoValue_LatestHistory extends PlaceTimeline {

  private final en<PlaceVisit> visits;
  private final Optional<UserAtThisPlace> userAtThisPlaceWithoutToken;

  AutoValue_LatestHistory(
      en<PlaceVisit> visits,
      Optional<UserAtThisPlace> userAtThisPlaceWithoutToken) {
    // Null checks run in parameter order, so when both arguments are null the message names
    // visits.
    if (visits == null) {
      throw new NullPointerException("Null visits");
    }
    this.visits = visits;
    if (userAtThisPlaceWithoutToken == null) {
      throw new NullPointerException("Null userAtThisPlaceWithoutToken");
    }
    this.userAtThisPlaceWithoutToken = userAtThisPlaceWithoutToken;
  }

  @Override
  en<PlaceVisit> getVisits() {
    return visits;
  }

  @Override
  Optional<UserAtThisPlace> getTopCandidate() {
    return userAtThisPlaceWithoutToken;
  }

  @Override
  public String toString() {
    return "LatestHistory{"
        + "visits=" + visits + ", "
        + "userAtThisPlaceWithoutToken=" + userAtThisPlaceWithoutToken
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PlaceTimeline) {
      PlaceTimeline that = (PlaceTimeline) o;
      // Guava Optional treats two absent values as equal, so two timelines with equal visits and
      // no candidate compare equal.
      return this.visits.equals(that.getVisits())
          && this.userAtThisPlaceWithoutToken.equals(that.getTopCandidate());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.visits.hashCode();
    h *= 1000003;
    h ^= this.userAtThisPlaceWithoutToken.hashCode();
    return h;
  }

}
