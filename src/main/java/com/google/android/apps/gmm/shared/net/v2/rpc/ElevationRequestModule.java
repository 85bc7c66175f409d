/*
 * Builds the fixed request template for the elevation RPC and hands it to the netv2 stack. The
 * constructor fills one RpcRequestBuilder in order: server type, NetConfig, RetryPolicy,
 * RequestLimits, request type, response prototype and NetRequest. Each message is assembled on its
 * own builder and stored once built. getRequestBuilder returns that builder, and createService
 * wraps this module in a new ProtoRpcExecutor.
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
import com.google.au.proto.RequestType2;
import com.google.au.proto.api.messages.ElevationResponse;
import dagger.Lazy;

public final class ElevationRequestModule implements RequestFactory {
    public final Lazy<RpcClient> clientProvider;
    public final ExecutorProvider executorPool;
    public final RpcRequestBuilder request;

    @f.b.a_2
    public ElevationRequestModule(Lazy<RpcClient> clientProvider, ExecutorProvider executorPool) {
        this.clientProvider = clientProvider;
        this.executorPool = executorPool;
        // Created before the configuration below, so the local alias that follows writes into the
        // same builder that getRequestBuilder returns.
        this.request = new RpcRequestBuilder();

        RequestType2 requestType = RequestType2.ELEVATION_REQUEST;
        RpcRequestBuilder request = this.request;
        request.serverType = ServerType.GMM_SERVER;
        NetConfigBuilder netConfig = (NetConfigBuilder) NetConfig.DEFAULT_INSTANCE.a(br.e, null);
        // Each NetConfig setting calls G() on the builder and then ORs one bit into priority next
        // to the field it sets. The six steps set bits 0x20, 1, 2, 4, 8 and 0x10, which together
        // make 0x3F (63). Only retryOnFailure is turned on; cache, redirects, verbose, compression
        // and metrics are all off.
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
        // The retry policy records its three fields as presence bits 1, 2 and 4, together 7. It
        // allows up to 100 attempts and 2 retries, with a timeout of 30000 ms, which is 30
        // seconds.
        RetryPolicyBuilder retryPolicy = (RetryPolicyBuilder) RetryPolicy.DEFAULT_INSTANCE.a(br.e, null);
        retryPolicy.G();
        ((RetryPolicy) retryPolicy.b_3).presence |= 1;
        ((RetryPolicy) retryPolicy.b_3).maxAttempts = 100;
        retryPolicy.G();
        ((RetryPolicy) retryPolicy.b_3).presence |= 2;
        ((RetryPolicy) retryPolicy.b_3).retries = 2;
        retryPolicy.G();
        ((RetryPolicy) retryPolicy.b_3).presence |= 4;
        ((RetryPolicy) retryPolicy.b_3).timeoutMillis = 30000L;
        // From here the steps continue on whatever builder setRetryPolicy, and then
        // setRequestLimits, returns.
        request = request.setRetryPolicy((RetryPolicy) retryPolicy.L());
        RequestLimitsBuilder requestLimits = (RequestLimitsBuilder) RequestLimits.DEFAULT_INSTANCE.a(br.e, null);
        // RequestLimits is given a maxConnections value of 0.
        requestLimits.G();
        ((RequestLimits) requestLimits.b_3).maxConnections |= 1;
        ((RequestLimits) requestLimits.b_3).maxConnections = 0;
        request = request.setRequestLimits((RequestLimits) requestLimits.L());
        request.requestType = requestType;
        // The response prototype is taken from ElevationResponse's default instance.
        request.responseProto = (dp) ElevationResponse.DEFAULT_INSTANCE.a(br.d, null);
        // The NetRequest uses RequestMethod.DEFAULT and marks presence bit 4 along with a
        // timeoutMs of 0.
        NetRequestBuilder netRequest = ((NetRequestBuilder) NetRequest.DEFAULT_INSTANCE.a(br.e, null)).setMethod(RequestMethod.DEFAULT);
        netRequest.G();
        ((NetRequest) netRequest.b_3).presence |= 4;
        ((NetRequest) netRequest.b_3).timeoutMs = 0;
        request.netRequest = (NetRequest) netRequest.L();
    }

    @Override
    public final RpcRequestBuilder getRequestBuilder() {
        // Returns the same builder instance on every call, not a new one.
        return this.request;
    }

    @Override
    public final RpcService createService() {
        // Each call builds a separate ProtoRpcExecutor around this module.
        return new ProtoRpcExecutor(this);
    }
}
