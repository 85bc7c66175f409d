/*
 * Integer constants naming six contribution kinds, valued one through six; the fourth is visible
 * only inside this class.
 */
package com.google.android.apps.gmm.ugc.contributions;

/** Kind values for contributions. */
final class ContributionKind {
  public static final int KIND_ONE = 1;
  public static final int KIND_TWO = 2;
  public static final int KIND_THREE = 3;
  private static final int KIND_FOUR = 4;
  public static final int KIND_FIVE = 5;
  public static final int KIND_SIX = 6;
}
