/*
 * Shared verifier that passes its argument to PhotoUploadMode.valueOfIndex and reports in range
 * unless that lookup returns its 0 fallback.
 */
package com.google.au.proto;

import com.google.protobuf.Internal;

final class PhotoUploadModeVerifier implements Internal.EnumVerifier {
  public static final Internal.EnumVerifier INSTANCE = new PhotoUploadModeVerifier();

  private PhotoUploadModeVerifier() {
  }

  @Override
  public final boolean isInRange(int value) {
    return PhotoUploadMode.valueOfIndex(value) != 0;
  }
}
