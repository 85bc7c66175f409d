/*
 * Accepts a number exactly when Column.forNumber returns non-null for it, through one shared
 * instance.
 */
package com.google.au.proto;

// Enum verifier for Column.
final class ReviewStageVerifier implements com.google.protobuf.Internal.EnumVerifier {
  public static final com.google.protobuf.Internal.EnumVerifier instance = new ReviewStageVerifier();
  private ReviewStageVerifier() {}

  @Override
  public final boolean isInRange(int v) {
    return Column.forNumber(v) != null;
  }
}
