package com.google.android.apps.gmm.login;

import android.accounts.AccountManagerCallback;
import android.accounts.AccountManagerFuture;
import android.os.Bundle;

import com.google.android.apps.gmm.login.api.LoginListener;

/**
 * Callback for when AccountManager returns a result from adding a new
 * account. The result is handled on the executor because
 * {@link AccountManagerFuture#getResult()} blocks until the future has completed.
 */
final class AddAccountCallback implements AccountManagerCallback<Bundle> {
  /** The LoginManager that is driving the login flow. */
  public final LoginManager loginManager;

  /** The listener that is interested in the login result. */
  public final LoginListener listener;

  /**
   * The fields are public so that AddAccountResultHandler can read the manager and the listener.
   */
  public AddAccountCallback(LoginManager loginManager, LoginListener listener) {
    this.loginManager = loginManager;
    this.listener = listener;
  }

  /**
   * Returns at once. The blocking getResult call then runs on the executor, not on the thread that
   * invoked this callback.
   */
  @Override
  public void run(final AccountManagerFuture<Bundle> future) {
    loginManager.executor.execute(new AddAccountResultHandler(this, future));
  }
}
