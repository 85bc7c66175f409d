/*
 * Accepts a number only when LocationSharingErrorCode.forNumber maps it to a nonzero value, so 0
 * through 4 pass, while 5 yields 0 and fails.
 */
package com.google.android.apps.gmm.locationsharing.proto2;

import com.google.ag.bx;

final class ErrorCodeVerifier implements bx {
  public static final bx INSTANCE = new ErrorCodeVerifier();
  private ErrorCodeVerifier() {}

  @Override
  public final boolean a(int number) {
    return LocationSharingErrorCode
            .forNumber(number) != 0;
  }
}
