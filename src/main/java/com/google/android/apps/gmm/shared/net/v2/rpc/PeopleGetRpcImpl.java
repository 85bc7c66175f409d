/*
 * Sends people-get requests through the shared RPC client, using a RequestConfig made once from
 * the factory's builder. Each execute casts the model to AddressEntry and calls RpcClient.execute
 * with that config, the callback and an executor.
 */
package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.android.apps.gmm.shared.net.v2.core.RpcCall;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.android.apps.gmm.shared.net.v2.core.RpcClient;
import com.google.android.apps.gmm.shared.net.v2.core.request.RequestConfig;
import com.google.android.apps.gmm.shared.net.v2.core.request.RpcRequestBuilder;
import com.google.android.apps.gmm.shared.net.v2.cronet.ExecutorResolver;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.au.proto.AddressEntry;
import dagger.Lazy;

import java.util.concurrent.Executor;

public final class PeopleGetRpcImpl implements PeopleGetRpc {
  private final Lazy<RpcClient> clientProvider;
  private final ExecutorProvider threadProvider;
  /**
   * Fixed at construction, so later edits to the factory's builder do not reach the config held
   * here.
   */
  private final RequestConfig rpc;

  @f.b.a_2
  public PeopleGetRpcImpl(PeopleGetRequestFactory requestFactory) {
    clientProvider = requestFactory.clientProvider;
    threadProvider = requestFactory.threadProvider;
    RpcRequestBuilder request = requestFactory.request;
    rpc = new RequestConfig(request);
  }

  @Override
  public RpcCall execute(
      Object model, RpcCallback callback, Executor executor) {
    // A model of any other type makes the cast throw ClassCastException.
    AddressEntry request = (AddressEntry) model;
    // Getting the client through the Lazy provider the first time is what makes it exist.
    return clientProvider.get().execute(request, rpc, callback, executor);
  }

  @Deprecated
  @Override
  public RpcCall execute(
      Object model, RpcCallback callback, ThreadType threadType) {
    AddressEntry request = (AddressEntry) model;
    // Throws only when threadType equals CURRENT, since the two negations cancel out.
    if (!!ThreadType.CURRENT.equals(threadType)) {

      throw new IllegalArgumentException(String.valueOf("Cannot execute RpcCallback on Threads.CURRENT"));
    }
    Executor executor = null;
    // The executor is resolved from threadType only when there is a callback to run. Otherwise
    // null is passed on.
    if (callback != null) {
      executor = ExecutorResolver.resolveExecutor(threadProvider, threadType);
    }
    return clientProvider.get().execute(request, rpc, callback, executor);
  }
}
