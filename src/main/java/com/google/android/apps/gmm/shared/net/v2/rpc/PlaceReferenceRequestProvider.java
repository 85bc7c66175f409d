/*
 * Assembles the fixed settings for PlaceReference calls to the GMM server once, when the provider
 * is built, and hands them to the PlaceReferenceRpcClient instances that createService returns.
 * The constructor fills one RpcRequestBuilder in a set order: server type, network flags, retry
 * policy, request limits, response prototype and, last, the net request. Each nested message
 * starts from its type's default instance and is stored on the builder before the next one begins.
 * The RpcClient and executor policy are only kept here and passed on to clients.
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
import com.google.maps.fuel.ProfileRequest;
import dagger.Lazy;

public final class PlaceReferenceRequestProvider implements RequestFactory {
    /**
     * getRequestBuilder returns this same instance, not a copy, and each client that createService
     * makes is constructed from it.
     */
    public final RpcRequestBuilder requestConfig;
    /**
     * Held as a dagger Lazy, so the RpcClient is not obtained until a client's execute first calls
     * get().
     */
    public final Lazy<RpcClient> clientProvider;
    public final ExecutorProvider executorPolicy;

    @f.b.a_2
    public PlaceReferenceRequestProvider(Lazy<RpcClient> clientProvider, ExecutorProvider executorPolicy) {
        this.clientProvider = clientProvider;
        this.executorPolicy = executorPolicy;
        this.requestConfig = new RpcRequestBuilder();
        RpcRequestBuilder builder = this.requestConfig;
        builder.serverType = ServerType.GMM_SERVER;

        // Each field write also sets its presence bit in the message's bit field.
        NetConfigBuilder netConfigBuilder = (NetConfigBuilder) NetConfig.DEFAULT_INSTANCE.a(br.e, null);
        netConfigBuilder.G();
        NetConfig netConfig = (NetConfig) netConfigBuilder.b_3;
        // The six priority bits written below are 0x20, 1, 2, 4, 8 and 0x10, and they sum to 0x3F,
        // so after all six writes every bit from 1 through 0x20 is on. Only retryOnFailure is
        // true, and the other five flags are stored as explicit false values.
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
        builder.netConfig = (NetConfig) netConfigBuilder.L();

        RetryPolicyBuilder retryPolicyBuilder = (RetryPolicyBuilder) RetryPolicy.DEFAULT_INSTANCE.a(br.e, null);
        retryPolicyBuilder.G();
        RetryPolicy retryPolicy = (RetryPolicy) retryPolicyBuilder.b_3;
        retryPolicy.presence |= 1;
        // The policy stores maxAttempts 100, retries 3 and a timeout of 60000 ms, which is 60
        // seconds.
        retryPolicy.maxAttempts = 100;
        retryPolicyBuilder.G();
        retryPolicy = (RetryPolicy) retryPolicyBuilder.b_3;
        retryPolicy.presence |= 2;
        retryPolicy.retries = 3;
        retryPolicyBuilder.G();
        retryPolicy = (RetryPolicy) retryPolicyBuilder.b_3;
        retryPolicy.presence |= 4;
        retryPolicy.timeoutMillis = 60000L;
        RpcRequestBuilder withRetry = builder.setRetryPolicy((RetryPolicy) retryPolicyBuilder.L());

        RequestLimitsBuilder requestLimitsBuilder = (RequestLimitsBuilder) RequestLimits.DEFAULT_INSTANCE.a(br.e, null);
        requestLimitsBuilder.G();
        RequestLimits requestLimits = (RequestLimits) requestLimitsBuilder.b_3;
        // maxConnections carries the presence bit here, so the 0 written to maxRequests is kept as
        // a set value.
        requestLimits.maxConnections |= 1;
        requestLimits.maxRequests = 0;
        RpcRequestBuilder withLimits = withRetry.setRequestLimits((RequestLimits) requestLimitsBuilder.L());
        // This provider sets no request type, while the Query and Search providers each set one.
        withLimits.requestType = null;
        withLimits.responseProto = (dp) ProfileRequest.DEFAULT_INSTANCE.a(br.d, null);

        NetRequestBuilder netRequestBuilder = ((NetRequestBuilder) NetRequest.DEFAULT_INSTANCE.a(br.e, null))
                .setMethod(RequestMethod.DEFAULT);
        netRequestBuilder.G();
        NetRequest netRequest = (NetRequest) netRequestBuilder.b_3;
        // Bit 4 marks timeoutMs as present, so its 0 is an explicit value, and the method stays
        // RequestMethod.DEFAULT.
        netRequest.presence |= 4;
        netRequest.timeoutMs = 0;
        withLimits.netRequest = (NetRequest) netRequestBuilder.L();
    }

    @Override
    public final RpcRequestBuilder getRequestBuilder() {
        return this.requestConfig;
    }

    @Override
    public final RpcService createService() {
        return new PlaceReferenceRpcClient(this);
    }
}
