/*
 * Runs an AuthResultTask for the context at most once, and when its future completes a
 * ResultNotifier hands the result to the listener, running on the executor from ExecutorProvider.
 * getResult lets a caller read the same result directly.
 */
package com.google.android.libraries.deepauth;

import com.google.common.base.Strings;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.Uninterruptibles;

import java.util.concurrent.ExecutionException;

import javax.annotation.Nullable;

/**
 * Starts calculating the result of the given {@link AccountCreationContext} in an async task,
 * and lets you register a listener.
 */
public final class AsyncResultLoader {

  private final AccountCreationContext context;

  public AsyncResultLoader(AccountCreationContext context) {
    this.context = context;
  }

  @Nullable
  private ListenableFuture<AuthResult> future;

  /**
   * The future is set on the first call, so any later call does nothing and never starts a second
   * task.
   */
  public void start() {
    if (future == null) {
      AuthResultTask task = new AuthResultTask(context);
      task.execute();
      future = task.future;
      future.addListener(new ResultNotifier(this), ExecutorProvider.INSTANCE.get());
    }
  }

  /**
   * ResultNotifier reads this only when the future completes; if it is still null then, no
   * callback is made and the result is only available through getResult.
   */
  @Nullable
  public ResultCallback listener;

  /**
   * Returns null before start or while the task is still running; a task that failed is rethrown
   * as a RuntimeException wrapping the ExecutionException.
   */
  @Nullable
  public AuthResult getResult() {
    try {
      if (future != null && future.isDone()) {
        if (!future.isDone()) {
          throw new IllegalStateException(
              Strings.lenientFormat("Future was expected to be done: %s", future));
        }
        return Uninterruptibles.getUninterruptibly(future);
      }
      return null;
    } catch (ExecutionException e) {
      throw new RuntimeException(e);
    }
  }
}
