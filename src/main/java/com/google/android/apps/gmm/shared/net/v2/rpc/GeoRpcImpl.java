/*
 * Sends GeoRequest messages through the shared RpcClient using one RequestConfig built at
 * construction. Callers either pass the callback executor directly or name a thread type, which
 * the deprecated overload turns into an executor.
 */
package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.android.apps.gmm.shared.net.v2.core.RpcCall;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.android.apps.gmm.shared.net.v2.core.RpcClient;
import com.google.android.apps.gmm.shared.net.v2.core.RpcService;
import com.google.android.apps.gmm.shared.net.v2.core.request.RequestConfig;
import com.google.android.apps.gmm.shared.net.v2.cronet.ExecutorResolver;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.maps.render.config.GeoRequest;

import dagger.Lazy;
import f.provide.Inject;

import java.util.concurrent.Executor;

public final class GeoRpcImpl implements RpcService {
  private final Lazy<RpcClient> clientProvider;
  private final ExecutorProvider threadPolicy;
  private final RequestConfig rpc;

  /**
   * Takes the client provider, thread policy and request builder from the injected provider; the
   * RequestConfig is built once here and reused by every call.
   */
  @Inject
  GeoRpcImpl(PaintRequestProvider req) {
    this.clientProvider = req.clientProvider;
    this.threadPolicy = req.threads;
    this.rpc = new RequestConfig(req.requestBuilder);
  }

  @Override
  public final RpcCall execute(
      Object request,
      RpcCallback callback,
      Executor executor) {
    // A request of any other type fails here with ClassCastException.
    GeoRequest requestObj = (GeoRequest) request;
    return this.clientProvider.get().execute(requestObj, this.rpc, callback, executor);
  }

  @Override
  @Deprecated
  public final RpcCall execute(
      Object request,
      RpcCallback callback,
      ThreadType threadType) {
    GeoRequest requestObj = (GeoRequest) request;
    // Checked after the cast, so a request of the wrong type fails with ClassCastException before
    // a CURRENT thread type is rejected.
    if (ThreadType.CURRENT.equals(threadType)) {
      throw new IllegalArgumentException("Cannot execute RpcCallback on Threads.CURRENT");
    }
    Executor executor =
        callback != null
            ? ExecutorResolver.resolveExecutor(this.threadPolicy, threadType)
            : null;
    return this.clientProvider.get().execute(requestObj, this.rpc, callback, executor);
  }
}
