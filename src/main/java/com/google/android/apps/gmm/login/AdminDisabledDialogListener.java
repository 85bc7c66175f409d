/*
 * Reopens the account picker when the user confirms the admin-disabled dialog that
 * AppStartRequester shows.
 */
package com.google.android.apps.gmm.login;

import android.content.DialogInterface;

import com.google.android.apps.gmm.login.api.LoginListener;

final class AdminDisabledDialogListener implements DialogInterface.OnClickListener {
  private final LoginFragment loginFragment;

  AdminDisabledDialogListener(LoginFragment loginFragment) {
    this.loginFragment = loginFragment;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    // Three conditions must all hold: the fragment is still resumed, the server allows account
    // switching, and more than one account name exists.
    if (loginFragment.resumed.get() && loginFragment.serverParameters.getEnableFeatureParameters().offerAccountSwitch
        && loginFragment.accountManager.getAccountNames().size() > 1) {
      loginFragment.loginView.showAccountDialog((LoginListener) null, (CharSequence) null);
    }
  }
}
