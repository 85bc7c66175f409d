/*
 * Listens to the selected-account observable: on each change it reads the newly selected account
 * and, only when that account differs from the one stored in the shared AccountTracker, stores it
 * and notifies TransitStationService with the tracker's context.
 */
package com.google.android.apps.gmm.transit;

import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.android.libraries.observable.api.Observable;
import com.google.android.libraries.observable.api.ObservableListener;

/**
 * Notifies {@link TransitStationService} when the selected account differs from the tracked one.
 */
final class AccountChangeListener implements ObservableListener {
  private final AccountTracker tracker;

  @Override
  public final void onChanged(Observable observable) {
    AccountTracker tracker = this.tracker;
    AccountId accountId = (AccountId) tracker.accountManagerProvider.get().observeSelectedAccount().get();
    // A change event whose account passes isSameAccount against the stored one leaves the tracker
    // untouched.
    if (!AccountId.isSameAccount(tracker.currentAccount, accountId)) {
      tracker.currentAccount = accountId;
      TransitStationService.onAccountChanged(tracker.context);
    }
  }

  AccountChangeListener(AccountTracker tracker) {
    this.tracker = tracker;
  }
}
