/*
 * Builds the fixed settings for Query calls to the GMM server when the provider is built, and
 * QueryRpcClient later reads them. The request type is chosen at the top but written to the
 * builder only after the retry policy and limits are in place. The network flags, request limits
 * and net request match the other providers here. Only the request type, retry counts and response
 * prototype make these calls different. The RpcClient and executor policy pass through untouched
 * to each client.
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
import com.google.au.proto.Event3;
import com.google.au.proto.RequestType2;
import dagger.Lazy;

public final class QueryRequestProvider implements RequestFactory {
    /**
     * This same builder is what getRequestBuilder returns and what every QueryRpcClient is
     * constructed from.
     */
    public final RpcRequestBuilder requestConfig;
    /**
     * A dagger Lazy, so the RpcClient is obtained on the first get() inside a client's execute and
     * not when this provider is built.
     */
    public final Lazy<RpcClient> clientProvider;
    public final ExecutorProvider executorPolicy;

    @f.b.a_2
    public QueryRequestProvider(Lazy<RpcClient> clientProvider, ExecutorProvider executorPolicy) {
        this.clientProvider = clientProvider;
        this.executorPolicy = executorPolicy;
        this.requestConfig = new RpcRequestBuilder();
        // Held in a local until the limits step, then written at the point where the other
        // providers set or clear their own type.
        RequestType2 requestType = RequestType2.LOCAL_GUIDES_SIGN_UP_PAGE_REQUEST;
        RpcRequestBuilder builder = this.requestConfig;
        builder.serverType = ServerType.GMM_SERVER;

        // Each field write also sets its presence bit in the message's bit field.
        NetConfigBuilder netConfigBuilder = (NetConfigBuilder) NetConfig.DEFAULT_INSTANCE.a(br.e, null);
        netConfigBuilder.G();
        NetConfig netConfig = (NetConfig) netConfigBuilder.b_3;
        // The OR masks 0x20, 1, 2, 4, 8 and 0x10 add up to 0x3F, so all six presence bits end up
        // set. retryOnFailure is the only flag turned on, and the remaining five are stored as
        // false.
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
        retryPolicy.maxAttempts = 100;
        retryPolicyBuilder.G();
        retryPolicy = (RetryPolicy) retryPolicyBuilder.b_3;
        retryPolicy.presence |= 2;
        // Query calls get a tighter policy than Search calls: 2 retries and 10000 ms, that is 10
        // seconds, against 3 retries and 60000 ms, while maxAttempts stays 100.
        retryPolicy.retries = 2;
        retryPolicyBuilder.G();
        retryPolicy = (RetryPolicy) retryPolicyBuilder.b_3;
        retryPolicy.presence |= 4;
        retryPolicy.timeoutMillis = 10000L;
        RpcRequestBuilder withRetry = builder.setRetryPolicy((RetryPolicy) retryPolicyBuilder.L());

        RequestLimitsBuilder requestLimitsBuilder = (RequestLimitsBuilder) RequestLimits.DEFAULT_INSTANCE.a(br.e, null);
        requestLimitsBuilder.G();
        RequestLimits requestLimits = (RequestLimits) requestLimitsBuilder.b_3;
        // The bit set in maxConnections marks maxRequests as present, so its 0 is stored rather
        // than treated as missing.
        requestLimits.maxConnections |= 1;
        requestLimits.maxRequests = 0;
        RpcRequestBuilder withLimits = withRetry.setRequestLimits((RequestLimits) requestLimitsBuilder.L());
        withLimits.requestType = requestType;
        // Event3 here matches the response type parameter of QueryRpc.
        withLimits.responseProto = (dp) Event3.DEFAULT_INSTANCE.a(br.d, null);

        NetRequestBuilder netRequestBuilder = ((NetRequestBuilder) NetRequest.DEFAULT_INSTANCE.a(br.e, null))
                .setMethod(RequestMethod.DEFAULT);
        netRequestBuilder.G();
        NetRequest netRequest = (NetRequest) netRequestBuilder.b_3;
        // Bit 4 records timeoutMs as present, so the 0 is an explicit timeout value.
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
        return new QueryRpcClient(this);
    }
}
