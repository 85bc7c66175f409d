/*
 * Integer constants 1 to 3 for upload modes, with an index lookup and a verifier accessor; only
 * PHOTO_ONLY is public.
 */
package com.google.au.proto;

import com.google.protobuf.Internal;

public final class PhotoUploadMode {
  public static final int PHOTO_ONLY = 1;
  private static final int VIDEO_ONLY = 2;
  private static final int PHOTO_AND_VIDEO = 3;

  private static final int[] VALUES = new int[] {
      PHOTO_ONLY,
      VIDEO_ONLY,
      PHOTO_AND_VIDEO,
  };

  public static Internal.EnumVerifier internalGetVerifier() {
    return PhotoUploadModeVerifier.INSTANCE;
  }

  /**
   * Maps a zero-based index to a constant, so index 2 gives 3; any other index gives 0, which no
   * constant uses.
   */
  public static int valueOfIndex(int index) {
    switch (index) {
      case 0: return PHOTO_ONLY;
      case 1: return VIDEO_ONLY;
      case 2: return PHOTO_AND_VIDEO;
      default: return 0;
    }
  }
}
