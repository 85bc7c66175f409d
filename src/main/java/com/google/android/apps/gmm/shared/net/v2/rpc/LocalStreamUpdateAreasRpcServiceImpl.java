/*
 * Sends PlaceListMessage requests through the RPC client, using a RequestConfig built from the
 * request builder that the component filled. Both execute overloads end in the same
 * RpcClient.execute call, and the ThreadType form first turns the thread type into an executor.
 */
package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.android.apps.gmm.shared.net.v2.core.RpcCall;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.android.apps.gmm.shared.net.v2.core.RpcClient;
import com.google.android.apps.gmm.shared.net.v2.core.request.RequestConfig;
import com.google.android.apps.gmm.shared.net.v2.cronet.ExecutorResolver;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.maps.fuel.PlaceListMessage;
import dagger.Lazy;

import java.util.concurrent.Executor;

/**
 * The {@link LocalStreamUpdateAreasRpcService} built by a
 * {@link LocalStreamUpdateAreasRpcComponentImpl}.
 */
public final class LocalStreamUpdateAreasRpcServiceImpl implements
    LocalStreamUpdateAreasRpcService {

  private final Lazy<RpcClient> clientProvider;
  private final ExecutorProvider threads;
  private final RequestConfig handler;

  @f.b.a_2
  LocalStreamUpdateAreasRpcServiceImpl(LocalStreamUpdateAreasRpcComponentImpl component) {
    clientProvider = component.clientProvider;
    threads = component.threads;
    // Each service instance makes its own RequestConfig around the component's builder.
    handler = new RequestConfig(component.request);
  }

  @Override
  public RpcCall execute(PlaceListMessage message, RpcCallback callback, Executor executor) {
    // The Lazy client is fetched on every call, and dagger.Lazy creates it on the first get and
    // returns that same instance afterwards.
    return clientProvider.get().execute(message, handler, callback, executor);
  }

  @Override
  @Deprecated
  public RpcCall execute(PlaceListMessage message, RpcCallback callback, ThreadType threadType) {
    // CURRENT is refused with an IllegalArgumentException, but a null threadType passes this
    // check.
    if (ThreadType.CURRENT.equals(threadType)) {
      throw new IllegalArgumentException("Cannot execute RpcCallback on Threads.CURRENT");
    }
    // When the callback is null no executor is resolved, and null is passed on as the executor.
    Executor executor =
        callback != null ? ExecutorResolver.resolveExecutor(threads, threadType) : null;
    return clientProvider.get().execute(message, handler, callback, executor);
  }

}
