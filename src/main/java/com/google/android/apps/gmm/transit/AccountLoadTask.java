/*
 * Runs after AccountTracker's signOut future completes. It seeds the tracker's currentAccount from
 * the selected-account observable, then attaches an AccountChangeListener so later changes are
 * compared against that seed.
 */
package com.google.android.apps.gmm.transit;

import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.common.util.concurrent.MoreExecutors;

/**
 * Loads the selected account and listens for changes to it.
 */
final class AccountLoadTask implements Runnable {
  private final AccountTracker tracker;

  @Override
  public final void run() {
    AccountTracker tracker = this.tracker;
    tracker.currentAccount = (AccountId) tracker.accountManagerProvider.get().observeSelectedAccount().get();
    tracker.accountManagerProvider.get().observeSelectedAccount().addListener(new AccountChangeListener(tracker), MoreExecutors.directExecutor());
  }

  AccountLoadTask(AccountTracker tracker) {
    this.tracker = tracker;
  }
}
