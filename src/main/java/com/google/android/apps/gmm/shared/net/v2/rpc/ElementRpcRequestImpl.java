package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.android.apps.gmm.shared.net.v2.core.RpcCall;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.android.apps.gmm.shared.net.v2.core.RpcClient;
import com.google.android.apps.gmm.shared.net.v2.core.request.RequestConfig;
import com.google.android.apps.gmm.shared.net.v2.cronet.ExecutorResolver;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.maps.fuel.NavigationRequest;
import com.google.maps.fuel.Waypoint3;
import dagger.Lazy;
import java.util.concurrent.Executor;

/**
 * A simple strongly typed wrapper for executing {@link NavigationRequest}
 * requests and retrieving the resulting {@link Waypoint3} response. This
 * allows users to execute the request by either passing in an
 * {@link RpcCallback} or a {@link ThreadType}. If an {@link RpcCallback} is
 * provided, then it must explicitly specify which {@link Executor} the result
 * will be delivered to; or else a {@link ThreadType} can be used to indicate
 * which thread type to execute the result on (if any).
 */
public final class ElementRpcRequestImpl implements ElementRpcRequest {
  /**
   * Lazy, so the RpcClient is obtained on the first execute call, not when this wrapper is built.
   */
  private final Lazy<RpcClient> clientProvider;
  private final RequestConfig requestBuilder;
  private final ExecutorProvider threads;

  @f.b.a_2
  public ElementRpcRequestImpl(EntityListRpcModule entityListRpcModule) {
    this.clientProvider = entityListRpcModule.clientProvider;
    this.threads = entityListRpcModule.threads;
    // Built once per instance from the module's shared builder, and used by every call made
    // through this instance.
    this.requestBuilder = new RequestConfig(entityListRpcModule.requestBuilder);
  }

  /**
   * The executor is passed through unchecked; the CURRENT check of the ThreadType overload does
   * not apply here.
   */
  @Override
  public RpcCall execute(
      NavigationRequest request,
      RpcCallback<NavigationRequest, Waypoint3> callback,
      Executor executor) {
    return clientProvider.get().execute(request, requestBuilder, callback, executor);
  }

  @Override
  @Deprecated
  public RpcCall execute(
      NavigationRequest request,
      RpcCallback<NavigationRequest, Waypoint3> callback,
      ThreadType threadType) {
    // ThreadType.CURRENT is rejected, but a null threadType passes this check because equals(null)
    // is false.
    if (ThreadType.CURRENT.equals(threadType)) {
      throw new IllegalArgumentException("Cannot execute RpcCallback on Threads.CURRENT");
    }
    // With no callback there is nothing to deliver, so no executor is resolved and null is passed
    // on.
    Executor executor =
        callback != null ? ExecutorResolver.resolveExecutor(threads, threadType) : null;
    return clientProvider.get().execute(request, requestBuilder, callback, executor);
  }
}
