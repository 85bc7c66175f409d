/*
 * A Runnable that sends the update's request for one account through ShareUpdater's sharesManager.
 */
package com.google.android.apps.gmm.locationsharing.intent;

import com.google.android.apps.gmm.shared.account.AccountId;

/** Hands the request of an update to the sharing actions for an account. */
final class ShareUpdateRunnable implements Runnable {

  private final ShareUpdater manager;

  private final DataProvider update;

  private final AccountId account;

  ShareUpdateRunnable(ShareUpdater manager, DataProvider update,
      AccountId account) {
    this.manager = manager;
    this.update = update;
    this.account = account;
  }

  @Override
  public final void run() {
    ShareUpdater manager = this.manager;
    DataProvider data = update;
    AccountId account = this.account;

    // The request is read from the DataProvider when the task runs, not when it is constructed, on
    // whichever thread runs it.
    manager.sharesManager.sendUpdate(data.request, account);
  }
}
