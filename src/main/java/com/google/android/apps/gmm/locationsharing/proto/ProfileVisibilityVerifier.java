/*
 * Singleton check that passes a number only when ProfileVisibility.forNumber knows it, so 0 to 4
 * pass and 5 fails.
 */
package com.google.android.apps.gmm.locationsharing.proto;

import com.google.ag.bx;

final class ProfileVisibilityVerifier implements
     bx {
  public static final bx INSTANCE =
      new ProfileVisibilityVerifier();

  private ProfileVisibilityVerifier() {}

  @Override
  public final boolean a(int number) {
    return ProfileVisibility.forNumber(number)
        != null;
  }
}
