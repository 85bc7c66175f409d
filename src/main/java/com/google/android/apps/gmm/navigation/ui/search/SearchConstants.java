/*
 * Defines two mode constants, default 1 and alternate 2, which are set once when the class loads.
 */
package com.google.android.apps.gmm.navigation.ui.search;

public final class SearchConstants {
  public static final int MODE_DEFAULT;
  public static final int MODE_ALTERNATE;

  static {
    MODE_DEFAULT = 1;
    MODE_ALTERNATE = 2;
    int[] values = {1, 2};
  }
}
