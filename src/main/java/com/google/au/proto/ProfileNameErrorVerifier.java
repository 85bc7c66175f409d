/*
 * A shared bx whose a() accepts exactly the numbers 0 to 5 that ProfileNameError.forNumber can
 * resolve.
 */
package com.google.au.proto;

import com.google.ag.bx;

final class ProfileNameErrorVerifier implements bx {
  public static final bx INSTANCE = new ProfileNameErrorVerifier();
  private ProfileNameErrorVerifier() {}
  @Override
  public final boolean a(int number) {
    return ProfileNameError.forNumber(number) != null;
  }
}
