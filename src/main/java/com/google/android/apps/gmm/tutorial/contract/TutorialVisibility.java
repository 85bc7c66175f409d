package com.google.android.apps.gmm.tutorial.contract;

/** Result when a tutorial is examined for purpose of presentation. */
public enum TutorialVisibility {
  /**
   * Means undecided. shouldShow never passes this value or NONE to tryShow.
   */
  UNKNOWN_VISIBILITY,
  VISIBLE,
  NONE,
  REPRESSED
}
