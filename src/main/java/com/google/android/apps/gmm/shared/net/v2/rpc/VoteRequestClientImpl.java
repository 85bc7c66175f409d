/*
 * Sends PlaceListResponse requests and delivers ConfigResponse replies through a lazily obtained
 * RpcClient, using a RequestConfig built once from VoteRequestProvider's builder. Both execute
 * methods end in the same startCall. The thread-based one checks the ThreadType and resolves it to
 * an Executor from the provider's executors before the call starts.
 */
package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.android.apps.gmm.shared.net.v2.core.RpcCall;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.android.apps.gmm.shared.net.v2.core.RpcClient;
import com.google.android.apps.gmm.shared.net.v2.core.request.RequestConfig;
import com.google.android.apps.gmm.shared.net.v2.cronet.ExecutorResolver;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.au.proto.ConfigResponse;
import com.google.au.proto.PlaceListResponse;
import com.google.common.base.Preconditions;

import dagger.Lazy;

import java.util.concurrent.Executor;

import javax.inject.Inject;

/**
 * Implementation of {@link VoteRequestClient}.
 */

public final class VoteRequestClientImpl implements VoteRequestClient {

  /**
   * Shared by every call from this instance; its request type and retry policy come from the
   * provider's builder.
   */
  private final RequestConfig clientDelegate;
  private final ExecutorProvider executors;
  private final Lazy<RpcClient> clientProvider;

  @Inject
  public VoteRequestClientImpl(VoteRequestProvider provider) {
    this.clientProvider = provider.clientProvider;
    this.executors = provider.executors;
    this.clientDelegate = new RequestConfig(provider.config);
  }

  @Override
  public RpcCall execute(
      PlaceListResponse request,
      RpcCallback<PlaceListResponse, ConfigResponse> callback,
      Executor callbackExecutor) {

    return this.clientProvider
        .get()
        .startCall(request, clientDelegate, callback, callbackExecutor);
  }

  @Deprecated
  @Override
  public RpcCall executeOnThread(
      PlaceListResponse request,
      RpcCallback<PlaceListResponse, ConfigResponse> callback,
      ThreadType callbackThread) {
    // Throws an IllegalArgumentException for CURRENT before any call starts.
    Preconditions.checkArgument(
        !ThreadType.CURRENT.equals(callbackThread),
        "Cannot execute RpcCallback on Threads.CURRENT");
    // With a null callback, resolution is skipped and startCall receives a null executor.
    Executor executor =
        (callback == null) ? null : ExecutorResolver.resolveExecutor(executors, callbackThread);

    return this.clientProvider
        .get()
        .startCall(request, clientDelegate, callback, executor);
  }
}
