/*
 * Wraps a visit/event pair as a TimelineItem, checking the event when both sides are set.
 */
package com.google.android.apps.gmm.place.timeline.engine;

import com.google.common.a.ao;
import com.google.maps.proto.PlaceVisit;

/**
 * Validates pairs.
 *
 */
final class ValidatedPairFunction
    implements ao<OptionalPair<PlaceVisit, TimelineEvent>, TimelineItem> {

  public static final ao<OptionalPair<PlaceVisit, TimelineEvent>, TimelineItem> INSTANCE =
      new ValidatedPairFunction();

  private ValidatedPairFunction() {
  }

  @Override
  public final TimelineItem a(OptionalPair<PlaceVisit, TimelineEvent> pair) {
    // When both a() checks pass, the event must be a stop that lists places according to
    // isStopWithPlaces, or the call throws. Otherwise the pair is wrapped unchecked.
    if (pair.getFirstOptional().a()
        && pair.getSecondOptional().a()
        && !PlaceTimeline.isStopWithPlaces(pair.getSecondOptional().b().getEvent())) {
      throw new IllegalArgumentException();
    }
    return new AutoValue_MatchedItem(pair);
  }
}
