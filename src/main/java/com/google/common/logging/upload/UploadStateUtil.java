/*
 * Maps wire numbers 0 to 2 onto state values 1 to 3, returning 0 for anything else. It also
 * supplies the verifier built on that mapping.
 */
package com.google.common.logging.upload;

import com.google.ag.bx;

public final class UploadStateUtil {
  private static final int STATE_PENDING = 1;
  private static final int STATE_RUNNING = 2;
  private static final int STATE_DONE = 3;
  private static final int[] STATE_VALUES = {STATE_PENDING, STATE_RUNNING, STATE_DONE};

  public static bx getVerifier() {
    return UploadStateVerifier.INSTANCE;
  }

  // Maps a wire number to its value; 0 means unrecognized.
  public static int forNumber(int i) {
    if (i == 0) {
      return STATE_PENDING;
    }
    if (i == 1) {
      return STATE_RUNNING;
    }
    // For example, 2 gives STATE_DONE (3), while 3 or -1 gives 0, marking the number as
    // unrecognized.
    if (i != 2) {
      return 0;
    }
    return STATE_DONE;
  }
}
