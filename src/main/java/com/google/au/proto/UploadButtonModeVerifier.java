/*
 * Shared verifier that passes its argument to UploadButtonMode.valueOfIndex and counts any nonzero
 * result as in range.
 */
package com.google.au.proto;

import com.google.protobuf.Internal;

final class UploadButtonModeVerifier implements Internal.EnumVerifier {
  public static final Internal.EnumVerifier INSTANCE = new UploadButtonModeVerifier();

  private UploadButtonModeVerifier() {
  }

  @Override
  public final boolean isInRange(int value) {
    return UploadButtonMode.valueOfIndex(value) != 0;
  }
}
