/*
 * Accepts an int exactly when SuggestionSource.forNumber returns non-null for it, exposed as one
 * shared instance.
 */
package com.google.au.proto;

final class SuggestionSourceVerifier implements com.google.protobuf.Internal.EnumVerifier {
  public static final com.google.protobuf.Internal.EnumVerifier instance = new SuggestionSourceVerifier();
  private SuggestionSourceVerifier() {}

  @Override
  public final boolean isInRange(int v) {
    return SuggestionSource.forNumber(v) != null;
  }
}
