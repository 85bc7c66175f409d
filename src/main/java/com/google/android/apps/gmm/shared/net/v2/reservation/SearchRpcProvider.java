/*
 * Builds, in its constructor, the fixed request description for calls tagged
 * RESTAURANT_RESERVATION_SEARCH_REQUEST, and hands it to SearchRpcImpl. One RpcRequestBuilder is
 * filled in this order: server type, NetConfig, RetryPolicy, RequestLimits, request type, an
 * extension taken from Batch, and NetRequest. Its settings match BookRpcProvider except for
 * caching, the request type and the extension source.
 */
package com.google.android.apps.gmm.shared.net.v2.reservation;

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
import com.google.au.proto.Batch;
import com.google.au.proto.RequestType2;

import dagger.Lazy;

public final class SearchRpcProvider
  implements RequestFactory
{
  /**
   * Stored without calling get(), so no client is obtained while the provider is built.
   */
  public final Lazy<RpcClient> clientProvider;
  /**
   * Read by SearchRpcImpl to turn ThreadType values into executors.
   */
  public final ExecutorProvider threads;
  public final RpcRequestBuilder request;

  @f.b.a_2
  public SearchRpcProvider(Lazy<RpcClient> paramLazy, ExecutorProvider paramExecutorProvider)
  {
    this.clientProvider = paramLazy;
    this.threads = paramExecutorProvider;
    this.request = new RpcRequestBuilder();
    RequestType2 localRequestType2 = RequestType2.RESTAURANT_RESERVATION_SEARCH_REQUEST;
    RpcRequestBuilder localRpcRequestBuilder1 = this.request;
    localRpcRequestBuilder1.serverType = ServerType.GMM_SERVER;
    // Each NetConfig write below follows the same pattern: G() on the builder, then a write
    // through b_3, with a matching bit ORed into priority.
    NetConfigBuilder localNetConfigBuilder = (NetConfigBuilder)NetConfig.DEFAULT_INSTANCE.a(br.e, null);
    localNetConfigBuilder.G();
    NetConfig localNetConfig = (NetConfig)localNetConfigBuilder.b_3;
    // Over the six writes, 0x20, 0x1, 0x2, 0x4, 0x8 and 0x10 are ORed in, leaving 0x3F set in
    // priority.
    localNetConfig.priority = (0x20 | localNetConfig.priority);
    localNetConfig.retryOnFailure = true;
    localNetConfigBuilder.G();
    NetConfig localNetConfig2 = (NetConfig)localNetConfigBuilder.b_3;
    localNetConfig2.priority = (0x1 | localNetConfig2.priority);
    // Search leaves caching off, unlike the booking provider, which sets it to true.
    localNetConfig2.enableCache = false;
    localNetConfigBuilder.G();
    NetConfig localNetConfig3 = (NetConfig)localNetConfigBuilder.b_3;
    localNetConfig3.priority = (0x2 | localNetConfig3.priority);
    localNetConfig3.allowRedirects = false;
    localNetConfigBuilder.G();
    NetConfig localNetConfig4 = (NetConfig)localNetConfigBuilder.b_3;
    localNetConfig4.priority = (0x4 | localNetConfig4.priority);
    localNetConfig4.verbose = false;
    localNetConfigBuilder.G();
    NetConfig localNetConfig5 = (NetConfig)localNetConfigBuilder.b_3;
    localNetConfig5.priority = (0x8 | localNetConfig5.priority);
    localNetConfig5.enableCompression = false;
    localNetConfigBuilder.G();
    NetConfig localNetConfig6 = (NetConfig)localNetConfigBuilder.b_3;
    localNetConfig6.priority = (0x10 | localNetConfig6.priority);
    localNetConfig6.trackMetrics = false;
    localRpcRequestBuilder1.netConfig = ((NetConfig)localNetConfigBuilder.L());
    RetryPolicyBuilder localRetryPolicyBuilder = (RetryPolicyBuilder)RetryPolicy.DEFAULT_INSTANCE.a(br.e, null);
    localRetryPolicyBuilder.G();
    RetryPolicy localRetryPolicy = (RetryPolicy)localRetryPolicyBuilder.b_3;
    // presence gains 0x1, 0x2 and 0x4 for the three fields below, so 0x7 is set.
    localRetryPolicy.presence = (0x1 | localRetryPolicy.presence);
    localRetryPolicy.maxAttempts = 100;
    localRetryPolicyBuilder.G();
    RetryPolicy localRetryPolicy2 = (RetryPolicy)localRetryPolicyBuilder.b_3;
    localRetryPolicy2.presence = (0x2 | localRetryPolicy2.presence);
    localRetryPolicy2.retries = 3;
    localRetryPolicyBuilder.G();
    RetryPolicy localRetryPolicy3 = (RetryPolicy)localRetryPolicyBuilder.b_3;
    localRetryPolicy3.presence = (0x4 | localRetryPolicy3.presence);
    // A 30 second timeout, next to maxAttempts 100 and retries 3.
    localRetryPolicy3.timeoutMillis = 30000L;
    RpcRequestBuilder localRpcRequestBuilder2 = localRpcRequestBuilder1.setRetryPolicy((RetryPolicy)localRetryPolicyBuilder.L());
    RequestLimitsBuilder localRequestLimitsBuilder = (RequestLimitsBuilder)RequestLimits.DEFAULT_INSTANCE.a(br.e, null);
    localRequestLimitsBuilder.G();
    RequestLimits localRequestLimits = (RequestLimits)localRequestLimitsBuilder.b_3;
    // Sets only the low bit of maxConnections; maxRequests is written as 0.
    localRequestLimits.maxConnections = (0x1 | localRequestLimits.maxConnections);
    localRequestLimits.maxRequests = 0;
    RpcRequestBuilder localRpcRequestBuilder3 = localRpcRequestBuilder2.setRequestLimits((RequestLimits)localRequestLimitsBuilder.L());
    localRpcRequestBuilder3.requestType = localRequestType2;
    // The extension here comes from Batch.DEFAULT_INSTANCE, cast to dp.
    localRpcRequestBuilder3.extension = ((dp)Batch.DEFAULT_INSTANCE.a(br.d, null));
    NetRequestBuilder localNetRequestBuilder = ((NetRequestBuilder)NetRequest.DEFAULT_INSTANCE.a(br.e, null)).setMethod(RequestMethod.DEFAULT);
    localNetRequestBuilder.G();
    NetRequest localNetRequest = (NetRequest)localNetRequestBuilder.b_3;
    localNetRequest.presence = (0x4 | localNetRequest.presence);
    // timeoutMs is recorded as present through bit 0x4, with value 0.
    localNetRequest.timeoutMs = 0;
    localRpcRequestBuilder3.netRequest = ((NetRequest)localNetRequestBuilder.L());
  }

  @Override
  public final RpcRequestBuilder getRequestBuilder()
  {
    // The returned builder is the live one, not a copy, so edits made through it reach later
    // createService calls.
    return this.request;
  }

  @Override
  public final RpcService createService()
  {
    // Builds a fresh SearchRpcImpl from this provider's current fields on every call.
    return new SearchRpcImpl(this);
  }
}
