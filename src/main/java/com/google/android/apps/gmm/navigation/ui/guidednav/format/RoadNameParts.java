package com.google.android.apps.gmm.navigation.ui.guidednav.format;

import com.google.maps.proto.routing.SignageType;

import java.util.ArrayList;
import java.util.List;

/**
 * The road names of a route step, split in two: the primary names are the roads the maneuver goes
 * onto, the secondary names the roads it then follows (towards). Each name list runs parallel to
 * its list of sign types.
 */
public final class RoadNameParts {
  public final List<String> primaryNames = new ArrayList<>();
  public final List<SignageType> primaryTypes = new ArrayList<>();
  public final List<String> secondaryNames = new ArrayList<>();
  public final List<SignageType> secondaryTypes = new ArrayList<>();

  /** Adds a primary name unless it is empty or already there. */
  public void addPrimary(String name, SignageType type) {
    if (name != null && !name.isEmpty() && !primaryNames.contains(name)) {
      primaryNames.add(name);
      primaryTypes.add(type);
    }
  }

  /** Adds a secondary name unless it is empty or already among the primary or secondary names. */
  public void addSecondary(String name, SignageType type) {
    if (name != null && !name.isEmpty() && !primaryNames.contains(name)
        && !secondaryNames.contains(name)) {
      secondaryNames.add(name);
      secondaryTypes.add(type);
    }
  }
}
