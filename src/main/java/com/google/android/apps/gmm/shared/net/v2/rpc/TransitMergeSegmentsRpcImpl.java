/*
 * Sends ActionRequest messages for the transit merge-segments call through the shared RpcClient,
 * reusing one RequestConfig taken from the factory. The Lazy client is fetched on each call, and
 * the deprecated overload maps a thread type to the callback executor first.
 */
package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.android.apps.gmm.shared.net.v2.core.RpcCall;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.android.apps.gmm.shared.net.v2.core.RpcClient;
import com.google.android.apps.gmm.shared.net.v2.core.request.RequestConfig;
import com.google.android.apps.gmm.shared.net.v2.cronet.ExecutorResolver;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.maps.fuel.ActionRequest;

import dagger.Lazy;
import f.provide.Inject;

import java.util.concurrent.Executor;

public final class TransitMergeSegmentsRpcImpl implements TransitMergeSegmentsRpc {
  private final Lazy<RpcClient> clientProvider;
  private final ExecutorProvider threadPolicy;
  private final RequestConfig rpc;

  /**
   * Public, unlike the geo and paint services; takes every setting from the factory's public
   * fields.
   */
  @Inject
  public TransitMergeSegmentsRpcImpl(
      TransitMergeSegmentsRpcFactory req) {
    this.clientProvider = req.clientProvider;
    this.threadPolicy = req.threadPolicy;
    this.rpc = new RequestConfig(req.request);
  }

  @Override
  public final RpcCall execute(
      Object request, RpcCallback callback, Executor executor) {
    ActionRequest requestObj = (ActionRequest) request;
    // dagger.Lazy creates the client on the first get() and returns that same instance afterwards,
    // so its construction is deferred to the first request.
    return this.clientProvider.get().execute(requestObj, this.rpc, callback, executor);
  }

  @Override
  @Deprecated
  public final RpcCall execute(
      Object request, RpcCallback callback, ThreadType threadType) {
    ActionRequest requestObj = (ActionRequest) request;
    // Rejected before the executor lookup; a null callback skips that lookup and hands null to the
    // client.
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
