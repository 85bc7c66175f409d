/*
 * Sends RenderRequest messages through the shared RpcClient, using a RequestConfig built from
 * StartPageRpcModule's request builder. Both execute overloads cast the request and pass it to the
 * lazily fetched client, together with the config and the callback. They differ only in how the
 * callback executor is chosen.
 */
package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.android.apps.gmm.shared.net.v2.core.request.RequestConfig;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCall;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.android.apps.gmm.shared.net.v2.core.RpcClient;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.gmm.shared.net.v2.cronet.ExecutorResolver;
import com.google.au.proto.RenderRequest;
import dagger.Lazy;

import java.util.concurrent.Executor;

public final class ServiceRpcClientImpl implements ServiceRpcClient {
  /**
   * Taken from the module. get() is called on every execute, and Dagger's Lazy creates the client
   * only on the first of these calls.
   */
  private final Lazy<RpcClient> clientProvider;
  private final ExecutorProvider executorProvider;
  private final RequestConfig caller;

  @Override
  @Deprecated
  public final RpcCall execute(Object obj, RpcCallback rpcCallback, ThreadType threadType) {
    // A request that is not a RenderRequest fails here with a ClassCastException.
    RenderRequest renderRequest = (RenderRequest) obj;
    // CURRENT is refused even when the callback is null. Otherwise an executor is resolved from
    // the module's thread provider only when a callback exists; with no callback, null is passed.
    if (!ThreadType.CURRENT.equals(threadType)) {
      return this.clientProvider.get().execute(renderRequest, this.caller, rpcCallback, rpcCallback != null ? ExecutorResolver.resolveExecutor(this.executorProvider, threadType) : null);
    }
    throw new IllegalArgumentException(String.valueOf("Cannot execute RpcCallback on Threads.CURRENT"));
  }

  @Override
  public final RpcCall execute(Object obj, RpcCallback rpcCallback, Executor executor) {
    RenderRequest renderRequest = (RenderRequest) obj;
    // The caller's executor goes through unchanged, with no thread type check.
    return this.clientProvider.get().execute(renderRequest, this.caller, rpcCallback, executor);
  }

  @f.b.a_2
  ServiceRpcClientImpl(StartPageRpcModule startPageRpcModule) {
    this.clientProvider = startPageRpcModule.clientProvider;
    // The executor provider comes from the module's threads field.
    this.executorProvider = startPageRpcModule.threads;
    this.caller = new RequestConfig(startPageRpcModule.requestBuilder);
  }
}
