/*
 * Holds a fixed reference to a LocationSharingUiController, which LocationSharingSubscriber gets
 * back by casting its event payload.
 */
package com.google.android.apps.gmm.locationsharing.ui.sharing;

public final class ControllerRef {

  public final LocationSharingUiController controller;

  ControllerRef(LocationSharingUiController controller) {
    this.controller = controller;
  }
}
