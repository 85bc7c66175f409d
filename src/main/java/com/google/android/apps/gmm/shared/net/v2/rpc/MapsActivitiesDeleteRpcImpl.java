/*
 * Sends RouteStep2 requests through a lazily resolved RpcClient, using the configuration built by
 * MapsActivitiesDeleteRpcProvider. The constructor copies the provider's client and executor
 * source and wraps its builder in a RequestConfig. Both execute overloads cast the argument and
 * hand it to RpcClient.call. They differ only in how the callback executor is found.
 */
package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.android.apps.gmm.shared.net.v2.core.RpcCall;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.android.apps.gmm.shared.net.v2.core.RpcClient;
import com.google.android.apps.gmm.shared.net.v2.core.request.RequestConfig;
import com.google.android.apps.gmm.shared.net.v2.cronet.ExecutorResolver;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.au.proto.RouteStep2;
import java.util.concurrent.Executor;

public final class MapsActivitiesDeleteRpcImpl implements MapsActivitiesDeleteRpc {

  private final RequestConfig rpc;
  private final dagger.Lazy<RpcClient> clientProvider;
  private final ExecutorProvider threadPool;

  @f.b.a_2
  public MapsActivitiesDeleteRpcImpl(MapsActivitiesDeleteRpcProvider requestFactory) {
    // These provider fields are set in its constructor, before createService can pass the provider
    // here.
    this.clientProvider = requestFactory.clientProvider;
    this.threadPool = requestFactory.threadPool;
    this.rpc =
        new RequestConfig(
            requestFactory.requestConfig);
  }

  @Override
  public final RpcCall execute(
      Object argument, RpcCallback callback, java.util.concurrent.Executor executor) {
    // An argument that is not a RouteStep2 fails here with ClassCastException before any request
    // is sent.
    RouteStep2 request = (RouteStep2) argument;
    return this.clientProvider
        .get()
        .call(request, rpc, callback, executor);
  }

  @Override
  @Deprecated
  public final RpcCall execute(
      Object argument, RpcCallback callback, ThreadType callbackThreadType) {
    RouteStep2 request = (RouteStep2) argument;
    Executor executor;
    // CURRENT cannot be resolved to an executor here, so it is rejected before any request is
    // sent.
    if (ThreadType.CURRENT.equals(callbackThreadType)) {
      throw new IllegalArgumentException("Cannot execute RpcCallback on Threads.CURRENT");
    } else {
      // With no callback nothing needs dispatching, so null is passed as the executor; otherwise
      // ExecutorResolver maps the thread type onto the stored executor provider.
      if (callback != null) {
        executor = ExecutorResolver.resolveExecutor(threadPool, callbackThreadType);
      } else {
        executor = null;
      }
      return this.clientProvider
          .get()
          .call(request, rpc, callback, executor);
    }
  }
}
