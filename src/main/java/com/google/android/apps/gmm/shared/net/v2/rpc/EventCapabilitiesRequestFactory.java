/*
 * Builds one fixed request setup for TACTILE_CATEGORIES_REQUEST calls to GMM_SERVER and hands out
 * services that send Event requests with it. The constructor fills the shared RpcRequestBuilder in
 * order: network flags, retry policy, request limits, request type, response prototype, then a
 * network request with method DEFAULT. createService passes the factory itself to
 * EventCapabilitiesRpcServiceImpl. That service reads the lazy client, executor provider and
 * builder from the factory's public fields.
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
import com.google.mobilemaps.proto.Capabilities;
import com.google.mobilemaps.proto.RequestType;
import dagger.Lazy;

public final class EventCapabilitiesRequestFactory implements RequestFactory {
    public final ExecutorProvider executorProvider;
    /**
     * Created by the field initializer, so the constructor body only fills it in;
     * getRequestBuilder and every created service use this same object.
     */
    public final RpcRequestBuilder requestBuilder = new RpcRequestBuilder();
    /**
     * Wrapped in Lazy so no RpcClient is obtained while the factory is built; services call get()
     * only when they execute.
     */
    public final Lazy<RpcClient> rpcClient;

    @f.b.a_2
    public EventCapabilitiesRequestFactory(Lazy<RpcClient> rpcClient, ExecutorProvider executorProvider) {
        this.rpcClient = rpcClient;
        this.executorProvider = executorProvider;
        RpcRequestBuilder requestBuilder = this.requestBuilder;
        RequestType requestType = RequestType.TACTILE_CATEGORIES_REQUEST;
        requestBuilder.serverType = ServerType.GMM_SERVER;
        // Each NetConfig field is written with one pattern: call G() on the builder, cast b_3 to
        // NetConfig, OR one bit into priority, then set the field.
        NetConfigBuilder netConfigBuilder = (NetConfigBuilder) NetConfig.DEFAULT_INSTANCE.a(br.e, null);
        netConfigBuilder.G();
        NetConfig netConfig = (NetConfig) netConfigBuilder.b_3;
        // Across the six steps, bits 32, 1, 2, 4, 8 and 16 are ORed into priority, so all six end
        // up set. Only retryOnFailure is turned on; cache, redirects, verbose, compression and
        // metrics are turned off.
        netConfig.priority |= 32;
        netConfig.retryOnFailure = true;
        netConfigBuilder.G();
        NetConfig netConfig2 = (NetConfig) netConfigBuilder.b_3;
        netConfig2.priority |= 1;
        netConfig2.enableCache = false;
        netConfigBuilder.G();
        NetConfig netConfig3 = (NetConfig) netConfigBuilder.b_3;
        netConfig3.priority |= 2;
        netConfig3.allowRedirects = false;
        netConfigBuilder.G();
        NetConfig netConfig4 = (NetConfig) netConfigBuilder.b_3;
        netConfig4.priority |= 4;
        netConfig4.verbose = false;
        netConfigBuilder.G();
        NetConfig netConfig5 = (NetConfig) netConfigBuilder.b_3;
        netConfig5.priority |= 8;
        netConfig5.enableCompression = false;
        netConfigBuilder.G();
        NetConfig netConfig6 = (NetConfig) netConfigBuilder.b_3;
        netConfig6.priority |= 16;
        netConfig6.trackMetrics = false;
        requestBuilder.netConfig = (NetConfig) ((bk) netConfigBuilder.L());
        RetryPolicyBuilder retryPolicyBuilder = (RetryPolicyBuilder) RetryPolicy.DEFAULT_INSTANCE.a(br.e, null);
        retryPolicyBuilder.G();
        RetryPolicy retryPolicy = (RetryPolicy) retryPolicyBuilder.b_3;
        retryPolicy.presence |= 1;
        // The retry policy sets 100 max attempts, 3 retries and a 30000 ms (30 second) timeout,
        // with bits 1, 2 and 4 ORed into presence.
        retryPolicy.maxAttempts = 100;
        retryPolicyBuilder.G();
        RetryPolicy retryPolicy2 = (RetryPolicy) retryPolicyBuilder.b_3;
        retryPolicy2.presence |= 2;
        retryPolicy2.retries = 3;
        retryPolicyBuilder.G();
        RetryPolicy retryPolicy3 = (RetryPolicy) retryPolicyBuilder.b_3;
        retryPolicy3.presence |= 4;
        retryPolicy3.timeoutMillis = 30000L;
        // The local is reassigned to whatever withRetryPolicy and withRequestLimits return.
        // requestType, responseProto and netRequest are set on that returned builder.
        requestBuilder = requestBuilder.withRetryPolicy((RetryPolicy) ((bk) retryPolicyBuilder.L()));
        RequestLimitsBuilder requestLimitsBuilder = (RequestLimitsBuilder) RequestLimits.DEFAULT_INSTANCE.a(br.e, null);
        requestLimitsBuilder.G();
        RequestLimits requestLimits = (RequestLimits) requestLimitsBuilder.b_3;
        requestLimits.maxConnections |= 1;
        requestLimits.maxRequests = 0;
        requestBuilder = requestBuilder.withRequestLimits((RequestLimits) ((bk) requestLimitsBuilder.L()));
        requestBuilder.requestType = requestType;
        // The response prototype comes from the Capabilities default instance, matching the
        // response type in EventCapabilitiesRpcService.
        requestBuilder.responseProto = (dp) Capabilities.DEFAULT_INSTANCE.a(br.d, null);
        NetRequestBuilder netRequestBuilder = ((NetRequestBuilder) NetRequest.DEFAULT_INSTANCE.a(br.e, null)).setMethod(RequestMethod.DEFAULT);
        netRequestBuilder.G();
        NetRequest netRequest = (NetRequest) netRequestBuilder.b_3;
        netRequest.presence |= 4;
        netRequest.timeoutMs = 0;
        requestBuilder.netRequest = (NetRequest) ((bk) netRequestBuilder.L());
    }

    /**
     * Returns the builder itself, so a caller's changes land on the object that services created
     * later are built from.
     */
    @Override
    public final RpcRequestBuilder getRequestBuilder() {
        return this.requestBuilder;
    }

    @Override
    public final RpcService createService() {
        return new EventCapabilitiesRpcServiceImpl(this);
    }
}
