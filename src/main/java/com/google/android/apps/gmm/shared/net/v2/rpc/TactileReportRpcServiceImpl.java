/*
 * Sends TactileReportRequest messages through the shared RpcClient using the factory's template,
 * which is wrapped once in a RequestConfig. execute uses the executor the caller supplies.
 * executeOnThread rejects CURRENT, and when a callback is present it resolves a ThreadType into an
 * executor from the pool.
 */
package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.android.apps.gmm.shared.net.v2.core.RpcCall;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.android.apps.gmm.shared.net.v2.core.RpcClient;
import com.google.android.apps.gmm.shared.net.v2.core.request.RequestConfig;
import com.google.android.apps.gmm.shared.net.v2.cronet.ExecutorResolver;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.serverapi.proto.messages.TactileReportRequest;

import dagger.Lazy;

import java.util.concurrent.Executor;

/**
 * Service implementation for TactileReport request
 */
public final class TactileReportRpcServiceImpl implements TactileReportRpcService {

  /**
   * Public, unlike the navigation-session service, so it can be constructed outside this package
   * given a factory.
   */
  @f.b.a_2
  public TactileReportRpcServiceImpl(TactileReportRpcFactory factory) {
    this.clientProvider = factory.clientProvider;
    this.threadPool = factory.threadPool;
    this.service = new RequestConfig(factory.requestBuilder);
  }

  @Override
  public final RpcCall execute(TactileReportRequest request,
      RpcCallback callback, Executor callerExecutor) {
    // get() runs on each request, so the client is first created on the first call.
    return clientProvider.get().execute(request, service, callback, callerExecutor);
  }

  @Deprecated
  @Override
  public final RpcCall executeOnThread(TactileReportRequest request,
      RpcCallback unsharedCallback, ThreadType threadType) {
    // Checked first so that CURRENT fails with an IllegalArgumentException before any client is
    // fetched.
    if (ThreadType.CURRENT.equals(threadType)) {
      throw new IllegalArgumentException("Cannot execute RpcCallback on Threads.CURRENT");
    }
    // A null callback leads to a null executor, since no thread is needed to deliver a result.
    Executor executor =
        unsharedCallback != null ? ExecutorResolver.resolveExecutor(threadPool, threadType) : null;
    return clientProvider.get().execute(request, service, unsharedCallback, executor);
  }

  private final Lazy<RpcClient> clientProvider;
  private final ExecutorProvider threadPool;
  /**
   * One RequestConfig per service, built from the shared template and reused on every call.
   */
  private final RequestConfig service;
}
