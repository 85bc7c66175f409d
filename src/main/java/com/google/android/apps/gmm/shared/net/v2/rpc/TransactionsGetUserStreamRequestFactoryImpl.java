/*
 * Fills, once in the constructor, the RpcRequestBuilder that sets how user-stream requests go to
 * the GMM server: network flags, retry policy, request limits, request type, reply type and a
 * default-method NetRequest. Services from createService or createRpcService read the client
 * provider, executor source and this builder from the factory's public fields. Each protobuf
 * message is filled alike: a builder taken from its DEFAULT_INSTANCE, then for each field G(), a
 * fresh read of b_3, a bit ORed into the message's bit field and the write, with L() at the end.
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
import com.google.android.apps.gmm.shared.net.v2.core.RpcService;
import com.google.android.apps.gmm.shared.net.v2.core.request.RpcRequestBuilder;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.maps.fuel.UserStreamResponse;
import com.google.au.proto.RequestType2;
import dagger.Lazy;

public final class TransactionsGetUserStreamRequestFactoryImpl
        implements TransactionsGetUserStreamFactory {

    /** Client that sends the requests. */
    public final Lazy<RpcClient> clientProvider;

    /** Request configuration shared by the services this factory creates. */
    public final RpcRequestBuilder request;
    /** Source of the executors that run callbacks. */
    public final ExecutorProvider executorSource;

    /**
     * The client stays behind Lazy and is only fetched when a service's execute calls
     * clientProvider.get(), so building the factory does not create the RpcClient.
     */
    @f.b.a_2
    public TransactionsGetUserStreamRequestFactoryImpl(Lazy<RpcClient> clientProvider,
                                                       ExecutorProvider executorSource) {
        this.clientProvider = clientProvider;
        this.executorSource = executorSource;
        this.request = new RpcRequestBuilder();
        // Initialize configuration for all services that use this factory.
        // Every proto field written below also gets its bit set in presenceBits.
        RequestType2 requestType = RequestType2.TRANSACTIONS_GET_USER_STREAM_REQUEST;
        RpcRequestBuilder builder = this.request;
        builder.serverType = ServerType.GMM_SERVER;
        NetConfigBuilder netConfigBuilder =
                (NetConfigBuilder) NetConfig.DEFAULT_INSTANCE.a(br.e, null);
        // b_3 is read again after every G() call instead of reusing an earlier reference, and each
        // later field repeats this pair.
        netConfigBuilder.G();
        NetConfig netConfig = (NetConfig) netConfigBuilder.b_3;
        // Each flag comes with its own bit: 0x20 for retryOnFailure, then 1, 2, 4, 8 and 0x10 for
        // the five flags below, so 0x20|1|2|4|8|0x10 = 0x3F is ORed into priority by the end.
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
        RetryPolicyBuilder retryPolicyBuilder =
                (RetryPolicyBuilder) RetryPolicy.DEFAULT_INSTANCE.a(br.e, null);
        retryPolicyBuilder.G();
        RetryPolicy retryPolicy = (RetryPolicy) retryPolicyBuilder.b_3;
        retryPolicy.presence |= 1;
        // Retry settings here are maxAttempts 100, retries 3 and a 30000 ms (30 s) timeout, with
        // presence bits 1, 2 and 4, so presence gains 7 in total.
        retryPolicy.maxAttempts = 100;
        retryPolicyBuilder.G();
        retryPolicy = (RetryPolicy) retryPolicyBuilder.b_3;
        retryPolicy.presence |= 2;
        retryPolicy.retries = 3;
        retryPolicyBuilder.G();
        retryPolicy = (RetryPolicy) retryPolicyBuilder.b_3;
        retryPolicy.presence |= 4;
        retryPolicy.timeoutMillis = 30000L;
        RpcRequestBuilder withRetryPolicy =
                builder.setRetryPolicy((RetryPolicy) retryPolicyBuilder.L());
        RequestLimitsBuilder requestLimitsBuilder =
                (RequestLimitsBuilder) RequestLimits.DEFAULT_INSTANCE.a(br.e, null);
        requestLimitsBuilder.G();
        RequestLimits requestLimits = (RequestLimits) requestLimitsBuilder.b_3;
        requestLimits.maxConnections |= 1;
        requestLimits.maxConnections = 0;
        RpcRequestBuilder configured =
                withRetryPolicy.setRequestLimits((RequestLimits) requestLimitsBuilder.L());
        // Tags the request TRANSACTIONS_GET_USER_STREAM_REQUEST and sets response from
        // UserStreamResponse's default instance, the reply type the factory interface declares.
        configured.operation = requestType;
        configured.response = (dp) UserStreamResponse.DEFAULT_INSTANCE.a(br.d, null);
        NetRequestBuilder netRequestBuilder =
                ((NetRequestBuilder) NetRequest.DEFAULT_INSTANCE.a(br.e, null))
                        .setMethod(RequestMethod.DEFAULT);
        netRequestBuilder.G();
        NetRequest netRequest = (NetRequest) netRequestBuilder.b_3;
        // timeoutMs on the NetRequest is written as 0 with presence bit 4; it is separate from the
        // retry policy's 30000 ms.
        netRequest.presence |= 4;
        netRequest.timeoutMs = 0;
        configured.request = (NetRequest) netRequestBuilder.L();
    }

    @Override
    public final RpcRequestBuilder getRequestBuilder() {
        return this.request;
    }

    @Override
    public final TransactionsGetUserStreamService createService() {
        return new TransactionsGetUserStreamServiceImpl(this);
    }

    @Override
    public final RpcService createRpcService() {
        return new TransactionsGetUserStreamServiceImpl(this);
    }
}
