package com.google.android.apps.gmm.map.routing.trip;

import com.google.maps.proto.entity.offering.StepNote;

/** One note of a {@link RouteStep}: a note message of the step's message. */
public final class RouteStepNote {
  /** The note's message. */
  public final StepNote proto;

  private RouteStepNote(StepNote proto) {
    this.proto = proto;
  }

  /** The note of a step's note message, or null when there is no message. */
  @f.a.a_2
  public static RouteStepNote fromProto(@f.a.a_2 StepNote proto) {
    return proto == null ? null : new RouteStepNote(proto);
  }
}
