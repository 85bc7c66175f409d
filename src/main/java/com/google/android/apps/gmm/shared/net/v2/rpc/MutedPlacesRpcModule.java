/*
 * Builds the fixed request settings for the local-stream muted-places request type, with Ticket as
 * the response prototype, and gives them to StreamRpcRequestImpl services. The constructor fills
 * an RpcRequestBuilder step by step with server type, network config, retry policy, request
 * limits, request type, response prototype and network request. StreamRpcRequestImpl reads the
 * public fields directly and wraps requestBuilder in its own RequestConfig. Both newStreamRpc and
 * createService create a new StreamRpcRequestImpl from this one builder.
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
import com.google.android.apps.gmm.shared.net.v2.core.RpcClient;
import com.google.android.apps.gmm.shared.net.v2.core.RpcService;
import com.google.android.apps.gmm.shared.net.v2.core.request.RpcRequestBuilder;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.au.proto.RequestType2;
import com.google.maps.fuel.Ticket;
import dagger.Lazy;

public final class MutedPlacesRpcModule implements StreamRpcProvider {
  /**
   * Handed to every StreamRpcRequestImpl; the client itself is fetched only when a call runs.
   */
  public final Lazy<RpcClient> clientProvider;
  public final ExecutorProvider threads;
  /**
   * Shared by all services created here and read by each StreamRpcRequestImpl when it is
   * constructed.
   */
  public final RpcRequestBuilder requestBuilder;

  @f.b.a_2
  public MutedPlacesRpcModule(Lazy<RpcClient> clientProvider, ExecutorProvider threads) {
    this.clientProvider = clientProvider;
    this.threads = threads;
    this.requestBuilder = new RpcRequestBuilder();
    RequestType2 requestType = RequestType2.LOCAL_STREAM_CREATE_MUTED_PLACES_REQUEST;
    RpcRequestBuilder builder = requestBuilder;
    builder.serverType = ServerType.GMM_SERVER;
    // Each write follows a G() call and a fresh read of b_3, so it lands on the instance G()
    // leaves in place.
    NetConfigBuilder netConfigBuilder =
        (NetConfigBuilder) NetConfig.DEFAULT_INSTANCE.a(br.e, null);
    netConfigBuilder.G();
    NetConfig netConfig = (NetConfig) netConfigBuilder.b_3;
    // Every field below is set together with its own bit ORed into priority (0x20, 1, 2, 4, 8,
    // 0x10), which makes 0x3F in total.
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
    builder.netConfig = (NetConfig) netConfigBuilder.L();
    RetryPolicyBuilder retryPolicyBuilder =
        (RetryPolicyBuilder) RetryPolicy.DEFAULT_INSTANCE.a(br.e, null);
    retryPolicyBuilder.G();
    RetryPolicy retryPolicy = (RetryPolicy) retryPolicyBuilder.b_3;
    retryPolicy.presence |= 1;
    // This request type retries less and for a shorter time than the entity-list one: 1 retry and
    // a 30000 ms (30 s) timeout, with maxAttempts still at 100.
    retryPolicy.maxAttempts = 100;
    retryPolicyBuilder.G();
    retryPolicy = (RetryPolicy) retryPolicyBuilder.b_3;
    retryPolicy.presence |= 2;
    retryPolicy.retries = 1;
    retryPolicyBuilder.G();
    retryPolicy = (RetryPolicy) retryPolicyBuilder.b_3;
    retryPolicy.presence |= 4;
    retryPolicy.timeoutMillis = 30000L;
    // Later steps continue on the builder returned by setRetryPolicy, not on builder itself.
    RpcRequestBuilder retryConfigured =
        builder.setRetryPolicy((RetryPolicy) retryPolicyBuilder.L());
    RequestLimitsBuilder requestLimitsBuilder =
        (RequestLimitsBuilder) RequestLimits.DEFAULT_INSTANCE.a(br.e, null);
    requestLimitsBuilder.G();
    RequestLimits requestLimits = (RequestLimits) requestLimitsBuilder.b_3;
    // One bit is ORed into maxConnections and maxRequests is set to 0 before L() builds the
    // limits.
    requestLimits.maxConnections |= 1;
    requestLimits.maxRequests = 0;
    RpcRequestBuilder limitsConfigured =
        retryConfigured.setRequestLimits((RequestLimits) requestLimitsBuilder.L());
    // The request type picked at the start is stored only now, after the limits are configured.
    limitsConfigured.requestType = requestType;
    // Specify the response proto for the request.
    limitsConfigured.responseProto = (dp) Ticket.DEFAULT_INSTANCE.a(br.d, null);
    // The network request is built with RequestMethod.DEFAULT and timeoutMs 0, with bit 4 ORed
    // into presence, and is stored as the final setting.
    NetRequestBuilder netRequestBuilder =
        ((NetRequestBuilder) NetRequest.DEFAULT_INSTANCE.a(br.e, null))
            .setRequestMethod(RequestMethod.DEFAULT);
    netRequestBuilder.G();
    NetRequest netRequest = (NetRequest) netRequestBuilder.b_3;
    netRequest.presence |= 4;
    netRequest.timeoutMs = 0;
    limitsConfigured.netRequest = (NetRequest) netRequestBuilder.L();
  }

  @Override
  public RpcRequestBuilder getRequestBuilder() {
    return requestBuilder;
  }

  @Override
  public StreamRpcRequest newStreamRpc() {
    // Creates a fresh instance on every call, the same as createService does, so callers never
    // share one service object.
    return new StreamRpcRequestImpl(this);
  }

  @Override
  public RpcService createService() {
    return new StreamRpcRequestImpl(this);
  }
}
