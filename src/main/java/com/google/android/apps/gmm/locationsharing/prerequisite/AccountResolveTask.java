/*
 * Passes a given account to the account future, then records the outcome on the controller. A null
 * account sets status 4 and notifies with 2. Otherwise status becomes 2 and, when requestUpdates
 * is true, sharing is enabled through shareEnabler with a listener that stores the result code.
 */
package com.google.android.apps.gmm.locationsharing.prerequisite;

import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.common.util.a.cx;

final class AccountResolveTask implements Runnable {
  private final PrerequisiteController controller;
  private final cx accountFuture;
  private final AccountId account;
  private final boolean requestUpdates;

  AccountResolveTask(PrerequisiteController controller, cx accountFuture, AccountId account, boolean requestUpdates) {
    this.controller = controller;
    this.accountFuture = accountFuture;
    this.account = account;
    this.requestUpdates = requestUpdates;
  }

  @Override
  public final void run() {
    PrerequisiteController controller = this.controller;
    com.google.common.util.a.d_2 accountFuture = this.accountFuture;
    AccountId account = this.account;
    boolean requestUpdates = this.requestUpdates;
    // The account goes to accountFuture.b before the null check, so that call happens even for a
    // null account.
    accountFuture.b(account);
    if (account == null) {
      controller.status = 4;
      controller.notifyStatus(2);
      return;
    }
    controller.status = 2;
    if (requestUpdates) {
      controller.shareEnabler.enable(account, new ShareRequestCodeListener(controller));
    }
  }
}
