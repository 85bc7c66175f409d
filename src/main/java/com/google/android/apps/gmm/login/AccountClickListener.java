package com.google.android.apps.gmm.login;

import android.view.View;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.login.api.LoginListener;

/**
 * Logs the click and shows the account dialog.
 */
final class AccountClickListener implements View.OnClickListener {
  /** The LoginManager that is driving the account selection flow. */
  private final LoginManager loginManager;

  /** UE3 logging parameters for the account selection event. */
  private final Ue3LoggingParams loggingParams;

  /**
   * Both arguments are stored as given; there are no null checks.
   */
  AccountClickListener(LoginManager loginManager, Ue3LoggingParams loggingParams) {
    this.loginManager = loginManager;
    this.loggingParams = loggingParams;
  }

  @Override
  public void onClick(View v) {
    // The click is logged before the dialog opens, and the dialog gets null for both the listener
    // and the text.
    loginManager.clickLogger.logClick(loggingParams);
    loginManager.showAccountDialog((LoginListener) null, (CharSequence) null);
  }
}
