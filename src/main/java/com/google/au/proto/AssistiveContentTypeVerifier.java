/*
 * Accepts an int exactly when AssistiveContentType has a constant with that number, that is 0
 * through 40.
 */
package com.google.au.proto;

final class AssistiveContentTypeVerifier implements com.google.ag.bx {
  public static final com.google.ag.bx INSTANCE = new AssistiveContentTypeVerifier();

  private AssistiveContentTypeVerifier() {
  }

  @Override
  public final boolean a(int n) {
    return AssistiveContentType.forNumber(n) != null;
  }
}
