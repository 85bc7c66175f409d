/*
 * Maps wire numbers 0 to 4 onto type values 1 to 5, returning 0 for anything else. It also hands
 * out the shared verifier built on that mapping.
 */
package com.google.common.logging.proto;

import com.google.ag.bx;

public final class PhotoTypeUtil {
  private static final int TYPE_UNKNOWN = 1;
  public static final int TYPE_PHOTO = 2;
  public static final int STATE_SOURCE_UNKNOWN = 3;
  private static final int TYPE_AUDIO = 4;
  private static final int TYPE_VIDEO = 5;
  private static final int[] TYPE_VALUES = {TYPE_UNKNOWN, TYPE_PHOTO, STATE_SOURCE_UNKNOWN, TYPE_AUDIO, TYPE_VIDEO};

  public static bx getVerifier() {
    return PhotoTypeVerifier.INSTANCE;
  }

  // Maps a wire number to its value; 0 means unrecognized.
  public static int forNumber(int i) {
    if (i == 0) {
      return TYPE_UNKNOWN;
    }
    if (i == 1) {
      return TYPE_PHOTO;
    }
    if (i == 2) {
      return STATE_SOURCE_UNKNOWN;
    }
    if (i == 3) {
      return TYPE_AUDIO;
    }
    // Any number outside 0 to 4, including negatives, falls through here as unrecognized. For
    // example, 4 gives TYPE_VIDEO (5), while 7 gives 0.
    if (i != 4) {
      return 0;
    }
    return TYPE_VIDEO;
  }
}
