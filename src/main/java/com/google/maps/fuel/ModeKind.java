/*
 * Maps raw numbers to mode constants: forNumber turns 0 into value_default (1) and 1 into
 * value_mode2 (2), and any other number yields 0, which ModeVerifier3 rejects.
 */
package com.google.maps.fuel;

public final class ModeKind {
  public static final int value_default;
  private static final int value_mode2;
  private static final int[] fuel_additional_stop_mode_VALUES;
  static {
    int a = 1;
    value_default = a;
    int b = 2;
    value_mode2 = b;
    fuel_additional_stop_mode_VALUES = new int[] { value_default, value_mode2 };
  }

  public static com.google.ag.bx getInternalValueMap() {
    return ModeVerifier3.INSTANCE;
  }

  public static int forNumber(int a) {
    int b;
    switch (a) {
      case 0: b = value_default; break;
      case 1: b = value_mode2; break;
      default:
        b = 0;
    }
    return b;
  }

}
