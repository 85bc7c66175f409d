/*
 * Immutable value that pairs a required list of visits with an optional user presence. It is
 * compared, hashed and printed by those two values.
 */
package com.google.android.apps.gmm.base.placedata;

import com.google.common.c.en;
import com.google.maps.proto.PlaceVisit;
import com.google.maps.proto.UserPresence;

/**
 * Value class implementing {@link PlaceVisits}.
 */
public final class VisitsWithUserAtThisPlace extends PlaceVisits {

  private final en<PlaceVisit> visits;
  private final UserPresence userAtThisPlace;

  public VisitsWithUserAtThisPlace(
      en<PlaceVisit> visits,
      @f.a.a_2 UserPresence userAtThisPlace) {
    // A null visits list is rejected here, so equals and hashCode can call methods on visits
    // without a null check.
    if (visits == null) {
      throw new NullPointerException("Null visits");
    }
    this.visits = visits;
    this.userAtThisPlace = userAtThisPlace;
  }

  @Override
  en<PlaceVisit> getVisits() {
    return visits;
  }

  @f.a.a_2
  @Override
  UserPresence getUserAtThisPlace() {
    return userAtThisPlace;
  }

  @Override
  public String toString() {
    String valueOf = String.valueOf(visits);
    String valueOf2 = String.valueOf(userAtThisPlace);
    // 52 is the length of the three fixed labels appended below, so the buffer needs no growth.
    StringBuilder sb = new StringBuilder((String.valueOf(valueOf).length() + 52) + String.valueOf(valueOf2).length());
    sb.append("VisitsWithUserAtThisPlace{visits=");
    sb.append(valueOf);
    sb.append(", userAtThisPlace=");
    sb.append(valueOf2);
    sb.append("}");
    return sb.toString();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Matches any PlaceVisits through its getters; a null user presence equals only another null.
    if (o instanceof PlaceVisits) {
      PlaceVisits that = (PlaceVisits) o;
      return (this.visits.equals(that.getVisits()))
          && (this.userAtThisPlace == null ? that.getUserAtThisPlace() == null : this.userAtThisPlace.equals(that.getUserAtThisPlace()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.visits.hashCode();
    h *= 1000003;
    // An absent user presence contributes 0 to the hash, just as a null value matches only null in
    // equals.
    h ^= (this.userAtThisPlace == null) ? 0 : this.userAtThisPlace.hashCode();
    return h;
  }

}
