/*
 * Adapts one SendStep into an AsyncFunction for a future chain. Each response that reaches apply
 * is cast to df and handed to the step's execute, together with the credentials future and a new
 * SendObserver built from the backend, request type, step and request id. All fields are fixed at
 * construction, so one instance serves every response of a single request.
 */
package com.google.android.libraries.messaging.lighter.backend;

import com.google.ag.df;
import com.google.android.libraries.messaging.lighter.internal.backend.request.SendStep;
import com.google.android.libraries.messaging.lighter.internal.client.model.RequestType;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.UUID;

/** Runs {@code key} on each request, reporting to a {@link SendObserver}. */
final class ChainedRequest implements AsyncFunction {
  private final Backend backend;
  private final SendStep key;
  private final ListenableFuture credentials;
  private final RequestType line;
  private final UUID requestId;

  @Override
  public final ListenableFuture apply(Object response) {
    return key.execute(
        credentials, (df) response, new SendObserver(backend, line, key, requestId));
  }

  ChainedRequest(
      Backend backend,
      SendStep key,
      ListenableFuture credentials,
      RequestType line,
      UUID requestId) {
    this.backend = backend;
    this.key = key;
    this.credentials = credentials;
    this.line = line;
    this.requestId = requestId;
  }
}
