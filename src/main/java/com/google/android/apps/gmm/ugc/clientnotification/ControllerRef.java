/*
 * Wraps the notification controller as event-bus key and subscriber payload.
 */
package com.google.android.apps.gmm.ugc.clientnotification;

final class ControllerRef {

  public final AtAPlaceNotificationController controller;

  ControllerRef(AtAPlaceNotificationController controller) {
    this.controller = controller;
  }
}
