/*
 * Immutable TimelineMarker value pairing a u value from getDate with a boolean from isAllDay,
 * compared and hashed from both.
 */
package com.google.android.apps.gmm.place.timeline.engine;

import org.b.a.u;

final class AutoValue_VisitInstant extends TimelineMarker {

  private final u instant;
  private final boolean isDayCertain;

  AutoValue_VisitInstant(
      u instant,
      boolean isDayCertain) {
    // instant must be non-null, because equals and hashCode call its methods.
    this.instant = instant;
    this.isDayCertain = isDayCertain;
  }

  @Override
  public u getDate() {
    return instant;
  }

  @Override
  public boolean isAllDay() {
    return isDayCertain;
  }

  @Override
  public String toString() {
    return "VisitInstant{"
        + "instant=" + instant + ", "
        + "isDayCertain=" + isDayCertain
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TimelineMarker) {
      TimelineMarker that = (TimelineMarker) o;
      // Both the u values and the flags must match, so an instance whose isAllDay is true never
      // equals one whose isAllDay is false.
      return this.instant.equals(that.getDate())
          && (this.isDayCertain == that.isAllDay());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.instant.hashCode();
    h *= 1000003;
    // 1231 stands for true and 1237 for false, matching Boolean.hashCode.
    h ^= this.isDayCertain ? 1231 : 1237;
    return h;
  }

}
