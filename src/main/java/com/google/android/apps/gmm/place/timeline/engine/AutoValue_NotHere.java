/*
 * Immutable PlaceName value holding one non-null String returned by getName. Equality and hashing
 * depend only on that String.
 */
package com.google.android.apps.gmm.place.timeline.engine;

final class AutoValue_NotHere extends PlaceName {

  private final String latestVisitLink;

  AutoValue_NotHere(
      String latestVisitLink) {
    if (latestVisitLink == null) {
      throw new NullPointerException("Null latestVisitLink");
    }
    this.latestVisitLink = latestVisitLink;
  }

  @Override
  String getName() {
    return latestVisitLink;
  }

  @Override
  public String toString() {
    return "NotHere{"
        + "latestVisitLink=" + latestVisitLink
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PlaceName) {
      PlaceName that = (PlaceName) o;
      // Any PlaceName with an equal getName result is equal to this one, whatever its concrete
      // class. String equality is case-sensitive.
      return this.latestVisitLink.equals(that.getName());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.latestVisitLink.hashCode();
    return h;
  }

}
