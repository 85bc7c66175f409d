/*
 * Int constants for location sharing error codes, numbered 1 to 5. forNumber maps input numbers
 * onto them, and getVerifier exposes the shared ErrorCodeVerifier.
 */
package com.google.android.apps.gmm.locationsharing.proto2;

import com.google.ag.bx;

public final class LocationSharingErrorCode {

  public static final int ERROR_NONE = 1;
  public static final int ERROR_DENIED = 2;
  public static final int ERROR_TIMEOUT = 3;
  public static final int ERROR_NETWORK = 4;
  public static final int ERROR_UNKNOWN = 5;

  private static final int[] VALUES = {
    ERROR_NONE,
    ERROR_DENIED,
    ERROR_TIMEOUT,
    ERROR_NETWORK,
    ERROR_UNKNOWN,
  };

  public static bx getVerifier() {
    return ErrorCodeVerifier.INSTANCE;
  }

  /**
   * Shifts by one: 0 gives ERROR_NONE (1) and 4 gives ERROR_UNKNOWN (5). Anything else, such as 5
   * or -1, gives 0, which matches no constant.
   */
  public static int forNumber(int value) {
    switch (value) {
      case 0:
        return LocationSharingErrorCode.ERROR_NONE;
      case 1:
        return ERROR_DENIED;
      case 2:
        return ERROR_TIMEOUT;
      case 3:
        return ERROR_NETWORK;
      case 4:
        return ERROR_UNKNOWN;
      default:
        return 0;
    }
  }
}
