package com.google.android.apps.gmm.map.routing.trip;

import com.google.maps.proto.routing.Signage;

/** One sign of a {@link RouteStep}: a signage message of the step that has its type. */
public final class StepSignage {
  /** The sign's message: its type and its text. */
  public final Signage proto;

  public StepSignage(Signage proto) {
    if (proto == null) {
      throw new NullPointerException();
    }
    this.proto = proto;
  }
}
