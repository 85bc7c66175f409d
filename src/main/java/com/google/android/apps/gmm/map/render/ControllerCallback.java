/*
 * DismissCallback that calls dismissAll on the held MapController and then returns false, whatever
 * dismissAll did.
 */
package com.google.android.apps.gmm.map.render;

import com.google.android.apps.gmm.map.internal.style.DismissCallback;

final class ControllerCallback implements DismissCallback {

  private final MapController controller;

  @Override
  public final boolean onDismiss() {
    this.controller.dismissAll();
    return false;
  }

  ControllerCallback(MapController controller) {
    this.controller = controller;
  }
}
