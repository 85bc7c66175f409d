/*
 * Defers a plain account lookup until it is called: call asks backend.accounts to look up the
 * stored account with false as the second argument and returns that future unchanged;
 * ConditionalLookup passes true instead.
 */
package com.google.android.libraries.messaging.lighter.backend;

import com.google.android.libraries.messaging.lighter.contact.Account;
import com.google.common.util.concurrent.AsyncCallable;
import com.google.common.util.concurrent.ListenableFuture;

/** Looks up {@code account} in the backend's accounts. */
final class AccountLookup implements AsyncCallable {
  private final Backend backend;
  private final Account account;

  AccountLookup(Backend backend, Account account) {
    this.backend = backend;
    this.account = account;
  }

  @Override
  public final ListenableFuture call() {
    return backend.accounts.lookup(account, false);
  }
}
