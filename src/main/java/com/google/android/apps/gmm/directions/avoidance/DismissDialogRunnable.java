/*
 * Closes the presenter's open dialog and clears its dialog and model fields; with no open dialog
 * it does nothing, so repeated runs have no effect.
 */
package com.google.android.apps.gmm.directions.avoidance;

final class DismissDialogRunnable implements Runnable {

  private final DialogPresenter presenter;

  DismissDialogRunnable(DialogPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public final void run() {
    DialogPresenter dialogPresenter = presenter;
    if (dialogPresenter.dialog != null) {
      dialogPresenter.dialog.dismiss();
      dialogPresenter.dialog = null;
      dialogPresenter.dialogModel = null;
    }
  }
}
