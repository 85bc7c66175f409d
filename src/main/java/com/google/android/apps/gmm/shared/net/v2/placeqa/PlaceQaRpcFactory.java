/*
 * Builds the call template for place QA requests and creates services that use it. Its constructor
 * sets up one RpcRequestBuilder in order: server type, NetConfig, RetryPolicy, RequestLimits,
 * request type, response prototype and NetRequest. createService hands the factory to a new
 * PlaceQaRpcImpl, which reads the public fields directly, so every service from one factory shares
 * its client provider, thread policy and builder. Apart from the request type, response type and a
 * 15000L retry timeout, these settings match PlaceQaContributionRpcFactory.
 */
package com.google.android.apps.gmm.shared.net.v2.placeqa;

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
import com.google.android.apps.gmm.shared.net.v2.core.RequestFactory;
import com.google.android.apps.gmm.shared.net.v2.core.RpcClient;
import com.google.android.apps.gmm.shared.net.v2.core.RpcService;
import com.google.android.apps.gmm.shared.net.v2.core.request.RpcRequestBuilder;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.maps.fuel.PlaceQaResponse;
import com.google.serverapi.proto.common.RequestType;
import dagger.Lazy;

public final class PlaceQaRpcFactory
  implements RequestFactory
{
  /**
   * Only stored; the RpcClient is fetched from it when a service starts a call.
   */
  public final Lazy<RpcClient> clientProvider;
  /**
   * Used by the impl only in the deprecated ThreadType form of execute.
   */
  public final ExecutorProvider threadPolicy;
  public final RpcRequestBuilder requestBuilder;

  @f.b.a_2
  public PlaceQaRpcFactory(Lazy<RpcClient> clientProvider, ExecutorProvider threadPolicy)
  {
    this.clientProvider = clientProvider;
    this.threadPolicy = threadPolicy;
    // Configures place QA requests sent to the GMM server.
    requestBuilder = new RpcRequestBuilder();
    RequestType requestType = RequestType.PLACE_QA_REQUEST;
    RpcRequestBuilder builder = requestBuilder;
    builder.serverType = ServerType.GMM_SERVER;
    // The builder comes from a(br.e, null) on the default NetConfig; every write below is preceded
    // by G() and ORs one bit into priority.
    NetConfigBuilder netConfigBuilder = (NetConfigBuilder) (bl) NetConfig.DEFAULT_INSTANCE.a(br.e, null);
    netConfigBuilder.G();
    ((NetConfig) netConfigBuilder.b_3).priority |= 0x20;
    ((NetConfig) netConfigBuilder.b_3).retryOnFailure = true;
    netConfigBuilder.G();
    ((NetConfig) netConfigBuilder.b_3).priority |= 0x1;
    ((NetConfig) netConfigBuilder.b_3).enableCache = false;
    netConfigBuilder.G();
    ((NetConfig) netConfigBuilder.b_3).priority |= 0x2;
    ((NetConfig) netConfigBuilder.b_3).allowRedirects = false;
    netConfigBuilder.G();
    ((NetConfig) netConfigBuilder.b_3).priority |= 0x4;
    ((NetConfig) netConfigBuilder.b_3).verbose = false;
    netConfigBuilder.G();
    ((NetConfig) netConfigBuilder.b_3).priority |= 0x8;
    ((NetConfig) netConfigBuilder.b_3).enableCompression = false;
    netConfigBuilder.G();
    ((NetConfig) netConfigBuilder.b_3).priority |= 0x10;
    ((NetConfig) netConfigBuilder.b_3).trackMetrics = false;
    // Worked value: priority ends with bits 0x3F (0x20|0x1|0x2|0x4|0x8|0x10) set, and only
    // retryOnFailure is true in the built NetConfig.
    builder.netConfig = (NetConfig) (bk) netConfigBuilder.L();
    RetryPolicyBuilder retryPolicyBuilder = (RetryPolicyBuilder) (bl) RetryPolicy.DEFAULT_INSTANCE.a(br.e, null);
    retryPolicyBuilder.G();
    ((RetryPolicy) retryPolicyBuilder.b_3).presence |= 0x1;
    ((RetryPolicy) retryPolicyBuilder.b_3).maxAttempts = 100;
    retryPolicyBuilder.G();
    ((RetryPolicy) retryPolicyBuilder.b_3).presence |= 0x2;
    ((RetryPolicy) retryPolicyBuilder.b_3).retries = 3;
    retryPolicyBuilder.G();
    ((RetryPolicy) retryPolicyBuilder.b_3).presence |= 0x4;
    ((RetryPolicy) retryPolicyBuilder.b_3).timeoutMillis = 15000L;
    // Presence bits 0x7 mark maxAttempts 100, retries 3 and timeoutMillis 15000L, half the 30000L
    // contribution timeout; the returned builder carries the next steps.
    RpcRequestBuilder retryConfigured = builder.withRetryPolicy((RetryPolicy) (bk) retryPolicyBuilder.L());
    RequestLimitsBuilder requestLimitsBuilder = (RequestLimitsBuilder) (bl) RequestLimits.DEFAULT_INSTANCE.a(br.e, null);
    requestLimitsBuilder.G();
    ((RequestLimits) requestLimitsBuilder.b_3).maxConnections |= 0x1;
    ((RequestLimits) requestLimitsBuilder.b_3).maxRequests = 0;
    // maxRequests is 0, with bit 0x1 ORed into maxConnections.
    RpcRequestBuilder limitsConfigured = retryConfigured.withRequestLimits((RequestLimits) (bk) requestLimitsBuilder.L());
    limitsConfigured.requestType = requestType;
    // The response prototype is the default PlaceQaResponse via a(br.d, null), in line with the
    // response type of PlaceQaRpc.
    limitsConfigured.responseMessage = (dp) PlaceQaResponse.DEFAULT_INSTANCE.a(br.d, null);
    NetRequestBuilder netRequestBuilder = ((NetRequestBuilder) (bl) NetRequest.DEFAULT_INSTANCE.a(br.e, null)).setMethod(RequestMethod.DEFAULT);
    netRequestBuilder.G();
    ((NetRequest) netRequestBuilder.b_3).presence |= 0x4;
    ((NetRequest) netRequestBuilder.b_3).timeoutMs = 0;
    // The finished NetRequest has RequestMethod.DEFAULT and timeoutMs 0, marked present by bit
    // 0x4.
    limitsConfigured.netRequest = (NetRequest) (bk) netRequestBuilder.L();
  }

  @Override
  public final RpcRequestBuilder getRequestBuilder()
  {
    // Hands out the live builder, not a copy.
    return requestBuilder;
  }

  @Override
  public final RpcService createService()
  {
    // A fresh impl per call, each wrapping the shared builder in its own RequestConfig.
    return new PlaceQaRpcImpl(this);
  }
}
