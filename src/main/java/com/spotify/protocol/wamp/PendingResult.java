package com.spotify.protocol.wamp;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Some data that is expected to arrive at some time in the future.
 */
public abstract class PendingResult<T> implements Awaitable<T> {

  /**
   * Released once, by the first completion or failure. Later countDown calls do nothing.
   */
  public final CountDownLatch latch;
  public volatile Result<T> result;
  public volatile boolean done;
  private volatile ErrorCallback errorCallback;

  public PendingResult() {
    this.latch = new CountDownLatch(1);
  }

  /**
   * Register a callback that is told about a failure.
   * @param callback The error callback to call.
   * @return The pending result, used for chaining.
   */
  public final Awaitable<T> setErrorCallback(ErrorCallback callback) {
    // If a failure is already stored, the callback fires at once, so an error that came before
    // registration is not lost.
    this.errorCallback = callback;
    final boolean done = this.done;
    if (errorCallback != null && result != null && result.getError() != null) {
      errorCallback.onError(result.getError());
    }
    return this;
  }

  /**
   * Signal a failure.
   * @param t The cause of the failure.
   */
  public final void fail(Throwable t) {
    // The result is set before the latch is released, so a woken await returns the failure.
    result = new FailedResult<T>(t);
    latch.countDown();
    final boolean done = this.done;
    if (errorCallback != null) {
      errorCallback.onError(result.getError());
    }
  }

  @Override
  public final Result<T> await(long timeout, TimeUnit unit) {
    try {
      // On timeout or interrupt, the stored result is replaced by a FailedResult and returned.
      if (!latch.await(timeout, unit)) {
        result = new FailedResult<T>(new Exception("Result was not delivered on time."));
      }
    } catch (InterruptedException e) {
      result = new FailedResult<T>(e);
    }
    return result;
  }

  public abstract void onComplete();
}
