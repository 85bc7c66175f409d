/*
 * Accepts an int exactly when SuggestionType.forNumber returns non-null for it, exposed as one
 * shared instance.
 */
package com.google.au.proto;

final class SuggestionTypeVerifier implements com.google.protobuf.Internal.EnumVerifier {
  public static final com.google.protobuf.Internal.EnumVerifier instance = new SuggestionTypeVerifier();
  private SuggestionTypeVerifier() {}

  @Override
  public final boolean isInRange(int v) {
    return SuggestionType.forNumber(v) != null;
  }
}
