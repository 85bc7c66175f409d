package com.google.android.apps.gmm.map.d;

/**
 * A two-state designation for map content.
 */
final class ContentState {
  /**
   * The content contains a promoted POI.
   */
  public static final int STATE_ENABLED = 1;

  /**
   * The content contains no promoted POI.
   */
  public static final int STATE_DISABLED = 2;

  static {
    int[] values = {STATE_ENABLED, STATE_DISABLED};
  }

  /**
   * Converts a state value to its zero-based index.
   */
  public static int toIndex(int state) {
    // A state of 0 throws NullPointerException.
    if (state == 0) {
      throw null;
    }
    // STATE_ENABLED maps to 0 and STATE_DISABLED maps to 1.
    int ordinal = state - 1;
    return ordinal;
  }
}
