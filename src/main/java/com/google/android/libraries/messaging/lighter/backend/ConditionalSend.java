/*
 * Gates a plain send on a boolean future. After pending has finished, a true value makes call
 * start backend.sendRequest with the stored id, integer request type, DataProvider and account,
 * while false returns fallback as it is. Unlike ConditionalCall, the requestKey flag is kept as
 * given, so the key future reaches sendRequest either through backend.chain with the recipient or
 * unchanged.
 */
package com.google.android.libraries.messaging.lighter.backend;

import com.google.android.libraries.messaging.lighter.contact.Account;
import com.google.android.libraries.messaging.lighter.contact.AccountIdentifier;
import com.google.android.libraries.messaging.lighter.backend.request.DataProvider;
import com.google.common.a.ct;
import com.google.common.util.concurrent.AsyncCallable;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.Uninterruptibles;

import java.util.UUID;
import java.util.concurrent.ExecutionException;

/**
 * Sends a request through the {@link Backend} when {@code pending} yields true, otherwise returns
 * {@code fallback}.
 */
final class ConditionalSend implements AsyncCallable {
  private final Backend backend;
  private final ListenableFuture pending;
  private final UUID requestId;
  private final int requestType;
  private final DataProvider requestKind;
  private final boolean requestKey;
  private final ListenableFuture key;
  private final AccountIdentifier recipient;
  private final Account account;
  private final ListenableFuture fallback;

  ConditionalSend(
      Backend backend,
      ListenableFuture pending,
      UUID requestId,
      int requestType,
      DataProvider requestKind,
      boolean requestKey,
      ListenableFuture key,
      AccountIdentifier recipient,
      Account account,
      ListenableFuture fallback) {
    this.backend = backend;
    this.pending = pending;
    this.requestId = requestId;
    this.requestType = requestType;
    this.requestKind = requestKind;
    this.requestKey = requestKey;
    this.key = key;
    this.recipient = recipient;
    this.account = account;
    this.fallback = fallback;
  }

  @Override
  public final ListenableFuture call() throws ExecutionException {
    // pending must be complete; a premature call throws IllegalStateException instead of waiting.
    if (!pending.isDone()) {
      throw new IllegalStateException(ct.a("Future was expected to be done: %s", pending));
    }
    // A failed pending surfaces as ExecutionException from getUninterruptibly, and a null value as
    // NullPointerException on unboxing. For example, requestKey false passes key itself, while
    // true passes backend.chain(key, recipient).
    return ((Boolean) Uninterruptibles.getUninterruptibly(pending)).booleanValue()
        ? backend.sendRequest(
            requestId,
            requestType,
            requestKind,
            requestKey ? backend.chain(key, recipient) : key,
            account)
        : fallback;
  }
}
