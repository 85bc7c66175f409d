package com.google.android.apps.gmm.map.routing.trip;

import com.google.maps.proto.routing.CueType;
import java.util.Collections;
import java.util.List;

/**
 * A point along a route step where guidance speaks: a PREPARE cue ahead of the maneuver or a
 * SUCCESS cue after it, at {@link #distanceMeters} along the step.
 */
public final class RouteCue {
  public final CueType type;
  public final int distanceMeters;
  public final int sortIndex;
  public final int rangeMeters;
  public final String roadName;
  public final @f.a.a_2 String spokenText;
  /** The cue's index in its step, -1 when the data gives none. */
  public final int index;
  public final List<CueShield> shields;
  /** Whether the cue is spoken. */
  public final boolean enabled;
  /** Whether the cue belongs to the route's last maneuver. */
  public final boolean isFinal;
  /** The step the cue belongs to, set when the step is built from its cues. */
  public @f.a.a_2 RouteStep step;

  public RouteCue(RouteCueBuilder builder) {
    this.type = builder.type;
    this.distanceMeters = builder.distanceMeters;
    this.sortIndex = builder.sortIndex;
    this.rangeMeters = builder.rangeMeters;
    this.roadName = builder.roadName;
    this.spokenText = builder.spokenText;
    this.index = builder.index;
    this.shields = Collections.unmodifiableList(builder.shields);
    this.enabled = builder.enabled;
    this.isFinal = builder.isFinal;
  }
}
