/*
 * Accepts a number only when ProfileType.forNumber returns non-null; exposed as one shared
 * instance behind a private constructor.
 */
package com.google.identity.oauth.internal.verifiers;

import com.google.ag.bx;

final class ProfileNumberVerifier implements bx {
  public static final bx instance = new ProfileNumberVerifier();

  private ProfileNumberVerifier() {}

  @Override
  public final boolean a(int number) {
    return (ProfileType.forNumber(number) != null);
  }
}
