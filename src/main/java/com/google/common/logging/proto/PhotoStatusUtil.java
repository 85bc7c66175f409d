/*
 * Maps wire numbers 0 to 3 onto status values 1 to 4 and supplies the verifier that accepts
 * exactly those numbers.
 */
package com.google.common.logging.proto;

import com.google.ag.bx;

public final class PhotoStatusUtil {
  private static final int STATUS_PENDING = 1;
  private static final int STATUS_OK = 2;
  private static final int STATUS_CANCELLED = 3;
  private static final int STATUS_FAILED = 4;
  private static final int[] STATUS_VALUES = {STATUS_PENDING, STATUS_OK, STATUS_CANCELLED, STATUS_FAILED};

  public static bx getVerifier() {
    return PhotoStatusVerifier.INSTANCE;
  }

  // Maps a wire number to its value; 0 means unrecognized.
  public static int forNumber(int i) {
    if (i == 0) {
      return STATUS_PENDING;
    }
    if (i == 1) {
      return STATUS_OK;
    }
    if (i != 2) {
      // For example, 3 yields 4, while 5 or -1 yields 0, the unrecognized marker.
      return i != 3 ? 0 : 4;
    }
    return 3;
  }
}
