/*
 * Final class holding six int constants valued 1 through 6, with no instance members.
 */
package com.google.android.apps.gmm.map;

public final class MapTypes {

  public static final int TYPE_1 = 1;
  public static final int TYPE_2 = 2;
  public static final int TYPE_3 = 3;
  public static final int TYPE_4 = 4;
  public static final int TYPE_5 = 5;
  public static final int TYPE_6 = 6;

  static {
    int[] values = {1, 2, 3, 4, 5, 6};
  }
}
