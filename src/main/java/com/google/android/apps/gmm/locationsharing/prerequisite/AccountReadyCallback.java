package com.google.android.apps.gmm.locationsharing.prerequisite;

import com.google.android.apps.gmm.shared.account.AccountId;

/**
 * Account callback that starts updates first when the controller's requestUpdates flag is set,
 * then finishes the account.
 */
final class AccountReadyCallback implements AccountCallback {
  private final PrerequisiteController controller;

  AccountReadyCallback(PrerequisiteController controller) {
    this.controller = controller;
  }

  @Override
  public final void onAccountReady(AccountId accountId) {
    PrerequisiteController controller = this.controller;
    // startUpdates runs before finishAccount, so any update request is issued before the account
    // is finished.
    if (controller.requestUpdates) {
      controller.startUpdates(accountId);
    }
    controller.finishAccount(accountId);
  }
}
