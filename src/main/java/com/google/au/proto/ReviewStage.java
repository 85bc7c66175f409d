/*
 * Defines four review stage numbers, 1 to 4, a shifted lookup from index to stage, and access to
 * the shared verifier.
 */
package com.google.au.proto;

// Enum mapping for ReviewStage
public final class ReviewStage {
  public static final int STAGE_ONE = 1;
  public static final int STAGE_TWO = 2;
  public static final int STAGE_THREE = 3;
  public static final int STAGE_FOUR = 4;

  private static final int[] stageValues = { STAGE_ONE, STAGE_TWO, STAGE_THREE, STAGE_FOUR };

  /**
   * Returns the single ReviewStageChecker, which tests numbers through forNumber below.
   */
  public static com.google.protobuf.Internal.EnumVerifier verifier() {
    return ReviewStageChecker.instance;
  }

  // Maps a zero-based index to its stage constant; 0 when out of range.
  public static int forNumber(int val) {
    int result;
    // For example, forNumber(2) gives 3 and forNumber(4) gives 0.
    switch (val) {
      case 0:
        result = STAGE_ONE;
        break;
      case 1:
        result = STAGE_TWO;
        break;
      case 2:
        result = STAGE_THREE;
        break;
      case 3:
        result = STAGE_FOUR;
        break;
      default:
        result = 0;
    }
    return result;
  }
}
