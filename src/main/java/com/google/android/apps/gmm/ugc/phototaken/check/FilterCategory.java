package com.google.android.apps.gmm.ugc.phototaken.check;

/** Various broad categories for photo filtering. */
final class FilterCategory {
  // These numbers must be > 0. See FilterReason.
  public static final int CATEGORY_NONE = 1;
  /**
   * Each value minus one becomes the code's high byte, so values must stay within 1..256 to fit in
   * 16 bits.
   */
  public static final int CATEGORY_BITMAP = 2;
  public static final int CATEGORY_FACE = 3;
  public static final int CATEGORY_SNAP = 4;
  public static final int CATEGORY_CLASSIFIER = 5;
  public static final int CATEGORY_LIKELIHOOD = 6;
  @Deprecated
  public static final int CATEGORY_RATE_LIMIT = 7;
  public static final int CATEGORY_BACKOFF = 8;
}
