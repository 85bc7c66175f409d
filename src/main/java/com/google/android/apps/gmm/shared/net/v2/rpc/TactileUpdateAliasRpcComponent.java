/*
 * Builds the request template for tactile update-alias calls and hands it to each
 * TactileUpdateAliasRpcServiceImpl it creates, along with the lazily fetched RPC client and the
 * executor provider. The constructor fills a single RpcRequestBuilder in a fixed order: server
 * type, network config, retry policy, request limits, request type, response prototype and network
 * request. The settings match the local-stream component except that this template allows 3
 * retries and expects an AliasAccount reply.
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
import com.google.au.proto.AliasAccount;
import com.google.au.proto.api.RequestType;
import dagger.Lazy;

/**
 * A RequestFactory for the {@link TactileUpdateAliasRpcService}.
 */
public final class TactileUpdateAliasRpcComponent implements
    RequestFactory {
  /**
   * These fields are public because TactileUpdateAliasRpcServiceImpl reads all three directly in
   * its constructor.
   */
  public final Lazy<RpcClient> clientProvider;
  public final ExecutorProvider threads;
  public final RpcRequestBuilder request;

  @f.b.a_2
  public TactileUpdateAliasRpcComponent(
      Lazy<RpcClient> clientProvider,
      ExecutorProvider threads) {
    this.clientProvider = clientProvider;
    this.threads = threads;

    request = new RpcRequestBuilder();
    RequestType requestType = RequestType.TACTILE_UPDATE_ALIAS_REQUEST;

    // request0 is the request field itself, while request1 and request2 are the values returned by
    // setRetryPolicy and setRequestLimits.
    RpcRequestBuilder request0 = request;
    request0.serverType = ServerType.GMM_SERVER;
    // The NetConfig builder's message is read again from b_3 after each G() call before a field is
    // written, and each write ORs its own bit into priority (32, 1, 2, 4, 8, 16), 63 in all; only
    // retryOnFailure and enableCache are set to true.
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
    // presence gains bits 1, 2 and 4, 7 in all, alongside 100 max attempts, 3 retries and a 30000
    // ms (30 second) timeout.
    RetryPolicyBuilder retryPolicyBuilder =
        (RetryPolicyBuilder) RetryPolicy.DEFAULT_INSTANCE.a(br.e, null);
    retryPolicyBuilder.G();
    RetryPolicy retryPolicy = (RetryPolicy) retryPolicyBuilder.b_3;
    retryPolicy.presence |= 1;
    retryPolicy.maxAttempts = 100;
    retryPolicyBuilder.G();
    RetryPolicy retryPolicy2 = (RetryPolicy) retryPolicyBuilder.b_3;
    retryPolicy2.presence |= 2;
    retryPolicy2.retries = 3;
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
    // The response prototype is taken from AliasAccount, the reply type of
    // TactileUpdateAliasRpcService.
    request2.responseProto =
        (dp) AliasAccount.DEFAULT_INSTANCE.a(br.d, null);
    // The network request uses RequestMethod.DEFAULT, ORs bit 4 into presence and writes a
    // timeoutMs of 0.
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
   * Returns the builder that the constructor filled, as the same reference held in the request
   * field.
   */
  @Override
  public RpcRequestBuilder getRequestBuilder() {
    return request;
  }

  /**
   * A new service is built on each call, and every service gets its state from this component's
   * three fields.
   */
  @Override
  public RpcService createService() {
    return new TactileUpdateAliasRpcServiceImpl(this);
  }
}
