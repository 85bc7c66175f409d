/*
 * Enumerates five profile visibility states, each holding a number that a() returns and forNumber
 * maps back; unknown numbers give null, which ProfileVisibilityVerifier rejects.
 */
package com.google.android.apps.gmm.locationsharing.proto;

import com.google.ag.bv;
import com.google.ag.bx;

public enum ProfileVisibility
    implements
    bv {
  TYPE_UNSPECIFIED(0),
  VISIBLE_PROFILE(1),
  BLOCKED_PROFILE(2),
  HIDDEN_PROFILE(3),
  REMOVED_PROFILE(4),
  ;

  @Override
  public final int a() {
    return value;
  }

  public static ProfileVisibility forNumber(int value) {
    switch (value) {
      case 0: return TYPE_UNSPECIFIED;
      case 1: return VISIBLE_PROFILE;
      case 2: return BLOCKED_PROFILE;
      case 3: return HIDDEN_PROFILE;
      case 4: return REMOVED_PROFILE;
      // Any number outside 0 to 4, such as 5 or -1, gives null rather than an exception.
      default: return null;
    }
  }

  public static bx
      internalGetVerifier() {
    return ProfileVisibilityVerifier.INSTANCE;
  }
  public final int value;

  private ProfileVisibility(int value) {
    this.value = value;
  }

}
