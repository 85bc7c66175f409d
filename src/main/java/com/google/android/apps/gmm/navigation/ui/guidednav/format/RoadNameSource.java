package com.google.android.apps.gmm.navigation.ui.guidednav.format;

/** Where the road names of a route step are read from. */
public enum RoadNameSource {
  /** Only the step's road-name signs. */
  SIGNAGE,
  /** Only the road names of the step's cues. */
  CUES,
  /** The step's road-name signs, and the cues' road names when the step has no primary sign. */
  ALL
}
