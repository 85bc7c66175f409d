/*
 * Shared verifier that hands its argument to ToggleMode.valueOfIndex and rejects only the 0 that
 * lookup returns for unmapped inputs.
 */
package com.google.au.proto;

import com.google.protobuf.Internal;

final class ToggleModeVerifier implements Internal.EnumVerifier {
  public static final Internal.EnumVerifier INSTANCE = new ToggleModeVerifier();

  private ToggleModeVerifier() {
  }

  @Override
  public final boolean isInRange(int value) {
    return ToggleMode.valueOfIndex(value) != 0;
  }
}
