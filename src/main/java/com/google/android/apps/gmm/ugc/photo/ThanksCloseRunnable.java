package com.google.android.apps.gmm.ugc.photo;

/** When thank you screen is closed we should dismiss the dialog and reset PhotoPostState. */
final class ThanksCloseRunnable implements Runnable {

  private final PhotoThanksController presenter;

  ThanksCloseRunnable(PhotoThanksController presenter) {
    this.presenter = presenter;
  }

  /**
   * Dismisses first and nulls the reference so a later onSubmitted does nothing. The reset runs
   * even when no dialog is showing.
   */
  @Override
  public final void run() {
    PhotoThanksController presenter = this.presenter;
    PhotoThanksDialog dialog = presenter.dialog;
    if (dialog != null) {
      dialog.dismiss();
      presenter.dialog = null;
    }
    PhotoPostState state =
        presenter.fragmentHost.findFragmentByClass(PhotoPostState.class);
    if (state != null) {
      state.reset();
    }
  }
}
