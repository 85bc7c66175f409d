/*
 * Builds the fixed request settings for the update-shared-journey call once, in the constructor,
 * and hands out callers that send UpdateSharedJourneyRequest messages with them. One
 * RpcRequestBuilder receives the GMM server type, a NetConfig, a RetryPolicy with 1 retry,
 * RequestLimits, the tactile update-shared-journey request type, an UpdateSharedJourneyResponse
 * prototype and a NetRequest. createService returns a new TactileSharingRpcCaller that reads the
 * public fields, so the constructor must finish before any caller is built.
 */
package com.google.android.apps.gmm.shared.net.v2.locationsharing;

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
import com.google.au.proto.types.RequestType;
import com.google.maps.fuel.UpdateSharedJourneyResponse;

import dagger.Lazy;

public final class TactileSharingRequestFactory implements UpdateSharedJourneyRpc {
    /**
     * These fields are public because TactileSharingRpcCaller's constructor reads them directly.
     * The RpcClient behind the Lazy is obtained only when a caller sends.
     */
    public final Lazy<RpcClient> clientProvider;
    public final ExecutorProvider threadPolicy;
    public final RpcRequestBuilder request;

    @f.b.a_2
    public TactileSharingRequestFactory(Lazy<RpcClient> clientProvider, ExecutorProvider executorProvider) {
        this.clientProvider = clientProvider;
        threadPolicy = executorProvider;
        request = new RpcRequestBuilder();
        RequestType requestType = RequestType.TACTILE_LOCATION_SHARING_UPDATE_SHARED_JOURNEY_REQUEST;
        RpcRequestBuilder rpcRequestBuilder = request;
        rpcRequestBuilder.serverType = ServerType.GMM_SERVER;
        // Each write calls G(), re-reads b_3, ORs one bit into priority, and sets one field. The
        // six bits 0x20, 0x01, 0x02, 0x04, 0x08 and 0x10 add up to 0x3F.
        NetConfigBuilder netConfigBuilder = (NetConfigBuilder) NetConfig.DEFAULT_INSTANCE.a(br.e, null);
        netConfigBuilder.G();
        NetConfig netConfig = (NetConfig) netConfigBuilder.b_3;
        netConfig.priority |= 0x20;
        netConfig.retryOnFailure = true;
        netConfigBuilder.G();
        netConfig = (NetConfig) netConfigBuilder.b_3;
        netConfig.priority |= 1;
        netConfig.enableCache = true;
        netConfigBuilder.G();
        netConfig = (NetConfig) netConfigBuilder.b_3;
        netConfig.priority |= 2;
        // Only retryOnFailure and enableCache are true. The other four flags are explicitly false,
        // and their bits are still set.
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
        rpcRequestBuilder.netConfig = (NetConfig) netConfigBuilder.L();
        // The retry settings are 100 max attempts, 1 retry and a 10000 ms (10 s) timeout. Presence
        // bits 1, 2 and 4 give 0x7.
        RetryPolicyBuilder retryPolicyBuilder = (RetryPolicyBuilder) RetryPolicy.DEFAULT_INSTANCE.a(br.e, null);
        retryPolicyBuilder.G();
        RetryPolicy newRetryPolicy = (RetryPolicy) retryPolicyBuilder.b_3;
        newRetryPolicy.presence |= 1;
        newRetryPolicy.maxAttempts = 100;
        retryPolicyBuilder.G();
        newRetryPolicy = (RetryPolicy) retryPolicyBuilder.b_3;
        newRetryPolicy.presence |= 2;
        newRetryPolicy.retries = 1;
        retryPolicyBuilder.G();
        newRetryPolicy = (RetryPolicy) retryPolicyBuilder.b_3;
        newRetryPolicy.presence |= 4;
        newRetryPolicy.timeoutMillis = 10000L;
        // The request type, response prototype and net request are set on the builder returned by
        // withRetryPolicy and then withRequestLimits.
        RpcRequestBuilder rpcRequestWithRetryPolicy = rpcRequestBuilder.withRetryPolicy((RetryPolicy) retryPolicyBuilder.L());
        RequestLimitsBuilder requestLimitsBuilder = (RequestLimitsBuilder) RequestLimits.DEFAULT_INSTANCE.a(br.e, null);
        requestLimitsBuilder.G();
        RequestLimits rl = (RequestLimits) requestLimitsBuilder.b_3;
        rl.maxConnections |= 1;
        rl.maxRequests = 0;
        rpcRequestWithRetryPolicy = rpcRequestWithRetryPolicy.withRequestLimits((RequestLimits) requestLimitsBuilder.L());
        rpcRequestWithRetryPolicy.requestType = requestType;
        // This prototype is what distinguishes the response from the other factories in this
        // package; the setup otherwise matches the ask-for-location factory.
        rpcRequestWithRetryPolicy.responseMessage = (dp) UpdateSharedJourneyResponse.DEFAULT_INSTANCE.a(br.d, null);
        RequestMethod method = RequestMethod.DEFAULT;
        // The method is DEFAULT, and timeoutMs is 0 under presence bit 4, separate from the 10000
        // ms retry timeout.
        NetRequestBuilder netRequestBuilder = ((NetRequestBuilder) NetRequest.DEFAULT_INSTANCE.a(br.e, null)).setMethod(method);
        netRequestBuilder.G();
        NetRequest netRequest = (NetRequest) netRequestBuilder.b_3;
        netRequest.presence |= 4;
        netRequest.timeoutMs = 0;
        rpcRequestWithRetryPolicy.netRequest = (NetRequest) netRequestBuilder.L();
    }

    @Override
    public final RpcService createService() {
        return new TactileSharingRpcCaller(this);
    }

    @Override
    public final RpcRequestBuilder getRequestBuilder() {
        return request;
    }
}
