/*
 * Value read by the request tasks: visit type, time, target snapshot and an optional visit item,
 * with toBuilder for making modified copies.
 */
package com.google.android.apps.gmm.place.timeline.engine;

abstract class TimelineState {
  abstract VisitType visitType();

  public abstract org.b.a.u time();

  abstract TimelineSnapshot place();

  abstract com.google.common.base.Optional<PlaceVisitState> item();

  abstract TimelineStateBuilder toBuilder();
}
