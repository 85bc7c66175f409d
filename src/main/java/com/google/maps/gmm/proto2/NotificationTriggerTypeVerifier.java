/*
 * Accepts an int only when NotificationTriggerType.forNumber maps it to a constant, so 0 through 3
 * pass and 4 fails.
 */
package com.google.maps.gmm.proto2;

import com.google.ag.bx;

final class NotificationTriggerTypeVerifier implements bx {
  public static final bx INSTANCE = new NotificationTriggerTypeVerifier();

  private NotificationTriggerTypeVerifier() {}

  @Override
  public final boolean a(int i) {
    return NotificationTriggerType.forNumber(i) != null;
  }
}
