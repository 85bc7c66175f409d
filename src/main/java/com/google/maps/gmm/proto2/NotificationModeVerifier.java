/*
 * Accepts an int only when NotificationMode.forNumber returns a non-null constant for it, through
 * one shared instance.
 */
package com.google.maps.gmm.proto2;

import com.google.ag.bx;

final class NotificationModeVerifier implements bx {
  public static final bx INSTANCE = new NotificationModeVerifier();

  private NotificationModeVerifier() {}

  @Override
  public final boolean a(int i) {
    return NotificationMode.forNumber(i) != null;
  }
}
