/*
 * Builds, once in its constructor, the request template for photo-type calls to the GMM server.
 * The template holds a NetConfig, a RetryPolicy, RequestLimits, the request type, the PlaceBundle
 * response prototype and a NetRequest. getRequestBuilder hands out that template, and
 * createService wraps this factory in a new PlaceNoteCallImpl. Unlike the PromotedPinAds and
 * RecommendedPlaces factories, this one turns caching on and uses a 15000 ms retry timeout.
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
import com.google.au.proto.PlaceBundle;
import com.google.au.proto.RequestType2;

import dagger.Lazy;

public final class PhotoRequestFactory implements RequestFactory {
    /**
     * Lazy handle to the client, which dagger resolves on the first get and not here.
     */
    public final Lazy<RpcClient> clientProvider;
    public final ExecutorProvider executorFactory;
    /**
     * The template filled in by the constructor, and the same instance getRequestBuilder returns.
     */
    public final RpcRequestBuilder request;

    @f.b.a_2
    public PhotoRequestFactory(Lazy<RpcClient> clientProvider, ExecutorProvider executorFactory) {
        this.clientProvider = clientProvider;
        this.executorFactory = executorFactory;
        this.request = new RpcRequestBuilder();
        RequestType2 requestType = RequestType2.TODO_PHOTO_REQUEST;
        RpcRequestBuilder requestBuilder = this.request;
        requestBuilder.serverType = ServerType.GMM_SERVER;
        NetConfigBuilder netConfigBuilder = (NetConfigBuilder) NetConfig.DEFAULT_INSTANCE.a(br.e, null);
        netConfigBuilder.G();
        NetConfig retryConfig = (NetConfig) netConfigBuilder.b_3;
        // Each of the six NetConfig writes pairs a value with one bit ORed into priority: 32, 1,
        // 2, 4, 8 and 16. Priority therefore ends with 63 set over its starting value, and every
        // write follows a G() call and a fresh read of b_3.
        retryConfig.priority = 32 | retryConfig.priority;
        retryConfig.retryOnFailure = true;
        netConfigBuilder.G();
        NetConfig cacheConfig = (NetConfig) netConfigBuilder.b_3;
        cacheConfig.priority |= 1;
        // Apart from retryOnFailure, this is the only NetConfig value set true here, and the other
        // two factories set it false.
        cacheConfig.enableCache = true;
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
        // The NetConfig is taken from the builder only after all six writes, so any new NetConfig
        // setting must be written above this line.
        requestBuilder.netConfig = (NetConfig) netConfigBuilder.L();
        RetryPolicyBuilder retryPolicyBuilder = (RetryPolicyBuilder) RetryPolicy.DEFAULT_INSTANCE.a(br.e, null);
        retryPolicyBuilder.G();
        RetryPolicy attemptsPolicy = (RetryPolicy) retryPolicyBuilder.b_3;
        attemptsPolicy.presence |= 1;
        // maxAttempts 100 and retries 2 are separate fields. With timeoutMillis, they OR bits 1, 2
        // and 4 into presence, ending with 7 set.
        attemptsPolicy.maxAttempts = 100;
        retryPolicyBuilder.G();
        RetryPolicy retriesPolicy = (RetryPolicy) retryPolicyBuilder.b_3;
        retriesPolicy.presence |= 2;
        retriesPolicy.retries = 2;
        retryPolicyBuilder.G();
        RetryPolicy timeoutPolicy = (RetryPolicy) retryPolicyBuilder.b_3;
        timeoutPolicy.presence |= 4;
        // 15000 ms is 15 seconds, against 5 seconds for promoted pin ads and 30 seconds for
        // recommended places.
        timeoutPolicy.timeoutMillis = 15000;
        // From here on, the limits, request type, response prototype and NetRequest are set on the
        // builders returned by withRetryPolicy and withRequestLimits, not directly on
        // requestBuilder.
        RpcRequestBuilder retryRequest = requestBuilder.withRetryPolicy((RetryPolicy) retryPolicyBuilder.L());
        RequestLimitsBuilder limitsBuilder = (RequestLimitsBuilder) RequestLimits.DEFAULT_INSTANCE.a(br.e, null);
        limitsBuilder.G();
        RequestLimits limits = (RequestLimits) limitsBuilder.b_3;
        limits.maxConnections |= 1;
        // Bit 1 is ORed into maxConnections, and maxRequests is set to 0.
        limits.maxRequests = 0;
        RpcRequestBuilder limitedRequest = retryRequest.withRequestLimits((RequestLimits) limitsBuilder.L());
        limitedRequest.requestType = requestType;
        // responseProto is taken from PlaceBundle's default instance.
        limitedRequest.responseProto = (dp) PlaceBundle.DEFAULT_INSTANCE.a(br.d, null);
        NetRequestBuilder netRequestBuilder = ((NetRequestBuilder) NetRequest.DEFAULT_INSTANCE.a(br.e, null)).setMethod(RequestMethod.DEFAULT);
        netRequestBuilder.G();
        NetRequest netRequest = (NetRequest) netRequestBuilder.b_3;
        netRequest.presence |= 4;
        // Presence bit 4 goes with timeoutMs, which is set to 0 here, separately from the 15000 ms
        // in the RetryPolicy.
        netRequest.timeoutMs = 0;
        limitedRequest.netRequest = (NetRequest) netRequestBuilder.L();
    }

    @Override // com.google.android.apps.gmm.shared.net.v2.core.RequestFactory
    public final RpcRequestBuilder getRequestBuilder() {
        // Returns the same builder on every call, not a copy.
        return this.request;
    }

    @Override // com.google.android.apps.gmm.shared.net.v2.core.RequestFactory
    public final RpcService createService() {
        // Each call creates a new PlaceNoteCallImpl around this factory.
        return new PlaceNoteCallImpl(this);
    }
}
