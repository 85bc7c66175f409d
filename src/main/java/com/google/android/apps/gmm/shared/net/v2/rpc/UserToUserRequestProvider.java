/*
 * Holds the fixed settings for user-to-user blocking requests, with UserToUserResponse as the
 * response type, and hands out AryRpcInvokerImpl instances built from this provider. The
 * constructor fills one RpcRequestBuilder, and the public executors, clientProvider and config
 * fields stay on this object for the invokers. Each factory method creates a new invoker, but
 * every one of them is given this same provider and its single builder.
 */
package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.android.apps.gmm.shared.net.proto.NetConfig;
import com.google.android.apps.gmm.shared.net.proto.NetRequest;
import com.google.android.apps.gmm.shared.net.proto.RequestLimits;
import com.google.android.apps.gmm.shared.net.proto.RequestMethod;
import com.google.android.apps.gmm.shared.net.proto.RetryPolicy;
import com.google.android.apps.gmm.shared.net.proto.ServerType;
import com.google.android.apps.gmm.shared.net.v2.core.RpcClient;
import com.google.android.apps.gmm.shared.net.v2.core.RpcService;
import com.google.android.apps.gmm.shared.net.v2.core.request.RpcRequestBuilder;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.au.proto.RequestType2;
import com.google.maps.fuel.UserToUserResponse;

import dagger.Lazy;

import javax.inject.Inject;

/** Provider for {@link AryRpcInvokerImpl}. */
public final class UserToUserRequestProvider implements AryRpcInvokerProvider {

  public final ExecutorProvider executors;
  /**
   * Dagger Lazy defers creating the RpcClient until get() is first called, and later calls return
   * that same instance.
   */
  public final Lazy<RpcClient> clientProvider;
  public final RpcRequestBuilder config;

  @Inject
  public UserToUserRequestProvider(Lazy<RpcClient> clientProvider, ExecutorProvider executors) {
    this.clientProvider = clientProvider;
    this.executors = executors;

    RequestType2 requestType = RequestType2.TACTILE_USER_TO_USER_BLOCKING_REQUEST;
    this.config = new RpcRequestBuilder();

    // Allows 3 retries within a 30000 ms (30 s) timeout. The same chain in the verify-area and
    // vote providers differs only in request type, response type and retry count.
    config
        .setServerType(ServerType.GMM_SERVER)
        .setNetConfig(
            NetConfig.newBuilder()
                .setRetryOnFailure(true)
                .setEnableCache(true)
                .setAllowRedirects(false)
                .setVerbose(false)
                .setEnableCompression(false)
                .setTrackMetrics(false)
                .build())
        .setRetryPolicy(
            RetryPolicy.newBuilder().setMaxAttempts(100).setRetries(3).setTimeoutMs(30000).build())
        .setRequestLimits(RequestLimits.newBuilder().setMaxConnections(0).build())
        .setRequestType(requestType)
        .setResponseType(UserToUserResponse.getDefaultInstance())
        .setNetRequest(
            NetRequest.newBuilder().setMethod(RequestMethod.DEFAULT).setPriority(0).build());
  }

  @Override
  public RpcRequestBuilder getConfig() {
    return this.config;
  }

  /**
   * Returns a new invoker on every call, always wrapping this provider.
   */
  @Override
  public AryRpcInvoker createAryInvoker() {
    return new AryRpcInvokerImpl(this);
  }

  @Override
  public RpcService createGenericClient() {
    return new AryRpcInvokerImpl(this);
  }

}
