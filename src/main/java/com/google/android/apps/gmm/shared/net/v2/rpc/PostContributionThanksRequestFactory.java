/*
 * Builds a request template for POST_CONTRIBUTION_THANKS_PAGE_REQUEST calls to the GMM server,
 * with LocationDescriptor as the response message. The constructor fills, in order, network
 * config, retry policy, request limits and net request, each through its own builder, and hangs
 * them on the template. Compared with the photo and consent factories, caching is off and retries
 * are shorter (2 retries, 10 s). The client provider and executors sit in public fields so the
 * PostContributionThanksRequest built by createService can read them.
 */
package com.google.android.apps.gmm.shared.net.v2.rpc;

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
import com.google.maps.fuel.LocationDescriptor;

import dagger.Lazy;

public final class PostContributionThanksRequestFactory implements RequestFactory {
  /**
   * Filled in completely by the constructor and shared with every caller of getRequestBuilder.
   */
  public final RpcRequestBuilder template;
  /**
   * Dagger's Lazy defers getting the client until the first get() call.
   */
  public final Lazy<RpcClient> clientProvider;
  public final ExecutorProvider executors;

  @f.b.a_2
  public PostContributionThanksRequestFactory(Lazy<RpcClient> lazy, ExecutorProvider executorProvider) {
    this.clientProvider = lazy;
    this.executors = executorProvider;
    this.template = new RpcRequestBuilder();
    // Set further down on the builder returned by setRequestLimits.
    RequestType2 requestType = RequestType2.POST_CONTRIBUTION_THANKS_PAGE_REQUEST;
    this.template.serverType = ServerType.GMM_SERVER;
    // Each field is written on the builder's message after G(); L() builds the result.
    NetConfigBuilder newBuilder =
        (NetConfigBuilder) NetConfig.DEFAULT_INSTANCE.a(com.google.ag.br.e, null);
    newBuilder.G();
    NetConfig netConfig = (NetConfig) newBuilder.b_3;
    // Each field write ORs its own bit into priority: 0x20, 1, 2, 4, 8 and then 0x10. After all
    // six writes, 0x3F is ORed in.
    netConfig.priority |= 0x20;
    netConfig.retryOnFailure = true;
    newBuilder.G();
    netConfig = (NetConfig) newBuilder.b_3;
    netConfig.priority |= 1;
    // Caching is off here, unlike the ASSOCIATE_PHOTO and receipt-consent factories.
    netConfig.enableCache = false;
    newBuilder.G();
    netConfig = (NetConfig) newBuilder.b_3;
    netConfig.priority |= 2;
    netConfig.allowRedirects = false;
    newBuilder.G();
    netConfig = (NetConfig) newBuilder.b_3;
    netConfig.priority |= 4;
    netConfig.verbose = false;
    newBuilder.G();
    netConfig = (NetConfig) newBuilder.b_3;
    netConfig.priority |= 8;
    netConfig.enableCompression = false;
    newBuilder.G();
    netConfig = (NetConfig) newBuilder.b_3;
    netConfig.priority |= 0x10;
    netConfig.trackMetrics = false;
    this.template.netConfig = (NetConfig) newBuilder.L();
    RetryPolicyBuilder newBuilder2 =
        (RetryPolicyBuilder) RetryPolicy.DEFAULT_INSTANCE.a(com.google.ag.br.e, null);
    newBuilder2.G();
    RetryPolicy retryPolicy = (RetryPolicy) newBuilder2.b_3;
    retryPolicy.presence |= 1;
    // Retry settings are 100 maxAttempts, 2 retries and a 10000 ms (10 s) timeout, with presence
    // bits 1, 2 and 4 set.
    retryPolicy.maxAttempts = 100;
    newBuilder2.G();
    retryPolicy = (RetryPolicy) newBuilder2.b_3;
    retryPolicy.presence |= 2;
    retryPolicy.retries = 2;
    newBuilder2.G();
    retryPolicy = (RetryPolicy) newBuilder2.b_3;
    retryPolicy.presence |= 4;
    retryPolicy.timeoutMillis = 10000L;
    // The remaining setup works on the builder returned here, not on template.
    RpcRequestBuilder retryConfigured = this.template.setRetryPolicy((RetryPolicy) newBuilder2.L());
    RequestLimitsBuilder newBuilder3 =
        (RequestLimitsBuilder) RequestLimits.DEFAULT_INSTANCE.a(com.google.ag.br.e, null);
    newBuilder3.G();
    RequestLimits requestLimits = (RequestLimits) newBuilder3.b_3;
    requestLimits.maxConnections |= 1;
    requestLimits.maxConnections = 0;
    RpcRequestBuilder rpcRequestBuilder =
        retryConfigured.setRequestLimits((RequestLimits) newBuilder3.L());
    rpcRequestBuilder.requestType = requestType;
    rpcRequestBuilder.responseMessage =
        (com.google.ag.dp) LocationDescriptor.DEFAULT_INSTANCE.a(com.google.ag.br.d, null);
    // The net request uses RequestMethod.DEFAULT, with presence bit 4 set and timeoutMs at 0.
    NetRequestBuilder newBuilder4 = ((NetRequestBuilder) NetRequest.DEFAULT_INSTANCE.a(com.google.ag.br.e, null)).setMethod(RequestMethod.DEFAULT);
    newBuilder4.G();
    NetRequest netRequest = (NetRequest) newBuilder4.b_3;
    netRequest.presence |= 4;
    netRequest.timeoutMs = 0;
    rpcRequestBuilder.netRequest = (NetRequest) newBuilder4.L();
  }

  @Override // com.google.android.apps.gmm.shared.net.v2.core.RequestFactory
  public final RpcRequestBuilder getRequestBuilder() {
    // Returns the one shared template, not a copy.
    return this.template;
  }

  @Override // com.google.android.apps.gmm.shared.net.v2.core.RequestFactory
  public final RpcService createService() {
    // Each call builds a new request service reading the fields of this factory.
    return new PostContributionThanksRequest(this);
  }
}
