/*
 * Prepares one RpcRequestBuilder for the PAINT server when the provider is constructed.
 * createService hands it to a new GeoRpcImpl. The constructor fills in net config flags, a retry
 * policy, request limits, an ItemCollection response prototype and a net request, in that order,
 * and builds each from its message's default instance through its own builder. getRequestBuilder
 * returns that same builder object, so every caller shares it.
 */
package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.ag.br;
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
import com.google.maps.render.config.ItemCollection;

public final class PaintRequestProvider implements RequestFactory {
    public final dagger.Lazy<RpcClient> clientProvider;
    public final ExecutorProvider threads;
    public final RpcRequestBuilder requestBuilder;

    @f.b.a_2
    public PaintRequestProvider(dagger.Lazy<RpcClient> clientProvider, ExecutorProvider threads) {
        this.clientProvider = clientProvider;
        this.threads = threads;
        this.requestBuilder = new RpcRequestBuilder();
        RpcRequestBuilder builder = this.requestBuilder;
        builder.serverType = ServerType.PAINT;

        // Each field change is preceded by a copy-on-write of the builder's message.
        NetConfigBuilder netConfigBuilder = (NetConfigBuilder) NetConfig.DEFAULT_INSTANCE.a(br.e, null);
        netConfigBuilder.G();
        NetConfig netConfig = (NetConfig) netConfigBuilder.b_3;
        // Each flag set in this block also ORs one bit into priority. The six bits 0x20, 0x1, 0x2,
        // 0x4, 0x8 and 0x10 add up to 0x3F.
        netConfig.priority |= 0x20;
        // Only retry on failure is switched on. Cache, redirects, verbose output, compression and
        // metric tracking are all turned off for paint requests.
        netConfig.retryOnFailure = true;
        netConfigBuilder.G();
        netConfig = (NetConfig) netConfigBuilder.b_3;
        netConfig.priority |= 0x1;
        netConfig.enableCache = false;
        netConfigBuilder.G();
        netConfig = (NetConfig) netConfigBuilder.b_3;
        netConfig.priority |= 0x2;
        netConfig.allowRedirects = false;
        netConfigBuilder.G();
        netConfig = (NetConfig) netConfigBuilder.b_3;
        netConfig.priority |= 0x4;
        netConfig.verbose = false;
        netConfigBuilder.G();
        netConfig = (NetConfig) netConfigBuilder.b_3;
        netConfig.priority |= 0x8;
        netConfig.enableCompression = false;
        netConfigBuilder.G();
        netConfig = (NetConfig) netConfigBuilder.b_3;
        netConfig.priority |= 0x10;
        netConfig.trackMetrics = false;
        // netConfig is assigned directly. The retry policy and limits go through setters, and each
        // later step uses the builder those setters return.
        builder.netConfig = (NetConfig) netConfigBuilder.L();

        RetryPolicyBuilder retryPolicyBuilder = (RetryPolicyBuilder) RetryPolicy.DEFAULT_INSTANCE.a(br.e, null);
        retryPolicyBuilder.G();
        RetryPolicy retryPolicy = (RetryPolicy) retryPolicyBuilder.b_3;
        retryPolicy.presence |= 1;
        // The policy allows up to 100 attempts, 3 retries and a 30000 ms (30 s) timeout. Presence
        // bits 1, 2 and 4 mark the three fields, so presence gains 7.
        retryPolicy.maxAttempts = 100;
        retryPolicyBuilder.G();
        retryPolicy = (RetryPolicy) retryPolicyBuilder.b_3;
        retryPolicy.presence |= 2;
        retryPolicy.retries = 3;
        retryPolicyBuilder.G();
        retryPolicy = (RetryPolicy) retryPolicyBuilder.b_3;
        retryPolicy.presence |= 4;
        retryPolicy.timeoutMillis = 30000L;
        RpcRequestBuilder withRetryPolicy = builder.setRetryPolicy((RetryPolicy) retryPolicyBuilder.L());

        RequestLimitsBuilder requestLimitsBuilder = (RequestLimitsBuilder) RequestLimits.DEFAULT_INSTANCE.a(br.e, null);
        requestLimitsBuilder.G();
        RequestLimits requestLimits = (RequestLimits) requestLimitsBuilder.b_3;
        // Only bit 1 is ORed into maxConnections, and maxRequests is set to zero.
        requestLimits.maxConnections |= 1;
        requestLimits.maxRequests = 0;
        RpcRequestBuilder withLimits = withRetryPolicy.setRequestLimits((RequestLimits) requestLimitsBuilder.L());
        // No request type is attached for paint. Responses are parsed against an ItemCollection
        // prototype.
        withLimits.requestType = null;
        withLimits.responsePrototype = (com.google.ag.dp) ItemCollection.DEFAULT_INSTANCE.a(br.d, null);

        NetRequestBuilder netRequestBuilder = ((NetRequestBuilder) NetRequest.DEFAULT_INSTANCE.a(br.e, null))
                .setRequestMethod(RequestMethod.DEFAULT);
        netRequestBuilder.G();
        NetRequest netRequest = (NetRequest) netRequestBuilder.b_3;
        netRequest.presence |= 0x4;
        netRequest.timeoutMs = 0;
        withLimits.netRequest = (NetRequest) netRequestBuilder.L();
    }

    @Override
    public final RpcRequestBuilder getRequestBuilder() {
        return this.requestBuilder;
    }

    @Override
    public final RpcService createService() {
        // Each call builds a new GeoRpcImpl bound to this provider, so it reads the shared client
        // provider, threads and request builder.
        return new GeoRpcImpl(this);
    }
}
