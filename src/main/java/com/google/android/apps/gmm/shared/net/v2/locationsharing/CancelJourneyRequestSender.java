/*
 * Sends StopSet requests and receives RouteList4 responses through the RpcClient, using the
 * settings that CancelShareModule built. The constructor takes the module's client and executor
 * providers and wraps its request builder in a RequestConfig. Both execute overloads finish with
 * the same client call and differ only in how the callback executor is found.
 */
package com.google.android.apps.gmm.shared.net.v2.locationsharing;

import com.google.android.apps.gmm.shared.net.v2.core.RpcCall;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.android.apps.gmm.shared.net.v2.core.RpcClient;
import com.google.android.apps.gmm.shared.net.v2.core.request.RequestConfig;
import com.google.android.apps.gmm.shared.net.v2.core.request.RpcRequestBuilder;
import com.google.android.apps.gmm.shared.net.v2.cronet.ExecutorResolver;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.au.proto.RouteList4;
import com.google.au.proto.StopSet;

import dagger.Lazy;

import java.util.concurrent.Executor;

/**
 * Sender for TACTILE_LOCATION_SHARING_CANCEL_SHARE_REQUEST.
 */
public final class CancelJourneyRequestSender implements CancelJourneySpec {
  private final Lazy<RpcClient> clientProvider;
  private final ExecutorProvider taskRunner;
  private final RequestConfig requestBuilder;

  @f.b.a_2
  CancelJourneyRequestSender(CancelShareModule module) {
    this.clientProvider = module.clientProvider;
    this.taskRunner = module.taskRunner;
    RpcRequestBuilder builder = module.requestBuilder;
    this.requestBuilder = new RequestConfig(builder);
  }

  @Override public RpcCall execute(
      StopSet request,
      RpcCallback<StopSet, RouteList4> callback,
      Executor executor) {
    // The client is taken from the Lazy on every call; request, config, callback and executor go
    // to it unchanged, and the spec marks both callback and executor as nullable.
    return clientProvider.get().call(request, requestBuilder, callback, executor);
  }

  @Override
  @Deprecated
  public RpcCall execute(
      StopSet request,
      RpcCallback<StopSet, RouteList4> callback,
      ThreadType threads) {
    // CURRENT is refused with an IllegalArgumentException before any client is fetched, so no call
    // starts.
    if (ThreadType.CURRENT.equals(threads)) {
      throw new IllegalArgumentException("Cannot execute RpcCallback on Threads.CURRENT");
    }
    // Only with a callback is an executor derived from taskRunner and the thread type; a null
    // callback sends with a null executor.
    Executor executor =
        callback != null ? ExecutorResolver.resolveExecutor(taskRunner, threads) : null;
    return clientProvider.get().call(request, requestBuilder, callback, executor);
  }
}
