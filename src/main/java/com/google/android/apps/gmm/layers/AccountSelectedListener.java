/*
 * Forwards an account chosen in the selected-account navigation view to
 * AccountSwitcherController.onAccountSelected, which switches accounts only when the feature gate
 * is on.
 */
package com.google.android.apps.gmm.layers;

import com.google.android.gms.people.model.a_2;

/**
 * Listener for changes to the selected account.
 */
final class AccountSelectedListener implements com.google.android.gms.people.accountswitcherview.y {

  private final AccountSwitcherController controller;

  AccountSelectedListener(AccountSwitcherController controller) {
    this.controller = controller;
  }

  @Override
  public void a(a_2 account) {
    controller.onAccountSelected(account);
  }

}
