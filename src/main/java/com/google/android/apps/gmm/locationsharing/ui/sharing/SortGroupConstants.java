/*
 * Sort group numbers 1 to 4 that StatusComparator assigns; a lower group sorts earlier.
 */
package com.google.android.apps.gmm.locationsharing.ui.sharing;

final class SortGroupConstants {
  public static final int FIRST = 1;
  public static final int SECOND = 2;
  public static final int THIRD = 3;
  public static final int FOURTH = 4;

  static {
    int[] sortGroups = {1, 2, 3, 4};
  }
}
