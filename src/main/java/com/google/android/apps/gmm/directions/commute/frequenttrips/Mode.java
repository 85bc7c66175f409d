/*
 * Three consecutive int codes for RequestWrapper.mode: MODE_ONE is 1, MODE_TWO 2, MODE_THREE 3.
 */
package com.google.android.apps.gmm.directions.commute.frequenttrips;

/** Values stored in {@link RequestWrapper#mode}. */
final class Mode {
  public static final int MODE_ONE = 1;
  public static final int MODE_TWO = MODE_ONE + 1;
  public static final int MODE_THREE = MODE_TWO + 1;
}
