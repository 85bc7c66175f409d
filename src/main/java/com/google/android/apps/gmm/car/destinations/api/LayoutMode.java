package com.google.android.apps.gmm.car.destinations.api;

/** Int constants for the destinations layout modes. */
public final class LayoutMode {
  public static final int TAB = 1;
  public static final int LIST = 2;

  static {
    // List of all modes; not used.
    int[] values = {TAB, LIST};
  }

  /**
   * Returns the constant's name; any value other than TAB or LIST yields the string "null", not a
   * null reference.
   */
  public static String modeName(int mode) {
    String label;
    switch (mode) {
      case TAB:
        label = "TAB";
        break;
      case LIST:
        label = "LIST";
        break;
      default:
        label = "null";
        break;
    }
    return label;
  }

}
