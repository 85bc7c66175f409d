/*
 * Builds the fixed request settings for plain HTTP calls and gives each HttpRequestImpl it creates
 * a view of them. The constructor follows the same order as the other providers in this package,
 * with these differences: it targets ServerType.HTTP, leaves requestType null, uses GET, allows 1
 * retry with a timeoutMillis of 10000, and takes HttpResponseMessage as the default response. The
 * network-config flags are the same as in the other providers. createTypedRequest and
 * createService both return a new HttpRequestImpl, which reads the public fields below when it is
 * constructed.
 */
package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.ag.br;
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
import com.google.android.apps.gmm.shared.net.v2.http.HttpRequestMessage;
import com.google.android.apps.gmm.shared.net.v2.http.HttpResponseMessage;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;

import dagger.Lazy;

public final class HttpRequestProviderImpl implements HttpRequestProvider {
  /**
   * Each sender wraps this builder in a new RequestConfig when it is created, so edits made
   * through getRequestBuilder reach senders built afterwards.
   */
  public final RpcRequestBuilder requestConfig;
  public final Lazy<RpcClient> clientProvider;
  public final ExecutorProvider executors;

  /**
   * All configuration happens eagerly here; no method of this class changes requestConfig
   * afterwards.
   */
  @f.b.a_2
  public HttpRequestProviderImpl(Lazy<RpcClient> clientProvider, ExecutorProvider executors) {
    this.clientProvider = clientProvider;
    this.executors = executors;
    this.requestConfig = new RpcRequestBuilder();
    RpcRequestBuilder requestBuilder = this.requestConfig;
    // HTTP instead of GMM_SERVER; this, together with the null requestType set further down, sets
    // these calls apart from the other two providers.
    requestBuilder.serverType = ServerType.HTTP;
    NetConfigBuilder netConfig = (NetConfigBuilder) NetConfig.DEFAULT_INSTANCE.a(br.e, null);
    // Six flags are set in turn, each alongside a distinct bit ORed into priority (0x20, 1, 2, 4,
    // 8, 0x10), which together add 0x3F; only retryOnFailure and enableCache end up true.
    netConfig.G();
    NetConfig netConfig1 = (NetConfig) netConfig.b_3;
    netConfig1.priority |= 0x20;
    netConfig1.retryOnFailure = true;
    netConfig.G();
    NetConfig netConfig2 = (NetConfig) netConfig.b_3;
    netConfig2.priority |= 1;
    netConfig2.enableCache = true;
    netConfig.G();
    NetConfig netConfig6 = (NetConfig) netConfig.b_3;
    netConfig6.priority |= 2;
    netConfig6.allowRedirects = false;
    netConfig.G();
    NetConfig netConfig3 = (NetConfig) netConfig.b_3;
    netConfig3.priority |= 4;
    netConfig3.verbose = false;
    netConfig.G();
    NetConfig net_config4 = (NetConfig) netConfig.b_3;
    net_config4.priority |= 8;
    net_config4.enableCompression = false;
    netConfig.G();
    NetConfig net_config5 = (NetConfig) netConfig.b_3;
    net_config5.priority |= 0x10;
    net_config5.trackMetrics = false;
    requestBuilder.netConfig = (NetConfig) (netConfig.L());
    RetryPolicyBuilder retryPolicyBuilder = (RetryPolicyBuilder) RetryPolicy.DEFAULT_INSTANCE.a(br.e, null);
    // One retry, against 2 in the GMM-server providers.
    int retries = 1;
    retryPolicyBuilder.G();
    RetryPolicy retry_policy2 = (RetryPolicy) retryPolicyBuilder.b_3;
    // presence collects bits 1, 2 and 4 in step with maxAttempts, retries and timeoutMillis,
    // giving 7 once all three are set.
    retry_policy2.presence |= 1;
    retry_policy2.maxAttempts = 100;
    retryPolicyBuilder.G();
    RetryPolicy retry_policy3 = (RetryPolicy) retryPolicyBuilder.b_3;
    retry_policy3.presence |= 2;
    retry_policy3.retries = retries;
    retryPolicyBuilder.G();
    RetryPolicy retry_policy4 = (RetryPolicy) retryPolicyBuilder.b_3;
    retry_policy4.presence |= 4;
    // 10000 is the shortest timeoutMillis among the providers in this package.
    retry_policy4.timeoutMillis = 10000L;
    RequestLimitsBuilder requestLimits = (RequestLimitsBuilder) RequestLimits.DEFAULT_INSTANCE.a(br.e, null);
    requestLimits.G();
    RequestLimits requestLimits2 = (RequestLimits) requestLimits.b_3;
    // ORing 1 keeps any bits maxConnections already had; maxRequests is set to 0.
    requestLimits2.maxConnections |= 1;
    requestLimits2.maxRequests = 0;
    RpcRequestBuilder configuredBuilder = requestBuilder.setRetryPolicy((RetryPolicy) (retryPolicyBuilder.L()))
            .setRequestLimits((RequestLimits) requestLimits.L());
    // No RequestType2 is attached, whereas the GMM-server providers each set one.
    configuredBuilder.requestType = null;
    // The default response comes from HttpResponseMessage and is assigned inline, not through a
    // local as in the other providers.
    configuredBuilder.responseMessage = (com.google.ag.dp) HttpResponseMessage.DEFAULT_INSTANCE.a(br.d, null);
    NetRequestBuilder method = ((NetRequestBuilder) NetRequest.DEFAULT_INSTANCE.a(br.e, null))
            .setMethod(RequestMethod.GET);
    int timeoutMs = 0;
    method.G();
    NetRequest net_request = (NetRequest) method.b_3;
    net_request.presence |= 4;
    // The zero timeout is assigned together with bit 4 of presence, as in the other providers.
    net_request.timeoutMs = timeoutMs;
    configuredBuilder.netRequest = (NetRequest) (method.L());
  }

  @Override
  public final RpcRequestBuilder getRequestBuilder() {
    return this.requestConfig;
  }

  @Override
  public final HttpRequest createTypedRequest() {
    // A new sender on each call; none is cached.
    return new HttpRequestImpl(this);
  }

  @Override
  public final RpcService<HttpRequestMessage, HttpResponseMessage> createService() {
    // Identical to createTypedRequest, but typed as the generic RpcService.
    return new HttpRequestImpl(this);
  }
}
