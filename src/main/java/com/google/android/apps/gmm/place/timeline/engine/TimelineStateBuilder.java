/*
 * Builder for TimelineState; each setter returns a builder so calls can chain, and build()
 * produces the state from the values set.
 */
package com.google.android.apps.gmm.place.timeline.engine;

abstract class TimelineStateBuilder {
  abstract TimelineStateBuilder setVisitType(VisitType visitType);

  abstract TimelineStateBuilder setTime(org.b.a.u time);

  abstract TimelineStateBuilder setPlace(TimelineSnapshot place);

  abstract TimelineStateBuilder setItem(PlaceVisitState item);

  abstract TimelineState build();
}
