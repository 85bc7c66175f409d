/*
 * Prepares the request builder, client and executor provider for YOUR_PLACES_LIST_DATA_REQUEST
 * calls to the GMM server, and creates a ClientParametersRpcCaller around this provider. The
 * constructor configures the builder once through four static helpers covering the net config,
 * retry policy, request limits and net request. Each helper starts from a default instance, writes
 * fields with their presence bits, and returns the built message. The public fields let the
 * created caller reach the client, executors and builder directly.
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
import com.google.au.proto.LocationDetails2;
import com.google.au.proto.RequestType2;
import dagger.Lazy;

public final class YourPlacesListRpcProvider implements RequestFactory {
    /**
     * Configured in the constructor and exposed through getRequestBuilder.
     */
    public final RpcRequestBuilder requestBuilder;
    public final Lazy<RpcClient> clientProvider;
    public final ExecutorProvider threads;

    @f.b.a_2
    public YourPlacesListRpcProvider(Lazy<RpcClient> clientProvider, ExecutorProvider executors) {
        this.clientProvider = clientProvider;
        this.threads = executors;
        this.requestBuilder = new RpcRequestBuilder();

        RequestType2 requestType = RequestType2.YOUR_PLACES_LIST_DATA_REQUEST;
        RpcRequestBuilder requestWrapper = this.requestBuilder;
        // serverType and netConfig are written on requestBuilder itself. requestType,
        // responsePrototype and netRequest go on the builder that withRequestLimits returns.
        requestWrapper.serverType = ServerType.GMM_SERVER;
        requestWrapper.netConfig = defaultNetConfig();
        RpcRequestBuilder withRetry = requestWrapper.withRetryPolicy(defaultRetryPolicy());
        RpcRequestBuilder withLimits = withRetry.withRequestLimits(defaultLimits());
        withLimits.requestType = requestType;
        // The response prototype is taken from LocationDetails2, so replies are expected in that
        // message type.
        withLimits.responsePrototype = (dp) LocationDetails2.defaultInstance.a(br.d, null);
        withLimits.netRequest = defaultNetRequest();
    }

    // Each field write is preceded by G() and marks the field's presence bit.
    private static NetConfig defaultNetConfig() {
        NetConfigBuilder builder = (NetConfigBuilder) NetConfig.defaultInstance.a(br.e, null);
        builder.G();
        NetConfig config = (NetConfig) builder.b_3;
        // The six presence bits written here, 0x20, 1, 2, 4, 8 and 0x10, add up to 0x3F in
        // priority. The false fields are marked present as well.
        config.priority |= 0x20;
        config.retryOnFailure = true;
        builder.G();
        config = (NetConfig) builder.b_3;
        config.priority |= 1;
        config.enableCache = true;
        builder.G();
        config = (NetConfig) builder.b_3;
        config.priority |= 2;
        config.allowRedirects = false;
        builder.G();
        config = (NetConfig) builder.b_3;
        config.priority |= 4;
        config.verbose = false;
        builder.G();
        config = (NetConfig) builder.b_3;
        config.priority |= 8;
        config.enableCompression = false;
        builder.G();
        config = (NetConfig) builder.b_3;
        config.priority |= 0x10;
        config.trackMetrics = false;
        return (NetConfig) builder.L();
    }

    /**
     * Bits 1, 2 and 4 mark maxAttempts 100, retries 2 and timeoutMillis 30000 (30 seconds). This
     * provider allows one retry fewer than the other two providers here.
     */
    private static RetryPolicy defaultRetryPolicy() {
        RetryPolicyBuilder builder = (RetryPolicyBuilder) RetryPolicy.defaultInstance.a(br.e, null);
        builder.G();
        RetryPolicy policy = (RetryPolicy) builder.b_3;
        policy.presence |= 1;
        policy.maxAttempts = 100;
        builder.G();
        policy = (RetryPolicy) builder.b_3;
        policy.presence |= 2;
        policy.retries = 2;
        builder.G();
        policy = (RetryPolicy) builder.b_3;
        policy.presence |= 4;
        policy.timeoutMillis = 30000L;
        return (RetryPolicy) builder.L();
    }

    /**
     * Sets bit 1 in maxConnections and 0 in maxRequests, matching the other providers.
     */
    private static RequestLimits defaultLimits() {
        RequestLimitsBuilder builder = (RequestLimitsBuilder) RequestLimits.defaultInstance.a(br.e, null);
        builder.G();
        RequestLimits limits = (RequestLimits) builder.b_3;
        limits.maxConnections |= 1;
        limits.maxRequests = 0;
        return (RequestLimits) builder.L();
    }

    /**
     * setMethod is applied to the new builder first. Then timeoutMs gets 0, with presence bit 4
     * ORed in.
     */
    private static NetRequest defaultNetRequest() {
        NetRequestBuilder builder = ((NetRequestBuilder) NetRequest.defaultInstance.a(br.e, null))
                .setMethod(RequestMethod.DEFAULT);
        builder.G();
        NetRequest request = (NetRequest) builder.b_3;
        request.presence |= 4;
        request.timeoutMs = 0;
        return (NetRequest) builder.L();
    }

    @Override
    public final RpcRequestBuilder getRequestBuilder() {
        return requestBuilder;
    }

    @Override
    public final RpcService createService() {
        return new ClientParametersRpcCaller(this);
    }
}
