/*
 * Builds the fixed request settings for calls to the paint server: network config, retry policy,
 * request limits, response prototype and network request, all written into one RpcRequestBuilder
 * in the constructor. getRequestBuilder exposes that builder and createService wraps the factory
 * in a PaintRpcImpl, which copies the client provider, thread policy and builder into its own
 * RequestConfig.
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
import com.google.maps.render.config.PaintResponse;

import dagger.Lazy;
import f.provide.Inject;

/** Request configuration for the paint server RPC. */
public final class PaintRpcFactory implements RequestFactory {
  public final Lazy<RpcClient> clientProvider;
  public final ExecutorProvider threadPolicy;
  public final RpcRequestBuilder request;

  @Inject
  public PaintRpcFactory(Lazy<RpcClient> clientProvider,
                                    ExecutorProvider threadPolicy) {
    this.clientProvider = clientProvider;
    this.threadPolicy = threadPolicy;
    this.request = new RpcRequestBuilder();
    RpcRequestBuilder builder = this.request;
    // Paint calls go to the PAINT server type rather than the GMM_SERVER used by the other two
    // factories.
    builder.serverType = ServerType.PAINT;

    // Each field write goes through copy-on-write, so the instance is re-read afterwards.
    NetConfigBuilder netConfigBuilder = (NetConfigBuilder) NetConfig.DEFAULT_INSTANCE.a(br.e, null);
    netConfigBuilder.G();
    NetConfig netConfig = (NetConfig) netConfigBuilder.b_3;
    // Each of the six writes that follow ORs a distinct bit into priority: 0x20|1|2|4|8|0x10 =
    // 0x3F.
    netConfig.priority |= 0x20;
    netConfig.retryOnFailure = true;
    netConfigBuilder.G();
    netConfig = (NetConfig) netConfigBuilder.b_3;
    netConfig.priority |= 1;
    // Caching stays off for paint calls, as for transit; only the receipt factory turns it on.
    netConfig.enableCache = false;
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
    builder.netConfig = (NetConfig) netConfigBuilder.L();

    RetryPolicyBuilder retryPolicyBuilder = (RetryPolicyBuilder) RetryPolicy.DEFAULT_INSTANCE.a(br.e, null);
    retryPolicyBuilder.G();
    RetryPolicy retryPolicy = (RetryPolicy) retryPolicyBuilder.b_3;
    // These writes set presence bits 1, 2 and 4 (together 7), leave maxAttempts at the last value
    // written, 3, and set a 30000 ms, that is 30 second, timeout.
    retryPolicy.presence |= 1;
    retryPolicy.maxAttempts = 100;
    retryPolicyBuilder.G();
    retryPolicy = (RetryPolicy) retryPolicyBuilder.b_3;
    retryPolicy.presence |= 2;
    retryPolicy.maxAttempts = 3;
    retryPolicyBuilder.G();
    retryPolicy = (RetryPolicy) retryPolicyBuilder.b_3;
    retryPolicy.presence |= 4;
    retryPolicy.timeoutMillis = 30000L;
    // setRetryPolicy returns a builder and the chain continues on that returned value, so later
    // settings go to withRetryPolicy and then withLimits rather than the original local.
    RpcRequestBuilder withRetryPolicy = builder.setRetryPolicy((RetryPolicy) retryPolicyBuilder.L());

    RequestLimitsBuilder requestLimitsBuilder = (RequestLimitsBuilder) RequestLimits.DEFAULT_INSTANCE.a(br.e, null);
    requestLimitsBuilder.G();
    RequestLimits requestLimits = (RequestLimits) requestLimitsBuilder.b_3;
    requestLimits.maxConnections |= 1;
    requestLimits.maxRequests = 0;
    RpcRequestBuilder withLimits = withRetryPolicy.setRequestLimits((RequestLimits) requestLimitsBuilder.L());
    // No request type is set for paint calls, unlike the GMM_SERVER factories, which each name
    // one.
    withLimits.requestType = null;
    // The response prototype comes from PaintResponse's default instance, tying replies to
    // PaintResponse.
    withLimits.responsePrototype = (dp) PaintResponse.DEFAULT_INSTANCE.a(br.d, null);

    NetRequestBuilder netRequestBuilder =
        ((NetRequestBuilder) NetRequest.DEFAULT_INSTANCE.a(br.e, null)).setMethod(RequestMethod.DEFAULT);
    netRequestBuilder.G();
    NetRequest netRequest = (NetRequest) netRequestBuilder.b_3;
    // Presence bit 4 goes with a timeoutMs of 0 on a request using the default method.
    netRequest.presence |= 4;
    netRequest.timeoutMs = 0;
    withLimits.netRequest = (NetRequest) netRequestBuilder.L();
  }

  @Override
  public final RpcRequestBuilder getRequestBuilder() {
    // Hands out the constructor-built builder itself, the same instance on every call.
    return request;
  }

  @Override
  public final RpcService createService() {
    // A new PaintRpcImpl per call; each builds its own RequestConfig from this factory's builder.
    return new PaintRpcImpl(this);
  }
}
