/*
 * Builds, once at construction, the shared request settings for start-page calls, and hands this
 * instance to every client or service it creates. The constructor fills one RpcRequestBuilder step
 * by step with the server type, a network config, a retry policy, request limits, the request
 * type, a response prototype and a network request. Each protobuf builder is edited field by field
 * and then turned into a message with L() before it is stored. createClient and createService both
 * wrap this same instance, so everything they return is built over the one builder kept here.
 */
package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.ag.bk;
import com.google.ag.bl;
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
import com.google.au.proto.RouteResponse;

import dagger.Lazy;

public final class StartPageRpcModule
    implements ServiceRpcRequestFactory {
  public final Lazy<RpcClient> clientProvider;
  public final ExecutorProvider threads;
  /**
   * Created in the constructor and never reassigned; getRequestBuilder hands out this object
   * itself.
   */
  public final RpcRequestBuilder requestBuilder;

  @f.b.a_2
  public StartPageRpcModule(Lazy<RpcClient> paramLazy, ExecutorProvider paramExecutorProvider)
  {
    clientProvider = paramLazy;
    threads = paramExecutorProvider;
    requestBuilder = new RpcRequestBuilder();
    RequestType2 localRequestType = RequestType2.START_PAGE_REQUEST;
    RpcRequestBuilder localRpcRequestBuilder = requestBuilder;
    localRpcRequestBuilder.serverType = ServerType.GMM_SERVER;
    // Starts from the default NetConfig instance; the cast shows that a(br.e, null) yields the
    // builder that the following steps edit.
    NetConfigBuilder localNetConfigBuilder = (NetConfigBuilder) (bl) NetConfig.DEFAULT_INSTANCE.a(br.e, null);
    // Every field write below comes right after a G() call and goes to the message read back from
    // b_3 at that point, not to a reference kept from earlier; new fields should follow the same
    // order.
    localNetConfigBuilder.G();
    NetConfig localNetConfig = (NetConfig) localNetConfigBuilder.b_3;
    // Each of the six NetConfig writes also ORs one bit into priority (0x20, 0x01, 0x02, 0x04,
    // 0x08, 0x10), so together they set the six low bits, 0x3F.
    localNetConfig.priority |= 0x20;
    localNetConfig.retryOnFailure = true;
    localNetConfigBuilder.G();
    localNetConfig = (NetConfig) localNetConfigBuilder.b_3;
    localNetConfig.priority |= 1;
    // retryOnFailure is the only flag set to true; cache, redirects, verbose, compression and
    // metrics are all written as false.
    localNetConfig.enableCache = false;
    localNetConfigBuilder.G();
    localNetConfig = (NetConfig) localNetConfigBuilder.b_3;
    localNetConfig.priority |= 2;
    localNetConfig.allowRedirects = false;
    localNetConfigBuilder.G();
    localNetConfig = (NetConfig) localNetConfigBuilder.b_3;
    localNetConfig.priority |= 0x4;
    localNetConfig.verbose = false;
    localNetConfigBuilder.G();
    localNetConfig = (NetConfig) localNetConfigBuilder.b_3;
    localNetConfig.priority |= 0x8;
    localNetConfig.enableCompression = false;
    localNetConfigBuilder.G();
    localNetConfig = (NetConfig) localNetConfigBuilder.b_3;
    localNetConfig.priority |= 0x10;
    localNetConfig.trackMetrics = false;
    // L() turns the edited builder into the NetConfig message stored on the request builder.
    localRpcRequestBuilder.netConfig = (NetConfig) (bk) localNetConfigBuilder.L();
    RetryPolicyBuilder localRetryPolicyBuilder = (RetryPolicyBuilder) (bl) RetryPolicy.DEFAULT_INSTANCE.a(br.e, null);
    localRetryPolicyBuilder.G();
    RetryPolicy localRetryPolicy = (RetryPolicy) localRetryPolicyBuilder.b_3;
    localRetryPolicy.presence |= 1;
    // RetryPolicy is built the same way, with presence bits 0x1, 0x2 and 0x4, which give 0x7 once
    // all three are set: 100 for maxAttempts, 3 retries and a 30000 ms (30 second) timeout.
    localRetryPolicy.maxAttempts = 100;
    localRetryPolicyBuilder.G();
    localRetryPolicy = (RetryPolicy) localRetryPolicyBuilder.b_3;
    localRetryPolicy.presence |= 0x2;
    localRetryPolicy.retries = 3;
    localRetryPolicyBuilder.G();
    localRetryPolicy = (RetryPolicy) localRetryPolicyBuilder.b_3;
    localRetryPolicy.presence |= 0x4;
    localRetryPolicy.timeoutMillis = 30000L;
    // Later settings go to the builder that setRetryPolicy returns.
    RpcRequestBuilder retryRequestBuilder =
        localRpcRequestBuilder.setRetryPolicy((RetryPolicy) (bk) localRetryPolicyBuilder.L());
    // RequestLimits is built the same way, with bit 0x1 marked and maxRequests written as 0.
    RequestLimitsBuilder localRequestLimitsBuilder = (RequestLimitsBuilder) (bl) RequestLimits.DEFAULT_INSTANCE.a(br.e, null);
    localRequestLimitsBuilder.G();
    RequestLimits localRequestLimits = (RequestLimits) localRequestLimitsBuilder.b_3;
    localRequestLimits.maxConnections |= 0x1;
    localRequestLimits.maxRequests = 0;
    RpcRequestBuilder limitedRequestBuilder =
        retryRequestBuilder.setRequestLimits((RequestLimits) (bk) localRequestLimitsBuilder.L());
    limitedRequestBuilder.requestType = localRequestType;
    // a(br.d, null) on the RouteResponse default instance supplies the object kept as
    // responseMessage, typed only as dp.
    limitedRequestBuilder.responseMessage = (dp) RouteResponse.DEFAULT_INSTANCE.a(br.d, null);
    // The network request uses RequestMethod.DEFAULT and writes timeoutMs as 0 under presence bit
    // 0x4, so the field counts as set even though its value is zero.
    NetRequestBuilder localNetRequestBuilder =
        ((NetRequestBuilder) (bl) NetRequest.DEFAULT_INSTANCE.a(br.e, null)).setMethod(RequestMethod.DEFAULT);
    localNetRequestBuilder.G();
    NetRequest localNetRequest = (NetRequest) localNetRequestBuilder.b_3;
    localNetRequest.presence |= 0x4;
    localNetRequest.timeoutMs = 0;
    limitedRequestBuilder.netRequest = (NetRequest) (bk) localNetRequestBuilder.L();
  }

  @Override
  public final RpcRequestBuilder getRequestBuilder()
  {
    // Returns the live builder, not a copy, so any change a caller makes is seen through this
    // instance afterwards.
    return requestBuilder;
  }

  @Override
  public final ServiceRpcClient createClient()
  {
    // Each call makes a new ServiceRpcClientImpl over this instance; nothing is cached between
    // calls.
    return new ServiceRpcClientImpl(this);
  }

  @Override
  public final RpcService createService()
  {
    // Builds the same kind of object as createClient, typed here as RpcService.
    return new ServiceRpcClientImpl(this);
  }
}
