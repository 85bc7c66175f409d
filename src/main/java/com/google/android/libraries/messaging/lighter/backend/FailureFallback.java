/*
 * Checks the result of a retried registration. call reads the finished future and, when its status
 * is RETRY, returns a new future holding a freshly built result; for any other status it returns
 * the same future it was given. RegistrationRetry runs it after the second register request, so a
 * retry status never leads to a third attempt.
 */
package com.google.android.libraries.messaging.lighter.backend;

import com.google.android.libraries.messaging.lighter.model.RegisterRefreshResult;
import com.google.android.libraries.messaging.lighter.model.RegisterRefreshResultBuilder;
import com.google.android.libraries.messaging.lighter.model.RegisterRefreshStatus;
import com.google.common.a.ct;
import com.google.common.util.a.bz;
import com.google.common.util.concurrent.AsyncCallable;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.Uninterruptibles;

import java.util.concurrent.ExecutionException;

/** Turns a second retry status into a failure result. */
final class FailureFallback implements AsyncCallable {
  private final ListenableFuture future;

  FailureFallback(ListenableFuture future) {
    this.future = future;
  }

  @Override
  public final ListenableFuture call() throws ExecutionException {
    ListenableFuture result = future;
    // future must be complete; a premature call throws IllegalStateException, and a failed future
    // rethrows as ExecutionException.
    if (!result.isDone()) {
      throw new IllegalStateException(ct.a("Future was expected to be done: %s", result));
    }
    RegisterRefreshResult previousResult =
        (RegisterRefreshResult) Uninterruptibles.getUninterruptibly(result);
    if (RegisterRefreshStatus.RETRY.equals(previousResult.getStatus())) {
      // The retried registration asked for another retry; report a failure instead.
      previousResult =
          new RegisterRefreshResultBuilder()
              .setStatus(RegisterRefreshStatus.UNKNOWN)
              .setStatus(RegisterRefreshStatus.FAILURE)
              .build();
      result = new bz<>(previousResult);
    }
    return result;
  }
}
