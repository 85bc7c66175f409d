/*
 * Configures one shared RpcRequestBuilder for GMM_SERVER calls tagged
 * TACTILE_PERSONAL_INTELLIGENCE_REQUEST, with DismissResponse as the expected response. The
 * constructor builds the net config, retry policy, request limits and net request from default
 * instances in sequence. It attaches the request type and response prototype between the limits
 * and the net request. createService wraps this provider in a TactilePersonalIntelligenceRpc,
 * which reads the client provider, threads and builder straight from the public fields.
 * getRequestBuilder exposes the same builder instance, not a copy.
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
import com.google.android.apps.gmm.shared.net.v2.core.RpcClient;
import com.google.android.apps.gmm.shared.net.v2.core.RpcService;
import com.google.android.apps.gmm.shared.net.v2.core.RpcServiceProvider;
import com.google.android.apps.gmm.shared.net.v2.core.request.RpcRequestBuilder;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.au.proto.DismissResponse;
import com.google.au.proto.RequestType2;

public final class TactilePersonalIntelligenceRequestProvider implements RpcServiceProvider {
    public final dagger.Lazy<RpcClient> clientProvider;
    public final ExecutorProvider threads;
    public final RpcRequestBuilder requestBuilder;

    @f.b.a_2
    public TactilePersonalIntelligenceRequestProvider(dagger.Lazy<RpcClient> clientProvider, ExecutorProvider threads) {
        this.clientProvider = clientProvider;
        this.threads = threads;
        this.requestBuilder = new RpcRequestBuilder();
        // The request type is held in a local and assigned to the builder after the limits step.
        RequestType2 localRequestType2 = RequestType2.TACTILE_PERSONAL_INTELLIGENCE_REQUEST;
        RpcRequestBuilder builder = this.requestBuilder;
        builder.serverType = ServerType.GMM_SERVER;

        // Each field change is preceded by a copy-on-write of the builder's message.
        NetConfigBuilder netConfigBuilder = (NetConfigBuilder) NetConfig.DEFAULT_INSTANCE.a(br.e, null);
        netConfigBuilder.G();
        NetConfig netConfig = (NetConfig) netConfigBuilder.b_3;
        // Every flag set here also ORs a bit into priority. 32, 0x1, 0x2, 0x4, 0x8 and 0x10
        // combine to 63 (0x3F).
        netConfig.priority |= 32;
        netConfig.retryOnFailure = true;
        netConfigBuilder.G();
        netConfig = (NetConfig) netConfigBuilder.b_3;
        netConfig.priority |= 0x1;
        // Caching is on for this service, as is retry on failure. Redirects, verbose output,
        // compression and metric tracking are off.
        netConfig.enableCache = true;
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
        // netConfig is written directly to the field. Later parts go through setters, and the
        // builder each setter returns is used for the next step.
        builder.netConfig = (NetConfig) netConfigBuilder.L();

        RetryPolicyBuilder retryPolicyBuilder = (RetryPolicyBuilder) RetryPolicy.DEFAULT_INSTANCE.a(br.e, null);
        retryPolicyBuilder.G();
        RetryPolicy retryPolicy = (RetryPolicy) retryPolicyBuilder.b_3;
        retryPolicy.presence |= 1;
        // The policy sets 100 maximum attempts, 3 retries and a 30000 ms (30 s) timeout. Presence
        // bits 1, 2 and 4 mark them, adding 7 in total.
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
        // Only bit 1 goes into maxConnections, and maxRequests is zeroed.
        requestLimits.maxConnections |= 1;
        requestLimits.maxRequests = 0;
        RpcRequestBuilder withLimits = withRetryPolicy.setRequestLimits((RequestLimits) requestLimitsBuilder.L());
        withLimits.requestType = localRequestType2;
        // Responses are parsed against a DismissResponse prototype, so callers receive that type
        // rather than a tactile-specific response.
        withLimits.responsePrototype = (com.google.ag.dp) DismissResponse.DEFAULT_INSTANCE.a(br.d, null);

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
        // A new TactilePersonalIntelligenceRpc is created on each call. All of them share this
        // provider's builder and client provider.
        return new TactilePersonalIntelligenceRpc(this);
    }
}
