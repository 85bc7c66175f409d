package com.google.android.apps.gmm.navigation.ui.guidednav.cues;

/** How a step's cue is laid out: the lines its signs may take. */
public final class CueStyle {
  /** The cue's first sign alone. */
  public static final int SINGLE_CUE = 0;
  /** The signs on one line. */
  public static final int ONE_LINE = 1;
  /** The signs the maneuver goes onto on a first line, the signs it then follows on a second. */
  public static final int TWO_LINES = 2;

  private CueStyle() {}
}
