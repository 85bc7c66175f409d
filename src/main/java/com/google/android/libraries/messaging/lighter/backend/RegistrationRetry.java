/*
 * Gives a registration one second try. BackendApi.register runs call after its first register
 * request succeeds. call reads that result and, if its status is RETRY, sends a new
 * RegisterRequest with the same account, token source, listener and key pair, taking the
 * certificate start from the server timestamp in the first answer. The second result passes
 * through FailureFallback, so each register call sends at most two register requests.
 */
package com.google.android.libraries.messaging.lighter.backend;

import app.proto.MessagingStub;

import com.google.android.libraries.messaging.lighter.api.GcmTokenSource;
import com.google.android.libraries.messaging.lighter.api.Listener;
import com.google.android.libraries.messaging.lighter.contact.Account;
import com.google.android.libraries.messaging.lighter.contact.AccountIdentifier;
import com.google.android.libraries.messaging.lighter.backend.request.RegisterRequest;
import com.google.android.libraries.messaging.lighter.model.RegisterRefreshResult;
import com.google.android.libraries.messaging.lighter.model.RegisterRefreshStatus;
import com.google.android.libraries.messaging.lighter.internal.scope.RequestScope;
import com.google.common.a.ct;
import com.google.common.util.a.bz;
import com.google.common.util.concurrent.AsyncCallable;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.common.util.concurrent.Uninterruptibles;

import java.security.KeyPair;
import java.util.UUID;
import java.util.concurrent.ExecutionException;

/** Registers once more when the first registration answers with a retry status. */
final class RegistrationRetry implements AsyncCallable {
  private final BackendApi backendApi;
  private final ListenableFuture registrationFuture;
  private final Account account;
  private final GcmTokenSource mutableSendMessageRequest;
  private final Listener listener;
  private final KeyPair keyPair;
  private final AccountIdentifier recipient;
  private final RequestScope requestScope;

  RegistrationRetry(
      BackendApi backendApi,
      ListenableFuture registrationFuture,
      Account account,
      GcmTokenSource mutableSendMessageRequest,
      Listener listener,
      KeyPair keyPair,
      AccountIdentifier recipient,
      RequestScope requestScope) {
    this.backendApi = backendApi;
    this.registrationFuture = registrationFuture;
    this.account = account;
    this.mutableSendMessageRequest = mutableSendMessageRequest;
    this.listener = listener;
    this.keyPair = keyPair;
    this.recipient = recipient;
    this.requestScope = requestScope;
  }

  @Override
  public final ListenableFuture call() throws ExecutionException {
    ListenableFuture result = registrationFuture;
    // registrationFuture must be done; a premature call throws IllegalStateException, and a failed
    // future rethrows as ExecutionException.
    if (!result.isDone()) {
      throw new IllegalStateException(ct.a("Future was expected to be done: %s", result));
    }
    RegisterRefreshResult previousResult =
        (RegisterRefreshResult) Uninterruptibles.getUninterruptibly(result);

    // For any status other than RETRY, the first future itself is returned, so the caller sees the
    // first answer unchanged.
    if (RegisterRefreshStatus.RETRY.equals(previousResult.getStatus())) {
      // The retry uses a new random request id and a new stub future, with the same recipient,
      // scope, STATUS_ERROR and true flag as the first send. Only the certificate start changes,
      // from the caller's value to the server timestamp.
      ListenableFuture retryFuture =
          backendApi.backend.send(
              UUID.randomUUID(),
              SendConstants.STATUS_ERROR,
              new RegisterRequest(
                  account,
                  mutableSendMessageRequest,
                  listener,
                  keyPair,
                  (Long) previousResult.getRegistrationResult().getServerTimestamp()),
              new bz<>(new MessagingStub(backendApi.backend.component.graph)),
              recipient,
              requestScope,
              true,
              null);

      // whenAllSucceed runs FailureFallback on the direct executor only after retryFuture
      // succeeds; if retryFuture fails, the returned future fails too.
      FailureFallback task = new FailureFallback(retryFuture);
      result =
          Futures.whenAllSucceed(retryFuture).callAsync(task, MoreExecutors.directExecutor());
    }
    return result;
  }
}
