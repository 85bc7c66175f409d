/*
 * Casts incoming requests to ProtoRequest and hands them, with a RequestConfig built from an
 * ElevationRequestModule's request, to a lazily obtained RpcClient. Callers either pass an
 * Executor themselves or use the deprecated ThreadType form, which rejects CURRENT and resolves an
 * executor only when a callback is given.
 */
package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.android.apps.gmm.shared.net.v2.core.RpcCall;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.android.apps.gmm.shared.net.v2.core.RpcClient;
import com.google.android.apps.gmm.shared.net.v2.core.request.RequestConfig;
import com.google.android.apps.gmm.shared.net.v2.cronet.ExecutorResolver;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import dagger.Lazy;
import java.util.concurrent.Executor;

public final class ProtoRpcExecutor implements ProtoRpc2 {
  /**
   * Lazy defers creating the RpcClient to the first execute call and returns the same instance
   * afterwards.
   */
  private final Lazy<RpcClient> clientProvider;
  private final ExecutorProvider threadPool;
  private final RequestConfig client;

  @f.b.a_2
  public ProtoRpcExecutor(ElevationRequestModule factory) {
    this.clientProvider = factory.clientProvider;
    // The module's executorPool becomes threadPool, which only the deprecated ThreadType overload
    // uses.
    this.threadPool = factory.executorPool;
    this.client =
        new RequestConfig(factory.request);
  }

  @Override
  public final RpcCall execute(
      Object request,
      RpcCallback callback,
      Executor executor) {
    // Non-ProtoRequest objects throw ClassCastException here; null is passed through to the
    // client.
    com.google.au.proto.messages.ProtoRequest castedRequest =
        (com.google.au.proto.messages.ProtoRequest) request;
    return clientProvider.get().execute(castedRequest, client, callback, executor);
  }

  @Override
  @Deprecated
  public final RpcCall execute(
      Object request,
      RpcCallback callback,
      ThreadType threadType) {
    com.google.au.proto.messages.ProtoRequest castedRequest =
        (com.google.au.proto.messages.ProtoRequest) request;
    // This runs after the cast, so a request of the wrong type fails with ClassCastException
    // first.
    if (ThreadType.CURRENT.equals(threadType)) {
      throw new IllegalArgumentException(
              String.valueOf("Cannot execute RpcCallback on Threads.CURRENT"));
    }

    // No executor is resolved without a callback, because no result has to be delivered.
    Executor executor =
        (callback != null) ? ExecutorResolver.resolveExecutor(threadPool, threadType) : null;
    return clientProvider.get().execute(castedRequest, client, callback, executor);
  }
}
