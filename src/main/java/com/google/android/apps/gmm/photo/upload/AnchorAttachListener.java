/*
 * Stores the view in the owning controller's anchorView when it attaches to a window, and
 * dismisses the controller's open tooltip, if any, when it detaches.
 */
package com.google.android.apps.gmm.photo.upload;

import android.view.View;

final class AnchorAttachListener implements View.OnAttachStateChangeListener {
  private final WifiSwitchController owner;

  AnchorAttachListener(WifiSwitchController owner) {
    this.owner = owner;
  }

  @Override
  public final void onViewAttachedToWindow(View v) {
    owner.anchorView = v;
  }

  @Override
  public final void onViewDetachedFromWindow(View v) {
    if (owner.tooltip != null) {
      owner.tooltip.dismiss();
    }
  }
}
