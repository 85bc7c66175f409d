/*
 * Sets up, once and in a fixed order, the settings for the address-data feedback call, and hands
 * them to the services it creates. The constructor fills one builder in turn: the server type, the
 * network config, the retry policy, the request limits, the request type, the response prototype
 * and the outgoing network request. The retry policy and the later settings are applied to the
 * builder returned by each setter call. getRequestBuilder returns that same builder object, and
 * createService wraps this factory in a new service on every call.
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
import com.google.au.proto.RequestType2;
import com.google.maps.fuel.AddressFeedbackResponse;
import dagger.Lazy;

public final class AddressFeedbackRequestFactory implements RequestFactory {
  /**
   * Held as a dagger Lazy, so the client is only obtained when get is first called, not when this
   * factory is built.
   */
  public final Lazy<RpcClient> clientProvider;
  public final ExecutorProvider threadProvider;
  /**
   * The one builder for this factory, filled in by the constructor. It is exposed as is by
   * getRequestBuilder and stays mutable after construction.
   */
  public final RpcRequestBuilder request =
      new RpcRequestBuilder();

  @f.b.a_2
  public AddressFeedbackRequestFactory(Lazy<RpcClient> clientProvider, ExecutorProvider threadProvider) {
    this.clientProvider = clientProvider;
    this.threadProvider = threadProvider;
    RequestType2 reqType = RequestType2.ADDRESS_DATA_FEEDBACK_REQUEST;
    request.serverType = ServerType.GMM_SERVER;
    // Each field is written on the builder's message after its copy-on-write step.
    NetConfigBuilder netConfigBuilder = (NetConfigBuilder) NetConfig.DEFAULT_INSTANCE.a(br.e, null);
    netConfigBuilder.G();
    NetConfig netConfig = (NetConfig) netConfigBuilder.b_3;
    // Each of the six field writes below also ORs its own bit into priority, so afterwards
    // priority holds 0x20|1|2|4|8|0x10 = 0x3F. A bit is set even when the field is written as
    // false.
    netConfig.priority |= 0x20;
    netConfig.retryOnFailure = true;
    netConfigBuilder.G();
    netConfig = (NetConfig) netConfigBuilder.b_3;
    netConfig.priority |= 1;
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
    request.netConfig = (NetConfig) netConfigBuilder.L();
    RetryPolicyBuilder retryPolicyBuilder = (RetryPolicyBuilder) RetryPolicy.DEFAULT_INSTANCE.a(br.e, null);
    retryPolicyBuilder.G();
    RetryPolicy retryPolicy = (RetryPolicy) retryPolicyBuilder.b_3;
    // The three writes OR bits 1, 2 and 4 into presence, making 7. They set up to 100 attempts, 3
    // retries and a 30000 ms (30 s) timeout.
    retryPolicy.presence |= 1;
    retryPolicy.maxAttempts = 100;
    retryPolicyBuilder.G();
    retryPolicy = (RetryPolicy) retryPolicyBuilder.b_3;
    retryPolicy.presence |= 2;
    retryPolicy.retries = 3;
    retryPolicyBuilder.G();
    retryPolicy = (RetryPolicy) retryPolicyBuilder.b_3;
    retryPolicy.presence |= 4;
    retryPolicy.timeoutMillis = 30000L;
    // All later steps use the builder returned here rather than request itself.
    RpcRequestBuilder retryConfigured = request.setRetryPolicy((RetryPolicy) retryPolicyBuilder.L());
    RequestLimitsBuilder limitsBuilder = (RequestLimitsBuilder) RequestLimits.DEFAULT_INSTANCE.a(br.e, null);
    limitsBuilder.G();
    RequestLimits limits = (RequestLimits) limitsBuilder.b_3;
    // Bit 1 is ORed into maxConnections next to maxRequests set to 0. Only these two writes are
    // made to the limits message.
    limits.maxConnections |= 1;
    limits.maxRequests = 0;
    RpcRequestBuilder configured = retryConfigured.setRequestLimits((RequestLimits) limitsBuilder.L());
    configured.requestType = reqType;
    // The value from AddressFeedbackResponse's default instance is cast to dp and stored as the
    // prototype for this call's responses.
    configured.responsePrototype = (dp) AddressFeedbackResponse.DEFAULT_INSTANCE.a(br.d, null);
    NetRequestBuilder netRequestBuilder =
        ((NetRequestBuilder) NetRequest.DEFAULT_INSTANCE.a(br.e, null)).setMethod(RequestMethod.DEFAULT);
    netRequestBuilder.G();
    NetRequest netRequest = (NetRequest) netRequestBuilder.b_3;
    // Bit 4 of presence goes with timeoutMs, written as 0. The method was already set to DEFAULT
    // when the builder was made.
    netRequest.presence |= 4;
    netRequest.timeoutMs = 0;
    configured.netRequest = (NetRequest) netRequestBuilder.L();
  }

  @Override
  public RpcRequestBuilder getRequestBuilder() {
    return this.request;
  }

  @Override
  public RpcService createService() {

    return new GmmServiceImpl(this);
  }
}
