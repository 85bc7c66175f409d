/*
 * Handles the discard button of DirectionsController.confirmDiscard. It hides the keyboard for the
 * controller's activity, then runs the action given to the prompt, such as leaving the card,
 * closing the reporter or switching steps.
 */
package com.google.android.apps.gmm.directions.menu;

import android.content.DialogInterface;

import com.google.android.apps.gmm.base.views.util.KeyboardUtil;

final class DiscardClickListener implements DialogInterface.OnClickListener {
  private final DirectionsController owner;
  private final Runnable onConfirm;

  @Override
  public final void onClick(DialogInterface dialogInterface, int i) {
    DirectionsController controller = owner;
    KeyboardUtil.hideKeyboard(controller.activity, null);
    onConfirm.run();
  }

  DiscardClickListener(DirectionsController controller, Runnable runnable) {
    this.owner = controller;
    this.onConfirm = runnable;
  }
}
