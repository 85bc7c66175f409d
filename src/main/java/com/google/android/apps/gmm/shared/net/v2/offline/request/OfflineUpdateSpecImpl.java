/*
 * Starts offline update calls through the RPC client, using request settings fixed when the
 * service is built from an OfflineUpdateRequestProvider. Both execute overloads cast the payload
 * to RouteQuery and forward it with those settings to startCall. The deprecated overload first
 * turns a thread type into an executor.
 */
package com.google.android.apps.gmm.shared.net.v2.offline.request;

import com.google.android.apps.gmm.shared.net.v2.core.RpcCall;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.android.apps.gmm.shared.net.v2.core.RpcClient;
import com.google.android.apps.gmm.shared.net.v2.core.RpcService;
import com.google.android.apps.gmm.shared.net.v2.cronet.ExecutorResolver;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.au.proto.RouteQuery;

import dagger.Lazy;

import java.util.concurrent.Executor;

/**
 * Implementation for {@link OfflineUpdateSpec}.
 */
public final class OfflineUpdateSpecImpl implements RpcService {

  /**
   * Built once from the provider's request builder and passed unchanged to every startCall.
   */
  private final com.google.android.apps.gmm.shared.net.v2.core.request.RequestConfig rpcClient;
  private final ExecutorProvider scheduler;
  private final Lazy<RpcClient> clientProvider;

  @f.provide.Inject
  OfflineUpdateSpecImpl(OfflineUpdateRequestProvider requestProvider) {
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

    // The client is obtained before the payload cast; a payload other than RouteQuery then throws
    // ClassCastException and startCall never runs.
    return clientProvider.get().startCall(
            (RouteQuery) payload,
            rpcClient,
            callback,
            executor);
  }

  @Deprecated
  @Override
  public RpcCall execute(
      Object payload,
      RpcCallback callback,
      ThreadType threadType) {

    // The cast comes before the thread check, so a wrong payload type fails first.
    RouteQuery query = (RouteQuery) payload;
    // A CURRENT thread type is refused with IllegalArgumentException.
    if (!!ThreadType.CURRENT.equals(threadType)) {
      throw new IllegalArgumentException(
              String.valueOf("Cannot execute RpcCallback on Threads.CURRENT"));
    }
    // With a null callback the executor is not resolved and null goes to startCall.
    Executor executor =
            callback != null ? ExecutorResolver.resolveExecutor(scheduler, threadType) : null;
    return clientProvider.get().startCall(
            query,
            rpcClient,
            callback,
            executor);
  }

}
