package com.google.android.apps.gmm.car.uikit.viewtransitioner;

/** View types used for view transitions. */
public final class ViewTypes {

  /** A standard view type. */
  public static final int STANDARD = 1;

  /** A header view type. */
  public static final int HEADER = 2;

  /** A hover view type. */
  public static final int HOVER = 3;

  /** A new standard view type. */
  public static final int STANDARD_NEW = 4;

  /** A new header view type. */
  public static final int HEADER_NEW = 5;

  /** Translates an integer value to a string label. */
  public static String nameOf(int value) {
    // Values 1 to 5 must stay distinct for the switch to compile. Any other value, 0 included,
    // gives the text "null", not a null reference.
    switch (value) {
      case STANDARD:
        return "STANDARD";

      case HEADER:
        return "HEADER";

      case HOVER:
        return "HOVER";

      case STANDARD_NEW:
        return "STANDARD_NEW";

      case HEADER_NEW:
        return "HEADER_NEW";

      default:
        return "null";
    }
  }
}
