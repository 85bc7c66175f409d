/*
 * Builds in its constructor the RpcRequestBuilder template for KNOWLEDGE_ENTITY_EDIT_REQUEST calls
 * to GMM_SERVER, answered with KnowledgeEntityEditResponse. It uses the same flag pattern as the
 * other providers here, but its retry policy has retries 3 and timeoutMillis 60000 instead of 2
 * and 30000. createService passes this finished provider to a new KnowledgeEntityEditExecutor,
 * which reads the public fields.
 */
package com.google.android.apps.gmm.shared.net.v2.rpc;

public final class KnowledgeEntityEditRequestProvider
        implements com.google.android.apps.gmm.shared.net.v2.core.RequestFactory {
    /**
     * Public so that KnowledgeEntityEditExecutor can copy clientProvider and threadPool and wrap
     * requestBuilder when it is constructed.
     */
    public final dagger.Lazy<com.google.android.apps.gmm.shared.net.v2.core.RpcClient> clientProvider;
    public final com.google.android.apps.gmm.shared.util.threading.ExecutorProvider threadPool;
    public final com.google.android.apps.gmm.shared.net.v2.core.request.RpcRequestBuilder requestBuilder;

    @f.b.a_2
    public KnowledgeEntityEditRequestProvider(
            dagger.Lazy<com.google.android.apps.gmm.shared.net.v2.core.RpcClient> clientProvider,
            com.google.android.apps.gmm.shared.util.threading.ExecutorProvider threadPool) {
        this.clientProvider = clientProvider;
        this.threadPool = threadPool;
        // This final builder is the template every executor from this provider is configured from.
        this.requestBuilder = new com.google.android.apps.gmm.shared.net.v2.core.request.RpcRequestBuilder();

        // Stored later on the builder returned by setRequestLimits, together with the response
        // prototype and NetRequest.
        com.google.au.proto.RequestType2 requestType = com.google.au.proto.RequestType2.KNOWLEDGE_ENTITY_EDIT_REQUEST;
        requestBuilder.serverType = com.google.android.apps.gmm.shared.net.proto.ServerType.GMM_SERVER;

        // Each field write goes through copy-on-write, so the instance is fetched again after every call.
        com.google.android.apps.gmm.shared.net.proto.NetConfigBuilder netConfigBuilder =
                (com.google.android.apps.gmm.shared.net.proto.NetConfigBuilder)
                        com.google.android.apps.gmm.shared.net.proto.NetConfig.DEFAULT_INSTANCE.a(com.google.ag.br.e, null);
        netConfigBuilder.G();
        com.google.android.apps.gmm.shared.net.proto.NetConfig netConfig =
                (com.google.android.apps.gmm.shared.net.proto.NetConfig) netConfigBuilder.b_3;
        // Each NetConfig field write is paired with a distinct priority bit; after the six writes
        // 0x01, 0x02, 0x04, 0x08, 0x10 and 0x20 are all set, 0x3F in total, plus any default bits.
        netConfig.priority |= 0x20;
        netConfig.retryOnFailure = true;
        netConfigBuilder.G();
        netConfig = (com.google.android.apps.gmm.shared.net.proto.NetConfig) netConfigBuilder.b_3;
        netConfig.priority |= 1;
        netConfig.enableCache = true;
        netConfigBuilder.G();
        netConfig = (com.google.android.apps.gmm.shared.net.proto.NetConfig) netConfigBuilder.b_3;
        netConfig.priority |= 2;
        // False values still get their bit, so these fields are written explicitly rather than
        // left untouched.
        netConfig.allowRedirects = false;
        netConfigBuilder.G();
        netConfig = (com.google.android.apps.gmm.shared.net.proto.NetConfig) netConfigBuilder.b_3;
        netConfig.priority |= 4;
        netConfig.verbose = false;
        netConfigBuilder.G();
        netConfig = (com.google.android.apps.gmm.shared.net.proto.NetConfig) netConfigBuilder.b_3;
        netConfig.priority |= 8;
        netConfig.enableCompression = false;
        netConfigBuilder.G();
        netConfig = (com.google.android.apps.gmm.shared.net.proto.NetConfig) netConfigBuilder.b_3;
        netConfig.priority |= 0x10;
        netConfig.trackMetrics = false;
        // Only NetConfig is assigned to the requestBuilder field directly; the remaining messages
        // go through setters or the returned builder.
        requestBuilder.netConfig = (com.google.android.apps.gmm.shared.net.proto.NetConfig) netConfigBuilder.L();

        com.google.android.apps.gmm.shared.net.proto.RetryPolicyBuilder retryPolicyBuilder =
                (com.google.android.apps.gmm.shared.net.proto.RetryPolicyBuilder)
                        com.google.android.apps.gmm.shared.net.proto.RetryPolicy.DEFAULT_INSTANCE.a(com.google.ag.br.e, null);
        retryPolicyBuilder.G();
        com.google.android.apps.gmm.shared.net.proto.RetryPolicy retryPolicy =
                (com.google.android.apps.gmm.shared.net.proto.RetryPolicy) retryPolicyBuilder.b_3;
        // Presence bits 1, 2 and 4, 0x7 together, mark maxAttempts 100, retries 3 and
        // timeoutMillis 60000.
        retryPolicy.presence |= 1;
        retryPolicy.maxAttempts = 100;
        retryPolicyBuilder.G();
        retryPolicy = (com.google.android.apps.gmm.shared.net.proto.RetryPolicy) retryPolicyBuilder.b_3;
        retryPolicy.presence |= 2;
        // The retry count and timeout differ from the app start and activities history providers,
        // which use 2 and 30000. maxAttempts stays at 100.
        retryPolicy.retries = 3;
        retryPolicyBuilder.G();
        retryPolicy = (com.google.android.apps.gmm.shared.net.proto.RetryPolicy) retryPolicyBuilder.b_3;
        retryPolicy.presence |= 4;
        retryPolicy.timeoutMillis = 60000L;
        // The returned builder, not the field, receives the request limits and every setting after
        // them.
        com.google.android.apps.gmm.shared.net.v2.core.request.RpcRequestBuilder withRetryPolicy =
                requestBuilder.setRetryPolicy(
                        (com.google.android.apps.gmm.shared.net.proto.RetryPolicy) retryPolicyBuilder.L());

        com.google.android.apps.gmm.shared.net.proto.RequestLimitsBuilder requestLimitsBuilder =
                (com.google.android.apps.gmm.shared.net.proto.RequestLimitsBuilder)
                        com.google.android.apps.gmm.shared.net.proto.RequestLimits.DEFAULT_INSTANCE.a(com.google.ag.br.e, null);
        requestLimitsBuilder.G();
        com.google.android.apps.gmm.shared.net.proto.RequestLimits requestLimits =
                (com.google.android.apps.gmm.shared.net.proto.RequestLimits) requestLimitsBuilder.b_3;
        // maxConnections is ORed with bit 1, and maxRequests is set to 0.
        requestLimits.maxConnections |= 1;
        requestLimits.maxRequests = 0;
        com.google.android.apps.gmm.shared.net.v2.core.request.RpcRequestBuilder withLimits =
                withRetryPolicy.setRequestLimits(
                        (com.google.android.apps.gmm.shared.net.proto.RequestLimits) requestLimitsBuilder.L());
        withLimits.requestType = requestType;
        // KnowledgeEntityEditResponse pairs with the KnowledgeEntityEditRequest cast that
        // KnowledgeEntityEditExecutor applies to outgoing requests.
        withLimits.responsePrototype = (com.google.ag.dp)
                com.google.maps.fuel.KnowledgeEntityEditResponse.DEFAULT_INSTANCE.a(com.google.ag.br.d, null);

        // The builder from NetRequest's default instance gets method RequestMethod.DEFAULT before
        // the timeout field is written.
        com.google.android.apps.gmm.shared.net.proto.NetRequestBuilder netRequestBuilder =
                ((com.google.android.apps.gmm.shared.net.proto.NetRequestBuilder)
                        com.google.android.apps.gmm.shared.net.proto.NetRequest.DEFAULT_INSTANCE.a(com.google.ag.br.e, null))
                        .setMethod(com.google.android.apps.gmm.shared.net.proto.RequestMethod.DEFAULT);
        netRequestBuilder.G();
        com.google.android.apps.gmm.shared.net.proto.NetRequest netRequest =
                (com.google.android.apps.gmm.shared.net.proto.NetRequest) netRequestBuilder.b_3;
        // Bit 4 is set alongside a timeoutMs of 0, so the zero is recorded as written.
        netRequest.presence |= 4;
        netRequest.timeoutMs = 0;
        withLimits.netRequest = (com.google.android.apps.gmm.shared.net.proto.NetRequest) netRequestBuilder.L();
    }

    @Override
    public final com.google.android.apps.gmm.shared.net.v2.core.request.RpcRequestBuilder getRequestBuilder() {
        return requestBuilder;
    }

    @Override
    public final com.google.android.apps.gmm.shared.net.v2.core.RpcService createService() {
        // Each call builds a fresh KnowledgeEntityEditExecutor from this provider's shared fields;
        // this class has no separate createRpc.
        return new KnowledgeEntityEditExecutor(this);
    }
}
