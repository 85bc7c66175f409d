package com.google.android.apps.gmm.base.views.sheet;

/**
 * Sheet kind constants.
 */
public final class SheetConstants {

  /**
   * The first sheet kind.
   */
  public static final int FIRST_KIND = 1;

  /**
   * The second sheet kind.
   */
  public static final int SECOND_KIND = 2;

  static {
    int[] kinds = {FIRST_KIND, SECOND_KIND};
  }

}
