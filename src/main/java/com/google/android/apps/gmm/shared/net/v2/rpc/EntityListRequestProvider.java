/*
 * Builds the fixed request template for creating an entity list item once, at injection time, and
 * hands it to callers through getRequestBuilder. The constructor fills one RpcRequestBuilder with
 * a server type, a network config, a retry policy, request limits, the request type, a response
 * prototype and a network request. Each of these parts is assembled from its own proto builder.
 * The injected lazy client and executor provider sit in public fields next to the template, and
 * createService passes this whole object to a new CustomDataRpcCaller.
 */
package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.ag.br;
import com.google.ag.dp;
import com.google.android.apps.gmm.shared.net.proto.NetConfig;
import com.google.android.apps.gmm.shared.net.proto.NetConfigBuilder;
import com.google.android.apps.gmm.shared.net.proto.NetRequest;
import com.google.android.apps.gmm.shared.net.proto.NetRequestBuilder;
import com.google.android.apps.gmm.shared.net.proto.RequestLimits;
import com.google.android.apps.gmm.shared.net.proto.RequestLimitsBuilder;
import com.google.android.apps.gmm.shared.net.proto.RequestMethod;
import com.google.android.apps.gmm.shared.net.proto.RetryPolicy;
import com.google.android.apps.gmm.shared.net.proto.RetryPolicyBuilder;
import com.google.android.apps.gmm.shared.net.proto.ServerType;
import com.google.android.apps.gmm.shared.net.v2.core.RequestFactory;
import com.google.android.apps.gmm.shared.net.v2.core.RpcClient;
import com.google.android.apps.gmm.shared.net.v2.core.RpcService;
import com.google.android.apps.gmm.shared.net.v2.core.request.RpcRequestBuilder;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.au.proto.common.RequestType;
import com.google.maps.fuel.CreateEntityListItemResponse;

import dagger.Lazy;

import javax.inject.Inject;

/** Provides access to the CreateEntityListItem RPC. */
public final class EntityListRequestProvider implements RequestFactory {
  /**
   * Because this is a Dagger Lazy, the client is obtained only when get is called, and this class
   * never calls it.
   */
  public final Lazy<RpcClient> clientProvider;
  public final ExecutorProvider threads;
  /**
   * The field is assigned once, but the builder's own fields are public and written directly, so
   * every holder of getRequestBuilder's result shares one mutable template.
   */
  public final RpcRequestBuilder requestBuilder;

  @Inject
  public EntityListRequestProvider(Lazy<RpcClient> clientProvider, ExecutorProvider threads) {
    this.clientProvider = clientProvider;
    this.threads = threads;
    this.requestBuilder = new RpcRequestBuilder();

    RequestType type = RequestType.CREATE_ENTITY_LIST_ITEM_REQUEST;

    RpcRequestBuilder builder = this.requestBuilder;
    builder.serverType = ServerType.GMM_SERVER;

    // Each field write also sets the field's presence bit.
    NetConfigBuilder netConfigBuilder =
        (NetConfigBuilder) NetConfig.DEFAULT_INSTANCE.a(br.e, null);
    NetConfig netConfig;
    netConfigBuilder.G();
    netConfig = (NetConfig) netConfigBuilder.b_3;
    // The six ORs into priority add 0x20, 1, 2, 4, 8 and 0x10, so all six low bits, 0x3F, end up
    // set.
    netConfig.priority |= 0x20;
    netConfig.retryOnFailure = true;
    netConfigBuilder.G();
    netConfig = (NetConfig) netConfigBuilder.b_3;
    netConfig.priority |= 1;
    netConfig.enableCache = true;
    netConfigBuilder.G();
    netConfig = (NetConfig) netConfigBuilder.b_3;
    netConfig.priority |= 2;
    netConfig.allowRedirects = false;
    netConfigBuilder.G();
    netConfig = (NetConfig) netConfigBuilder.b_3;
    netConfig.priority |= 4;
    netConfig.verbose = false;
    netConfigBuilder.G();
    netConfig = (NetConfig) netConfigBuilder.b_3;
    netConfig.priority |= 8;
    netConfig.enableCompression = false;
    netConfigBuilder.G();
    netConfig = (NetConfig) netConfigBuilder.b_3;
    netConfig.priority |= 0x10;
    netConfig.trackMetrics = false;
    // The stored config has retry on failure and caching on, and redirects, verbose output,
    // compression and metric tracking off.
    builder.netConfig = (NetConfig) netConfigBuilder.L();

    RetryPolicyBuilder retryPolicyBuilder =
        (RetryPolicyBuilder) RetryPolicy.DEFAULT_INSTANCE.a(br.e, null);
    RetryPolicy retryPolicy;
    retryPolicyBuilder.G();
    retryPolicy = (RetryPolicy) retryPolicyBuilder.b_3;
    retryPolicy.presence |= 1;
    // Attempts are capped at 100 with retries set to 3, and 60 * 1000L gives a timeout of 60,000
    // ms.
    retryPolicy.maxAttempts = 100;
    retryPolicyBuilder.G();
    retryPolicy = (RetryPolicy) retryPolicyBuilder.b_3;
    retryPolicy.presence |= 2;
    retryPolicy.retries = 3;
    retryPolicyBuilder.G();
    retryPolicy = (RetryPolicy) retryPolicyBuilder.b_3;
    retryPolicy.presence |= 4;
    retryPolicy.timeoutMillis = 60 * 1000L;
    // Later fields go onto the builder returned by setRetryPolicy and then by setRequestLimits,
    // not onto builder, so those two calls must come first.
    RpcRequestBuilder withRetryPolicy =
        builder.setRetryPolicy((RetryPolicy) retryPolicyBuilder.L());

    RequestLimitsBuilder requestLimitsBuilder =
        (RequestLimitsBuilder) RequestLimits.DEFAULT_INSTANCE.a(br.e, null);
    requestLimitsBuilder.G();
    RequestLimits requestLimits = (RequestLimits) requestLimitsBuilder.b_3;
    requestLimits.maxConnections |= 1;
    requestLimits.maxConnections = 0;
    RpcRequestBuilder withLimits =
        withRetryPolicy.setRequestLimits((RequestLimits) requestLimitsBuilder.L());

    withLimits.requestType = type;
    withLimits.responseProto =
        (dp) CreateEntityListItemResponse.DEFAULT_INSTANCE.a(br.d, null);

    NetRequestBuilder netRequestBuilder =
        ((NetRequestBuilder) NetRequest.DEFAULT_INSTANCE.a(br.e, null))
            .setMethod(RequestMethod.DEFAULT);
    netRequestBuilder.G();
    NetRequest netRequest = (NetRequest) netRequestBuilder.b_3;
    netRequest.presence |= 4;
    // Presence bit 4 is marked, so the zero timeout is recorded as set rather than left at its
    // default.
    netRequest.timeoutMs = 0;
    withLimits.netRequest = (NetRequest) netRequestBuilder.L();
  }

  @Override
  public RpcRequestBuilder getRequestBuilder() {
    // Returns the same builder every time; no copy is made.
    return requestBuilder;
  }

  @Override
  public RpcService createService() {
    // Each call makes a new CustomDataRpcCaller that wraps this provider; none is cached.
    return new CustomDataRpcCaller(this);
  }
}
