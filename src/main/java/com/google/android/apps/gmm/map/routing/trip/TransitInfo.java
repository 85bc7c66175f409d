package com.google.android.apps.gmm.map.routing.trip;

import com.google.maps.routing2.TripStep;

/**
 * One step of a {@link LegStep}: its index in the leg and its step message. A leg makes one for
 * each of its steps, once, so a step's info can be matched by identity.
 */
public final class TransitInfo {
  /** The step's index in its leg. */
  public final int index;

  /** The step's message. */
  public final TripStep proto;

  public TransitInfo(int index, TripStep proto) {
    if (proto == null) {
      throw new NullPointerException();
    }
    this.index = index;
    this.proto = proto;
  }
}
