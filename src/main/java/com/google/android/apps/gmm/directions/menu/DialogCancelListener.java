package com.google.android.apps.gmm.directions.menu;

import android.content.DialogInterface;

/** Released by an OnCancel event, at which point we discard the controller's build state. */
final class DialogCancelListener implements DialogInterface.OnCancelListener {

  /** Controller whose state is reset on cancel. */
  private final DirectionsOptionsController parent;

  /**
   * @param parent Controller whose state is reset on cancel.
   */
  DialogCancelListener(DirectionsOptionsController parent) {
    // Kept as a strong reference for the lifetime of the dialog that holds this listener.
    this.parent = parent;
  }


  @Override
  public void onCancel(DialogInterface dialog) {
    // Cancelling drops every page and the dialog reference, and runs the dismiss callback.
    parent.resetState();
  }
}
