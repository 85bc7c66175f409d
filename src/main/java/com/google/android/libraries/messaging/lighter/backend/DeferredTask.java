/*
 * Wraps one plain send as a ScopedTask. getScope reports the RequestScope it was built with, and
 * execute hands the stored id, integer request type, DataProvider and account to
 * backend.sendRequest. It mirrors ConditionalSend without the boolean gate and keeps the
 * requestKey flag as given.
 */
package com.google.android.libraries.messaging.lighter.backend;

import com.google.android.libraries.messaging.lighter.contact.Account;
import com.google.android.libraries.messaging.lighter.contact.AccountIdentifier;
import com.google.android.libraries.messaging.lighter.backend.request.DataProvider;
import com.google.android.libraries.messaging.lighter.internal.scope.RequestScope;
import com.google.android.libraries.messaging.lighter.internal.scope.ScopedTask;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.UUID;

/** Scoped task that sends a request through the {@link Backend}. */
final class DeferredTask implements ScopedTask {
  private final Backend backend;
  private final RequestScope requestScope;
  private final UUID requestId;
  private final int requestType;
  private final DataProvider requestKind;
  private final boolean requestKey;
  private final ListenableFuture pending;
  private final AccountIdentifier recipient;
  private final Account account;

  @Override
  public final RequestScope getScope() {
    return requestScope;
  }

  @Override
  public final ListenableFuture execute() {
    Backend backend = this.backend;
    // requestKey decides what reaches sendRequest: true wraps pending with backend.chain and the
    // recipient, and false passes pending itself. The recipient is only read when requestKey is
    // true.
    return backend.sendRequest(
        requestId,
        requestType,
        requestKind,
        requestKey ? backend.chain(pending, recipient) : pending,
        account);
  }

  DeferredTask(
      Backend backend,
      RequestScope requestScope,
      UUID requestId,
      int requestType,
      DataProvider requestKind,
      boolean requestKey,
      ListenableFuture pending,
      AccountIdentifier recipient,
      Account account) {
    this.backend = backend;
    this.requestScope = requestScope;
    this.requestId = requestId;
    this.requestType = requestType;
    this.requestKind = requestKind;
    this.requestKey = requestKey;
    this.pending = pending;
    this.recipient = recipient;
    this.account = account;
  }
}
