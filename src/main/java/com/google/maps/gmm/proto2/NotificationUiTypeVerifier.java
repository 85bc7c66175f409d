/*
 * Accepts an int only when NotificationUiType.forNumber maps it to a constant, so 0 through 2 pass
 * and 3 fails.
 */
package com.google.maps.gmm.proto2;

import com.google.ag.bx;

final class NotificationUiTypeVerifier implements bx {
  public static final bx INSTANCE = new NotificationUiTypeVerifier();

  private NotificationUiTypeVerifier() {}

  @Override
  public final boolean a(int i) {
    return NotificationUiType.forNumber(i) != null;
  }
}
