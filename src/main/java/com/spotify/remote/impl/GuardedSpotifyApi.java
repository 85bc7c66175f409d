/*
 * Wraps a WampClient so each call and subscribe first checks the public states list in insertion
 * order. If any state reports not connected, the request returns an already-failed future carrying
 * that state's error and the delegate is never reached. Callers add states to the list directly.
 * close always passes straight through to the delegate without any check.
 */
package com.spotify.remote.impl;

import com.spotify.protocol.wamp.ResultFuture;
import com.spotify.protocol.wamp.SubscriptionResult;
import com.spotify.protocol.wamp.WampClient;

import java.util.ArrayList;
import java.util.List;

public final class GuardedSpotifyApi implements WampClient {
  private final WampClient delegate;
  public final List<ConnectionState> states;

  /**
   * Rejects a null delegate here, so the forwarding methods never need to check it.
   */
  public GuardedSpotifyApi(WampClient delegate)
  {
    super();
    this.states = new ArrayList<>();
    if (delegate != null) {
      this.delegate = delegate;
    } else {
      throw new NullPointerException("Null is not allowed here.");
    }
  }

  // 返回第一个未连接状态给出的错误，全部可用时为 null
  private final Throwable findError()
  {
    for (ConnectionState connectionState : this.states) {
      // Example: with states [connected, disconnected with error E], the loop skips the first and
      // returns E. If a disconnected state returns null from getError, the result is null and the
      // request goes through as if every state were connected.
      if (!connectionState.isConnected()) {
        return connectionState.getError();
      }
    }
    return null;
  }

  @Override
  public final <T> ResultFuture<T> call(String api_url, Class<T> clazz) {
    Throwable error = this.findError();
    ResultFuture<T> f;
    if (error != null) {
      // A new future is failed immediately, so callers receive the error through the usual future
      // path rather than as a thrown exception.
      f = new ResultFuture<T>();
      f.fail(error);
    } else {
      f = this.delegate.call(api_url, clazz);
    }

    return f;
  }

  @Override
  public final <T> SubscriptionResult<T> subscribe(String api_url, Class<T> clazz) {
    Throwable error = this.findError();
    SubscriptionResult<T> subscriptionResult;
    if (error != null) {
      // Same guard as call, but the failure is delivered as a failed subscription.
      subscriptionResult = new SubscriptionResult<T>();
      subscriptionResult.fail(error);
    } else {
      subscriptionResult = this.delegate.subscribe(api_url, clazz);
    }

    return subscriptionResult;
  }

  @Override
  public final <T> ResultFuture<T> call(String api_url, Object arg, Class<T> clazz) {
    Throwable error = this.findError();
    ResultFuture<T> fu;
    if (error != null) {
      fu = new ResultFuture<T>();
      fu.fail(error);
    } else {
      fu = this.delegate.call(api_url, arg, clazz);
    }

    return fu;
  }

  @Override
  public final void close() {
    this.delegate.close();
  }

}
