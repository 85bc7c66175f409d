/*
 * Builds the request settings for one CHIME call whose reply is read against PlaceholderMessage,
 * and exposes them through getRequestBuilder. The constructor fills the request builder in a fixed
 * order: server type, network config, retry policy, request limits, then the response prototype
 * and the base network request. createService passes the whole factory to ChimeRpcInvokerOther,
 * which reads the public spec, clientProvider and dispatcher fields directly. The constructor sets
 * all three, so any constructed instance can create services.
 */
package com.google.android.apps.gmm.shared.net.v2.chime;

import com.google.ac.messages.PlaceholderMessage;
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
import dagger.Lazy;

public final class ChimeSpecFactory implements RequestFactory {
    /**
     * Shared, not copied: getRequestBuilder returns this same object, and createService builds
     * each invoker from it.
     */
    public final RpcRequestBuilder spec;
    /**
     * Not used here. It is passed to the invoker, which calls get only when a request is executed.
     */
    public final Lazy<RpcClient> clientProvider;
    /**
     * Not used here. The invoker needs it only for the execute overload that takes a ThreadType.
     */
    public final ExecutorProvider dispatcher;

    @f.b.a_2
    public ChimeSpecFactory(Lazy<RpcClient> clientProvider, ExecutorProvider dispatcher) {
        this.clientProvider = clientProvider;
        this.dispatcher = dispatcher;
        this.spec = new RpcRequestBuilder();
        RpcRequestBuilder builder = this.spec;
        builder.serverType = ServerType.CHIME;
        // Each field is written on the builder's current message copy, together with its presence bit.
        NetConfigBuilder configBuilder = (NetConfigBuilder) NetConfig.DEFAULT_INSTANCE.a(br.e, null);
        configBuilder.G();
        NetConfig netConfig = (NetConfig) configBuilder.b_3;
        // The six bits ORed into priority in this block (0x20, 1, 2, 4, 8, 0x10) are all distinct,
        // so together they add 0x3F. Each one is paired with one boolean field.
        netConfig.priority |= 0x20;
        netConfig.retryOnFailure = true;
        configBuilder.G();
        netConfig = (NetConfig) configBuilder.b_3;
        netConfig.priority |= 1;
        netConfig.enableCache = true;
        configBuilder.G();
        netConfig = (NetConfig) configBuilder.b_3;
        netConfig.priority |= 2;
        netConfig.allowRedirects = false;
        configBuilder.G();
        netConfig = (NetConfig) configBuilder.b_3;
        netConfig.priority |= 4;
        netConfig.verbose = false;
        configBuilder.G();
        netConfig = (NetConfig) configBuilder.b_3;
        netConfig.priority |= 8;
        netConfig.enableCompression = false;
        configBuilder.G();
        netConfig = (NetConfig) configBuilder.b_3;
        netConfig.priority |= 0x10;
        netConfig.trackMetrics = false;
        // The finished config has retryOnFailure and enableCache true, and allowRedirects,
        // verbose, enableCompression and trackMetrics false.
        builder.netConfig = (NetConfig) configBuilder.L();
        RetryPolicyBuilder retryBuilder = (RetryPolicyBuilder) RetryPolicy.DEFAULT_INSTANCE.a(br.e, null);
        retryBuilder.G();
        RetryPolicy retryPolicy = (RetryPolicy) retryBuilder.b_3;
        retryPolicy.presence |= 1;
        retryPolicy.maxAttempts = 100;
        retryBuilder.G();
        retryPolicy = (RetryPolicy) retryBuilder.b_3;
        retryPolicy.presence |= 2;
        retryPolicy.maxAttempts = 3;
        retryBuilder.G();
        retryPolicy = (RetryPolicy) retryBuilder.b_3;
        retryPolicy.presence |= 4;
        // Presence bits 1, 2 and 4 are set, and the timeout is 30000 ms, that is 30 seconds.
        retryPolicy.timeoutMillis = 30000L;
        // The rest of the constructor writes to the builder returned here. The spec field still
        // refers to the builder created above.
        RpcRequestBuilder specWithRetry = builder.withRetryPolicy((RetryPolicy) retryBuilder.L());
        RequestLimitsBuilder limitsBuilder = (RequestLimitsBuilder) RequestLimits.DEFAULT_INSTANCE.a(br.e, null);
        limitsBuilder.G();
        RequestLimits requestLimits = (RequestLimits) limitsBuilder.b_3;
        requestLimits.maxConnections |= 1;
        requestLimits.maxRequests = 0;
        RpcRequestBuilder specWithLimits = specWithRetry.withRequestLimits((RequestLimits) limitsBuilder.L());
        specWithLimits.extras = null;
        // This prototype and the invoker that createService returns are the only settings in which
        // the sibling factories differ from this one.
        specWithLimits.responsePrototype = (dp) PlaceholderMessage.DEFAULT_INSTANCE.a(br.d, null);
        NetRequestBuilder requestBuilder = ((NetRequestBuilder) NetRequest.DEFAULT_INSTANCE.a(br.e, null))
                .setRequestMethod(RequestMethod.DEFAULT);
        requestBuilder.G();
        NetRequest netRequest = (NetRequest) requestBuilder.b_3;
        // Bit 4 is set together with timeoutMs, so the zero below is recorded as a present value
        // rather than left as the default.
        netRequest.presence |= 4;
        netRequest.timeoutMs = 0;
        // This is the last step: the base request, with method DEFAULT and timeout 0, is stored on
        // the builder returned by withRequestLimits.
        specWithLimits.netRequest = (NetRequest) requestBuilder.L();
    }

    @Override
    public final RpcRequestBuilder getRequestBuilder() {
        // This is the live builder, so changes a caller makes reach any service created
        // afterwards.
        return this.spec;
    }

    @Override
    public final RpcService createService() {
        // Each call creates a new ChimeRpcInvokerOther, which sends ConfigMessage requests with
        // this instance's settings, client provider and executor provider.
        return new ChimeRpcInvokerOther(this);
    }
}
