/*
 * Gates an account lookup on a boolean future: after pending has finished, a true value makes call
 * ask backend.accounts to look up the account with true as the second argument, and false returns
 * bz.a without any lookup.
 */
package com.google.android.libraries.messaging.lighter.backend;

import com.google.android.libraries.messaging.lighter.contact.Account;
import com.google.common.a.ct;
import com.google.common.util.a.bz;
import com.google.common.util.concurrent.AsyncCallable;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.Uninterruptibles;

import java.util.concurrent.ExecutionException;

/** Looks up {@code account} only when {@code pending} yields true. */
final class ConditionalLookup implements AsyncCallable {
  private final ListenableFuture pending;
  private final Backend backend;
  private final Account account;

  ConditionalLookup(Backend backend, ListenableFuture pending, Account account) {
    this.backend = backend;
    this.pending = pending;
    this.account = account;
  }

  @Override
  public final ListenableFuture call() throws ExecutionException {
    // pending must already be done; the check turns a premature call into an IllegalStateException
    // instead of a blocking wait.
    if (!pending.isDone()) {
      throw new IllegalStateException(ct.a("Future was expected to be done: %s", pending));
    }
    return ((Boolean) Uninterruptibles.getUninterruptibly(pending)).booleanValue()
        ? backend.accounts.lookup(account, true)
        : bz.a;
  }
}
