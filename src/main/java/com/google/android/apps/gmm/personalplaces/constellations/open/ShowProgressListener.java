package com.google.android.apps.gmm.personalplaces.constellations.open;

import android.app.ProgressDialog;

import com.google.android.apps.gmm.login.api.LoginCallback;

/**
 * A login callback that shows a progress dialog on success.
 */
final class ShowProgressListener implements LoginCallback {
  private final ProgressDialog dialog;

  /**
   * Only success shows the dialog. After a failure it stays hidden.
   */
  @Override
  public final void onSuccess() {
    dialog.show();
  }

  @Override
  public final void onFailure() {}

  ShowProgressListener(ProgressDialog dialog) {
    this.dialog = dialog;
  }
}
