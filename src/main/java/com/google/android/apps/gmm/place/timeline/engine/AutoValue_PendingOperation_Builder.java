/*
 * Mutable builder for PendingOperation values. Setters reject null and return this for chaining,
 * and build checks the required parts before creating the immutable value. The item part is
 * optional and starts absent; setItem can only replace it with a present value. A builder made
 * from an existing TimelineState starts with that state's four parts.
 */
package com.google.android.apps.gmm.place.timeline.engine;

import com.google.common.base.Optional;
import org.b.a.u;

final class AutoValue_PendingOperation_Builder extends TimelineStateBuilder {

  private TimelineSnapshot optimisticPlaceHistoryForView;
  /**
   * Starting absent lets build succeed when setItem was never called; item() then returns an
   * absent Optional.
   */
  private Optional<PlaceVisitState> placeHistoryBeforeDetection =
      (Optional<PlaceVisitState>) (Optional) Optional.absent();
  private VisitType type;
  private u userActionTime;

  AutoValue_PendingOperation_Builder() {
  }

  /**
   * Takes each part exactly as the source's accessor returns it, so a state can be changed one
   * part at a time.
   */
  AutoValue_PendingOperation_Builder(TimelineState source) {
    this.optimisticPlaceHistoryForView = source.place();
    this.placeHistoryBeforeDetection = source.item();
    this.type = source.visitType();
    this.userActionTime = source.time();
  }

  @Override
  TimelineStateBuilder setPlace(TimelineSnapshot optimisticPlaceHistoryForView) {
    if (optimisticPlaceHistoryForView == null) {
      throw new NullPointerException("Null optimisticPlaceHistoryForView");
    }
    this.optimisticPlaceHistoryForView = optimisticPlaceHistoryForView;
    return this;
  }

  @Override
  TimelineStateBuilder setItem(PlaceVisitState placeHistoryBeforeDetection) {
    if (placeHistoryBeforeDetection == null) {
      throw new NullPointerException();
    }
    // The value is wrapped only after the null check. No setter here clears this part back to
    // absent.
    this.placeHistoryBeforeDetection = Optional.of(placeHistoryBeforeDetection);
    return this;
  }

  @Override
  TimelineStateBuilder setVisitType(VisitType type) {
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
    return this;
  }

  @Override
  TimelineStateBuilder setTime(u userActionTime) {
    if (userActionTime == null) {
      throw new NullPointerException("Null userActionTime");
    }
    this.userActionTime = userActionTime;
    return this;
  }

  @Override
  TimelineState build() {
    // Each unset required part appends its name with a leading space. With type and userActionTime
    // unset, the message is "Missing required properties: type userActionTime".
    String missing = "";
    if (this.optimisticPlaceHistoryForView == null) {
      missing += " optimisticPlaceHistoryForView";
    }
    if (this.type == null) {
      missing += " type";
    }
    if (this.userActionTime == null) {
      missing += " userActionTime";
    }
    if (!missing.isEmpty()) {
      throw new IllegalStateException("Missing required properties:" + missing);
    }
    // This line is reached only when all three required parts are set. The item part has a
    // default, so it is not listed among the required checks.
    return new AutoValue_PendingOperation(
        this.optimisticPlaceHistoryForView,
        this.placeHistoryBeforeDetection,
        this.type,
        this.userActionTime);
  }

}
