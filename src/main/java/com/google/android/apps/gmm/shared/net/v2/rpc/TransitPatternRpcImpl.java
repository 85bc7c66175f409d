/*
 * Sends ImageRequest messages and receives Notification responses through a lazily created
 * RpcClient configured by a TransitPatternRequestFactory. The constructor copies the factory's
 * client provider and executor provider, and wraps its template in one RequestConfig that every
 * call reuses. Both execute overloads finish in the client's start call; the ThreadType overload
 * first turns the thread type into an executor and rejects CURRENT.
 */
package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.android.apps.gmm.shared.net.v2.core.RpcClient;
import com.google.android.apps.gmm.shared.net.v2.core.request.RequestConfig;
import com.google.android.apps.gmm.shared.net.v2.cronet.ExecutorResolver;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.maps.fuel.ImageRequest;
import com.google.maps.fuel.Notification;
import dagger.Lazy;
import javax.inject.Inject;

import java.util.concurrent.Executor;

/**
 * Executes transit pattern requests through the shared {@link RpcClient}.
 */
public final class TransitPatternRpcImpl implements TransitPatternRpc {

  /**
   * The client provider is shared with the factory. The client is first created on the first
   * execute.
   */
  private final Lazy<com.google.android.apps.gmm.shared.net.v2.core.RpcClient> clientProvider;

  private final ExecutorProvider threads;

  /**
   * This RequestConfig is built once from the factory template and reused for every request.
   */
  private final RequestConfig rpcClient;

  @Inject
  public TransitPatternRpcImpl(TransitPatternRequestFactory requestProvider) {
    this.clientProvider = requestProvider.clientProvider;
    this.threads = requestProvider.threads;
    this.rpcClient = new RequestConfig(requestProvider.requestConfig);
  }

  @Override
  public com.google.android.apps.gmm.shared.net.v2.core.RpcCall execute(
      ImageRequest request, RpcCallback<ImageRequest, Notification> callback, Executor executor) {
    // The executor is handed to start unchanged, even when it is null.
    return this.clientProvider.get().start(request, rpcClient, callback, executor);
  }


  @Override
  @Deprecated
  public com.google.android.apps.gmm.shared.net.v2.core.RpcCall execute(
      ImageRequest request, RpcCallback<ImageRequest, Notification> callback, ThreadType threadType) {
    // The check is written as CURRENT.equals(threadType), so a null threadType passes without
    // throwing.
    if (ThreadType.CURRENT.equals(threadType)) {
      throw new IllegalArgumentException("Cannot execute RpcCallback on Threads.CURRENT");
    }
    Executor executor = null;
    // An executor is resolved only when a callback exists. With no callback, start receives null
    // for both callback and executor.
    if (callback != null) {
      executor = ExecutorResolver.resolveExecutor(threads, threadType);
    }

    return this.clientProvider.get().start(request, rpcClient, callback, executor);
  }
}
