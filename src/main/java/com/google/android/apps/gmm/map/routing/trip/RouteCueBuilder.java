/*
 * Holds a cue's values with defaults (a spoken PREPARE cue, index -1, empty road name) until
 * RouteCue copies them.
 */
package com.google.android.apps.gmm.map.routing.trip;

import com.google.maps.proto.routing.CueType;
import java.util.ArrayList;
import java.util.List;

/**
 * Collects the values of a {@link RouteCue}.
 */
public final class RouteCueBuilder {
  public CueType type = CueType.PREPARE;
  public int distanceMeters;
  public int sortIndex;
  public int rangeMeters;
  public String roadName = "";
  public @f.a.a_2 String spokenText;
  public int index = -1;
  /**
   * RouteCue wraps this list without copying it, so later adds show in cues already built.
   */
  public final List<CueShield> shields = new ArrayList<>();
  public boolean enabled = true;
  public boolean isFinal;
}
