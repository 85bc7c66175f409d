/*
 * Builds the request template for the explore RPC and produces ExploreRpcClient instances from it.
 * The constructor configures one RpcRequestBuilder step by step: GMM server, NetConfig,
 * RetryPolicy, RequestLimits, EXPLORE_REQUEST type, a TripPlan response prototype and a
 * NetRequest. The public fields are read by ExploreRpcClient's constructor. Because of that,
 * newClient and createService each give a new client with its own RequestConfig taken from this
 * template.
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
import com.google.android.apps.gmm.shared.net.v2.core.RpcClient;
import com.google.android.apps.gmm.shared.net.v2.core.RpcService;
import com.google.android.apps.gmm.shared.net.v2.core.request.RpcRequestBuilder;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.au.proto.RequestType2;
import com.google.maps.fuel.TripPlan;
import dagger.Lazy;

public final class ExploreRpcModule implements ExploreRpcSpec {
    /**
     * Read directly by ExploreRpcClient, which calls get() on it for every request.
     */
    public final Lazy<RpcClient> clientProvider;
    public final ExecutorProvider executorPool;
    public final RpcRequestBuilder request;

    @f.b.a_2
    public ExploreRpcModule(Lazy<RpcClient> clientProvider, ExecutorProvider executorPool) {
        this.clientProvider = clientProvider;
        this.executorPool = executorPool;
        // Assigned first so that the local alias below configures the same builder that clients
        // and getRequestBuilder see.
        this.request = new RpcRequestBuilder();

        RequestType2 requestType = RequestType2.EXPLORE_REQUEST;
        RpcRequestBuilder request = this.request;
        request.serverType = ServerType.GMM_SERVER;
        NetConfigBuilder netConfig = (NetConfigBuilder) NetConfig.DEFAULT_INSTANCE.a(br.e, null);
        // Each setting pairs a G() call with one bit ORed into priority. Bits 0x20, 1, 2, 4, 8 and
        // 0x10 together give 0x3F (63). Only retryOnFailure ends up true.
        netConfig.G();
        ((NetConfig) netConfig.b_3).priority |= 0x20;
        ((NetConfig) netConfig.b_3).retryOnFailure = true;
        netConfig.G();
        ((NetConfig) netConfig.b_3).priority |= 1;
        ((NetConfig) netConfig.b_3).enableCache = false;
        netConfig.G();
        ((NetConfig) netConfig.b_3).priority |= 2;
        ((NetConfig) netConfig.b_3).allowRedirects = false;
        netConfig.G();
        ((NetConfig) netConfig.b_3).priority |= 4;
        ((NetConfig) netConfig.b_3).verbose = false;
        netConfig.G();
        ((NetConfig) netConfig.b_3).priority |= 8;
        ((NetConfig) netConfig.b_3).enableCompression = false;
        netConfig.G();
        ((NetConfig) netConfig.b_3).priority |= 0x10;
        ((NetConfig) netConfig.b_3).trackMetrics = false;
        request.netConfig = (NetConfig) netConfig.L();

        // The presence bits 1, 2 and 4, together 7, mark maxAttempts 100, retries 1 and
        // timeoutMillis 30000, which is 30 seconds. This is one retry fewer than the elevation
        // module's 2.
        RetryPolicyBuilder retryPolicy = (RetryPolicyBuilder) RetryPolicy.DEFAULT_INSTANCE.a(br.e, null);
        retryPolicy.G();
        ((RetryPolicy) retryPolicy.b_3).presence |= 1;
        ((RetryPolicy) retryPolicy.b_3).maxAttempts = 100;
        retryPolicy.G();
        ((RetryPolicy) retryPolicy.b_3).presence |= 2;
        ((RetryPolicy) retryPolicy.b_3).retries = 1;
        retryPolicy.G();
        ((RetryPolicy) retryPolicy.b_3).presence |= 4;
        ((RetryPolicy) retryPolicy.b_3).timeoutMillis = 30000L;
        // Later configuration goes onto the builder returned by setRetryPolicy and then
        // setRequestLimits.
        request = request.setRetryPolicy((RetryPolicy) retryPolicy.L());
        RequestLimitsBuilder requestLimits = (RequestLimitsBuilder) RequestLimits.DEFAULT_INSTANCE.a(br.e, null);
        requestLimits.G();
        ((RequestLimits) requestLimits.b_3).maxConnections |= 1;
        ((RequestLimits) requestLimits.b_3).maxConnections = 0;
        request = request.setRequestLimits((RequestLimits) requestLimits.L());
        request.requestType = requestType;
        // The response prototype comes from TripPlan's default instance, matching the TripPlan
        // response type of ExploreRpcSpec.
        request.responseProto = (dp) TripPlan.DEFAULT_INSTANCE.a(br.d, null);
        // The NetRequest uses RequestMethod.DEFAULT and sets presence bit 4 with timeoutMs 0.
        NetRequestBuilder netRequest = ((NetRequestBuilder) NetRequest.DEFAULT_INSTANCE.a(br.e, null)).setMethod(RequestMethod.DEFAULT);
        netRequest.G();
        ((NetRequest) netRequest.b_3).presence |= 4;
        ((NetRequest) netRequest.b_3).timeoutMs = 0;
        request.netRequest = (NetRequest) netRequest.L();
    }

    @Override
    public final ExploreClientSpec newClient() {
        // Returns a new client on each call; no client is cached here.
        return new ExploreRpcClient(this);
    }

    @Override
    public final RpcService createService() {
        // Builds a client the same way newClient does, but typed as a plain RpcService.
        return new ExploreRpcClient(this);
    }

    @Override
    public final RpcRequestBuilder getRequestBuilder() {
        // The same builder instance that the constructor configured.
        return this.request;
    }
}
