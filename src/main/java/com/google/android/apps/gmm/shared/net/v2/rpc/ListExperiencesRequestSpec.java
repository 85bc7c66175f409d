/*
 * Builds the fixed request settings for list-experiences RPCs once, in the constructor, and
 * exposes them to the call layer. One RpcRequestBuilder is filled step by step with the server
 * type, a NetConfig, a RetryPolicy, RequestLimits, the request and response types, and a
 * NetRequest. Each nested message is built on its own builder and finished with L() before it is
 * attached. getRequestBuilder returns that same builder. createService hands this spec to
 * ListExperiencesCall, which reads the public fields directly.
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
import com.google.ag.br;
import com.google.ag.dp;
import com.google.au.proto.RequestType2;
import com.google.maps.fuel.ListExperiencesResponse;
import dagger.Lazy;

/**
 * Supplies the request configuration and service for list experiences requests.
 */
public final class ListExperiencesRequestSpec implements RequestFactory {
  // Rpc fields.
  public final Lazy<RpcClient> clientProvider;
  public final ExecutorProvider executors;
  /**
   * The builder that holds every setting made in the constructor; ListExperiencesCall wraps this
   * same instance in its RequestConfig.
   */
  public final RpcRequestBuilder request;

  @f.b.a_2
  public ListExperiencesRequestSpec(
      final Lazy<RpcClient> clientProvider,
      final ExecutorProvider executors) {
    this.clientProvider = clientProvider;
    this.executors = executors;

    // Kept in a local until the chain below is complete, then assigned on withLimits near the end.
    RequestType2 requestType = RequestType2.LIST_EXPERIENCES_REQUEST;
    this.request = new RpcRequestBuilder();
    this.request.serverType = ServerType.GMM_SERVER;
    NetConfigBuilder netConfigBuilder =
        (NetConfigBuilder) NetConfig.DEFAULT_INSTANCE.a(br.e, null);
    NetConfig netConfig;
    // Every write goes to the builder's current instance, re-read after G().
    netConfigBuilder.G();
    netConfig = (NetConfig) netConfigBuilder.b_3;
    // Each NetConfig field write comes with one bit ORed into priority. After the six writes, bits
    // 0x01 through 0x20 are all set, so 0x3F has been ORed in.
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
    // The NetConfig is stored on the request builder field directly. The retry policy and limits
    // below go through setters, and the builder each setter returns is the one used for the next
    // step.
    this.request.netConfig = (NetConfig) netConfigBuilder.L();
    RetryPolicyBuilder retryPolicyBuilder =
        (RetryPolicyBuilder) RetryPolicy.DEFAULT_INSTANCE.a(br.e, null);
    RetryPolicy retryPolicy;
    retryPolicyBuilder.G();
    retryPolicy = (RetryPolicy) retryPolicyBuilder.b_3;
    retryPolicy.presence |= 1;
    // Retry settings here are maxAttempts 100, retries 2 and timeoutMillis 15000, each recorded
    // with its own presence bit (1, 2, 4).
    retryPolicy.maxAttempts = 100;
    retryPolicyBuilder.G();
    retryPolicy = (RetryPolicy) retryPolicyBuilder.b_3;
    retryPolicy.presence |= 2;
    retryPolicy.retries = 2;
    retryPolicyBuilder.G();
    retryPolicy = (RetryPolicy) retryPolicyBuilder.b_3;
    retryPolicy.presence |= 4;
    retryPolicy.timeoutMillis = 15000L;
    RpcRequestBuilder withRetryPolicy =
        this.request.setRetryPolicy((RetryPolicy) retryPolicyBuilder.L());
    RequestLimitsBuilder requestLimitsBuilder =
        (RequestLimitsBuilder) RequestLimits.DEFAULT_INSTANCE.a(br.e, null);
    requestLimitsBuilder.G();
    RequestLimits requestLimits = (RequestLimits) requestLimitsBuilder.b_3;
    requestLimits.maxConnections |= 1;
    requestLimits.maxConnections = 0;
    RpcRequestBuilder withLimits =
        withRetryPolicy.setRequestLimits((RequestLimits) requestLimitsBuilder.L());
    withLimits.requestType = requestType;
    // The response type comes from the ListExperiencesResponse default instance through a(br.d,
    // null), while each builder above is made with br.e.
    withLimits.responseType = (dp) ListExperiencesResponse.DEFAULT_INSTANCE.a(br.d, null);
    // The net request starts from RequestMethod.DEFAULT, and timeoutMs is then set to 0 along with
    // presence bit 4.
    NetRequestBuilder netRequestBuilder =
        ((NetRequestBuilder) NetRequest.DEFAULT_INSTANCE.a(br.e, null))
            .withMethod(RequestMethod.DEFAULT);
    netRequestBuilder.G();
    NetRequest netRequest = (NetRequest) netRequestBuilder.b_3;
    netRequest.presence |= 4;
    netRequest.timeoutMs = 0;
    withLimits.netRequest = (NetRequest) netRequestBuilder.L();
  }

  @Override
  public RpcRequestBuilder getRequestBuilder() {
    return this.request;
  }

  @Override
  public RpcService createService() {
    return new ListExperiencesCall(this);
  }
}
