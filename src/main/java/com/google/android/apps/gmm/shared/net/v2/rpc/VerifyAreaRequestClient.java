/*
 * Sends DepartureInfo requests and delivers RouteOptions replies by passing each call to a lazily
 * obtained RpcClient, with a RequestConfig built once from VerifyAreaRequestProvider's builder.
 * Both execute methods end in the same startCall. The thread-based one first checks the
 * ThreadType, then resolves it to an Executor through ExecutorResolver, using the provider's
 * executors.
 */
package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.android.apps.gmm.shared.net.v2.core.RpcCall;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.android.apps.gmm.shared.net.v2.core.RpcClient;
import com.google.android.apps.gmm.shared.net.v2.core.request.RequestConfig;
import com.google.android.apps.gmm.shared.net.v2.cronet.ExecutorResolver;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.common.base.Preconditions;
import com.google.maps.gmm.proto.DepartureInfo;
import com.google.maps.gmm.proto.RouteOptions;

import dagger.Lazy;

import java.util.concurrent.Executor;

import javax.inject.Inject;

/**
 * Implementation of {@link RequestClient}.
 */

public final class VerifyAreaRequestClient implements RequestClient {

  private final RequestConfig clientDelegate;
  private final ExecutorProvider executors;
  private final Lazy<RpcClient> clientProvider;

  /**
   * Package-private, unlike the public constructors of the other client classes here.
   * VerifyAreaRequestProvider, in the same package, calls it directly.
   */
  @Inject
  VerifyAreaRequestClient(VerifyAreaRequestProvider provider) {
    this.clientProvider = provider.clientProvider;
    this.executors = provider.executors;
    this.clientDelegate = new RequestConfig(provider.config);
  }

  @Override
  public RpcCall execute(
      DepartureInfo request,
      RpcCallback<DepartureInfo, RouteOptions> callback,
      Executor callbackExecutor) {

    return this.clientProvider
        .get()
        .startCall(request, clientDelegate, callback, callbackExecutor);
  }

  @Deprecated
  @Override
  public RpcCall executeOnThread(
      DepartureInfo request,
      RpcCallback<DepartureInfo, RouteOptions> callback,
      ThreadType callbackThread) {
    // CURRENT is rejected with an IllegalArgumentException, so callers must name a concrete thread
    // type.
    Preconditions.checkArgument(
        !ThreadType.CURRENT.equals(callbackThread),
        "Cannot execute RpcCallback on Threads.CURRENT");
    // A null callback skips executor resolution and passes null on to startCall.
    Executor executor =
        (callback == null) ? null : ExecutorResolver.resolveExecutor(executors, callbackThread);

    return this.clientProvider
        .get()
        .startCall(request, clientDelegate, callback, executor);
  }
}
