/*
 * Builds a fixed request template for navigation-session event reports and makes services that
 * send RouteStep requests and expect EmptyState replies. The constructor fills the template once:
 * GMM server, a net config with only retry on failure turned on, a retry policy with a 30000 ms
 * timeout, request limits, the response prototype, and a request using the default method. Both
 * service methods return a new NavigationSessionRpcServiceImpl, and that object reads the client
 * provider, thread pool and template from this factory's public fields.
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
import com.google.android.apps.gmm.shared.net.v2.core.RpcClient;
import com.google.android.apps.gmm.shared.net.v2.core.RpcService;
import com.google.android.apps.gmm.shared.net.v2.core.request.RpcRequestBuilder;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.maps.fuel.EmptyState;
import com.google.maps.fuel.RouteStep;
import com.google.au.proto.RequestType2;

import dagger.Lazy;

/**
 * Factory to instantiate the {@link NavigationSessionRpcService} implementation
 */
public final class NavigationSessionRpcFactory
    implements NavigationSessionRpcServiceProvider {

  /**
   * Takes the client as a Dagger Lazy, so building the template does not create an RpcClient.
   */
  @f.b.a_2
  public NavigationSessionRpcFactory(Lazy<RpcClient> clientProvider, ExecutorProvider threadPool) {
    this.clientProvider = clientProvider;
    this.threadPool = threadPool;
    RpcRequestBuilder builder = new RpcRequestBuilder();

    // Written into the builder near the end, after the retry policy and limits have been attached.
    RequestType2 requestType = RequestType2.REPORT_NAVIGATION_SESSION_EVENTS_REQUEST;

    // Set the server type.
    builder.serverType = ServerType.GMM_SERVER;
    // Each field is set by copying the message on write, then setting its presence bit and value.
    NetConfigBuilder netConfigBuilder =
      (NetConfigBuilder) NetConfig.DEFAULT_INSTANCE.a(com.google.ag.br.e, null);
    netConfigBuilder.G();
    NetConfig netConfig = (NetConfig) netConfigBuilder.b_3;
    // priority acts as a presence mask here: each boolean is set together with its own bit,
    // starting with 0x20 for retryOnFailure.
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
    // priority now holds all six bits, 0x20|1|2|4|8|0x10 = 0x3F.
    builder.netConfig = (NetConfig) netConfigBuilder.L();

    // Set the retry policy.
    RetryPolicyBuilder retryPolicyBuilder =
      (RetryPolicyBuilder) RetryPolicy.DEFAULT_INSTANCE.a(com.google.ag.br.e, null);
    retryPolicyBuilder.G();
    RetryPolicy retryPolicy = (RetryPolicy) retryPolicyBuilder.b_3;
    retryPolicy.presence |= 1;
    // maxAttempts is overwritten two steps later, so it ends as 3. Presence ends with bits 1|2|4 =
    // 7 and timeoutMillis as 30000.
    retryPolicy.maxAttempts = 100;
    retryPolicyBuilder.G();
    retryPolicy = (RetryPolicy) retryPolicyBuilder.b_3;
    retryPolicy.presence |= 2;
    retryPolicy.maxAttempts = 3;
    retryPolicyBuilder.G();
    retryPolicy = (RetryPolicy) retryPolicyBuilder.b_3;
    retryPolicy.presence |= 4;
    retryPolicy.timeoutMillis = 30000L;
    RpcRequestBuilder withRetryPolicy =
      builder.setRetryPolicy((RetryPolicy) retryPolicyBuilder.L());

    // Set the request limits.
    RequestLimitsBuilder requestLimitsBuilder =
      (RequestLimitsBuilder) RequestLimits.DEFAULT_INSTANCE.a(com.google.ag.br.e, null);
    requestLimitsBuilder.G();
    RequestLimits requestLimits = (RequestLimits) requestLimitsBuilder.b_3;
    // Bit 1 of maxConnections is set alongside maxRequests = 0, following the same pattern as
    // above.
    requestLimits.maxConnections |= 1;
    requestLimits.maxRequests = 0;
    RpcRequestBuilder configured =
      withRetryPolicy.setRequestLimits((RequestLimits) requestLimitsBuilder.L());

    // Set the request and response types
    configured.requestType = requestType;
    // EmptyState's default instance supplies the prototype, matching the EmptyState response type
    // in createService's signature.
    configured.responsePrototype =
      (com.google.ag.dp) EmptyState.DEFAULT_INSTANCE.a(com.google.ag.br.d, null);

    // Set the request properties.
    NetRequestBuilder netRequestBuilder =
      ((NetRequestBuilder) NetRequest.DEFAULT_INSTANCE.a(com.google.ag.br.e, null))
      .setMethod(RequestMethod.DEFAULT);
    netRequestBuilder.G();
    NetRequest netRequest = (NetRequest) netRequestBuilder.b_3;
    // Bit 4 marks timeoutMs, which is set to 0.
    netRequest.presence |= 4;
    netRequest.timeoutMs = 0;
    configured.netRequest = (NetRequest) netRequestBuilder.L();

    // The builder created at the start is the one kept and returned by getRequestBuilder.
    this.requestBuilder = builder;
  }

  @Override
  public final NavigationSessionRpcService getNavigationSessionService() {
    // The typed entry point for the provider interface. Each call builds a fresh service, so two
    // calls return two distinct objects over the same template.
    return new NavigationSessionRpcServiceImpl(this);
  }

  @Override
  public final RpcService<RouteStep, EmptyState> createService() {
    // Does the same as getNavigationSessionService, under the RequestFactory signature with
    // RouteStep and EmptyState.
    return new NavigationSessionRpcServiceImpl(this);
  }

  @Override
  public final RpcRequestBuilder getRequestBuilder() {
    // Hands out the stored template itself; every caller shares it.
    return requestBuilder;
  }

  /**
   * Read directly by NavigationSessionRpcServiceImpl when it is constructed.
   */
  public final Lazy<RpcClient> clientProvider;
  public final ExecutorProvider threadPool;

  public final RpcRequestBuilder requestBuilder;
}
