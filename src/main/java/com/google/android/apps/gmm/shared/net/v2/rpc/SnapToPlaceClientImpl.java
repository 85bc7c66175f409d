/*
 * Sends SnapToPlaceRequest messages through the shared RpcClient, using the settings from
 * SnapToPlaceRequestProvider. Both execute overloads cast the request and forward it, together
 * with the fixed RequestConfig and the callback, to the client obtained from Dagger's Lazy. The
 * deprecated overload picks the callback executor from a thread type; the other takes the executor
 * directly.
 */
package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.android.apps.gmm.shared.net.v2.core.request.RequestConfig;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCall;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.android.apps.gmm.shared.net.v2.core.RpcClient;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.gmm.shared.net.v2.cronet.ExecutorResolver;
import com.google.protos.gmm.api.SnapToPlaceRequest;
import dagger.Lazy;

import java.util.concurrent.Executor;

public final class SnapToPlaceClientImpl implements SnapToPlaceClient {
  /**
   * get() is called on every execute, and Dagger's Lazy creates the client on the first call only.
   */
  private final Lazy<RpcClient> clientProvider;
  private final ExecutorProvider executorProvider;
  /**
   * Built once in the constructor from the provider's request builder, and reused for every
   * request.
   */
  private final RequestConfig caller;

  @Override
  @Deprecated
  public final RpcCall execute(Object obj, RpcCallback rpcCallback, ThreadType threadType) {
    // Any argument that is not a SnapToPlaceRequest throws a ClassCastException here.
    SnapToPlaceRequest snapToPlaceRequest = (SnapToPlaceRequest) obj;
    // CURRENT always ends in an IllegalArgumentException, with or without a callback. For other
    // thread types, the executor is resolved only when rpcCallback is non-null.
    if (!ThreadType.CURRENT.equals(threadType)) {
      return this.clientProvider.get().execute(snapToPlaceRequest, this.caller, rpcCallback, rpcCallback != null ? ExecutorResolver.resolveExecutor(this.executorProvider, threadType) : null);
    }
    throw new IllegalArgumentException(String.valueOf("Cannot execute RpcCallback on Threads.CURRENT"));
  }

  @Override
  public final RpcCall execute(Object obj, RpcCallback rpcCallback, Executor executor) {
    SnapToPlaceRequest snapToPlaceRequest = (SnapToPlaceRequest) obj;
    // No thread type check here; the given executor, even null, goes straight to the client.
    return this.clientProvider.get().execute(snapToPlaceRequest, this.caller, rpcCallback, executor);
  }

  @f.b.a_2
  public SnapToPlaceClientImpl(SnapToPlaceRequestProvider snapToPlaceRequestProvider) {
    this.clientProvider = snapToPlaceRequestProvider.clientProvider;
    this.executorProvider = snapToPlaceRequestProvider.executorProvider;
    // Needs a provider whose constructor has already filled rpcRequestBuilder, which is always the
    // case once the provider exists.
    this.caller = new RequestConfig(snapToPlaceRequestProvider.rpcRequestBuilder);
  }
}
