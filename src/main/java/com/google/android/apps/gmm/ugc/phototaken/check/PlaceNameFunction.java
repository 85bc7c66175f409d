package com.google.android.apps.gmm.ugc.phototaken.check;

import com.google.au.proto.Waypoint3;
import com.google.common.base.Function;

/** A function to get the name of a {@link Waypoint3}. */
final class PlaceNameFunction implements Function<Waypoint3, String> {
  /**
   * Stateless, so one shared instance serves every caller.
   */
  public static final Function<Waypoint3, String> FUNCTION = new PlaceNameFunction();

  private PlaceNameFunction() {}

  @Override
  public String apply(Waypoint3 input) {
    return input.name;
  }
}
