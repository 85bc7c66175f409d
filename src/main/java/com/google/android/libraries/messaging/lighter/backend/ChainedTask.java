/*
 * Wraps one chained send as a ScopedTask so it can run inside a RequestScope. getScope reports the
 * scope it was built with, and execute hands the stored request id, request type, step and account
 * to backend.sendChained. Because the chained flag is forced on, the stub future always goes
 * through backend.chain with the recipient before it is sent.
 */
package com.google.android.libraries.messaging.lighter.backend;

import com.google.android.libraries.messaging.lighter.contact.Account;
import com.google.android.libraries.messaging.lighter.contact.AccountIdentifier;
import com.google.android.libraries.messaging.lighter.internal.backend.request.SendStep;
import com.google.android.libraries.messaging.lighter.internal.client.model.RequestType;
import com.google.android.libraries.messaging.lighter.internal.scope.RequestScope;
import com.google.android.libraries.messaging.lighter.internal.scope.ScopedTask;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.UUID;

/** Scoped task that sends a chained request through the {@link Backend}. */
final class ChainedTask implements ScopedTask<Void> {
  private final Backend backend;
  private final RequestScope requestScope;
  private final UUID requestId;
  private final RequestType line;
  private final SendStep key;
  private final boolean chained;
  private final ListenableFuture stubFuture;
  private final AccountIdentifier recipient;
  private final Account account;

  ChainedTask(
      Backend backend,
      RequestScope requestScope,
      UUID requestId,
      RequestType line,
      SendStep key,
      boolean chained,
      ListenableFuture stubFuture,
      AccountIdentifier recipient,
      Account account) {
    this.backend = backend;
    this.requestScope = requestScope;
    this.requestId = requestId;
    this.line = line;
    this.key = key;
    // Chaining is always on; the argument is not used.
    this.chained = true;
    this.stubFuture = stubFuture;
    this.recipient = recipient;
    this.account = account;
  }

  @Override
  public final RequestScope getScope() {
    return requestScope;
  }

  @Override
  public final ListenableFuture<Void> execute() {
    // The literal 1 goes to sendChained on every call. ConditionalCall passes the same 1 and the
    // same chain step, so a task and a gated call build identical sends.
    return backend.sendChained(
        requestId,
        1,
        line,
        key,
        chained ? backend.chain(stubFuture, recipient) : stubFuture,
        account);
  }
}
