package com.google.android.apps.gmm.map.internal.style;

/**
 * The rotation modes an {@link AbsolutePosition} holds as ints: ROTATED when its anchor carries a
 * rotation, UNROTATED (the default) when it has none.
 */
public final class ChartCache {
  public static final int ROTATED = 1;
  public static final int UNROTATED = 2;
  public static final int DEFAULT_MODE = UNROTATED;

  private ChartCache() {}

  /** The mode's name, or "null" for an unknown mode. */
  public static String nameOf(int mode) {
    switch (mode) {
      case ROTATED:
        return "ROTATED";
      case UNROTATED:
        return "UNROTATED";
      default:
        return "null";
    }
  }

  /** A hash of the mode, stable across runs. */
  public static int hashOf(int mode) {
    return mode;
  }
}
