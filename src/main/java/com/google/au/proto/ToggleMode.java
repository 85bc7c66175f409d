/*
 * Two integer mode constants, 1 and 2, with an index lookup and a verifier accessor; only ENABLED
 * is public.
 */
package com.google.au.proto;

import com.google.protobuf.Internal;

public final class ToggleMode {
  public static final int ENABLED = 1;
  private static final int DISABLED = 2;

  private static final int[] VALUES = new int[] {
      ENABLED,
      DISABLED,
  };

  public static Internal.EnumVerifier internalGetVerifier() {
    return ToggleModeVerifier.INSTANCE;
  }

  /**
   * Index 0 gives 1, index 1 gives 2, and anything else gives 0.
   */
  public static int valueOfIndex(int index) {
    switch (index) {
      case 0: return ENABLED;
      case 1: return DISABLED;
      default: return 0;
    }
  }
}
