/*
 * Holds the fixed settings for snap-to-place requests and creates the clients that send them. The
 * constructor fills rpcRequestBuilder in one pass: server type, network config, retry policy,
 * request limits, request type, response prototype and network request. createClient and
 * createService both build a new SnapToPlaceClientImpl, which reads the public client provider,
 * executor provider and builder from this object.
 */
package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.ag.br;
import com.google.ag.dp;
import com.google.android.apps.gmm.shared.net.proto.NetConfig;
import com.google.android.apps.gmm.shared.net.proto.NetConfigBuilder;
import com.google.android.apps.gmm.shared.net.proto.NetRequest;
import com.google.android.apps.gmm.shared.net.proto.NetRequestBuilder;
import com.google.android.apps.gmm.shared.net.proto.RequestMethod;
import com.google.android.apps.gmm.shared.net.proto.RequestLimits;
import com.google.android.apps.gmm.shared.net.proto.RequestLimitsBuilder;
import com.google.android.apps.gmm.shared.net.proto.RetryPolicy;
import com.google.android.apps.gmm.shared.net.proto.RetryPolicyBuilder;
import com.google.android.apps.gmm.shared.net.proto.ServerType;
import com.google.android.apps.gmm.shared.net.v2.core.request.RpcRequestBuilder;
import com.google.android.apps.gmm.shared.net.v2.core.RpcClient;
import com.google.android.apps.gmm.shared.net.v2.core.RpcService;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.au.proto.RequestType2;
import com.google.protos.gmm.api.SnapToPlaceResponse;

public final class SnapToPlaceRequestProvider implements SnapToPlaceRequestFactory {
  @f.b.a_2
  public SnapToPlaceRequestProvider(dagger.Lazy<RpcClient> lazy, ExecutorProvider executorProvider) {
    this.clientProvider = lazy;
    this.executorProvider = executorProvider;
    RequestType2 requestType2 = RequestType2.TACTILE_SNAP_TO_PLACE_REQUEST;
    // This works because rpcRequestBuilder's field initializer runs before the constructor body.
    rpcRequestBuilder.serverType = ServerType.GMM_SERVER;
    NetConfigBuilder netConfigBuilder = (NetConfigBuilder) NetConfig.DEFAULT_INSTANCE.a(br.e, null);
    // Each NetConfig block runs G(), reads b_3, ORs one bit into priority and sets one field. The
    // bits used are 0x20, 0x01, 0x02, 0x04, 0x08 and 0x10, one per block.
    netConfigBuilder.G();
    NetConfig trafficAnnotationConfig = (NetConfig) netConfigBuilder.b_3;
    trafficAnnotationConfig.priority |= 0x20;
    trafficAnnotationConfig.retryOnFailure = true;
    netConfigBuilder.G();
    NetConfig ddssConfig = (NetConfig) netConfigBuilder.b_3;
    ddssConfig.priority |= 1;
    // Caching is off and redirects are allowed for this request type. Verbose output, compression
    // and metric tracking are set to false.
    ddssConfig.enableCache = false;
    netConfigBuilder.G();
    NetConfig spdySimpleConfig = (NetConfig) netConfigBuilder.b_3;
    spdySimpleConfig.priority |= 2;
    spdySimpleConfig.allowRedirects = true;
    netConfigBuilder.G();
    NetConfig spdyBreakerEparConfig = (NetConfig) netConfigBuilder.b_3;
    spdyBreakerEparConfig.priority |= 4;
    spdyBreakerEparConfig.verbose = false;
    netConfigBuilder.G();
    NetConfig directConfig = (NetConfig) netConfigBuilder.b_3;
    directConfig.priority |= 8;
    directConfig.enableCompression = false;
    netConfigBuilder.G();
    NetConfig uberProxyConfig = (NetConfig) netConfigBuilder.b_3;
    uberProxyConfig.priority |= 0x10;
    uberProxyConfig.trackMetrics = false;
    rpcRequestBuilder.netConfig = (NetConfig) netConfigBuilder.L();
    // The retry policy sets maxAttempts to 100, retries to 3 and timeoutMillis to 5000, which is 5
    // seconds. Each value has its own presence bit: 1, 2 and 4.
    RetryPolicyBuilder retryPolicyBuilder = (RetryPolicyBuilder) RetryPolicy.DEFAULT_INSTANCE.a(br.e, null);
    retryPolicyBuilder.G();
    RetryPolicy initialDelayPolicy = (RetryPolicy) retryPolicyBuilder.b_3;
    initialDelayPolicy.presence |= 1;
    initialDelayPolicy.maxAttempts = 100;
    retryPolicyBuilder.G();
    RetryPolicy attemptsPolicy = (RetryPolicy) retryPolicyBuilder.b_3;
    attemptsPolicy.presence |= 2;
    attemptsPolicy.retries = 3;
    retryPolicyBuilder.G();
    RetryPolicy deadlinePolicy = (RetryPolicy) retryPolicyBuilder.b_3;
    deadlinePolicy.presence |= 4;
    deadlinePolicy.timeoutMillis = 5000L;
    // The later fields go on the builder returned by setRequestLimits, not on the
    // rpcRequestBuilder field itself.
    RpcRequestBuilder withRetryPolicy = rpcRequestBuilder.setRetryPolicy((RetryPolicy) retryPolicyBuilder.L());
    RequestLimitsBuilder requestLimitsBuilder = (RequestLimitsBuilder) RequestLimits.DEFAULT_INSTANCE.a(br.e, null);
    requestLimitsBuilder.G();
    RequestLimits requestLimits = (RequestLimits) requestLimitsBuilder.b_3;
    // ORs bit 1 into maxConnections and sets maxRequests to 0.
    requestLimits.maxConnections |= 1;
    requestLimits.maxRequests = 0;
    RpcRequestBuilder withRequestLimits = withRetryPolicy.setRequestLimits((RequestLimits) requestLimitsBuilder.L());
    withRequestLimits.requestType = requestType2;
    // Responses are described by SnapToPlaceResponse's default instance.
    withRequestLimits.responseProto = (dp) SnapToPlaceResponse.DEFAULT_INSTANCE.a(br.d, null);
    // The network request uses RequestMethod.DEFAULT, with timeoutMs set to 0 under presence bit
    // 4.
    NetRequestBuilder netRequestBuilder = ((NetRequestBuilder) NetRequest.DEFAULT_INSTANCE.a(br.e, null)).setMethod(RequestMethod.DEFAULT);
    netRequestBuilder.G();
    NetRequest netRequest = (NetRequest) netRequestBuilder.b_3;
    netRequest.presence |= 4;
    netRequest.timeoutMs = 0;
    withRequestLimits.netRequest = (NetRequest) netRequestBuilder.L();
  }

  public final dagger.Lazy<RpcClient> clientProvider;
  public final ExecutorProvider executorProvider;
  /**
   * Shared by every client this provider creates; getRequestBuilder returns this same object.
   */
  public final RpcRequestBuilder rpcRequestBuilder = new RpcRequestBuilder();

  @Override
  public final RpcRequestBuilder getRequestBuilder() {
    return this.rpcRequestBuilder;
  }

  @Override
  public final SnapToPlaceClient createClient() {
    // Builds a new client on every call, the same as createService; nothing is cached.
    return new SnapToPlaceClientImpl(this);
  }

  @Override
  public final RpcService createService() {
    return new SnapToPlaceClientImpl(this);
  }
}
