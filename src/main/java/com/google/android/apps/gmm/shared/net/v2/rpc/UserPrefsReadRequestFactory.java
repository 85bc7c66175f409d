/*
 * Builds, in the constructor, the RpcRequestBuilder for user preference reads from the GMM server:
 * network flags with caching on, a 10000 ms retry timeout, request limits, the request type, a
 * PlaceRef2 reply and a default-method NetRequest. UserPrefsReadRequestServiceImpl, made by
 * createService, takes clientProvider, executorSource and request from this factory's public
 * fields. Each protobuf message is filled from its DEFAULT_INSTANCE, calling G() and rereading b_3
 * before every field write, ORing a bit into the message's bit field, and finishing with L().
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
import com.google.au.proto.PlaceRef2;
import com.google.au.proto.RequestType2;
import dagger.Lazy;

public final class UserPrefsReadRequestFactory implements RequestFactory {

    /** Client that sends the requests. */
    public final Lazy<RpcClient> clientProvider;

    /** Request configuration shared by the services this factory creates. */
    public final RpcRequestBuilder request;
    /** Source of the executors that run callbacks. */
    public final ExecutorProvider executorSource;

    /**
     * The RpcClient stays behind Lazy until a service's execute calls clientProvider.get(), so the
     * client is not created along with the factory.
     */
    @f.b.a_2
    public UserPrefsReadRequestFactory(Lazy<RpcClient> clientProvider,
                                       ExecutorProvider executorSource) {
        this.clientProvider = clientProvider;
        this.executorSource = executorSource;
        this.request = new RpcRequestBuilder();
        // Initialize configuration for all services that use this factory.
        // Every proto field written below also gets its bit set in presenceBits.
        RequestType2 requestType = RequestType2.USER_PREFS_READ_REQUEST;
        RpcRequestBuilder builder = this.request;
        builder.serverType = ServerType.GMM_SERVER;
        NetConfigBuilder netConfigBuilder =
                (NetConfigBuilder) NetConfig.DEFAULT_INSTANCE.a(br.e, null);
        // b_3 is reread after each G() call rather than kept from an earlier read, and every field
        // below repeats this pair.
        netConfigBuilder.G();
        NetConfig netConfig = (NetConfig) netConfigBuilder.b_3;
        // Bits 0x20, 1, 2, 4, 8 and 0x10 go with the six flags in turn, so 0x3F is ORed into
        // priority by the end.
        netConfig.priority |= 0x20;
        netConfig.retryOnFailure = true;
        netConfigBuilder.G();
        netConfig = (NetConfig) netConfigBuilder.b_3;
        netConfig.priority |= 1;
        // Caching is the one flag set true besides retryOnFailure, whereas the transit and
        // user-stream factories leave it false.
        netConfig.enableCache = true;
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
        // Retry policy here is maxAttempts 100, retries 2 and a 10000 ms (10 s) timeout, a third
        // of the 30000 ms the other two factories use; presence gains bits 1, 2 and 4, that is 7.
        retryPolicy.maxAttempts = 100;
        retryPolicyBuilder.G();
        retryPolicy = (RetryPolicy) retryPolicyBuilder.b_3;
        retryPolicy.presence |= 2;
        retryPolicy.retries = 2;
        retryPolicyBuilder.G();
        retryPolicy = (RetryPolicy) retryPolicyBuilder.b_3;
        retryPolicy.presence |= 4;
        retryPolicy.timeoutMillis = 10000L;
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
        // Tags the request USER_PREFS_READ_REQUEST and sets response from PlaceRef2's default
        // instance, the reply type UserPrefsReadRequestService declares.
        configured.operation = requestType;
        configured.response = (dp) PlaceRef2.DEFAULT_INSTANCE.a(br.d, null);
        NetRequestBuilder netRequestBuilder =
                ((NetRequestBuilder) NetRequest.DEFAULT_INSTANCE.a(br.e, null))
                        .setMethod(RequestMethod.DEFAULT);
        netRequestBuilder.G();
        NetRequest netRequest = (NetRequest) netRequestBuilder.b_3;
        // timeoutMs on the NetRequest is written as 0 with presence bit 4, apart from the retry
        // policy's 10000 ms.
        netRequest.presence |= 4;
        netRequest.timeoutMs = 0;
        configured.request = (NetRequest) netRequestBuilder.L();
    }

    @Override
    public final RpcRequestBuilder getRequestBuilder() {
        return this.request;
    }

    @Override
    public final RpcService createService() {
        return new UserPrefsReadRequestServiceImpl(this);
    }
}
