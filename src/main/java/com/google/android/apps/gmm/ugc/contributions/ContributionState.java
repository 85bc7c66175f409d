package com.google.android.apps.gmm.ugc.contributions;

/** Possible states for the contributions widget. */
final class ContributionState {

  /**
   * States are plain ints from 1 to 3; zero is not a state.
   */
  public static final int STATE_FIRST = 1;

  public static final int STATE_SECOND = 2;

  public static final int STATE_THIRD = 3;
}
