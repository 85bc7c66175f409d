/*
 * Sends cancel-shared-journey requests through the RpcClient using the settings
 * CancelJourneyModule built, accepting the request as an Object that must be a Label. The
 * constructor takes the module's client and executor providers and wraps its request builder in a
 * RequestConfig. The two execute overloads share the final client call and differ only in where
 * the callback executor comes from.
 */
package com.google.android.apps.gmm.shared.net.v2.locationsharing;

import com.google.android.apps.gmm.shared.net.v2.core.RpcCall;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.android.apps.gmm.shared.net.v2.core.RpcClient;
import com.google.android.apps.gmm.shared.net.v2.core.RpcService;
import com.google.android.apps.gmm.shared.net.v2.core.request.RequestConfig;
import com.google.android.apps.gmm.shared.net.v2.core.request.RpcRequestBuilder;
import com.google.android.apps.gmm.shared.net.v2.cronet.ExecutorResolver;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.maps.fuel.Label;

import dagger.Lazy;

import java.util.concurrent.Executor;

/**
 * Sender for TACTILE_LOCATION_SHARING_CANCEL_SHARED_JOURNEY_REQUEST.
 */
public final class TacticalRequestSender implements RpcService {
  private final Lazy<RpcClient> clientProvider;
  private final ExecutorProvider taskRunner;
  private final RequestConfig requestBuilder;

  @f.b.a_2
  TacticalRequestSender(CancelJourneyModule module) {
    this.clientProvider = module.clientProvider;
    this.taskRunner = module.taskRunner;
    RpcRequestBuilder builder = module.requestBuilder;
    this.requestBuilder = new RequestConfig(builder);
  }

  @Override public RpcCall execute(
      Object request,
      RpcCallback callback,
      Executor executor) {
    // Anything that is not a Label throws ClassCastException here, before the Lazy client is
    // fetched.
    Label cancelRequest = (Label) request;
    return clientProvider.get().call(cancelRequest, requestBuilder, callback, executor);
  }

  @Override
  @Deprecated
  public RpcCall execute(
      Object request,
      RpcCallback callback,
      ThreadType threads) {
    // Casting first means a wrong request type fails with ClassCastException even when threads is
    // CURRENT.
    Label cancelRequest = (Label) request;
    if (ThreadType.CURRENT.equals(threads)) {
      throw new IllegalArgumentException("Cannot execute RpcCallback on Threads.CURRENT");
    }
    // An executor is resolved from taskRunner only when there is a callback; otherwise the call
    // gets null.
    Executor executor =
        callback != null ? ExecutorResolver.resolveExecutor(taskRunner, threads) : null;
    return clientProvider.get().call(cancelRequest, requestBuilder, callback, executor);
  }
}
