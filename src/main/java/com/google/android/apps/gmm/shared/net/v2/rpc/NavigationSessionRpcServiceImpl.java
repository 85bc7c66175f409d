/*
 * Sends RouteStep requests through the shared RpcClient using the template from
 * NavigationSessionRpcFactory. The constructor wraps that template in a RequestConfig once, and
 * each execute call reuses it. execute passes the caller's executor straight through.
 * executeOnThread first turns a ThreadType into an executor, and does so only when a callback is
 * given.
 */
package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.android.apps.gmm.shared.net.v2.core.RpcCall;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.android.apps.gmm.shared.net.v2.core.RpcClient;
import com.google.android.apps.gmm.shared.net.v2.core.request.RequestConfig;
import com.google.android.apps.gmm.shared.net.v2.cronet.ExecutorResolver;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.maps.fuel.RouteStep;

import dagger.Lazy;

import java.util.concurrent.Executor;

/**
 * Service implementation for NavigationSession v2 request
 */
public final class NavigationSessionRpcServiceImpl implements NavigationSessionRpcService {

  /**
   * Copies the factory's client provider and pool, and builds one RequestConfig per service from
   * the factory's template.
   */
  @f.b.a_2
  NavigationSessionRpcServiceImpl(NavigationSessionRpcFactory factory) {
    this.clientProvider = factory.clientProvider;
    this.threadPool = factory.threadPool;
    this.service = new RequestConfig(factory.requestBuilder);
  }

  @Override
  public final RpcCall execute(RouteStep request,
      RpcCallback callback, Executor callerExecutor) {
    // get() is called on every request, so the RpcClient is created on first use rather than when
    // the service is built.
    return clientProvider.get().execute(request, service, callback, callerExecutor);
  }

  @Deprecated
  @Override
  public final RpcCall executeOnThread(RouteStep request,
      RpcCallback unsharedCallback, ThreadType threadType) {
    // CURRENT is refused before any client lookup, so no call is started for it.
    if (ThreadType.CURRENT.equals(threadType)) {
      throw new IllegalArgumentException("Cannot execute RpcCallback on Threads.CURRENT");
    }
    // With no callback there is nothing to run, so no executor is resolved and null is passed on.
    Executor executor =
        unsharedCallback != null ? ExecutorResolver.resolveExecutor(threadPool, threadType) : null;
    return clientProvider.get().execute(request, service, unsharedCallback, executor);
  }

  private final Lazy<RpcClient> clientProvider;
  private final ExecutorProvider threadPool;
  /**
   * Built once in the constructor and passed with every request.
   */
  private final RequestConfig service;
}
