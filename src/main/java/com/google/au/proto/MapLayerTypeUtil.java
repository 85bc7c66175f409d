/*
 * Maps inputs 0–5 to the layer constants 1–6, each the input plus one, and every other input to 0.
 * It also hands out the shared MapLayerTypeVerifier, which rejects anything mapped to 0.
 */
package com.google.au.proto;

import com.google.ag.bx;

public final class MapLayerTypeUtil {
  private static final int LAYER_1              = 1;
  public static final int LAYER_2              = 2;
  private static final int LAYER_3              = 3;
  private static final int LAYER_4              = 4;
  public static final int LAYER_5              = 5;
  private static final int LAYER_6              = 6;
  private static final int[] LAYER_VALUES;

  public static bx getVerifier() {
    return MapLayerTypeVerifier.INSTANCE;
  }

  /**
   * Example: forNumber(4) returns LAYER_5 = 5, while forNumber(6) returns 0.
   */
  public static int forNumber(int value) {
    int result;
    switch (value) {
      // 0 marks an unknown input, so a layer constant of 0 would make the verifier reject a valid
      // input.
      default:
        result = 0;
        break;
      case 0:
        result = LAYER_1;
        break;
      case 1:
        result = LAYER_2;
        break;
      case 2:
        result = LAYER_3;
        break;
      case 3:
        result = LAYER_4;
        break;
      case 4:
        result = LAYER_5;
        break;
      case 5:
        result = LAYER_6;
        break;
    }
    return result;
  }

  static {
    // The six constants are stored in input order, so LAYER_VALUES[i] equals forNumber(i) for i
    // from 0 to 5.
    LAYER_VALUES = new int[] { LAYER_1, LAYER_2, LAYER_3, LAYER_4, LAYER_5, LAYER_6 };
  }
}
