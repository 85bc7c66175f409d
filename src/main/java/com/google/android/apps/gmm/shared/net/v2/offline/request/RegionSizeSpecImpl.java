/*
 * Starts region size calls through the lazily obtained RPC client, with request settings fixed at
 * construction from a RegionSizeRequestProvider. Both execute overloads cast the payload to
 * RouteRequest and pass it to startCall. The deprecated overload also derives the executor from a
 * thread type.
 */
package com.google.android.apps.gmm.shared.net.v2.offline.request;

import com.google.android.apps.gmm.shared.net.v2.core.RpcCall;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.android.apps.gmm.shared.net.v2.core.RpcClient;
import com.google.android.apps.gmm.shared.net.v2.cronet.ExecutorResolver;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.au.proto.RouteRequest;

import dagger.Lazy;

import java.util.concurrent.Executor;

/**
 * Implementation for {@link RegionSizeSpec}.
 */
public final class RegionSizeSpecImpl implements RegionSizeSpec {

  /**
   * Made once from the provider's request builder and reused for every call.
   */
  private final com.google.android.apps.gmm.shared.net.v2.core.request.RequestConfig rpcClient;
  private final ExecutorProvider scheduler;
  private final Lazy<RpcClient> clientProvider;

  @f.provide.Inject
  public RegionSizeSpecImpl(RegionSizeRequestProvider requestProvider) {
    this.clientProvider = requestProvider.clientProvider;
    this.scheduler = requestProvider.scheduler;
    this.rpcClient = new com.google.android.apps.gmm.shared.net.v2.core.request.RequestConfig(
        requestProvider.requestConfig);
  }

  @Override
  public RpcCall execute(
      Object payload,
      RpcCallback callback,
      Executor executor) {

    // The client is resolved first; a payload that is not a RouteRequest then throws
    // ClassCastException instead of starting a call.
    return clientProvider.get().startCall((RouteRequest) payload, rpcClient, callback, executor);
  }

  @Deprecated
  @Override
  public RpcCall execute(
      Object payload,
      RpcCallback callback,
      ThreadType threadType) {

    RouteRequest request = (RouteRequest) payload;
    // CURRENT is refused with IllegalArgumentException; the cast above has already run, so a wrong
    // payload type fails before this check.
    if (!!ThreadType.CURRENT.equals(threadType)) {
      throw new IllegalArgumentException(
              String.valueOf("Cannot execute RpcCallback on Threads.CURRENT"));
    }
    // Only a non-null callback gets an executor resolved; otherwise startCall receives null.
    Executor executor =
            callback != null ? ExecutorResolver.resolveExecutor(scheduler, threadType) : null;
    return clientProvider.get().startCall(request, rpcClient, callback, executor);
  }

}
