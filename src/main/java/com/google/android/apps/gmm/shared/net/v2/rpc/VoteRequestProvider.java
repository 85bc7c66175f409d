/*
 * Sets up the fixed settings for votes on pending edits and creates VoteRequestClientImpl
 * instances bound to them. The constructor fills one RpcRequestBuilder, with ConfigResponse as the
 * response type. Each client takes executors and clientProvider from this provider's public fields
 * and builds its RequestConfig from config. RequestFactory is implemented without type arguments,
 * so createService returns a plain RpcService rather than a VoteRequestClient.
 */
package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.android.apps.gmm.shared.net.proto.NetConfig;
import com.google.android.apps.gmm.shared.net.proto.NetRequest;
import com.google.android.apps.gmm.shared.net.proto.RequestLimits;
import com.google.android.apps.gmm.shared.net.proto.RequestMethod;
import com.google.android.apps.gmm.shared.net.proto.RetryPolicy;
import com.google.android.apps.gmm.shared.net.proto.ServerType;
import com.google.android.apps.gmm.shared.net.v2.core.RequestFactory;
import com.google.android.apps.gmm.shared.net.v2.core.RpcClient;
import com.google.android.apps.gmm.shared.net.v2.core.RpcService;
import com.google.android.apps.gmm.shared.net.v2.core.request.RpcRequestBuilder;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.au.proto.ConfigResponse;
import com.google.au.proto.RequestType2;

import dagger.Lazy;

import javax.inject.Inject;

/** Provider for {@link VoteRequestClient}. */
public final class VoteRequestProvider implements RequestFactory {

  public final ExecutorProvider executors;
  public final Lazy<RpcClient> clientProvider;
  /**
   * Filled completely in the constructor; getRequestBuilder hands out this same instance.
   */
  public final RpcRequestBuilder config;

  @Inject
  public VoteRequestProvider(Lazy<RpcClient> clientProvider, ExecutorProvider executors) {
    this.clientProvider = clientProvider;
    this.executors = executors;

    RequestType2 requestType = RequestType2.VOTE_ON_PENDING_EDIT_REQUEST;
    this.config = new RpcRequestBuilder();

    // Allows 2 retries within a 30000 ms (30 s) timeout, between the 1 of the verify-area provider
    // and the 3 of the user-to-user provider.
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
            RetryPolicy.newBuilder().setMaxAttempts(100).setRetries(2).setTimeoutMs(30000).build())
        .setRequestLimits(RequestLimits.newBuilder().setMaxConnections(0).build())
        .setRequestType(requestType)
        .setResponseType(ConfigResponse.getDefaultInstance())
        .setNetRequest(
            NetRequest.newBuilder().setMethod(RequestMethod.DEFAULT).setPriority(0).build());
  }

  @Override
  public RpcRequestBuilder getRequestBuilder() {
    return this.config;
  }

  /**
   * Each call builds a new client, but all of them share this provider's builder and its Lazy
   * RpcClient.
   */
  @Override
  public RpcService createService() {
    return new VoteRequestClientImpl(this);
  }
}
