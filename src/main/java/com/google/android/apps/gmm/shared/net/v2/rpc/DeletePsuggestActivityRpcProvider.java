/*
 * Owns one RpcRequestBuilder, which the constructor fills in full, plus the RpcClient and
 * ExecutorProvider that a service needs. The constructor sets the server type. It then builds
 * NetConfig, RetryPolicy, RequestLimits and NetRequest messages in that order, each from its
 * type's default instance, and stores each one on the builder. It finishes with request type
 * DELETE_PSUGGEST_ACTIVITY_REQUEST and a PageRequest response template. getRequestBuilder hands
 * out that same builder, and createService passes this provider to a new DeleteRpcImpl.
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
import com.google.au.a.a.messages.PageRequest;
import dagger.Lazy;
import f.provide.a_2;

public final class DeletePsuggestActivityRpcProvider implements RequestFactory {
    /**
     * These fields are public and final because Impl constructors like the ones shown read
     * provider fields directly rather than through getters.
     */
    public final Lazy<RpcClient> netClientProvider;
    public final ExecutorProvider executorProvider;
    /**
     * The one request definition this provider owns; getRequestBuilder returns this exact object,
     * so changes made through it are shared.
     */
    public final RpcRequestBuilder rpcDefinition;

    @a_2
    public DeletePsuggestActivityRpcProvider(Lazy<RpcClient> lazy, ExecutorProvider executorProvider) {
        this.rpcDefinition = new RpcRequestBuilder();
        this.netClientProvider = lazy;
        this.executorProvider = executorProvider;
        RpcRequestBuilder rpcRequestBuilder = this.rpcDefinition;
        rpcRequestBuilder.serverType = ServerType.GMM_SERVER;
        // Opens a NetConfig builder from the default instance with a(br.e, null). The RetryPolicy,
        // RequestLimits and NetRequest builders below are opened the same way.
        NetConfigBuilder netConfigBuilder = (NetConfigBuilder) ((bl) NetConfig.DEFAULT_INSTANCE.a(br.e, null));
        // Each field write below is preceded by G() and goes to the message held in b_3; keep that
        // pairing when adding a field.
        netConfigBuilder.G();
        NetConfig netConfig = (NetConfig) netConfigBuilder.b_3;
        // Each NetConfig flag is paired with its own bit ORed into priority: 32, 1, 2, 4, 8, 16,
        // which together give 63.
        netConfig.priority |= 32;
        netConfig.retryOnFailure = true;
        netConfigBuilder.G();
        NetConfig netConfig2 = (NetConfig) netConfigBuilder.b_3;
        netConfig2.priority |= 1;
        netConfig2.enableCache = true;
        netConfigBuilder.G();
        NetConfig netConfig3 = (NetConfig) netConfigBuilder.b_3;
        netConfig3.priority |= 2;
        // Four flags are written as false, yet their bits 2, 4, 8 and 16 are still ORed in, so the
        // bits are set whatever the value.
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
        // L() builds the message. Each built message here is cast through bk to its own type
        // before it is stored.
        rpcRequestBuilder.netConfig = (NetConfig) ((bk) netConfigBuilder.L());
        RetryPolicyBuilder retryPolicyBuilder = (RetryPolicyBuilder) ((bl) RetryPolicy.DEFAULT_INSTANCE.a(br.e, null));
        retryPolicyBuilder.G();
        RetryPolicy retryPolicy = (RetryPolicy) retryPolicyBuilder.b_3;
        // presence takes bits 1, 2 and 4 for maxAttempts, retries and timeoutMillis, 7 in all.
        retryPolicy.presence |= 1;
        retryPolicy.maxAttempts = 100;
        retryPolicyBuilder.G();
        RetryPolicy retryPolicy2 = (RetryPolicy) retryPolicyBuilder.b_3;
        retryPolicy2.presence |= 2;
        retryPolicy2.retries = 3;
        retryPolicyBuilder.G();
        RetryPolicy retryPolicy3 = (RetryPolicy) retryPolicyBuilder.b_3;
        retryPolicy3.presence |= 4;
        // 30000 milliseconds is 30 seconds.
        retryPolicy3.timeoutMillis = 30000L;
        // setRetryPolicy returns a builder, and the later settings go to that returned builder,
        // not to the rpcRequestBuilder local.
        RpcRequestBuilder retryConfiguredBuilder = rpcRequestBuilder.setRetryPolicy((RetryPolicy) ((bk) retryPolicyBuilder.L()));
        RequestLimitsBuilder requestLimitsBuilder = (RequestLimitsBuilder) ((bl) RequestLimits.DEFAULT_INSTANCE.a(br.e, null));
        requestLimitsBuilder.G();
        RequestLimits requestLimits = (RequestLimits) requestLimitsBuilder.b_3;
        // maxConnections is ORed with 1 like a bit field, and maxRequests is set to 0. These are
        // the only two RequestLimits writes.
        requestLimits.maxConnections |= 1;
        requestLimits.maxRequests = 0;
        RpcRequestBuilder rpcRequestBuilder2 = retryConfiguredBuilder.setRequestLimits((RequestLimits) ((bk) requestLimitsBuilder.L()));
        // The request type and response template are what set this provider apart from
        // DeleteReviewPhotoRpcProvider, whose other settings are the same.
        rpcRequestBuilder2.requestType = RequestType2.DELETE_PSUGGEST_ACTIVITY_REQUEST;
        // The template is taken from PageRequest's default instance through a(br.d, null) and cast
        // to dp.
        rpcRequestBuilder2.responseTemplate = (dp) PageRequest.DEFAULT_INSTANCE.a(br.d, null);
        // setMethod is chained onto the new builder before the first G(); NetRequest then gets
        // presence bit 4 with timeoutMs 0.
        NetRequestBuilder netRequestBuilder = ((NetRequestBuilder) ((bl) NetRequest.DEFAULT_INSTANCE.a(br.e, null))).setMethod(RequestMethod.DEFAULT);
        netRequestBuilder.G();
        NetRequest netRequest = (NetRequest) netRequestBuilder.b_3;
        netRequest.presence |= 4;
        netRequest.timeoutMs = 0;
        // Storing the NetRequest is the last step of the definition.
        rpcRequestBuilder2.netRequest = (NetRequest) ((bk) netRequestBuilder.L());
    }

    @Override // com.google.android.apps.gmm.shared.net.v2.core.RequestFactory
    public final RpcRequestBuilder getRequestBuilder() {
        // Returns the live builder, not a copy, so a caller's edits reach every later use of this
        // provider.
        return this.rpcDefinition;
    }

    @Override // com.google.android.apps.gmm.shared.net.v2.core.RequestFactory
    public final RpcService createService() {
        // Builds a new DeleteRpcImpl on every call, each handed this provider.
        return new DeleteRpcImpl(this);
    }
}
