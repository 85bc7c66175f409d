package com.google.android.apps.gmm.transit.proto;

/**
 * Auto-generated proto.
 */
public final class TransitStateValues {

  public static final int STATE_TWO;
  public static final int STATE_THREE;
  private static final int STATE_ONE;

  static {
    STATE_TWO = 2;
    STATE_THREE = 3;
    STATE_ONE = 1;
    int[] values = {2, 3, 1};
  }

  /** Returns the value for a wire number, or 0 if the number is unknown. */
  public static int forNumber(int number) {
    int result;
    switch (number) {
      case 0:
        result = 1;
        break;
      case 1:
        result = 2;
        break;
      case 2:
        result = 3;
        break;
      default:
        result = 0;
        break;
    }
    return result;
  }

}
