package com.google.android.apps.gmm.ugc.photo;

/** Possible results of calling PhotoContributionState.removePhotosById. */
final class RemovalResult {
  /**
   * Values start at 1, so 0 is never a valid removal result.
   */
  public static final int NO_CHANGE = 1;
  public static final int CHANGED = 2;

  static {
    int[] values = {1, 2};
  }
}
