/*
 * Prepares the fixed request settings for the UGC task sets call and hands out a runner built on
 * them. The constructor fills the shared request builder in a fixed order: server type, NetConfig,
 * RetryPolicy, RequestLimits, request type, extension and NetRequest. createService passes the
 * whole factory to GenericRequestRunner, and getRequestBuilder returns the same builder. The
 * settings match FactualEditsRequestFactory except for the request type, the extension and a
 * retries value of 3 instead of 2.
 */
package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.ag.bk;
import com.google.ag.bl;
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
import com.google.protos.gmm.api.UgcTaskSetsResponse;

import dagger.Lazy;

public final class UgcTaskSetsRequestFactory implements RequestFactory {
    /**
     * A dagger Lazy, so no RpcClient is obtained while the factory is built; it is fetched only
     * when get() is called.
     */
    public final Lazy<RpcClient> clientProvider;
    public final ExecutorProvider executors;
    public final RpcRequestBuilder request;

    @f.b.a_2
    public UgcTaskSetsRequestFactory(Lazy<RpcClient> clientProvider, ExecutorProvider executors) {
        this.clientProvider = clientProvider;
        this.executors = executors;
        this.request = new RpcRequestBuilder();
        RequestType2 requestType = RequestType2.UGC_TASK_SETS_REQUEST;
        RpcRequestBuilder rpcRequestBuilder = this.request;
        rpcRequestBuilder.serverType = ServerType.GMM_SERVER;
        // Each NetConfig field is set after a builder.G() call and a fresh read of b_3; new fields
        // should keep that sequence.
        NetConfigBuilder builder = (NetConfigBuilder) (bl) NetConfig.DEFAULT_INSTANCE.a(br.e, null);
        builder.G();
        NetConfig netConfig = (NetConfig) builder.b_3;
        // The six writes OR the bits 32, 1, 2, 4, 8 and 16 into priority, which together make 63.
        netConfig.priority |= 32;
        netConfig.retryOnFailure = true;
        builder.G();
        netConfig = (NetConfig) builder.b_3;
        netConfig.priority |= 1;
        // Caching is enabled for this call; retryOnFailure is true and the remaining four flags
        // are false.
        netConfig.enableCache = true;
        builder.G();
        netConfig = (NetConfig) builder.b_3;
        netConfig.priority |= 2;
        netConfig.allowRedirects = false;
        builder.G();
        netConfig = (NetConfig) builder.b_3;
        netConfig.priority |= 4;
        netConfig.verbose = false;
        builder.G();
        netConfig = (NetConfig) builder.b_3;
        netConfig.priority |= 8;
        netConfig.enableCompression = false;
        builder.G();
        netConfig = (NetConfig) builder.b_3;
        netConfig.priority |= 16;
        netConfig.trackMetrics = false;
        rpcRequestBuilder.netConfig = (NetConfig) (bk) builder.L();
        // The retry fields are written under presence bits 1, 2 and 4, in the order maxAttempts,
        // retries, timeoutMillis.
        RetryPolicyBuilder builder2 = (RetryPolicyBuilder) (bl) RetryPolicy.DEFAULT_INSTANCE.a(br.e, null);
        builder2.G();
        RetryPolicy retryPolicy = (RetryPolicy) builder2.b_3;
        retryPolicy.presence |= 1;
        retryPolicy.maxAttempts = 100;
        builder2.G();
        retryPolicy = (RetryPolicy) builder2.b_3;
        retryPolicy.presence |= 2;
        // Three retries, one more than the factual edits and user contributions factories use;
        // maxAttempts stays at 100.
        retryPolicy.retries = 3;
        builder2.G();
        retryPolicy = (RetryPolicy) builder2.b_3;
        retryPolicy.presence |= 4;
        // 30000 milliseconds, which is 30 seconds, the same as FactualEditsRequestFactory.
        retryPolicy.timeoutMillis = 30000L;
        // Later steps continue on the builder that setRetryPolicy returns.
        RpcRequestBuilder withRetryPolicy = rpcRequestBuilder.setRetryPolicy((RetryPolicy) (bk) builder2.L());
        RequestLimitsBuilder requestLimitsBuilder = (RequestLimitsBuilder) (bl) RequestLimits.DEFAULT_INSTANCE.a(br.e, null);
        requestLimitsBuilder.G();
        RequestLimits requestLimits = (RequestLimits) requestLimitsBuilder.b_3;
        // bit 1 is ORed into maxConnections and maxRequests is set to 0; no other limit is set.
        requestLimits.maxConnections |= 1;
        requestLimits.maxRequests = 0;
        RpcRequestBuilder withRequestLimits = withRetryPolicy.setRequestLimits((RequestLimits) (bk) requestLimitsBuilder.L());
        withRequestLimits.requestType = requestType;
        // The extension is derived from the default instance of UgcTaskSetsResponse.
        withRequestLimits.extension = (dp) UgcTaskSetsResponse.DEFAULT_INSTANCE.a(br.d, null);
        // The NetRequest uses RequestMethod.DEFAULT and a timeoutMs of 0, marked by presence bit
        // 4, and is stored last.
        NetRequestBuilder builder3 = ((NetRequestBuilder) (bl) NetRequest.DEFAULT_INSTANCE.a(br.e, null)).setMethod(RequestMethod.DEFAULT);
        builder3.G();
        NetRequest netRequest = (NetRequest) builder3.b_3;
        netRequest.presence |= 4;
        netRequest.timeoutMs = 0;
        withRequestLimits.netRequest = (NetRequest) (bk) builder3.L();
    }

    @Override
    public final RpcRequestBuilder getRequestBuilder() {
        return this.request;
    }

    @Override
    public final RpcService createService() {
        return new GenericRequestRunner(this);
    }
}
