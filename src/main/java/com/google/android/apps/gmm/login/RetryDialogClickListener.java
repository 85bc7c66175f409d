package com.google.android.apps.gmm.login;

import android.content.DialogInterface;

/**
 * Handle a click on one of the buttons in a given dialog.
 */
final class RetryDialogClickListener implements DialogInterface.OnClickListener {

  /** The LoginManager that is driving the account selection flow. */
  private final LoginManager loginManager;

  /** The fragment to which the dialog belongs; clicks are ignored when it is null. */
  private final android.support.v4.app.s fragment;

  /**
   * @param loginManager The LoginManager that is driving the account selection flow.
   * @param fragment The fragment to which the dialog belongs.
   */
  RetryDialogClickListener(LoginManager loginManager, android.support.v4.app.s fragment) {
    this.loginManager = loginManager;
    this.fragment = fragment;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    // Only the positive button starts a retry. Any other button, or any click while the fragment
    // is null, does nothing.
    if (fragment != null) {
      switch (which) {
        case DialogInterface.BUTTON_POSITIVE:
          loginManager.retry();
          break;
      }
    }
  }
}
