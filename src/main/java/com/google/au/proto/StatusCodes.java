/*
 * Translates incoming status numbers 0 to 3 into the constants 1 to 4 and exposes one shared
 * verifier that accepts exactly those inputs.
 */
package com.google.au.proto;

import com.google.ag.bx;

public final class StatusCodes {

  private static final int STATUS_OK = 1;
  private static final int STATUS_WARNING = 2;
  private static final int STATUS_ERROR = 3;
  private static final int STATUS_FATAL = 4;
  private static final int[] ALL_STATUSES = new int[] {
   STATUS_OK, STATUS_WARNING, STATUS_ERROR, STATUS_FATAL};

  // Maps a wire number to its status value; 0 when unknown.
  public static int normalizeStatus(int status) {
    // Each known input shifts up by one, so 2 becomes STATUS_ERROR (3); inputs such as 4 or -1
    // give 0, which no constant uses.
    switch(status) {
      case 0:
        return STATUS_OK;
      case 1:
        return STATUS_WARNING;
      case 2:
        return STATUS_ERROR;
      case 3:
        return STATUS_FATAL;
      default:
        return 0;
    }
  }

  public static bx statusVerifier() {
    return StatusVerifier2.INSTANCE;
  }
}
