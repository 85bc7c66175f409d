package com.google.maps.fuel;

import com.google.protobuf.Internal;

/**
 * Post kind constants, together with the number mapping that PostKindVerifier uses to decide what
 * is in range.
 */
public final class PostKind {
  public static final int KIND_ONE = 0x1;
  private static final int KIND_TWO = 0x2;
  public static final int KIND_THREE = 0x3;
  public static final int KIND_FOUR = 0x4;
  private static final int kinds[] = {
    KIND_ONE, KIND_TWO, KIND_THREE, KIND_FOUR
  };

  public static Internal.EnumVerifier internalGetVerifier() {
    return PostKindVerifier.INSTANCE;
  }

  /**
   * Maps 0 to 3 onto KIND_ONE to KIND_FOUR, which works out to value plus one (2 gives 3). Every
   * other value gives 0, which the verifier treats as out of range.
   */
  public static int forNumber(int value) {
    switch (value) {
      case 0:
        return KIND_ONE;
      case 1:
        return KIND_TWO;
      case 2:
        return KIND_THREE;
      case 3:
        return KIND_FOUR;
      default:
        return 0;
    }
  }

}
