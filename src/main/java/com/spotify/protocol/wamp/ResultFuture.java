/*
 * Future for a single call: completion hands the value to an optional callback.
 */
package com.spotify.protocol.wamp;

/**
 * A pending value of a result.
 */
public class ResultFuture<T> extends PendingResult<T> {
  /**
   * Not volatile; a callback set after completion is never called for that result.
   */
  public ResultCallback<T> callback;

  public ResultFuture() {
    super();
  }

  @Override
  public final void onComplete() {
    final boolean done = this.done;
    ResultCallback<T> callback = this.callback;
    if (callback != null) {
      callback.onResult(result.getValue());
    }
  }
}
