/*
 * Prepares, in its constructor, the fixed settings for tactile-place-details calls, and is the
 * source TactilePlaceDetailsCaller reads its client, executors and request builder from. The
 * builder is filled in order with server type, a NetConfig, a RetryPolicy, RequestLimits, the
 * request type, a TransitItinerary response prototype and a NetRequest. Each message is derived
 * from its DEFAULT_INSTANCE and finished through L(). createService returns a new caller over this
 * shared state on each call.
 */
package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.ag.bk;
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
import com.google.au.proto.TransitItinerary;

import dagger.Lazy;

public final class TactilePlaceDetailsProvider implements RequestFactory {
    /**
     * Public so TactilePlaceDetailsCaller's constructor can read these three fields directly.
     */
    public final Lazy<RpcClient> clientProvider;
    public final ExecutorProvider executors;
    public final RpcRequestBuilder request;

    @Override
    public final RpcRequestBuilder getRequestBuilder() {
        return request;
    }

    @f.b.a_2
    public TactilePlaceDetailsProvider(Lazy<RpcClient> clientProvider,
                               ExecutorProvider executors) {
        this.clientProvider = clientProvider;
        this.executors = executors;
        this.request = new RpcRequestBuilder();
        RequestType2 requestType = RequestType2.TACTILE_PLACE_DETAILS_REQUEST;
        this.request.serverType = ServerType.GMM_SERVER;
        // Each NetConfig edit below repeats G(), a cast of b_3, an OR into priority and one flag
        // write.
        NetConfigBuilder netConfig = (NetConfigBuilder) NetConfig.DEFAULT_INSTANCE.a(br.e, null);
        netConfig.G();
        NetConfig netConfig2 = (NetConfig) netConfig.b_3;
        // Written as 32 | priority, which is the same as priority |= 32. Across the six edits the
        // ORed bits are 32, 1, 2, 4, 8 and 16, totalling 63.
        netConfig2.priority = 32 | netConfig2.priority;
        netConfig2.retryOnFailure = true;
        netConfig.G();
        NetConfig netConfig3 = (NetConfig) netConfig.b_3;
        netConfig3.priority = 1 | netConfig3.priority;
        // Cache, redirects, verbose, compression and metrics are all off; only retryOnFailure is
        // true.
        netConfig3.enableCache = false;
        netConfig.G();
        NetConfig netConfig4 = (NetConfig) netConfig.b_3;
        netConfig4.priority = 2 | netConfig4.priority;
        netConfig4.allowRedirects = false;
        netConfig.G();
        NetConfig netConfig5 = (NetConfig) netConfig.b_3;
        netConfig5.priority |= 4;
        netConfig5.verbose = false;
        netConfig.G();
        NetConfig netConfig6 = (NetConfig) netConfig.b_3;
        netConfig6.priority = 8 | netConfig6.priority;
        netConfig6.enableCompression = false;
        netConfig.G();
        NetConfig netConfig7 = (NetConfig) netConfig.b_3;
        netConfig7.priority = 16 | netConfig7.priority;
        netConfig7.trackMetrics = false;
        NetConfig netConfig8 = (NetConfig) ((bk) netConfig.L());
        // netConfig is stored on request directly, before the setter chain starts.
        this.request.netConfig = netConfig8;
        RetryPolicyBuilder retryPolicy = (RetryPolicyBuilder) RetryPolicy.DEFAULT_INSTANCE.a(br.e, null);
        retryPolicy.G();
        RetryPolicy retryPolicy2 = (RetryPolicy) retryPolicy.b_3;
        // presence gets bits 1, 2 and 4 (sum 7), matching maxAttempts 100, retries 3 and
        // timeoutMillis 30000, that is 30 seconds.
        retryPolicy2.presence = 1 | retryPolicy2.presence;
        retryPolicy2.maxAttempts = 100;
        retryPolicy.G();
        RetryPolicy retryPolicy3 = (RetryPolicy) retryPolicy.b_3;
        retryPolicy3.presence = 2 | retryPolicy3.presence;
        // Three retries here versus two in PlaceVisitStatsRequestProvider; the other retry values
        // match.
        retryPolicy3.retries = 3;
        retryPolicy.G();
        RetryPolicy retryPolicy4 = (RetryPolicy) retryPolicy.b_3;
        retryPolicy4.presence |= 4;
        retryPolicy4.timeoutMillis = 30000L;
        RetryPolicy retryPolicy5 = (RetryPolicy) ((bk) retryPolicy.L());
        // Later settings go onto the builders returned by setRetryPolicy and setRequestLimits, not
        // onto request itself.
        RpcRequestBuilder retryRequest = this.request.setRetryPolicy(retryPolicy5);
        RequestLimitsBuilder requestLimits = (RequestLimitsBuilder) RequestLimits.DEFAULT_INSTANCE.a(br.e, null);
        requestLimits.G();
        RequestLimits requestLimits2 = (RequestLimits) requestLimits.b_3;
        // Bit 1 is ORed into maxConnections while maxRequests is written as 0.
        requestLimits2.maxConnections = 1 | requestLimits2.maxConnections;
        requestLimits2.maxRequests = 0;
        RequestLimits requestLimits3 = (RequestLimits) ((bk) requestLimits.L());
        RpcRequestBuilder rpcRequestBuilder = retryRequest.setRequestLimits(requestLimits3);
        rpcRequestBuilder.requestType = requestType;
        // Prototype instance used to parse the response.
        dp transitItinerary = (dp) TransitItinerary.DEFAULT_INSTANCE.a(br.d, null);
        rpcRequestBuilder.responseMessage = transitItinerary;
        // The method is RequestMethod.DEFAULT; bit 4 of presence is set together with writing
        // timeoutMs as 0.
        NetRequestBuilder netRequest = ((NetRequestBuilder) NetRequest.DEFAULT_INSTANCE.a(br.e, null)).setMethod(RequestMethod.DEFAULT);
        netRequest.G();
        NetRequest netRequest2 = (NetRequest) netRequest.b_3;
        netRequest2.presence |= 4;
        netRequest2.timeoutMs = 0;
        rpcRequestBuilder.netRequest = (NetRequest) ((bk) netRequest.L());
    }

    @Override
    public final RpcService createService() {
        return new TactilePlaceDetailsCaller(this);
    }
}
