/*
 * Builds the request template for traffic-to-place notification calls and hands this component to
 * RouteOptionsRpcImpl from createService. The constructor fills one RpcRequestBuilder in a fixed
 * order: server type, network config, retry policy, request limits, request type, response
 * prototype and network request. It shares the network config and limits of the sibling
 * components, but it allows 2 retries with a timeout ten times longer and expects a RouteOptions
 * reply.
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
import com.google.au.proto.api.RequestType;
import com.google.maps.fuel.RouteOptions;
import dagger.Lazy;

/**
 * A RequestFactory for traffic-to-place notification requests.
 */
public final class TrafficToPlaceRpcComponent implements RequestFactory {
  /**
   * These fields are public and final, and all three are set by the constructor before
   * createService can be called.
   */
  public final RpcRequestBuilder request;
  public final Lazy<RpcClient> clientProvider;
  public final ExecutorProvider threads;

  @f.b.a_2
  public TrafficToPlaceRpcComponent(Lazy<RpcClient> clientProviderParam, ExecutorProvider threadsParam) {
    clientProvider = clientProviderParam;
    threads = threadsParam;
    request = new RpcRequestBuilder();
    RequestType requestType = RequestType.TRAFFIC_TO_PLACE_NOTIFICATION_REQUEST;
    // request0 is the same reference as request, while request1 and request2 hold the values
    // returned by setRetryPolicy and setRequestLimits.
    RpcRequestBuilder request0 = request;
    request0.serverType = ServerType.GMM_SERVER;
    // Each NetConfig write follows a G() call and a fresh read of b_3, and ORs one distinct bit
    // into priority (32, 1, 2, 4, 8, 16, totaling 63); only retryOnFailure and enableCache become
    // true.
    NetConfigBuilder netConfigBuilder =
        (NetConfigBuilder) NetConfig.DEFAULT_INSTANCE.a(br.e, null);
    netConfigBuilder.G();
    NetConfig netConfig = (NetConfig) netConfigBuilder.b_3;
    netConfig.priority |= 32;
    netConfig.retryOnFailure = true;
    netConfigBuilder.G();
    NetConfig netConfig2 = (NetConfig) netConfigBuilder.b_3;
    netConfig2.priority |= 1;
    netConfig2.enableCache = true;
    netConfigBuilder.G();
    NetConfig netConfig3 = (NetConfig) netConfigBuilder.b_3;
    netConfig3.priority |= 2;
    netConfig3.allowRedirects = false;
    netConfigBuilder.G();
    NetConfig netConfig4 = (NetConfig) netConfigBuilder.b_3;
    netConfig4.priority |= 4;
    netConfig4.verbose = false;
    netConfigBuilder.G();
    NetConfig netConfig5 = (NetConfig) netConfigBuilder.b_3;
    netConfig5.priority |= 8;
    netConfig5.enableCompression = false;
    netConfigBuilder.G();
    NetConfig netConfig6 = (NetConfig) netConfigBuilder.b_3;
    netConfig6.priority |= 16;
    netConfig6.trackMetrics = false;
    request0.netConfig = (NetConfig) netConfigBuilder.L();
    // The retry policy ORs bits 1, 2 and 4 (7 in all) into presence and sets 100 max attempts, 2
    // retries and a 300000 ms timeout, which is 300 seconds or 5 minutes.
    RetryPolicyBuilder retryPolicyBuilder =
        (RetryPolicyBuilder) RetryPolicy.DEFAULT_INSTANCE.a(br.e, null);
    retryPolicyBuilder.G();
    RetryPolicy retryPolicy = (RetryPolicy) retryPolicyBuilder.b_3;
    retryPolicy.presence |= 1;
    retryPolicy.maxAttempts = 100;
    retryPolicyBuilder.G();
    RetryPolicy retryPolicy2 = (RetryPolicy) retryPolicyBuilder.b_3;
    retryPolicy2.presence |= 2;
    retryPolicy2.retries = 2;
    retryPolicyBuilder.G();
    RetryPolicy retryPolicy3 = (RetryPolicy) retryPolicyBuilder.b_3;
    retryPolicy3.presence |= 4;
    retryPolicy3.timeoutMillis = 300000L;
    RpcRequestBuilder request1 =
        request0.setRetryPolicy((RetryPolicy) retryPolicyBuilder.L());
    RequestLimitsBuilder requestLimitsBuilder =
        (RequestLimitsBuilder) RequestLimits.DEFAULT_INSTANCE.a(br.e, null);
    requestLimitsBuilder.G();
    RequestLimits requestLimits = (RequestLimits) requestLimitsBuilder.b_3;
    requestLimits.maxConnections |= 1;
    requestLimits.maxRequests = 0;
    RpcRequestBuilder request2 =
        request1.setRequestLimits((RequestLimits) requestLimitsBuilder.L());
    request2.requestType = requestType;
    // The response prototype is taken from the default instance of RouteOptions.
    request2.responseProto =
        (dp) RouteOptions.DEFAULT_INSTANCE.a(br.d, null);
    NetRequestBuilder netRequestBuilder =
        ((NetRequestBuilder) NetRequest.DEFAULT_INSTANCE.a(br.e, null))
            .setMethod(RequestMethod.DEFAULT);
    netRequestBuilder.G();
    NetRequest netRequest = (NetRequest) netRequestBuilder.b_3;
    netRequest.presence |= 4;
    netRequest.timeoutMs = 0;
    request2.netRequest = (NetRequest) netRequestBuilder.L();
  }

  /**
   * Hands out the constructor-filled builder itself, and not a copy.
   */
  @Override
  public final RpcRequestBuilder getRequestBuilder() {
    return this.request;
  }

  /**
   * A new RouteOptionsRpcImpl is created on each call and receives this component.
   */
  @Override
  public final RpcService createService() {
    return new RouteOptionsRpcImpl(this);
  }
}
