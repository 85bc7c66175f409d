/*
 * Fans one RPC result out to many callbacks, each on its own ThreadType. On success or failure it
 * first calls client.cancel with the request message. It then submits one ResultDispatchTask or
 * FailureDispatchTask per map entry to client.executor, passing the entry's ThreadType.
 */
package com.google.android.apps.gmm.mapsactivity.history;

import com.google.ag.df;
import com.google.android.apps.gmm.shared.net.v2.core.NetRequest;
import com.google.android.apps.gmm.shared.net.v2.core.RequestError;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;

import java.util.HashMap;
import java.util.Map;

/**
 * An RPC callback implementation that dispatches onSuccess() and onFailure() to a set of listeners.
 */
final class ListenerDispatcher implements RpcCallback {
  private final CoalescingRpcCaller client;
  /**
   * Public, mutable map from each callback to the thread its result is delivered on. Nothing in
   * this class adds to it, and with an empty map a result is dropped after the cancel.
   */
  public final Map<RpcCallback, ThreadType> listeners;

  ListenerDispatcher(CoalescingRpcCaller client) {
    this.client = client;
    listeners = new HashMap<RpcCallback, ThreadType>();
  }

  @Override
  public final void onFailure(NetRequest request, RequestError error) {
    client.cancel((df) request.requestMessage);
    for (Map.Entry<RpcCallback, ThreadType> entry : listeners.entrySet()) {
      client.executor.execute(
          new FailureDispatchTask(entry, request, error), entry.getValue());
    }
  }

  @Override
  public final void onSuccess(NetRequest request, Object payload) {
    df message = (df) payload;
    client.cancel((df) request.requestMessage);
    for (Map.Entry<RpcCallback, ThreadType> entry : listeners.entrySet()) {
      client.executor.execute(
          new ResultDispatchTask(entry, request, message), entry.getValue());
    }
  }
}
