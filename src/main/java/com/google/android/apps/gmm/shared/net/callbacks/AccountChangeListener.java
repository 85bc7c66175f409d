/*
 * Watches the login account and, when it differs from the account the shared ParameterUpdater
 * holds, stores the new account there and schedules an immediate parameter update. execute must
 * run first to register the observer.
 */
package com.google.android.apps.gmm.shared.net.callbacks;

import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.android.libraries.observable.core.ObservableValue;
import com.google.android.libraries.observable.core.Observer;
import com.google.common.base.Objects;
import com.google.common.util.concurrent.MoreExecutors;

import dagger.Lazy;

/**
 * Provides a way to listen for account change events.
 */
final class AccountChangeListener
    implements Task, Observer<AccountId> {

  private final ParameterUpdater updater;

  /**
   * Provides the {@link AccountManager2} whose account changes are observed.
   */
  private final Lazy<AccountManager2> loginProvider;

  public AccountChangeListener(ParameterUpdater updater,
      Lazy loginProvider) {
    this.updater = updater;
    this.loginProvider = loginProvider;
  }

  @Override
  public final void execute() {
    // The direct executor makes onChange run on whichever thread publishes the account change.
    loginProvider.get().getAccountObservable().addObserver(this, MoreExecutors.directExecutor());
  }

  @Override
  public final void onChange(ObservableValue<AccountId> event) {
    AccountId newAccount = event.getValue();
    synchronized (updater.stateLock) {
      // Objects.equal accepts null on either side, so signing out (to null) or signing in from
      // none counts as a change, while an unchanged account schedules nothing.
      if (!Objects.equal(updater.account, newAccount)) {
        updater.account = newAccount;
        AccountId.getAccountName(updater.account);
        // Zero delay marks the task immediate; scheduleUpdate cancels any differing pending task.
        updater.scheduleUpdate(0,
           "account change");
      }
    }
  }
}
