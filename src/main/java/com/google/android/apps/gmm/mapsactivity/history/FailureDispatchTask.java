/*
 * Carries one listener entry, the request and the error so that a failure can be delivered later
 * on whichever thread runs it. ListenerDispatcher submits one of these per registered callback.
 */
package com.google.android.apps.gmm.mapsactivity.history;

import com.google.android.apps.gmm.shared.net.v2.core.NetRequest;
import com.google.android.apps.gmm.shared.net.v2.core.RequestError;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;

import java.util.Map;

/**
 * A Runnable that delivers onFailure() to the listener of one entry.
 */
final class FailureDispatchTask implements Runnable {
  /**
   * run only calls the entry's key. ListenerDispatcher reads the ThreadType value to pick the
   * thread, not this class.
   */
  private final Map.Entry<RpcCallback, ThreadType> entry;
  private final NetRequest request;
  private final RequestError failure;

  @Override
  @SuppressWarnings("unchecked")
  public final void run() {
    entry.getKey().onFailure(request, failure);
  }

  FailureDispatchTask(Map.Entry<RpcCallback, ThreadType> entry,
      NetRequest request, RequestError failure) {
    this.entry = entry;
    this.request = request;
    this.failure = failure;
  }
}
