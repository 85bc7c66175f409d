/*
 * A shared bx whose a() accepts exactly the inputs 0 to 4, the ones for which
 * ProfileAction.forNumber returns nonzero.
 */
package com.google.au.proto;

import com.google.ag.bx;

final class ProfileActionVerifier implements bx {
  public static final bx INSTANCE = new ProfileActionVerifier();
  private ProfileActionVerifier() {}
  @Override
  public final boolean a(int number) {
    return ProfileAction.forNumber(number) != 0;
  }
}
