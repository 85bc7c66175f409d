/*
 * Immutable pair of an optional to-work trip and an optional to-home trip. The constructor rejects
 * null Optionals, and equals and hashCode depend only on the two Optionals, so the trips' own
 * equals and hashCode decide the result.
 */
package com.google.android.apps.gmm.directions.commute.frequenttrips;

import com.google.android.apps.gmm.directions.commute.schedule.CommuteTrip;
import com.google.common.base.Optional;

/**
 * A {@link CommuteTripSet} holding an optional to-work and an optional to-home trip.
 * <p>This class is immutable.
 */
public final class CommuteFrequentTripSet extends CommuteTripSet {

  private final Optional<CommuteTrip> toWork;

  private final Optional<CommuteTrip> toHome;

  public CommuteFrequentTripSet(
      Optional<CommuteTrip> toWork,
      Optional<CommuteTrip> toHome) {
    // An absent trip is expressed as an absent Optional, never as null.
    if (toWork == null) {
      throw new NullPointerException("Null toWork");
    }
    this.toWork = toWork;
    if (toHome == null) {
      throw new NullPointerException("Null toHome");
    }
    this.toHome = toHome;
  }

  @Override
  public Optional<CommuteTrip> getToWork() {
    return toWork;
  }

  @Override
  public Optional<CommuteTrip> getToHome() {
    return toHome;
  }

  @Override
  public String toString() {
    String stringOfToWork = String.valueOf(this.toWork);
    String stringOfToHome = String.valueOf(this.toHome);
    int stringLengthOfToWork = String.valueOf(stringOfToWork).length();
    int stringLengthOfToHome = String.valueOf(stringOfToHome).length();
    // Capacity 40 covers the fixed text: 30 characters for the prefix, 9 for the separator and 1
    // for the closing brace.
    return new StringBuilder(40 + stringLengthOfToWork + stringLengthOfToHome)
        .append("CommuteFrequentTripSet{toWork=").append(stringOfToWork)
        .append(", toHome=").append(stringOfToHome).append("}").toString();
  }

  @Override
  public boolean equals(Object o) {
    boolean equality = true;
    if (o != this) {
      // Compares with any CommuteTripSet through its getters, so a different subclass holding
      // equal trips counts as equal.
      if (o instanceof CommuteTripSet) {
        CommuteTripSet that = (CommuteTripSet) o;
        equality = this.toWork.equals(that.getToWork())
            && this.toHome.equals(that.getToHome());
      } else {
        equality = false;
      }
    }
    return equality;
  }

  @Override
  public int hashCode() {
    int hash = 1;
    // Starting from 1, each field is folded in as hash = hash * 1000003 ^ field.hashCode().
    hash *= 1000003;
    hash ^= this.toWork.hashCode();
    hash *= 1000003;
    hash ^= this.toHome.hashCode();
    return hash;
  }
}
