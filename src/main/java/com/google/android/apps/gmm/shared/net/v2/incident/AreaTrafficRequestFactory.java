/*
 * Builds one set of fixed request settings for area traffic calls and hands them to every service
 * this factory creates. The constructor fills a single RpcRequestBuilder with the server type, a
 * NetConfig, a RetryPolicy, RequestLimits, the request type, a Response prototype and a
 * NetRequest. createService passes the factory itself to a new AreaTrafficRpc, which reads the
 * three public fields directly. getRequestBuilder exposes that same builder.
 */
package com.google.android.apps.gmm.shared.net.v2.incident;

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
import com.google.maps.fuel.Response;
import com.google.protos.gmm.server.RequestType;
import dagger.Lazy;

public final class AreaTrafficRequestFactory
  implements RequestFactory
{
  /**
   * Kept lazy, so no RpcClient is obtained here; AreaTrafficRpc calls get() on it only when a
   * request is sent.
   */
  public final Lazy<RpcClient> rpcServiceProvider;
  public final ExecutorProvider threadScheduler;
  /**
   * The one builder configured by the constructor; each service from createService and each
   * getRequestBuilder caller reaches this same object.
   */
  public final RpcRequestBuilder request;
  
  @f.b.a_2
  public AreaTrafficRequestFactory(Lazy<RpcClient> rpcServiceProvider, ExecutorProvider threadScheduler)
  {
    this.rpcServiceProvider = rpcServiceProvider;
    this.threadScheduler = threadScheduler;
    request = new RpcRequestBuilder();
    // Held in a local and written to the builder only near the end, after the retry policy and
    // limits are set.
    RequestType requestType = RequestType.AREA_TRAFFIC_REQUEST;
    RpcRequestBuilder builder = request;
    builder.serverType = ServerType.GMM_SERVER;
    // The builder's instance is read again after each copy-on-write.
    NetConfigBuilder netConfigBuilder = (NetConfigBuilder) NetConfig.DEFAULT_INSTANCE.a(br.e, null);
    netConfigBuilder.G();
    NetConfig netConfig = (NetConfig) netConfigBuilder.b_3;
    // Each flag is paired with its own bit ORed into priority: 0x20 here, then 0x1, 0x2, 0x4, 0x8
    // and 0x10 below. Whatever priority held before, bits 0x3F (63) are all set once the block
    // ends.
    netConfig.priority |= 0x20;
    netConfig.retryOnFailure = true;
    netConfigBuilder.G();
    netConfig = (NetConfig) netConfigBuilder.b_3;
    netConfig.priority |= 0x1;
    netConfig.enableCache = false;
    netConfigBuilder.G();
    netConfig = (NetConfig) netConfigBuilder.b_3;
    netConfig.priority |= 0x2;
    netConfig.allowRedirects = false;
    netConfigBuilder.G();
    netConfig = (NetConfig) netConfigBuilder.b_3;
    netConfig.priority |= 0x4;
    netConfig.verbose = false;
    netConfigBuilder.G();
    netConfig = (NetConfig) netConfigBuilder.b_3;
    netConfig.priority |= 0x8;
    netConfig.enableCompression = false;
    netConfigBuilder.G();
    netConfig = (NetConfig) netConfigBuilder.b_3;
    netConfig.priority |= 0x10;
    netConfig.trackMetrics = false;
    // Of the six flags, only retryOnFailure is true; cache, redirects, verbose, compression and
    // metrics are all set to false.
    builder.netConfig = (NetConfig) netConfigBuilder.L();
    RetryPolicyBuilder retryPolicyBuilder = (RetryPolicyBuilder) RetryPolicy.DEFAULT_INSTANCE.a(br.e, null);
    retryPolicyBuilder.G();
    RetryPolicy retryPolicy = (RetryPolicy) retryPolicyBuilder.b_3;
    // presence collects bits 0x1, 0x2 and 0x4 for the three fields in this block, ending with 0x7
    // set. The policy allows maxAttempts 100 and 2 retries, with a 30000 ms (30 s) timeout.
    retryPolicy.presence |= 0x1;
    retryPolicy.maxAttempts = 100;
    retryPolicyBuilder.G();
    retryPolicy = (RetryPolicy) retryPolicyBuilder.b_3;
    retryPolicy.presence |= 0x2;
    retryPolicy.retries = 2;
    retryPolicyBuilder.G();
    retryPolicy = (RetryPolicy) retryPolicyBuilder.b_3;
    retryPolicy.presence |= 0x4;
    retryPolicy.timeoutMillis = 30000L;
    // setRetryPolicy and setRequestLimits are chained, and the later fields are written to the
    // builder each call returns.
    RpcRequestBuilder withRetryPolicy = builder.setRetryPolicy((RetryPolicy) retryPolicyBuilder.L());
    RequestLimitsBuilder requestLimitsBuilder = (RequestLimitsBuilder) RequestLimits.DEFAULT_INSTANCE.a(br.e, null);
    requestLimitsBuilder.G();
    RequestLimits requestLimits = (RequestLimits) requestLimitsBuilder.b_3;
    requestLimits.maxConnections |= 0x1;
    requestLimits.maxConnections = 0;
    RpcRequestBuilder withLimits = withRetryPolicy.setRequestLimits((RequestLimits) requestLimitsBuilder.L());
    withLimits.requestType = requestType;
    // The prototype is a Response, matching the reply type declared by AreaTrafficSpec.
    withLimits.responsePrototype = (dp) Response.DEFAULT_INSTANCE.a(br.d, null);
    NetRequestBuilder netRequestBuilder = ((NetRequestBuilder) NetRequest.DEFAULT_INSTANCE.a(br.e, null)).setMethod(RequestMethod.DEFAULT);
    netRequestBuilder.G();
    NetRequest netRequest = (NetRequest) netRequestBuilder.b_3;
    // Bit 0x4 marks timeoutMs, which is set to 0 on a NetRequest whose method is
    // RequestMethod.DEFAULT.
    netRequest.presence |= 0x4;
    netRequest.timeoutMs = 0;
    withLimits.netRequest = (NetRequest) netRequestBuilder.L();
  }
  
  @Override
  public final RpcService createService()
  {
    // Builds a new AreaTrafficRpc on each call, reading the client, executor provider and builder
    // from this factory.
    return new AreaTrafficRpc(this);
  }
  
  @Override
  public final RpcRequestBuilder getRequestBuilder()
  {
    // Returns the instance held in request on each call, not a new builder.
    return request;
  }
}
