/*
 * Sends PlaceNames requests through a lazily resolved RpcClient, using a request configuration
 * taken from a provider. The constructor copies the client and executor source and wraps the
 * provider's builder in a RequestConfig. Both execute overloads cast the argument and hand it to
 * RpcClient.call with that configuration. They differ only in how the callback executor is found.
 */
package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.android.apps.gmm.shared.net.v2.core.RpcCall;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.android.apps.gmm.shared.net.v2.core.RpcClient;
import com.google.android.apps.gmm.shared.net.v2.core.request.RequestConfig;
import com.google.android.apps.gmm.shared.net.v2.cronet.ExecutorResolver;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.au.a.a.messages.PlaceNames;
import java.util.concurrent.Executor;

public final class DeleteRpcImpl implements DeleteRpc {

  private final RequestConfig rpc;
  private final dagger.Lazy<RpcClient> clientProvider;
  private final ExecutorProvider threadPool;

  @f.b.a_2
  public DeleteRpcImpl(DeletePsuggestActivityRpcProvider requestFactory) {
    // The client, the executor source and the request builder come from the provider's
    // netClientProvider, executorProvider and rpcDefinition fields.
    this.clientProvider = requestFactory.netClientProvider;
    this.threadPool = requestFactory.executorProvider;
    this.rpc = new RequestConfig(requestFactory.rpcDefinition);
  }

  @Override
  public final RpcCall execute(
      Object argument, RpcCallback callback, java.util.concurrent.Executor executor) {
    // An argument that is not a PlaceNames fails here with ClassCastException before any request
    // is sent.
    PlaceNames request = (PlaceNames) argument;
    // The Lazy is asked for the client on each call, so it is resolved on first use and not in the
    // constructor.
    return this.clientProvider
        .get()
        .call(request, this.rpc, callback, executor);
  }

  @Deprecated
  @Override
  public final RpcCall execute(
      Object argument, RpcCallback callback, ThreadType callbackThreadType) {
    PlaceNames request = (PlaceNames) argument;
    Executor executor;
    // CURRENT cannot be resolved to an executor here, so it is rejected with
    // IllegalArgumentException before any request is sent.
    if (ThreadType.CURRENT.equals(callbackThreadType)) {
      throw new IllegalArgumentException("Cannot execute RpcCallback on Threads.CURRENT");
    } else {
      // With no callback nothing needs dispatching, so null is passed as the executor; otherwise
      // ExecutorResolver maps the thread type onto the stored executor provider.
      executor =
          callback != null ? ExecutorResolver.resolveExecutor(threadPool, callbackThreadType) : null;
      return this.clientProvider
          .get()
          .call(request, this.rpc, callback, executor);
    }
  }
}
