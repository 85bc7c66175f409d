package com.google.android.apps.gmm.personalplaces;

import android.app.ProgressDialog;

import com.google.android.apps.gmm.login.api.LoginListener;

/**
 * Callback that shows a progress dialog when it is started.
 */
final class ProgressDialogListener implements LoginListener {

  private final ProgressDialog dialog;

  ProgressDialogListener(ProgressDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onStart() {
    dialog.show();
  }

  /**
   * This does nothing, so the dialog shown in onStart has to be dismissed elsewhere.
   */
  @Override
  public void onFinish() {
  }
}
