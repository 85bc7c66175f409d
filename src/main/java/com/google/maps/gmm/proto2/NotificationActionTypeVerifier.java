/*
 * Accepts an int only when NotificationActionType.indexToValue gives a non-zero result, so 0
 * through 3 pass and 4 fails.
 */
package com.google.maps.gmm.proto2;

import com.google.ag.bx;

final class NotificationActionTypeVerifier implements bx {
  public static final bx INSTANCE = new NotificationActionTypeVerifier();

  private NotificationActionTypeVerifier() {}

  @Override
  public final boolean a(int i) {
    return NotificationActionType.indexToValue(i) != 0;
  }
}
