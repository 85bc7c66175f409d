/*
 * Receives account-list updates and hands each new list to AccountSwitcherController.setAccounts
 * through the controller's executor.
 */
package com.google.android.apps.gmm.layers;

import com.google.android.apps.gmm.accountlist.api.AccountListObserver;
import com.google.android.gms.people.model.a_2;

import java.util.List;

/**
 * Listener for account list updates.
 */
final class AccountListListener implements AccountListObserver {

  private final AccountSwitcherController controller;

  AccountListListener(AccountSwitcherController controller) {
    this.controller = controller;
  }

  @Override
  public void onAccountListChanged(List<a_2> accountList) {
    AccountSwitcherController controller = this.controller;
    // setAccounts asserts that it runs on the UI thread, so the update is queued on the
    // controller's executor rather than run inline.
    controller.executor.execute(() -> {
      controller.setAccounts(accountList);
    });
  }
}
