/*
 * Configures the request settings for the local-stream follow-entities list RPC in its constructor
 * and exposes them both as an OrRequestSpec and as an RpcService source. The constructor fills one
 * RpcRequestBuilder with the server type, network config, retry policy, limits, request type, a
 * MultiEntryMessage response prototype and a network request. getCall and createService each
 * return a new OrCallImpl built from this factory, so every object they return is built over the
 * same settings.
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
import com.google.android.apps.gmm.shared.net.v2.core.request.RpcRequestBuilder;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.au.proto.RequestType2;
import com.google.maps.fuel.MultiEntryMessage;
import dagger.Lazy;
import javax.inject.Inject;

public final class LocalStreamListFollowEntitiesFactory implements com.google.android.apps.gmm.shared.net.v2.rpc.OrRequestSpec {
    /**
     * These are public and final, set once in the constructor and handed to each OrCallImpl
     * through this.
     */
    public final Lazy<RpcClient> clientProvider;
    public final ExecutorProvider executorProvider;
    public final RpcRequestBuilder requestBuilder;

    @Inject
    public LocalStreamListFollowEntitiesFactory(Lazy<RpcClient> lazy, ExecutorProvider executorProvider2) {
        this.clientProvider = lazy;
        this.executorProvider = executorProvider2;
        this.requestBuilder = new RpcRequestBuilder();
        // The request type is written onto the builder only after the retry policy and limits are
        // attached.
        RequestType2 rpcType = RequestType2.LOCAL_STREAM_LIST_FOLLOW_ENTITIES_REQUEST;
        RpcRequestBuilder rpcRequestBuilder = this.requestBuilder;
        rpcRequestBuilder.serverType = ServerType.GMM_SERVER;
        // Each block marks a field as set in the presence bits and then assigns its value.
        NetConfigBuilder netConfigBuilder = (NetConfigBuilder) NetConfig.DEFAULT_INSTANCE.a(br.e, (Object) null);
        netConfigBuilder.G();
        NetConfig netConfig = (NetConfig) netConfigBuilder.b_3;
        // Over the six blocks the bits 32, 1, 2, 4, 8 and 16 are ORed in, giving 63 once all are
        // set.
        netConfig.priority = 32 | netConfig.priority;
        netConfig.retryOnFailure = true;
        netConfigBuilder.G();
        NetConfig netConfig2 = (NetConfig) netConfigBuilder.b_3;
        netConfig2.priority |= 1;
        // Caching and retry-on-failure are the only two flags turned on; redirects, verbose mode,
        // compression and metrics tracking are off.
        netConfig2.enableCache = true;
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
        netConfig6.priority = 16 | netConfig6.priority;
        netConfig6.trackMetrics = false;
        // The NetConfig goes onto this.requestBuilder directly, and the remaining settings go
        // through the with-calls.
        rpcRequestBuilder.netConfig = (NetConfig) netConfigBuilder.L();
        RetryPolicyBuilder retryPolicyBuilder = (RetryPolicyBuilder) RetryPolicy.DEFAULT_INSTANCE.a(br.e, (Object) null);
        retryPolicyBuilder.G();
        RetryPolicy retryPolicy = (RetryPolicy) retryPolicyBuilder.b_3;
        retryPolicy.presence |= 1;
        retryPolicy.maxAttempts = 100;
        retryPolicyBuilder.G();
        RetryPolicy retryPolicy2 = (RetryPolicy) retryPolicyBuilder.b_3;
        retryPolicy2.presence |= 2;
        // A single retry here, against 3 in the other two factories of this package, under the
        // same cap of 100 attempts.
        retryPolicy2.retries = 1;
        retryPolicyBuilder.G();
        RetryPolicy retryPolicy3 = (RetryPolicy) retryPolicyBuilder.b_3;
        retryPolicy3.presence |= 4;
        // 30000 ms is 30 seconds, and with bits 1, 2 and 4 set the presence value ends at 7.
        retryPolicy3.timeoutMillis = 30000;
        RpcRequestBuilder withRetryPolicy = rpcRequestBuilder.withRetryPolicy((RetryPolicy) retryPolicyBuilder.L());
        RequestLimitsBuilder requestLimitsBuilder = (RequestLimitsBuilder) RequestLimits.DEFAULT_INSTANCE.a(br.e, (Object) null);
        requestLimitsBuilder.G();
        RequestLimits requestLimits = (RequestLimits) requestLimitsBuilder.b_3;
        requestLimits.maxConnections |= 1;
        requestLimits.maxRequests = 0;
        RpcRequestBuilder withRequestLimits = withRetryPolicy.withRequestLimits((RequestLimits) requestLimitsBuilder.L());
        withRequestLimits.requestType = rpcType;
        // The response prototype comes from MultiEntryMessage's default instance, the response
        // type chosen for this RPC.
        withRequestLimits.responseProto = (dp) MultiEntryMessage.DEFAULT_INSTANCE.a(br.d, (Object) null);
        NetRequestBuilder netRequestBuilder = ((NetRequestBuilder) NetRequest.DEFAULT_INSTANCE.a(br.e, (Object) null)).setMethod(RequestMethod.DEFAULT);
        netRequestBuilder.G();
        NetRequest netRequest = (NetRequest) netRequestBuilder.b_3;
        netRequest.presence |= 4;
        netRequest.timeoutMs = 0;
        withRequestLimits.netRequest = (NetRequest) netRequestBuilder.L();
    }

    /**
     * Every call returns a fresh OrCallImpl over this factory; nothing is cached.
     */
    @Override
    public final com.google.android.apps.gmm.shared.net.v2.rpc.OrCall getCall() {
        return new OrCallImpl(this);
    }

    /**
     * Built the same way as in getCall, so a service and a call obtained here are separate objects
     * over the same settings.
     */
    @Override
    public final com.google.android.apps.gmm.shared.net.v2.core.RpcService createService() {
        return new OrCallImpl(this);
    }

    /**
     * Returns the builder itself, the one shared by every object made by getCall or createService.
     */
    @Override
    public final RpcRequestBuilder getRequestBuilder() {
        return this.requestBuilder;
    }
}
