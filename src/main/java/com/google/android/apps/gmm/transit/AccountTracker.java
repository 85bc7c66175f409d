/*
 * Executor task that waits on the account manager's signOut future and then runs AccountLoadTask.
 * That task records the selected account in currentAccount and subscribes an
 * AccountChangeListener, which updates currentAccount and notifies TransitStationService for each
 * differing account. The account manager is resolved through Lazy in run and the helper tasks, not
 * in the constructor.
 */
package com.google.android.apps.gmm.transit;

import android.app.Application;
import android.content.Context;

import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.android.apps.gmm.shared.tasks.api.ExecutorTask;
import com.google.common.util.concurrent.MoreExecutors;

import dagger.Lazy;

import java.util.concurrent.Executor;

import javax.annotation.Nullable;
import javax.inject.Inject;

/**
 * Listens for account changes and notifies {@link TransitStationService} whenever the selected
 * account changes.
 */
public class AccountTracker implements ExecutorTask {

  public final Context context;

  private final Executor executor;

  public final Lazy<AccountManager2> accountManagerProvider;

  /**
   * The account ID which was selected for us to track last time.
   */
  @Nullable
  public AccountId currentAccount;

  @Inject
  public AccountTracker(Application context, Executor executor,
      Lazy<AccountManager2> accountManagerProvider) {
    this.context = context;
    this.executor = executor;
    this.accountManagerProvider = accountManagerProvider;
  }

  @Override
  public final Executor getExecutor() {
    return executor;
  }

  @Override
  public final void run() {
    // Because the listener uses the direct executor, AccountLoadTask executes on the thread that
    // completes the signOut future.
    this.accountManagerProvider.get().signOut().addListener(new AccountLoadTask(this), MoreExecutors.directExecutor());
  }
}
