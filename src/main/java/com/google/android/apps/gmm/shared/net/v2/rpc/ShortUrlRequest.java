/*
 * Builds the fixed request description for creating a short URL and hands out ShortUrlRpcImpl
 * services bound to it. The constructor fills a single RpcRequestBuilder step by step: GMM server
 * type, network settings, retry policy, request limits, the CREATE_SHORT_URL request type, a
 * TileRequest2 response message and the request method. getRequestBuilder returns that same
 * builder object, not a copy. createService passes this factory to ShortUrlRpcImpl, which reads
 * the public client and executor provider fields. Apart from its request type and response
 * message, the settings match the shareable-URL factory.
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
import com.google.au.proto.TileRequest2;
import dagger.Lazy;

public final class ShortUrlRequest implements RequestFactory {
    public final Lazy<RpcClient> clientProvider;
    public final ExecutorProvider threads;
    public final RpcRequestBuilder request;

    /**
     * @param paramLazy lazy provider containing an RpcClient
     * @param paramExecutorProvider provides an Executor to do async tasks on
     */
    @f.b.a_2
    public ShortUrlRequest(Lazy<RpcClient> paramLazy, ExecutorProvider paramExecutorProvider) {
        this.clientProvider = paramLazy;
        this.threads = paramExecutorProvider;
        // A fresh builder per factory keeps request settings from being shared between factory
        // instances.
        this.request = new RpcRequestBuilder();
        RequestType2 requestType1 = RequestType2.CREATE_SHORT_URL;
        this.request.setServerType(ServerType.GMM_SERVER);
        // Each sub-config starts from its proto default instance turned into a builder; retry on
        // failure is on while caching, redirects, verbose output, compression and metric tracking
        // are all off.
        this.request.setNetConfig(
                (NetConfig) ((NetConfigBuilder) NetConfig.DEFAULT_INSTANCE
                        .a(br.e, null))
                        .setRetryOnFailure(true)
                        .setEnableCache(false)
                        .setAllowRedirects(false)
                        .setVerbose(false)
                        .setEnableCompression(false)
                        .setTrackMetrics(false)
                        .L()
        );

        // Allows up to 100 attempts with 3 retries and a 30000 ms timeout, that is 30 seconds.
        this.request.setRetryPolicy(
                (RetryPolicy) ((RetryPolicyBuilder) RetryPolicy.DEFAULT_INSTANCE
                        .a(br.e, null))
                        .setMaxAttempts(100)
                        .setRetries(3)
                        .setTimeoutMillis(30000L)
                        .L()
        );

        // Max requests is set to 0.
        this.request.setRequestLimits((RequestLimits) ((RequestLimitsBuilder) RequestLimits.DEFAULT_INSTANCE.a(br.e, null)).setMaxRequests(0).L());
        this.request.setRequestTypeFromId(requestType1);
        // Responses are typed as TileRequest2, taken from its default instance.
        this.request.setResponseMessage((dp) TileRequest2.defaultInstance.a(br.d, null));
        // Request method DEFAULT with a timeout value of 0.
        this.request.setNetRequest((NetRequest) ((NetRequestBuilder) NetRequest.DEFAULT_INSTANCE.a(br.e, null)).setMethod(RequestMethod.DEFAULT).setTimeoutMs(0).L());
    }

    @Override
    public final RpcRequestBuilder getRequestBuilder() {
        return this.request;
    }

    @Override
    public final RpcService createService() {
        // A new ShortUrlRpcImpl is created on every call; nothing is cached.
        return new ShortUrlRpcImpl(this);
    }
}
