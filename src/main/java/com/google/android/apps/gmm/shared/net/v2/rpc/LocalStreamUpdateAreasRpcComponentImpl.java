/*
 * Builds, once per instance, the request template for local-stream update-areas calls and hands it
 * to each service it creates, together with the lazily fetched RPC client and the executor
 * provider. The constructor fills one RpcRequestBuilder in a fixed order: server type, network
 * config, retry policy, request limits, request type, response prototype and network request.
 * createService and newLocalStreamService each return a new LocalStreamUpdateAreasRpcServiceImpl,
 * which reads the three public fields of this component when it is constructed.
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
import com.google.au.proto.api.RequestType;
import com.google.maps.fuel.ListBytesMessage;
import com.google.maps.fuel.PlaceListMessage;
import dagger.Lazy;

public final class LocalStreamUpdateAreasRpcComponentImpl
    implements
      LocalStreamUpdateAreasRpcComponent {
  /**
   * These fields are public so the service implementation can read them straight from the
   * component, and every service created here is built from the same three values.
   */
  public final Lazy<RpcClient> clientProvider;
    public final ExecutorProvider threads;
    public final RpcRequestBuilder request;

  @f.b.a_2
  public LocalStreamUpdateAreasRpcComponentImpl(Lazy<RpcClient> clientProvider,
      ExecutorProvider threads) {
    this.clientProvider = clientProvider;
    this.threads = threads;

    request = new RpcRequestBuilder();
    RequestType requestType = RequestType.LOCAL_STREAM_UPDATE_AREAS_REQUEST;

    // request0 is the same reference as the request field, while request1 and request2 are
    // whatever setRetryPolicy and setRequestLimits return.
    RpcRequestBuilder request0 = request;
    request0.serverType = ServerType.GMM_SERVER;
    // Each NetConfig field is written on the message read from b_3 right after a G() call, and
    // each write ORs a distinct bit into priority (32, 1, 2, 4, 8, 16), so together the six writes
    // OR 63 into it; of the six flags only retryOnFailure and enableCache end up true.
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
    // The retry policy follows the same pattern, ORing bits 1, 2 and 4 (7 in all) into presence
    // while it sets 100 max attempts, 1 retry and a 30000 ms timeout, which is 30 seconds.
    RetryPolicyBuilder retryPolicyBuilder =
        (RetryPolicyBuilder) RetryPolicy.DEFAULT_INSTANCE.a(br.e, null);
    retryPolicyBuilder.G();
    RetryPolicy retryPolicy = (RetryPolicy) retryPolicyBuilder.b_3;
    retryPolicy.presence |= 1;
    retryPolicy.maxAttempts = 100;
    retryPolicyBuilder.G();
    RetryPolicy retryPolicy2 = (RetryPolicy) retryPolicyBuilder.b_3;
    retryPolicy2.presence |= 2;
    retryPolicy2.retries = 1;
    retryPolicyBuilder.G();
    RetryPolicy retryPolicy3 = (RetryPolicy) retryPolicyBuilder.b_3;
    retryPolicy3.presence |= 4;
    retryPolicy3.timeoutMillis = 30000L;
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
    // The response prototype comes from ListBytesMessage, the same type as the response parameter
    // of the RequestFactory this class implements.
    request2.responseProto =
        (dp) ListBytesMessage.DEFAULT_INSTANCE.a(br.d, null);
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
   * Returns the builder that the constructor filled, and not a copy, so any change made through it
   * also changes this component's request field.
   */
  @Override
  public RpcRequestBuilder getRequestBuilder() {
    return request;
  }

  /**
   * Each call builds a new service, and all the services built from one component take the same
   * client provider, executor provider and request builder.
   */
  @Override
  public RpcService<PlaceListMessage, ListBytesMessage> createService() {
    return new LocalStreamUpdateAreasRpcServiceImpl(this);
  }

  /**
   * Builds the same kind of service as createService, but typed as
   * LocalStreamUpdateAreasRpcService instead of the generic RpcService.
   */
  @Override
  public LocalStreamUpdateAreasRpcService newLocalStreamService() {
    return new LocalStreamUpdateAreasRpcServiceImpl(this);
  }
}
