package com.google.android.apps.gmm.directions;

/**
 * Request types for {@link DirectionsRequestHandler} to determine the action to take.
 */
final class DirectionsRequestModes {

  /**
   * Only MODE_REPLACE_FIRST can lead to REPLACED_FIRST, and only when the mode is unchanged.
   */
  public static final int MODE_REPLACE_FIRST = 1;
  public static final int MODE_REPLACE_LAST = 2;
  private static final int MODE_OTHER = 3;
}
