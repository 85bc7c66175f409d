/*
 * Reapplies the controller's current selection to the account navigation view and keeps it out of
 * the recents through updateRecents. It does nothing when no account is selected, and it needs
 * attach to have run so that the navigation view exists.
 */
package com.google.android.apps.gmm.layers;

import com.google.android.gms.people.model.a_2;

/**
 * Refreshes the selected account in the account navigation view.
 */
final class RefreshSelectedAccountRunnable implements Runnable {

  private final AccountSwitcherController controller;

  RefreshSelectedAccountRunnable(AccountSwitcherController controller) {
    this.controller = controller;
  }

  @Override
  public void run() {
    AccountSwitcherController controller = this.controller;
    a_2 selectedAccount = controller.selectedAccount;
    if (selectedAccount != null) {
      controller.accountNavigationView.a(selectedAccount);
      AccountSwitcherController.updateRecents(
          controller.accountNavigationView, controller.selectedAccount);
    }
  }

}
