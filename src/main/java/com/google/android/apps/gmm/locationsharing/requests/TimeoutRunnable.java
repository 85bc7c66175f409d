package com.google.android.apps.gmm.locationsharing.requests;

import com.google.android.apps.gmm.shared.net.v2.core.RpcCall;
import com.google.common.util.a.cx;

import java.util.concurrent.TimeoutException;

/**
 * Cancels the request and fails the future with a timeout if it is not done yet.
 */
public final class TimeoutRunnable implements Runnable {

  private final cx future;
  private final RpcCall request;

  public TimeoutRunnable(cx future, RpcCall request) {
    this.future = future;
    this.request = request;
  }

  @Override
  public final void run() {
    if (!future.isDone()) {
      request.cancel();
      future.b(new TimeoutException());
    }
  }
}
