package com.google.android.libraries.messaging.lighter.backend;

import app.analytics.FailureType;
import app.proto.MessagingStub;

import com.google.android.libraries.messaging.lighter.api.DataProvider;
import com.google.android.libraries.messaging.lighter.api.GcmTokenSource;
import com.google.android.libraries.messaging.lighter.api.Listener;
import com.google.android.libraries.messaging.lighter.contact.Account;
import com.google.android.libraries.messaging.lighter.contact.AccountIdentifier;
import com.google.android.libraries.messaging.lighter.contact.AccountType;
import com.google.android.libraries.messaging.lighter.internal.async.CallableListenableTask;
import com.google.android.libraries.messaging.lighter.backend.request.EmailSendRequest;
import com.google.android.libraries.messaging.lighter.backend.request.RegisterRequest;
import com.google.android.libraries.messaging.lighter.backend.request.SendRequest;
import com.google.android.libraries.messaging.lighter.backend.request.UnregisterCall;
import com.google.android.libraries.messaging.lighter.internal.client.api.ChartCache;
import com.google.android.libraries.messaging.lighter.model.RegisterRefreshResult;
import com.google.android.libraries.messaging.lighter.model.RegistrationResult;
import com.google.android.libraries.messaging.lighter.internal.scope.RequestScope;
import com.google.common.util.a.bz;
import com.google.common.util.a.dp;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import java.security.KeyPair;
import java.util.UUID;
import java.util.concurrent.Executor;

/** Sends messaging requests through the {@link Backend}. */
public final class BackendApi implements ChartCache {

  /**
   * Public so that RegistrationRetry can reach backend.send and backend.component through this
   * object.
   */
  public final Backend backend;

  /**
   * @param backend the backend that sends the requests.
   */
  public BackendApi(Backend backend) {
    this.backend = backend;
  }

  /**
   * Sends a message request to {@code recipient}. E-mail recipients get an {@link
   * EmailSendRequest}, all others a {@link SendRequest}.
   *
   * @param recipient The recipient to send to.
   * @param mutableSendMessageRequest Passed on to the request.
   * @param listener Passed on to the request.
   * @param requestScope current RequestScope.
   */
  @Override
  public final ListenableFuture<RegistrationResult> sendMessage(
      AccountIdentifier recipient,
      GcmTokenSource mutableSendMessageRequest,
      Listener listener,
      RequestScope requestScope) {
    // Both branches build the request the same way. They differ only in the request class and in
    // the boolean passed to send: true for e-mail recipients, false otherwise.
    ListenableFuture result;
    if (recipient.getType() == AccountType.EMAIL) {
      // Each call gets a fresh random request id, so no two sends share one.
      UUID requestId = UUID.randomUUID();
      CallableListenableTask task = new CallableListenableTask(SendSetupCallable.INSTANCE);
      // directExecutor runs setupFuture on the calling thread before execute returns. The setup
      // work has therefore already run when the request is constructed around setupFuture.
      Executor executor = MoreExecutors.directExecutor();
      dp setupFuture = new dp<>(task);
      executor.execute(setupFuture);
      EmailSendRequest request =
          new EmailSendRequest(recipient, mutableSendMessageRequest, listener, setupFuture);
      bz stubFuture = new bz<>(new MessagingStub(backend.component.graph));
      result =
          backend.send(
              requestId,
              SendConstants.STATUS_ERROR,
              request,
              stubFuture,
              recipient,
              requestScope,
              true,
              null);
    } else {
      UUID requestId = UUID.randomUUID();
      CallableListenableTask task = new CallableListenableTask(SendSetupCallable.INSTANCE);
      Executor executor = MoreExecutors.directExecutor();
      dp setupFuture = new dp<>(task);
      executor.execute(setupFuture);
      SendRequest request =
          new SendRequest(recipient, mutableSendMessageRequest, listener, setupFuture);
      bz stubFuture = new bz<>(new MessagingStub(backend.component.graph));
      result =
          backend.send(
              requestId,
              SendConstants.STATUS_ERROR,
              request,
              stubFuture,
              recipient,
              requestScope,
              false,
              null);
    }
    return result;
  }

  /**
   * Registers the given key pair for {@code account}.
   *
   * @param account the account to register.
   * @param mutableSendMessageRequest Passed on to the request.
   * @param listener Passed on to the request.
   * @param keyPair The key pair to register.
   * @param requestScope current RequestScope.
   */
  @Override
  public final ListenableFuture<RegisterRefreshResult> register(
      Account account,
      GcmTokenSource mutableSendMessageRequest,
      Listener listener,
      KeyPair keyPair,
      long certificateNotBefore,
      RequestScope requestScope) {
    // The recipient is the account's own user id. It is passed both to send and to
    // withFailureType.
    AccountIdentifier recipient = account.getAccountInfo().getAccountId();
    ListenableFuture registrationFuture =
        backend.send(
            UUID.randomUUID(),
            SendConstants.STATUS_ERROR,
            new RegisterRequest(
                account,
                mutableSendMessageRequest,
                listener,
                keyPair,
                certificateNotBefore),
            new bz<>(new MessagingStub(backend.component.graph)),
            recipient,
            requestScope,
            true,
            /*account=*/ null);

    // Registers once more if the server answers with a retry status.
    RegistrationRetry task =
        new RegistrationRetry(
            this,
            registrationFuture,
            account,
            mutableSendMessageRequest,
            listener,
            keyPair,
            recipient,
            requestScope);

    // whenAllSucceed runs the retry task only if registrationFuture succeeds. If it fails,
    // retryFuture fails too and no second registration is sent. The task runs on the completing
    // thread through directExecutor.
    ListenableFuture retryFuture =
        Futures.whenAllSucceed(registrationFuture)
            .callAsync(task, MoreExecutors.directExecutor());

    // This wraps the whole chain, so a failure from either the first or the retried registration
    // is passed to withFailureType with REGISTRATION_UNAUTHENTICATED.
    return backend.withFailureType(
        retryFuture, recipient, FailureType.REGISTRATION_UNAUTHENTICATED);
  }

  /**
   * Sends an {@link UnregisterCall} for {@code account}.
   *
   * @param account the account the call is for.
   * @param requestScope current RequestScope.
   */
  @Override
  public final ListenableFuture<DataProvider> checkRegistration(
      Account account, RequestScope requestScope) {
    // Unlike the other calls, this one passes STATUS_OK and gives the account itself as the last
    // argument.
    AccountIdentifier recipient = account.getAccountInfo().getAccountId();
    return backend.send(
        UUID.randomUUID(),
        SendConstants.STATUS_OK,
        new UnregisterCall(account),
        new bz<>(new MessagingStub(backend.component.graph)),
        recipient,
        requestScope,
        false,
        account);
  }
}
