package com.google.android.apps.gmm.mapsactivity.history;

import com.google.ag.df;
import com.google.ag.q;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.android.apps.gmm.shared.net.v2.core.RpcService;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;

import java.util.HashMap;
import java.util.Map;

/** Sends one RPC per distinct request and notifies every callback registered for it. */
class CoalescingRpcCaller<Request extends df, Response extends df> {

  /** The service used to make the RPC calls. */
  private final RpcService<Request, Response> service;

  /** The executor provider passed in at construction. */
  public final ExecutorProvider executor;

  /** The pending listeners, keyed by the serialized request. */
  private final Map<q, ListenerDispatcher> pendingCallbacks;

  CoalescingRpcCaller(
      RpcService<Request, Response> service,
      ExecutorProvider executor) {
    this.service = service;
    this.executor = executor;
    this.pendingCallbacks = new HashMap<>();
  }

  /**
   * Executes the request unless an identical one is pending, and registers the callback for its
   * result.
   *
   * @param request the RPC to initiate.
   * @param callback the callback to notify when the RPC completes.
   * @param threadType the thread on which to invoke the callback methods.
   */
  synchronized final void execute(
      Request request, RpcCallback<Request, Response> callback, ThreadType threadType) {
    // The serialized request is the map key, so two requests share one RPC only when their
    // serialized forms are equal.
    q requestKey = request.F();
    ListenerDispatcher dispatcher;
    if (pendingCallbacks.containsKey(requestKey)) {
      dispatcher = pendingCallbacks.get(requestKey);
      if (threadType == ThreadType.CURRENT) {
        throw new IllegalArgumentException(
            String.valueOf("Cannot execute RpcCallbacks on Threads.CURRENT"));
      }
      // A later caller only joins the RPC that is already running. No second call is made for it.
      dispatcher.callbacks.put(callback, threadType);
    } else {
      dispatcher = new ListenerDispatcher(this);
      // The thread check runs before anything is registered or sent, so a rejected call leaves no
      // dispatcher behind.
      if (threadType == ThreadType.CURRENT) {
        throw new IllegalArgumentException(
            String.valueOf("Cannot execute RpcCallbacks on Threads.CURRENT"));
      }
      dispatcher.callbacks.put(callback, threadType);
      // The send and the map insert both run under this object's lock, so an execute for the same
      // key from another thread waits, then joins this dispatcher.
      service.execute(request, dispatcher, ThreadType.BACKGROUND_THREADPOOL);
      pendingCallbacks.put(requestKey, dispatcher);
    }
  }

  /** Removes the pending callbacks registered for the request. */
  synchronized final void cancel(Request request) {
    q requestKey = request.F();
    // This only forgets the callbacks. The RPC already sent is not stopped, and a later identical
    // request starts a new one.
    pendingCallbacks.remove(requestKey);
  }

}
