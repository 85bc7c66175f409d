package com.google.android.apps.gmm.settings.connectedaccounts;

import android.view.View;

/**
 * A listener to attach to the back arrow in the toolbar.
 */
final class UpButtonListener implements View.OnClickListener {
  private final ConnectedAccountsController controller;

  @Override
  public final void onClick(View v) {
    // Back navigation goes to the activity held by the controller.
    controller.parentFragment.onBackStackReady();
  }

  UpButtonListener(ConnectedAccountsController controller) {
    this.controller = controller;
  }
}
