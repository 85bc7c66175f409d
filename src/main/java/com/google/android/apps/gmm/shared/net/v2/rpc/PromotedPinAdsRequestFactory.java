/*
 * Prepares, once at construction, the request template for promoted pin ads calls to the GMM
 * server. The template holds NetConfig flags, a RetryPolicy, RequestLimits, the request type, the
 * PromotedPinAdsResponse prototype and a NetRequest. PromotedPinAdsRequestRunner reads the client,
 * executor provider and template from this factory's public fields, and createService returns a
 * new runner each time. The steps match the photo factory, except that caching stays off and the
 * retry timeout is 5000 ms.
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
import com.google.maps.fuel.PromotedPinAdsResponse;
import com.google.au.proto.RequestType2;

import dagger.Lazy;

public final class PromotedPinAdsRequestFactory implements RequestFactory {
    /**
     * Read by the runner's constructor, and dagger's Lazy defers creating the client until the
     * runner first calls get.
     */
    public final Lazy<RpcClient> clientProvider;
    /**
     * The runner uses this only on its deprecated ThreadType path, to turn a ThreadType into an
     * Executor.
     */
    public final ExecutorProvider executorFactory;
    /**
     * The template the runner wraps in a RequestConfig, and the same instance getRequestBuilder
     * returns.
     */
    public final RpcRequestBuilder request;

    @f.b.a_2
    public PromotedPinAdsRequestFactory(Lazy<RpcClient> clientProvider, ExecutorProvider executorFactory) {
        this.clientProvider = clientProvider;
        this.executorFactory = executorFactory;
        this.request = new RpcRequestBuilder();
        RequestType2 requestType = RequestType2.PROMOTED_PIN_ADS_REQUEST;
        RpcRequestBuilder requestBuilder = this.request;
        requestBuilder.serverType = ServerType.GMM_SERVER;
        NetConfigBuilder netConfigBuilder = (NetConfigBuilder) NetConfig.DEFAULT_INSTANCE.a(br.e, null);
        netConfigBuilder.G();
        NetConfig retryConfig = (NetConfig) netConfigBuilder.b_3;
        // Six NetConfig writes follow, each ORing its own bit into priority (32, 1, 2, 4, 8, 16),
        // so 63 ends up set over the starting value. Each write comes after a G() call and a fresh
        // read of b_3.
        retryConfig.priority = 32 | retryConfig.priority;
        retryConfig.retryOnFailure = true;
        netConfigBuilder.G();
        NetConfig cacheConfig = (NetConfig) netConfigBuilder.b_3;
        cacheConfig.priority |= 1;
        // Caching is off here, unlike the photo factory, which sets it true.
        cacheConfig.enableCache = false;
        netConfigBuilder.G();
        NetConfig redirectConfig = (NetConfig) netConfigBuilder.b_3;
        redirectConfig.priority |= 2;
        redirectConfig.allowRedirects = false;
        netConfigBuilder.G();
        NetConfig verboseConfig = (NetConfig) netConfigBuilder.b_3;
        verboseConfig.priority |= 4;
        verboseConfig.verbose = false;
        netConfigBuilder.G();
        NetConfig compressionConfig = (NetConfig) netConfigBuilder.b_3;
        compressionConfig.priority |= 8;
        compressionConfig.enableCompression = false;
        netConfigBuilder.G();
        NetConfig metricsConfig = (NetConfig) netConfigBuilder.b_3;
        metricsConfig.priority |= 16;
        metricsConfig.trackMetrics = false;
        // Built only after all six writes, so a new NetConfig field must be written above this
        // line to be included.
        requestBuilder.netConfig = (NetConfig) netConfigBuilder.L();
        RetryPolicyBuilder retryPolicyBuilder = (RetryPolicyBuilder) RetryPolicy.DEFAULT_INSTANCE.a(br.e, null);
        retryPolicyBuilder.G();
        RetryPolicy attemptsPolicy = (RetryPolicy) retryPolicyBuilder.b_3;
        // Presence collects bits 1, 2 and 4 for maxAttempts, retries and timeoutMillis, ending
        // with 7 set.
        attemptsPolicy.presence |= 1;
        attemptsPolicy.maxAttempts = 100;
        retryPolicyBuilder.G();
        RetryPolicy retriesPolicy = (RetryPolicy) retryPolicyBuilder.b_3;
        retriesPolicy.presence |= 2;
        retriesPolicy.retries = 2;
        retryPolicyBuilder.G();
        RetryPolicy timeoutPolicy = (RetryPolicy) retryPolicyBuilder.b_3;
        timeoutPolicy.presence |= 4;
        // 5000 ms is 5 seconds, the shortest retry timeout of the three factories.
        timeoutPolicy.timeoutMillis = 5000;
        // From here on, settings go onto the builders returned by withRetryPolicy and
        // withRequestLimits, not onto requestBuilder directly.
        RpcRequestBuilder retryRequest = requestBuilder.withRetryPolicy((RetryPolicy) retryPolicyBuilder.L());
        RequestLimitsBuilder limitsBuilder = (RequestLimitsBuilder) RequestLimits.DEFAULT_INSTANCE.a(br.e, null);
        limitsBuilder.G();
        RequestLimits limits = (RequestLimits) limitsBuilder.b_3;
        limits.maxConnections |= 1;
        // maxConnections gets bit 1 ORed in, and maxRequests is set to 0.
        limits.maxRequests = 0;
        RpcRequestBuilder limitedRequest = retryRequest.withRequestLimits((RequestLimits) limitsBuilder.L());
        limitedRequest.requestType = requestType;
        // responseProto comes from PromotedPinAdsResponse's default instance, matching the
        // response type of PromotedPinAdsRequestType.
        limitedRequest.responseProto = (dp) PromotedPinAdsResponse.DEFAULT_INSTANCE.a(br.d, null);
        NetRequestBuilder netRequestBuilder = ((NetRequestBuilder) NetRequest.DEFAULT_INSTANCE.a(br.e, null)).setMethod(RequestMethod.DEFAULT);
        netRequestBuilder.G();
        NetRequest netRequest = (NetRequest) netRequestBuilder.b_3;
        netRequest.presence |= 4;
        // timeoutMs is 0 with presence bit 4 set, independent of the RetryPolicy's 5000 ms.
        netRequest.timeoutMs = 0;
        limitedRequest.netRequest = (NetRequest) netRequestBuilder.L();
    }

    @Override // com.google.android.apps.gmm.shared.net.v2.core.RequestFactory
    public final RpcRequestBuilder getRequestBuilder() {
        return this.request;
    }

    @Override // com.google.android.apps.gmm.shared.net.v2.core.RequestFactory
    public final RpcService createService() {
        // A new runner is created per call, and each one builds its own RequestConfig from the
        // shared template.
        return new PromotedPinAdsRequestRunner(this);
    }
}
