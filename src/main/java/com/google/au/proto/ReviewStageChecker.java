/*
 * Accepts a number when ReviewStage.forNumber maps it to a stage, which holds for 0 through 3.
 */
package com.google.au.proto;

final class ReviewStageChecker implements com.google.protobuf.Internal.EnumVerifier {
  public static final com.google.protobuf.Internal.EnumVerifier instance = new ReviewStageChecker();
  private ReviewStageChecker() {}

  @Override
  public final boolean isInRange(int number) {
    return ReviewStage.forNumber(number) != 0;
  }
}
