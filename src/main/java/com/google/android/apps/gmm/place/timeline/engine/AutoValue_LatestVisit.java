/*
 * Immutable LatestVisit value wrapping one nested Either over ActivityLabel, VisitLabel and
 * PlaceName. getExactlyOne returns it, and equality and hashing depend on it alone.
 */
package com.google.android.apps.gmm.place.timeline.engine;

final class AutoValue_LatestVisit extends LatestVisit {

  private final Either<ActivityLabel, Either<VisitLabel, PlaceName>> exactlyOne;

  AutoValue_LatestVisit(
      Either<ActivityLabel, Either<VisitLabel, PlaceName>> exactlyOne) {
    if (exactlyOne == null) {
      throw new NullPointerException("Null exactlyOne");
    }
    this.exactlyOne = exactlyOne;
  }

  @Override
  Either<ActivityLabel, Either<VisitLabel, PlaceName>> getExactlyOne() {
    return exactlyOne;
  }

  @Override
  public String toString() {
    return "LatestVisit{"
        + "exactlyOne=" + exactlyOne
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof LatestVisit) {
      LatestVisit that = (LatestVisit) o;
      return this.exactlyOne.equals(that.getExactlyOne());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // With one field the result is 1000003 ^ exactlyOne.hashCode(), so equal wrapped values give
    // equal hashes.
    int h = 1;
    h *= 1000003;
    h ^= this.exactlyOne.hashCode();
    return h;
  }

}
