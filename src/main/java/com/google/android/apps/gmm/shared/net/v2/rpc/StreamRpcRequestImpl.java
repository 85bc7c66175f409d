package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.android.apps.gmm.shared.net.v2.core.RpcCall;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.android.apps.gmm.shared.net.v2.core.RpcClient;
import com.google.android.apps.gmm.shared.net.v2.core.request.RequestConfig;
import com.google.android.apps.gmm.shared.net.v2.cronet.ExecutorResolver;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.maps.fuel.Batch;
import com.google.maps.fuel.Ticket;
import dagger.Lazy;
import java.util.concurrent.Executor;

/**
 * A simple strongly typed wrapper for executing {@link Batch} requests and retrieving the
 * resulting {@link Ticket} response. This allows users to execute the request by either passing in
 * an {@link RpcCallback} or a {@link ThreadType}. If an {@link RpcCallback} is provided,
 * then it must explicitly specify which {@link Executor} the result will be delivered to; or else
 * a {@link ThreadType} can be used to indicate which thread type to execute the
 * result on (if any).
 */
public final class StreamRpcRequestImpl implements StreamRpcRequest {
  /**
   * Lazy, so the RpcClient is obtained on the first execute call, not at construction.
   */
  private final Lazy<RpcClient> clientProvider;
  private final RequestConfig requestBuilder;
  private final ExecutorProvider threads;

  @f.b.a_2
  StreamRpcRequestImpl(MutedPlacesRpcModule mutedPlacesRpcModule) {
    this.clientProvider = mutedPlacesRpcModule.clientProvider;
    threads = mutedPlacesRpcModule.threads;
    // Built once per instance from the module's shared builder, and used by every call through
    // this instance.
    requestBuilder = new RequestConfig(mutedPlacesRpcModule.requestBuilder);
  }

  /**
   * The executor is passed through as given; no CURRENT check applies on this overload.
   */
  @Override
  public RpcCall execute(
      Batch request, RpcCallback<Batch, Ticket> callback, Executor executor) {
    return clientProvider.get().execute(request, requestBuilder, callback, executor);
  }

  @Override
  @Deprecated
  public RpcCall execute(
      Batch request, RpcCallback<Batch, Ticket> callback, ThreadType threadType) {
    // ThreadType.CURRENT is rejected, while a null threadType passes because equals(null) is
    // false.
    if (ThreadType.CURRENT.equals(threadType)) {
      throw new IllegalArgumentException("Cannot execute RpcCallback on Threads.CURRENT");
    }
    // Without a callback no executor is resolved, and null is passed on.
    Executor executor =
        callback != null ? ExecutorResolver.resolveExecutor(threads, threadType) : null;
    return clientProvider.get().execute(request, requestBuilder, callback, executor);
  }
}
