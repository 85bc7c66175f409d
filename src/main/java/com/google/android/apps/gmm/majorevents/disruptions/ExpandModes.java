package com.google.android.apps.gmm.majorevents.disruptions;

/**
 * Expand modes for the major event sheet.
 */
public final class ExpandModes {
  /**
   * Only MODE_COLLAPSED and MODE_DO_NOT_COLLAPSE change the sheet; any other value opens it
   * expanded.
   */
  public static final int MODE_DEFAULT = 1;
  public static final int MODE_COLLAPSED = 2;
  public static final int MODE_DO_NOT_COLLAPSE = 3;

  static {
    int[] values = {MODE_DEFAULT, MODE_COLLAPSED, MODE_DO_NOT_COLLAPSE};
  }
}
