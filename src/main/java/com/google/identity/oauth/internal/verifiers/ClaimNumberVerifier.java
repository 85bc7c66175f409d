/*
 * Accepts an int only when ClaimType.forNumber finds a constant for it; exposed as one shared
 * instance behind a private constructor.
 */
package com.google.identity.oauth.internal.verifiers;

import com.google.ag.bx;

final class ClaimNumberVerifier implements bx {
  public static final bx instance = new ClaimNumberVerifier();

  private ClaimNumberVerifier() {}

  @Override
  public final boolean a(int number) {
    return (ClaimType.forNumber(number) != null);
  }
}
