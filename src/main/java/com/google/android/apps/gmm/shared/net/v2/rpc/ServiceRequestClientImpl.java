/*
 * Sends Query requests and delivers Ack replies by handing each call to a lazily obtained
 * RpcClient, together with one RequestConfig built at construction from the supplied
 * configuration's request builder. Both execute methods end in the same startCall. The
 * thread-based one first checks the ThreadType, then turns it into an Executor through
 * ExecutorResolver, using the executors taken from that configuration.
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
import com.google.maps.fuel.Ack;
import com.google.maps.fuel.Query;

import dagger.Lazy;

import java.util.concurrent.Executor;

import javax.inject.Inject;

/**
 * Implementation of {@link ServiceRequestClient}.
 */

public final class ServiceRequestClientImpl implements ServiceRequestClient {

  /**
   * Built once in the constructor and passed unchanged to every startCall this instance makes.
   */
  private final RequestConfig clientDelegate;
  private final Lazy<RpcClient> clientProvider;
  private final ExecutorProvider executors;

  /**
   * Takes the RpcClient source, the executors and the request builder from the one configuration
   * object, not as separate injected values.
   */
  @Inject
  public ServiceRequestClientImpl(PhotoVoteConfig provider) {
    this.clientProvider = provider.clientProvider;
    this.executors = provider.threads;
    this.clientDelegate = new RequestConfig(provider.requestBuilder);
  }

  @Override
  public RpcCall execute(
      Query request,
      RpcCallback<Query, Ack> callback,
      Executor callbackExecutor) {

    return this.clientProvider
        .get()
        .startCall(request, clientDelegate, callback, callbackExecutor);
  }

  @Deprecated
  @Override
  public RpcCall executeOnThread(
      Query request, RpcCallback<Query, Ack> callback, ThreadType callbackThread) {
    // Rejects CURRENT with an IllegalArgumentException before any call is started.
    Preconditions.checkArgument(
        !ThreadType.CURRENT.equals(callbackThread),
        "Cannot execute RpcCallback on Threads.CURRENT");

    // With no callback there is nothing to deliver, so no executor is resolved and null goes on to
    // startCall.
    Executor executor =
        (callback == null) ? null : ExecutorResolver.resolveExecutor(executors, callbackThread);

    return this.clientProvider
        .get()
        .startCall(request, clientDelegate, callback, executor);
  }
}
