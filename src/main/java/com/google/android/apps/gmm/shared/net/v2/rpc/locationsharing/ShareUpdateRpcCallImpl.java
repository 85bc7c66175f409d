package com.google.android.apps.gmm.shared.net.v2.rpc.locationsharing;

import com.google.android.apps.gmm.shared.net.v2.core.RpcCall;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.android.apps.gmm.shared.net.v2.core.RpcClient;
import com.google.android.apps.gmm.shared.net.v2.core.request.RequestConfig;
import com.google.android.apps.gmm.shared.net.v2.cronet.ExecutorResolver;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.maps.fuel.PlaceSummary;

import dagger.Lazy;

import java.util.concurrent.Executor;

import javax.inject.Inject;

/** Makes the location sharing share update RPC call. */
public final class ShareUpdateRpcCallImpl implements ShareUpdateRpcCall {
  private final Lazy<RpcClient> clientProvider;
  private final ExecutorProvider threads;
  private final RequestConfig request;

  @Inject
  ShareUpdateRpcCallImpl(ShareUpdateRpcProviderImpl requestProvider) {
    clientProvider = requestProvider.clientProvider;
    threads = requestProvider.threads;
    request = new RequestConfig(requestProvider.requestBuilder);
  }

  @Override
  public RpcCall execute(
      Object request,
      RpcCallback callback,
      Executor executor) {
    // A request that is not a PlaceSummary fails here with ClassCastException, and the given
    // executor is passed on unchecked, even if null.
    PlaceSummary summary = (PlaceSummary) request;
    return clientProvider.get().execute(summary, this.request, callback, executor);
  }

  @Override
  @Deprecated
  public RpcCall execute(
      Object request,
      RpcCallback callback,
      ThreadType callbackThread) {
    PlaceSummary summary = (PlaceSummary) request;
    // The cast above runs first, so a wrong request type throws before this check. A null
    // callbackThread does not equal CURRENT and gets past it.
    if (ThreadType.CURRENT.equals(callbackThread)) {
      throw new IllegalArgumentException("Cannot execute RpcCallback on Threads.CURRENT");
    }

    Executor executor;
    if (callback != null) {
      executor = ExecutorResolver.resolveExecutor(threads, callbackThread);
    } else {
      // If no callback is given, there's no job to execute, so don't hand an Executor down the
      // chain.
      executor = null;
    }
    return clientProvider.get().execute(summary, this.request, callback, executor);
  }
}
