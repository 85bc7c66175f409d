/*
 * Immutable value holding a commute's home and work places and their alias details, all fixed in
 * the constructor and read back through getters. equals, hashCode and toString each cover all four
 * fields and tolerate nulls.
 */
package com.google.android.apps.gmm.directions.commute.places;

import com.google.android.apps.gmm.personalplaces.corpus.AliasItem;
import com.google.android.apps.gmm.personalplaces.corpus.PersonalPlace;

import javax.annotation.Nullable;

/** The value class of {@link CommutePlacesResult}; every field may be null. */
final class AutoValue_CommutePlacesResult extends CommutePlacesResult {

  @Nullable private final PersonalPlace homePlace;
  @Nullable private final PersonalPlace workPlace;
  @Nullable private final AliasItem homeDetails;
  @Nullable private final AliasItem workDetails;

  AutoValue_CommutePlacesResult(
      @Nullable PersonalPlace homePlace,
      @Nullable PersonalPlace workPlace,
      @Nullable AliasItem homeDetails,
      @Nullable AliasItem workDetails) {
    this.homePlace = homePlace;
    this.workPlace = workPlace;
    this.homeDetails = homeDetails;
    this.workDetails = workDetails;
  }

  @Override
  @Nullable
  public PersonalPlace getHomePlace() {
    return homePlace;
  }

  @Override
  @Nullable
  public PersonalPlace getWorkPlace() {
    return workPlace;
  }

  @Override
  @Nullable
  public AliasItem getHomeDetails() {
    return homeDetails;
  }

  @Override
  @Nullable
  public AliasItem getWorkDetails() {
    return workDetails;
  }

  @Override
  public String toString() {
    return "CommutePlacesResult{homePlace=" + homePlace + ", workPlace=" + workPlace
        + ", homeDetails=" + homeDetails + ", workDetails=" + workDetails + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares through the getters of any CommutePlacesResult, so an instance of another subclass
    // with equal fields also counts as equal.
    if (o instanceof CommutePlacesResult) {
      CommutePlacesResult that = (CommutePlacesResult) o;
      return equal(homePlace, that.getHomePlace())
          && equal(workPlace, that.getWorkPlace())
          && equal(homeDetails, that.getHomeDetails())
          && equal(workDetails, that.getWorkDetails());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies the running hash by 1000003, letting int overflow wrap, then XORs in
    // the next field's hash with null as 0. Because a multiply comes between fields, swapping
    // homePlace and workPlace usually changes the result. With all four fields null, the result is
    // 1000003 to the fourth power, wrapped.
    int hash = 1;
    hash *= 1000003;
    hash ^= (homePlace == null) ? 0 : homePlace.hashCode();
    hash *= 1000003;
    hash ^= (workPlace == null) ? 0 : workPlace.hashCode();
    hash *= 1000003;
    hash ^= (homeDetails == null) ? 0 : homeDetails.hashCode();
    hash *= 1000003;
    hash ^= (workDetails == null) ? 0 : workDetails.hashCode();
    return hash;
  }

  /**
   * Two nulls count as equal; otherwise defers to a.equals, which is never called on null.
   */
  private static boolean equal(@Nullable Object a, @Nullable Object b) {
    return (a == null) ? b == null : a.equals(b);
  }
}
