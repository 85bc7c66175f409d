/*
 * Applies a signed-in account change to the account switcher by selecting the account with that
 * name. MapLayerUpdateListener queues it on the controller's executor, and it does nothing until
 * attach has set initialized.
 */
package com.google.android.apps.gmm.layers;

import com.google.android.apps.gmm.shared.account.SignedInAccount;

/**
 * Logged-in account changed.
 */
final class ApplyAccountUpdateRunnable implements Runnable {

  private final AccountSwitcherController controller;
  private final SignedInAccount result;

  ApplyAccountUpdateRunnable(AccountSwitcherController controller,
      SignedInAccount result) {
    this.controller = controller;
    this.result = result;
  }

  @Override
  public void run() {
    AccountSwitcherController controller = this.controller;
    SignedInAccount result = this.result;
    if (controller.initialized) {
      controller.selectAccountById(SignedInAccount.getAccountName(result));
    }
  }

}
