/*
 * Sends SearchRequest requests through the RpcClient from the factory's Lazy, using one
 * RequestConfig built from the factory's preset builder. Both execute overloads cast the request
 * and make the same call; the deprecated one first turns a ThreadType into an executor.
 */
package com.google.android.apps.gmm.shared.net.v2.services.rpc2;

import com.google.android.apps.gmm.shared.net.v2.core.RpcCall;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.android.apps.gmm.shared.net.v2.core.RpcClient;
import com.google.android.apps.gmm.shared.net.v2.core.request.RequestConfig;
import com.google.android.apps.gmm.shared.net.v2.cronet.ExecutorResolver;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.maps.fuel.SearchRequest;

import dagger.Lazy;

import java.util.concurrent.Executor;

public final class SearchRpcEndpointImpl implements SearchRpcEndpoint {

  private final Lazy<RpcClient> clientProvider;
  private final ExecutorProvider threadConfig;
  /**
   * Built once per endpoint from the factory's builder and reused for every call.
   */
  private final RequestConfig rpcClient;

  @f.b.a_2
  public SearchRpcEndpointImpl(SearchRpcChannelFactory factory) {
    this.clientProvider = factory.clientProvider;
    this.threadConfig = factory.threadConfig;
    this.rpcClient = new RequestConfig(factory.requestConfig);
  }

  /**
   * A request that is not a SearchRequest fails the cast with ClassCastException before the client
   * is reached; the executor is passed on as given.
   */
  @Override
  public final RpcCall execute(Object request, RpcCallback callback, Executor executor) {
    SearchRequest searchRequest = (SearchRequest) request;
    return clientProvider.get().call(searchRequest, rpcClient, callback, executor);
  }

  // The callback runs on an executor picked for the thread type; the calling thread is not allowed.
  @Deprecated
  @Override
  public final RpcCall execute(Object request, RpcCallback callback, ThreadType threadType) {
    // The cast comes before the thread check, so a wrong request type throws ClassCastException
    // even when threadType is CURRENT.
    SearchRequest searchRequest = (SearchRequest) request;
    if (ThreadType.CURRENT.equals(threadType)) {
      throw new IllegalArgumentException("Cannot execute RpcCallback on Threads.CURRENT");
    }
    // Without a callback no executor is resolved and null is passed on, so threadType matters only
    // for the CURRENT check.
    Executor executor =
        callback == null ? null : ExecutorResolver.resolveExecutor(threadConfig, threadType);
    return clientProvider.get().call(searchRequest, rpcClient, callback, executor);
  }
}
