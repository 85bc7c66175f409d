/*
 * A timeline entry whose time span comes from its visit when present, otherwise from its event.
 */
package com.google.android.apps.gmm.place.timeline.engine;

import com.google.maps.proto.PlaceVisit;

/** One timeline entry. */
abstract class TimelineItem {

  /**
   * A pair of the visit and location activity segments.
   */
  abstract OptionalPair<PlaceVisit, TimelineEvent> getPair();

  /**
   * Without a visit, the start is the event's origin timestamp and the end (below) is its
   * reference timestamp. With neither side present, get() on the absent event throws.
   */
  final org.b.a.u getStart() {
    return getPair().getFirstOptional().isPresent()
        ? PlaceTimeline.getStartTime(getPair().getFirstOptional().get())
        : PlaceTimeline.getEndTimeOf(getPair().getSecondOptional().get().getEvent());
  }

  final org.b.a.u getEnd() {
    return getPair().getFirstOptional().isPresent()
        ? PlaceTimeline.getEndTime(getPair().getFirstOptional().get())
        : PlaceTimeline.getStartTimeOf(getPair().getSecondOptional().get().getEvent());
  }
}
