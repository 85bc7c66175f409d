/*
 * Runs the account callback only while the controller's state is 1, the value its log message
 * calls RUNNING. It reads the account through bk.a on the controller's account future. A null
 * account sets status 4 and notifies with 2 instead of calling back, while a present one sets
 * status 2 and hands the account to the callback.
 */
package com.google.android.apps.gmm.locationsharing.prerequisite;

import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.common.util.a.bk;

final class AccountLookupTask implements Runnable {
  private final PrerequisiteController controller;
  private final AccountCallback callback;

  AccountLookupTask(PrerequisiteController controller, AccountCallback callback) {
    this.controller = controller;
    this.callback = callback;
  }

  @Override
  public final void run() {
    PrerequisiteController controller = this.controller;
    AccountCallback callback = this.callback;
    // Any other state only logs the current value and returns, leaving status untouched.
    if (controller.state != 1) {
      Logger.logMessage(
          "Attempted to run with account when state is not RUNNING. Current State: %d.",
          Integer.valueOf(controller.state));
      return;
    }
    AccountId account = bk.a(controller.accountFuture);
    if (account == null) {
      controller.status = 4;
      controller.notifyStatus(2);
      return;
    }
    controller.status = 2;
    callback.onAccountReady(account);
  }
}
