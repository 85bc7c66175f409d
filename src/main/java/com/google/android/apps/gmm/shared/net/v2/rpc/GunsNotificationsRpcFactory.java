/*
 * Builds the fixed request settings for one RPC once, when the factory is constructed, and hands
 * out callers that reuse them. The constructor fills an RpcRequestBuilder in order: the server
 * type, a NetConfig, a RetryPolicy, RequestLimits, the request type, a response value taken from
 * Itinerary2.DEFAULT_INSTANCE, and a NetRequest. GunsNotificationsCallerImpl reads the finished
 * builder, together with the client provider and ExecutorProvider, from package-visible fields in
 * its own constructor. Every createService call wraps this one builder object.
 */
package com.google.android.apps.gmm.shared.net.v2.rpc;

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
import com.google.ag.br;
import com.google.ag.dp;
import com.google.au.proto.Itinerary2;
import com.google.au.proto.RequestType2;

import dagger.Lazy;

public final class GunsNotificationsRpcFactory implements RequestFactory {
    /**
     * These fields are read directly by the constructor of GunsNotificationsCallerImpl, so any
     * change to their names or types must be made there too.
     */
    final Lazy<RpcClient> clientProvider;
    final ExecutorProvider threads;
    final RpcRequestBuilder requestBuilder;

    @f.b.a_2
    public GunsNotificationsRpcFactory(Lazy<RpcClient> lazy, ExecutorProvider executorProvider) {
        clientProvider = lazy;
        threads = executorProvider;
        requestBuilder = new RpcRequestBuilder();
        // Request configuration shared by every call created from this factory.
        RpcRequestBuilder rpcRequestBuilder = requestBuilder;
        // The request type is kept in a local here and is stored on the builder only near the end
        // of the constructor.
        RequestType2 requestType = RequestType2.GUNS_FETCH_NOTIFICATIONS_BY_KEY;
        rpcRequestBuilder.serverType = ServerType.GMM_SERVER;
        // Each of the six NetConfig fields below is set together with one bit ORed into priority:
        // 32, 1, 2, 4, 8 and 16. Together these OR the mask 63 into the default value.
        NetConfigBuilder netConfigBuilder = (NetConfigBuilder) NetConfig.DEFAULT_INSTANCE.a(br.e, null);
        netConfigBuilder.G();
        NetConfig netConfig = (NetConfig) netConfigBuilder.b_3;
        netConfig.priority |= 32;
        netConfig.retryOnFailure = true;
        netConfigBuilder.G();
        netConfig = (NetConfig) netConfigBuilder.b_3;
        netConfig.priority |= 1;
        // Caching is turned on here. The factories for the other two RPCs in this package set
        // enableCache to false.
        netConfig.enableCache = true;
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
        netConfig.priority |= 16;
        netConfig.trackMetrics = false;
        // The built NetConfig is stored only after all six fields have been set.
        rpcRequestBuilder.netConfig = (NetConfig) netConfigBuilder.L();
        // The retry settings are maxAttempts 100, retries 3 and timeoutMillis 30000 (30 seconds).
        // Each one comes with a presence bit: 1, 2 and 4, which together make 7.
        RetryPolicyBuilder retryPolicyBuilder = (RetryPolicyBuilder) RetryPolicy.DEFAULT_INSTANCE.a(br.e, null);
        retryPolicyBuilder.G();
        RetryPolicy retryPolicy = (RetryPolicy) retryPolicyBuilder.b_3;
        retryPolicy.presence |= 1;
        retryPolicy.maxAttempts = 100;
        retryPolicyBuilder.G();
        retryPolicy = (RetryPolicy) retryPolicyBuilder.b_3;
        retryPolicy.presence |= 2;
        retryPolicy.retries = 3;
        retryPolicyBuilder.G();
        retryPolicy = (RetryPolicy) retryPolicyBuilder.b_3;
        retryPolicy.presence |= 4;
        retryPolicy.timeoutMillis = 30000L;
        // From here on, the settings are applied through the builder that each setter returns.
        RpcRequestBuilder withRetryPolicy = rpcRequestBuilder.setRetryPolicy((RetryPolicy) retryPolicyBuilder.L());
        // RequestLimits gets only this one change: bit 1 is ORed into maxConnections and
        // maxRequests is set to 0. Every other field keeps the value from the default instance.
        RequestLimitsBuilder requestLimitsBuilder = (RequestLimitsBuilder) RequestLimits.DEFAULT_INSTANCE.a(br.e, null);
        requestLimitsBuilder.G();
        RequestLimits requestLimits = (RequestLimits) requestLimitsBuilder.b_3;
        requestLimits.maxConnections |= 1;
        requestLimits.maxRequests = 0;
        RpcRequestBuilder withRequestLimits = withRetryPolicy.setRequestLimits((RequestLimits) requestLimitsBuilder.L());
        withRequestLimits.requestType = requestType;
        // The response value comes from Itinerary2, which matches the response type declared by
        // GunsNotificationsCaller.
        withRequestLimits.responseProto = (dp) Itinerary2.DEFAULT_INSTANCE.a(br.d, null);
        // The NetRequest uses RequestMethod.DEFAULT. Its only other explicit setting is timeoutMs
        // 0, marked by presence bit 4.
        NetRequestBuilder netRequestBuilder = ((NetRequestBuilder) NetRequest.DEFAULT_INSTANCE.a(br.e, null))
                .setMethod(RequestMethod.DEFAULT);
        netRequestBuilder.G();
        NetRequest netRequest = (NetRequest) netRequestBuilder.b_3;
        netRequest.presence |= 4;
        netRequest.timeoutMs = 0;
        withRequestLimits.netRequest = (NetRequest) netRequestBuilder.L();
    }

    @Override
    public final RpcRequestBuilder getRequestBuilder() {
        return requestBuilder;
    }

    @Override
    public final RpcService createService() {
        // Each call returns a new caller that shares this factory's client provider,
        // ExecutorProvider and builder object.
        return new GunsNotificationsCallerImpl(this);
    }
}
