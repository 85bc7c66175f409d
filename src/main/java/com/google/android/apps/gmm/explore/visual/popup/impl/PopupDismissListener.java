package com.google.android.apps.gmm.explore.visual.popup.impl;

import android.widget.PopupWindow;

/** Removes a reference to the popup window when it gets dismissed. */
final class PopupDismissListener implements PopupWindow.OnDismissListener {
  private final PopupModelImpl popupModel;

  @Override
  public final void onDismiss() {
    // Clearing the reference makes later dismiss calls skip this window and stops the model
    // holding its view.
    this.popupModel.window = null;
  }

  PopupDismissListener(PopupModelImpl popupModel) {
    this.popupModel = popupModel;
  }
}
