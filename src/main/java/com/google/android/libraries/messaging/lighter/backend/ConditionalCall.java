/*
 * Gates a chained send on an earlier boolean future. Once pending has finished, call reads its
 * value and either starts backend.sendChained with the stored request data, running the stub
 * future through backend.chain with the recipient, or returns the caller's fallback future
 * untouched. call needs pending to be already complete, and the forced chained flag means the
 * unchained branch is never taken.
 */
package com.google.android.libraries.messaging.lighter.backend;

import com.google.android.libraries.messaging.lighter.contact.Account;
import com.google.android.libraries.messaging.lighter.contact.AccountIdentifier;
import com.google.android.libraries.messaging.lighter.internal.backend.request.SendStep;
import com.google.android.libraries.messaging.lighter.internal.client.model.RequestType;
import com.google.common.a.ct;
import com.google.common.util.concurrent.AsyncCallable;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.Uninterruptibles;

import java.util.UUID;
import java.util.concurrent.ExecutionException;

/**
 * Sends a chained request through the {@link Backend} when {@code pending} yields true, otherwise
 * returns {@code fallback}.
 */
final class ConditionalCall implements AsyncCallable {
  private final Backend backend;
  private final ListenableFuture pending;
  private final UUID requestId;
  private final RequestType line;
  private final SendStep key;
  private final boolean chained;
  private final ListenableFuture stubFuture;
  private final AccountIdentifier recipient;
  private final Account account;
  private final ListenableFuture fallback;

  ConditionalCall(
      Backend backend,
      ListenableFuture pending,
      UUID requestId,
      RequestType line,
      SendStep key,
      boolean chained,
      ListenableFuture stubFuture,
      AccountIdentifier recipient,
      Account account,
      ListenableFuture fallback) {
    this.backend = backend;
    this.pending = pending;
    this.requestId = requestId;
    this.line = line;
    this.key = key;
    // Chaining is always on; the argument is not used.
    this.chained = true;
    this.stubFuture = stubFuture;
    this.recipient = recipient;
    this.account = account;
    this.fallback = fallback;
  }

  @Override
  public final ListenableFuture call() throws ExecutionException {
    // Precondition: pending must be complete before call runs; a premature call throws
    // IllegalStateException naming the future instead of blocking.
    if (!pending.isDone()) {
      throw new IllegalStateException(ct.a("Future was expected to be done: %s", pending));
    }
    // getUninterruptibly cannot block here. A failed pending rethrows as ExecutionException, and a
    // null value fails on unboxing with NullPointerException. True starts the send; false returns
    // fallback.
    return ((Boolean) Uninterruptibles.getUninterruptibly(pending)).booleanValue()
        ? backend.sendChained(
            requestId,
            1,
            line,
            key,
            chained ? backend.chain(stubFuture, recipient) : stubFuture,
            account)
        : fallback;
  }
}
