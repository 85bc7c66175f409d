/*
 * Carries one listener entry, the request and the response message so that a success can be
 * delivered on the entry's thread. ListenerDispatcher submits one of these per registered
 * callback.
 */
package com.google.android.apps.gmm.mapsactivity.history;

import com.google.ag.df;
import com.google.android.apps.gmm.shared.net.v2.core.NetRequest;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;

import java.util.Map;

/**
 * A Runnable that delivers onSuccess() to the listener of one entry.
 */
final class ResultDispatchTask implements Runnable {
  private final Map.Entry<RpcCallback, ThreadType> entry;
  private final NetRequest request;
  private final df result;

  @Override
  @SuppressWarnings("unchecked")
  public final void run() {
    // Every listener's task is handed the same result object, so all listeners share one instance.
    entry.getKey().onSuccess(request, result);
  }

  ResultDispatchTask(Map.Entry<RpcCallback, ThreadType> entry,
      NetRequest request, df result) {
    this.entry = entry;
    this.request = request;
    this.result = result;
  }
}
