/*
 * Registers a newly selected account with Lighter when the selected account changes. If the
 * subscriber chain is enabled and the new account is non-null and differs from the manager's
 * currentAccount, its Android account name goes to registerAccount. The manager's currentAccount
 * is then set to the new value, so the next event compares against it.
 */
package com.google.android.apps.gmm.messaging.common;

import android.accounts.Account;

import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.android.libraries.events.api.Event;
import com.google.android.libraries.events.api.EventListener;

public final class AccountChangeListener implements EventListener<AccountId> {
  private final MessagingRegistrationManager manager;

  public AccountChangeListener(MessagingRegistrationManager manager) {
    this.manager = manager;
  }
  @Override
  public void onEvent(Event<AccountId> event) {
    AccountId account = event.getValue();
    manager.accountRemovedProvider.get();
    if (manager.accountRemovedProvider.get().isEnabled()
        && account != null
        && !account.equals(manager.currentAccount)) {
      // An account with no key or no Android account stops with UnsupportedOperationException, so
      // currentAccount is not updated for that event.
      if (account.key == null) {
        throw new UnsupportedOperationException();
      }
      Account androidAccount = account.account;
      if (androidAccount == null) {
        throw new UnsupportedOperationException();
      }
      manager.registerAccount(androidAccount.name);
    }

    // This runs for every event, including a null account or the same account again, so a repeat
    // of the same account does not register a second time.
    manager.currentAccount = account;
  }
}
