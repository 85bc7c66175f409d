/*
 * Immutable TimelineState value with four parts: a TimelineSnapshot from place, an Optional
 * PlaceVisitState from item, a VisitType from visitType and a u value from time. The paired
 * builder checks the three required parts and defaults the Optional to absent. toBuilder copies
 * all four parts into a new builder, so one part can be changed and a new instance built while
 * this one stays unchanged.
 */
package com.google.android.apps.gmm.place.timeline.engine;

import com.google.common.base.Optional;
import org.b.a.u;

final class AutoValue_PendingOperation extends TimelineState {

  private final TimelineSnapshot optimisticPlaceHistoryForView;
  private final Optional<PlaceVisitState> placeHistoryBeforeDetection;
  private final VisitType type;
  private final u userActionTime;

  AutoValue_PendingOperation(
      TimelineSnapshot optimisticPlaceHistoryForView,
      Optional<PlaceVisitState> placeHistoryBeforeDetection,
      VisitType type,
      u userActionTime) {
    // No checks are made here. equals and hashCode call methods on every field, so each argument
    // must be non-null; build checks the three required parts, and the Optional starts absent.
    this.optimisticPlaceHistoryForView = optimisticPlaceHistoryForView;
    this.placeHistoryBeforeDetection = placeHistoryBeforeDetection;
    this.type = type;
    this.userActionTime = userActionTime;
  }

  @Override
  TimelineSnapshot place() {
    return optimisticPlaceHistoryForView;
  }

  @Override
  Optional<PlaceVisitState> item() {
    return placeHistoryBeforeDetection;
  }

  @Override
  VisitType visitType() {
    return type;
  }

  @Override
  public u time() {
    return userActionTime;
  }

  @Override
  public String toString() {
    return "PendingOperation{"
        + "optimisticPlaceHistoryForView=" + optimisticPlaceHistoryForView + ", "
        + "placeHistoryBeforeDetection=" + placeHistoryBeforeDetection + ", "
        + "type=" + type + ", "
        + "userActionTime=" + userActionTime
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TimelineState) {
      TimelineState that = (TimelineState) o;
      // All four parts must match, compared through the accessors of any TimelineState.
      return this.optimisticPlaceHistoryForView.equals(that.place())
          && this.placeHistoryBeforeDetection.equals(that.item())
          && this.type.equals(that.visitType())
          && this.userActionTime.equals(that.time());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.optimisticPlaceHistoryForView.hashCode();
    h *= 1000003;
    h ^= this.placeHistoryBeforeDetection.hashCode();
    h *= 1000003;
    h ^= this.type.hashCode();
    h *= 1000003;
    h ^= this.userActionTime.hashCode();
    return h;
  }

  @Override
  TimelineStateBuilder toBuilder() {
    // The copy constructor reads all four accessors, so calling build with no setters produces an
    // instance equal to this one.
    return new AutoValue_PendingOperation_Builder(this);
  }

}
