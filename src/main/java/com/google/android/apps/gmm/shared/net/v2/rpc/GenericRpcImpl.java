/*
 * Sends Settings requests through a lazily created RpcClient, using the client, executor provider
 * and request builder taken from an AppStartRequestProvider. The constructor wraps that builder in
 * one RequestConfig, which every call reuses. Both execute overloads end in the client's start
 * call; the ThreadType overload first turns the thread type into an executor.
 */
package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.android.apps.gmm.shared.net.v2.core.RpcClient;
import com.google.android.apps.gmm.shared.net.v2.core.request.RequestConfig;
import com.google.android.apps.gmm.shared.net.v2.cronet.ExecutorResolver;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.au.proto.Settings;
import dagger.Lazy;
import javax.inject.Inject;

import java.util.concurrent.Executor;

/**
 * Executes {@link Settings} requests through the shared {@link RpcClient}.
 */
public final class GenericRpcImpl implements BasicRpcRequest {
  private final Lazy<RpcClient> clientProvider;

  private final ExecutorProvider threads;

  private final RequestConfig rpcClient;

  @Inject
  GenericRpcImpl(AppStartRequestProvider requestProvider) {
    // The provider's fields are read once here. The client itself stays lazy until the first
    // execute.
    this.clientProvider = requestProvider.clientProvider;
    this.threads = requestProvider.threadPool;
    // This RequestConfig is made once per instance and passed to start on every request.
    this.rpcClient = new RequestConfig(requestProvider.requestBuilder);
  }

  @Override
  public com.google.android.apps.gmm.shared.net.v2.core.RpcCall execute(
      Settings request, RpcCallback callback, Executor executor) {
    // The caller's executor is passed through unchanged, including null.
    return this.clientProvider.get().start(request, rpcClient, callback, executor);
  }

  @Override
  @Deprecated
  public com.google.android.apps.gmm.shared.net.v2.core.RpcCall execute(
      Settings request, RpcCallback callback, ThreadType threadType) {
    // equals is called on the constant, so a null threadType passes this check instead of
    // throwing.
    if (ThreadType.CURRENT.equals(threadType)) {
      throw new IllegalArgumentException("Cannot execute RpcCallback on Threads.CURRENT");
    }
    Executor executor = null;
    // An executor is resolved only when there is a callback. Without one, start receives null for
    // both callback and executor.
    if (callback != null) {
      executor = ExecutorResolver.resolveExecutor(threads, threadType);
    }

    return this.clientProvider.get().start(request, rpcClient, callback, executor);
  }
}
