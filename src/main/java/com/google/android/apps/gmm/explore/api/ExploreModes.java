/*
 * Four int constants, valued 1 through 4, identifying Explore modes; the class holds no state or
 * behavior.
 */
package com.google.android.apps.gmm.explore.api;

/**
 * Mode constants.
 */
public final class ExploreModes {

  public static final int MODE_ONE = 1;
  public static final int MODE_TWO = 2;
  public static final int MODE_THREE = 3;
  public static final int MODE_FOUR = 4;
}
