/*
 * Maps inputs 0–3 to the constant one above them and everything else to 0. For example, 0 becomes
 * KIND_1 = 1 and 3 becomes KIND_4 = 4. getVerifier hands out the shared ImageKindVerifier, which
 * treats that 0 as rejection.
 */
package com.google.au.proto;

import com.google.ag.bx;

public final class ImageKindUtil {
  private static final int KIND_1 = 1;
  private static final int KIND_2 = 2;
  public static final int KIND_3 = 3;
  public static final int KIND_4 = 4;
  private static final int[] KIND_VALUES;
  
  public static bx getVerifier() {
    return ImageKindVerifier.INSTANCE;
  }
  
  public static int forNumber(int value) {
    int result;
    switch (value) {
      // 0 is the not-found result, so no kind constant may be 0; forNumber(7) and forNumber(-1)
      // both give 0.
      default:
        result = 0;
        break;
      case 0: 
        result = KIND_1;
        break;
      case 1: 
        result = KIND_2;
        break;
      case 2: 
        result = KIND_3;
        break;
      case 3: 
        result = KIND_4;
        break;
    }
    return result;
  }
  
  static {
    // Index i holds forNumber(i), for example KIND_VALUES[2] is KIND_3 = 3.
    KIND_VALUES = new int[] { KIND_1, KIND_2, KIND_3, KIND_4 };
  }
}
