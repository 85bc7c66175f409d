/*
 * Holds three role constants numbered 1 to 3 and a verifier. forNumber maps the indexes 0, 1 and 2
 * to them.
 */
package com.google.common.logging.proto;

import com.google.ag.bx;

public final class ElementRole {
  public static final int ROLE_BUTTON = 1;
  private static final int ROLE_LINK = 2;
  private static final int ROLE_IMAGE = 3;
  private static final int[] VALUES = {ROLE_BUTTON, ROLE_LINK, ROLE_IMAGE};

  public static bx internalGetVerifier() {
    return ElementRoleVerifier.INSTANCE;
  }

  // Maps a zero-based index to its value; 0 when there is none.
  public static int forNumber(int value) {
    switch (value) {
      case 0: return ROLE_BUTTON;
      case 1: return ROLE_LINK;
      case 2: return ROLE_IMAGE;
      // Any other input, such as 3 or -1, yields 0, which the verifier treats as a rejection.
      default: return 0;
    }
  }
}
