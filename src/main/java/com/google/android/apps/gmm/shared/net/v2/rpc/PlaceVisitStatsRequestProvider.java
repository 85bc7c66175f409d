/*
 * Builds, once per instance, the fixed request settings for place-visit-stats calls and hands
 * itself to PlaceVisitStatsCaller, which reads its public client, executors and request fields.
 * The constructor fills an RpcRequestBuilder in a set order: server type, a NetConfig, a
 * RetryPolicy, RequestLimits, the request type, an Itinerary2 response prototype and a NetRequest.
 * Each message starts from its DEFAULT_INSTANCE, is edited field by field, and is then taken from
 * L() and attached. Both service factory methods return a new caller over the same builder.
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
import com.google.android.apps.gmm.shared.net.v2.core.RpcClient;
import com.google.android.apps.gmm.shared.net.v2.core.RpcService;
import com.google.android.apps.gmm.shared.net.v2.core.request.RpcRequestBuilder;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.maps.fuel.Itinerary2;
import com.google.au.proto.RequestType2;

import dagger.Lazy;

public final class PlaceVisitStatsRequestProvider implements PlaceVisitStatsProvider {
    /**
     * These three fields are read directly by PlaceVisitStatsCaller's constructor rather than
     * through getters.
     */
    public final Lazy<RpcClient> clientProvider;
    public final ExecutorProvider executors;

    @Override
    public final RpcRequestBuilder getRequestBuilder() {
        return this.request;
    }

    public final RpcRequestBuilder request;

    @f.b.a_2
    public PlaceVisitStatsRequestProvider(Lazy<RpcClient> clientProvider,
                                  ExecutorProvider executors) {
        this.clientProvider = clientProvider;
        this.executors = executors;
        this.request = new RpcRequestBuilder();
        RequestType2 requestType = RequestType2.PLACE_VISIT_STATS_REQUEST;
        this.request.serverType = ServerType.GMM_SERVER;
        // Every field write below follows the same steps: call G(), cast b_3 to NetConfig, OR a
        // bit into priority, then set one flag.
        NetConfigBuilder netConfig = (NetConfigBuilder) NetConfig.DEFAULT_INSTANCE.a(br.e, null);
        netConfig.G();
        NetConfig netConfig2 = (NetConfig) netConfig.b_3;
        // The six ORs into priority set bits 32, 1, 2, 4, 8 and 16, which together make 63 (binary
        // 111111). Each one pairs with exactly one flag write.
        netConfig2.priority |= 32;
        netConfig2.retryOnFailure = true;
        netConfig.G();
        NetConfig netConfig3 = (NetConfig) netConfig.b_3;
        netConfig3.priority |= 1;
        // Caching is off here, unlike UgcTaskRemindersProvider, which sets enableCache to true.
        netConfig3.enableCache = false;
        netConfig.G();
        NetConfig netConfig4 = (NetConfig) netConfig.b_3;
        netConfig4.priority |= 2;
        netConfig4.allowRedirects = false;
        netConfig.G();
        NetConfig netConfig5 = (NetConfig) netConfig.b_3;
        netConfig5.priority |= 4;
        netConfig5.verbose = false;
        netConfig.G();
        NetConfig netConfig6 = (NetConfig) netConfig.b_3;
        netConfig6.priority |= 8;
        netConfig6.enableCompression = false;
        netConfig.G();
        NetConfig netConfig7 = (NetConfig) netConfig.b_3;
        netConfig7.priority |= 16;
        netConfig7.trackMetrics = false;
        // The value from L() is cast to NetConfig and stored on request directly, before the
        // setter chain begins.
        NetConfig netConfig8 = (NetConfig) ((bk) netConfig.L());
        this.request.netConfig = netConfig8;
        RetryPolicyBuilder retryPolicy = (RetryPolicyBuilder) RetryPolicy.DEFAULT_INSTANCE.a(br.e, null);
        retryPolicy.G();
        RetryPolicy retryPolicy2 = (RetryPolicy) retryPolicy.b_3;
        // Bits 1, 2 and 4 of presence (sum 7) go with maxAttempts 100, retries 2 and a 30000 ms
        // timeout, that is 30 seconds.
        retryPolicy2.presence |= 1;
        retryPolicy2.maxAttempts = 100;
        retryPolicy.G();
        RetryPolicy retryPolicy3 = (RetryPolicy) retryPolicy.b_3;
        retryPolicy3.presence |= 2;
        // This provider uses 2 retries, while the tactile and UGC providers use 3.
        retryPolicy3.retries = 2;
        retryPolicy.G();
        RetryPolicy retryPolicy4 = (RetryPolicy) retryPolicy.b_3;
        retryPolicy4.presence |= 4;
        retryPolicy4.timeoutMillis = 30000L;
        RetryPolicy retryPolicy5 = (RetryPolicy) ((bk) retryPolicy.L());
        // From here on, settings go onto the builder each setter returns, so requestType,
        // responseMessage and netRequest are set on rpcRequestBuilder rather than on request.
        RpcRequestBuilder retryRequest = this.request.setRetryPolicy(retryPolicy5);
        RequestLimitsBuilder requestLimits = (RequestLimitsBuilder) RequestLimits.DEFAULT_INSTANCE.a(br.e, null);
        requestLimits.G();
        RequestLimits requestLimits2 = (RequestLimits) requestLimits.b_3;
        // maxConnections gets bit 1 ORed in, while maxRequests is written as 0.
        requestLimits2.maxConnections |= 1;
        requestLimits2.maxRequests = 0;
        RequestLimits requestLimits3 = (RequestLimits) ((bk) requestLimits.L());
        RpcRequestBuilder rpcRequestBuilder = retryRequest.setRequestLimits(requestLimits3);
        rpcRequestBuilder.requestType = requestType;
        // Prototype instance used to parse the response.
        dp defaultInstance = (dp) Itinerary2.DEFAULT_INSTANCE.a(br.d, null);
        rpcRequestBuilder.responseMessage = defaultInstance;
        // The NetRequest starts with RequestMethod.DEFAULT; bit 4 of presence is then set as
        // timeoutMs is written as 0.
        NetRequestBuilder netRequest = ((NetRequestBuilder) NetRequest.DEFAULT_INSTANCE.a(br.e, null)).setMethod(RequestMethod.DEFAULT);
        netRequest.G();
        NetRequest netRequest2 = (NetRequest) netRequest.b_3;
        netRequest2.presence |= 4;
        netRequest2.timeoutMs = 0;
        rpcRequestBuilder.netRequest = (NetRequest) ((bk) netRequest.L());
    }

    @Override
    public final RpcService createService() {
        return new PlaceVisitStatsCaller(this);
    }

    @Override
    public final PlaceVisitStatsRpc createStatsService() {
        return new PlaceVisitStatsCaller(this);
    }
}
