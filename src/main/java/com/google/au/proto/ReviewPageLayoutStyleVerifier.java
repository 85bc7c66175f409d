/*
 * Shared verifier without state: a number is in range exactly when ReviewPageLayoutStyle.forNumber
 * returns a constant, so 2 passes and 7 fails.
 */
package com.google.au.proto;

import com.google.protobuf.Internal;

final class ReviewPageLayoutStyleVerifier implements Internal.EnumVerifier {
  public static final Internal.EnumVerifier INSTANCE = new ReviewPageLayoutStyleVerifier();

  private ReviewPageLayoutStyleVerifier() {
  }

  @Override
  public final boolean isInRange(int number) {
    return ReviewPageLayoutStyle.forNumber(number) != null;
  }
}
