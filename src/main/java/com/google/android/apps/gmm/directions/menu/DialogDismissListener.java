package com.google.android.apps.gmm.directions.menu;

import android.content.DialogInterface;

import com.google.android.libraries.curvular.ViewModelHolder;

/**
 * Released by an OnDismiss event, at which point we unbind the view model from the
 * {@link ViewModelHolder}.
 */
final class DialogDismissListener implements DialogInterface.OnDismissListener {

  /** Holder whose view model is unbound on dismiss. */
  private final ViewModelHolder holder;

  /**
   * @param holder Holder whose view model is unbound on dismiss.
   */
  DialogDismissListener(ViewModelHolder holder) {
    // This is the holder bound in DirectionsOptionsController.showDialog for the same dialog.
    this.holder = holder;
  }

  @Override
  public void onDismiss(DialogInterface dialog) {
    // Runs on every dismissal, including a cancel, so the holder releases the closed dialog's
    // model.
    holder.setViewModel(null);
  }
}
