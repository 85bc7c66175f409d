/*
 * Event handler that reads the selected account from the controller's account manager and compares
 * it with the controller's current account. When the comparison reports a change, it stores the
 * new account and switches the controller to it.
 */
package com.google.android.apps.gmm.locationreporting;

import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.android.apps.gmm.shared.events.TypedEvent;
import com.google.common.a.ba;

/**
 * Observer that switches the controller to the selected account when that account changes.
 */
public final class AccountSettingsObserver<T> extends TypedEvent<T> {
  private final int initialValue;

  AccountSettingsObserver(Class<?> c, T t) {
    super(c, t);
    this.initialValue = 0;
  }

  @Override
  public final void handleEvent(Object t) {
    LocationReportingManager controller = (LocationReportingManager) payload;
    AccountId newAccount = controller.accountManagerProvider.a().getSelectedAccount();
    boolean changed = !ba.a(newAccount, controller.currentAccount);
    // The current account is replaced even when the new selection is null, but a switch only
    // happens for a non-null account.
    if (changed) {
      controller.currentAccount = newAccount;
    }

    // Switch accounts if needed.
    if (changed && newAccount != null) {
      controller.switchAccount(newAccount);
    }
  }
}
