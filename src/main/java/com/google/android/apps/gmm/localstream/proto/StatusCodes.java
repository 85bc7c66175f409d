/*
 * Defines status codes 1, 2 and 3 and maps the numbers 0, 1 and 2 onto them. getVerifier hands out
 * StatusVerifier, which accepts a number only when toStatus gives a nonzero code.
 */
package com.google.android.apps.gmm.localstream.proto;

import com.google.ag.bx;

/** Status codes. */
public final class StatusCodes {

  public static final int STATUS_IDLE = 1;

  public static final int STATUS_ACTIVE = 2;

  public static final int STATUS_DONE = 3;

  private static final int[] STATUS_VALUES;
  static {
    int[] iArr = new int[3];
    iArr[0] = STATUS_IDLE;
    iArr[1] = STATUS_ACTIVE;
    iArr[2] = STATUS_DONE;
    STATUS_VALUES = iArr;
  }

  public static bx getVerifier() {
    return StatusVerifier.INSTANCE;
  }

  /** Returns the status code for the given number, or 0 if there is none. */
  public static int toStatus(int mStatus) {
    // The input is shifted up by one, so 1 gives STATUS_ACTIVE (2), while 3 or -1 give 0.
    switch (mStatus) {
      case 0:
        return STATUS_IDLE;
      case 1:
        return STATUS_ACTIVE;
      case 2:
        return STATUS_DONE;
      default:
        return 0;
    }
  }
}
