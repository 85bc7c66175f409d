/*
 * Defines three int mode constants holding 1, 2 and 3.
 */
package com.google.android.apps.gmm.locationsharing.cache;

public final class SharingConstants {

  public static final int MODE_FIRST = 1;

  public static final int MODE_SECOND = 2;

  public static final int MODE_THIRD = 3;

  static {
    int[] values = {1, 2, 3};
  }

}
