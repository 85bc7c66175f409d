/*
 * Builds, in the constructor, the RpcRequestBuilder for transit trip detail requests to the GMM
 * server, with network flags, retry policy, request limits, request type, a LocationList reply and
 * a default-method NetRequest. createService hands the whole factory to
 * TransitTripDetailsCallImpl, which can reach its public clientProvider, executorSource and
 * request fields. Each protobuf message is built from its DEFAULT_INSTANCE, with G() and a fresh
 * b_3 read before each field write, a bit ORed into the message's bit field, and L() to finish.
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
import com.google.au.proto.LocationList;
import com.google.au.proto.RequestType2;
import dagger.Lazy;

public final class TransitTripDetailsRequestFactory implements RequestFactory {

    /** Request configuration shared by the services this factory creates. */
    public final RpcRequestBuilder request;
    /** Client that sends the requests. */
    public final Lazy<RpcClient> clientProvider;
    /** Source of the executors that run callbacks. */
    public final ExecutorProvider executorSource;

    /**
     * Keeps the client behind Lazy, so constructing the factory does not create the RpcClient.
     */
    @f.b.a_2
    public TransitTripDetailsRequestFactory(Lazy<RpcClient> clientProvider,
                                            ExecutorProvider executorSource) {
        this.clientProvider = clientProvider;
        this.executorSource = executorSource;
        this.request = new RpcRequestBuilder();
        // Initialize configuration for all services that use this factory.
        // Every proto field written below also gets its bit set in presenceBits.
        RequestType2 requestType = RequestType2.TRANSIT_TRIP_DETAILS_REQUEST;
        RpcRequestBuilder builder = this.request;
        builder.serverType = ServerType.GMM_SERVER;
        NetConfigBuilder netConfigBuilder =
                (NetConfigBuilder) NetConfig.DEFAULT_INSTANCE.a(br.e, null);
        // b_3 is read again after each G() call, never kept from an earlier read; the pattern
        // repeats for every field below.
        netConfigBuilder.G();
        NetConfig netConfig = (NetConfig) netConfigBuilder.b_3;
        // Bits 0x20, 1, 2, 4, 8 and 0x10 go with the six flags in turn, ORing 0x3F into priority;
        // only retryOnFailure is true, and caching is among the five left false.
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
        // This factory allows 2 retries against 3 in the user-stream factory, keeping maxAttempts
        // 100 and the 30000 ms timeout; presence bits 1, 2 and 4 add up to 7.
        retryPolicy.maxAttempts = 100;
        retryPolicyBuilder.G();
        retryPolicy = (RetryPolicy) retryPolicyBuilder.b_3;
        retryPolicy.presence |= 2;
        retryPolicy.retries = 2;
        retryPolicyBuilder.G();
        retryPolicy = (RetryPolicy) retryPolicyBuilder.b_3;
        retryPolicy.presence |= 4;
        retryPolicy.timeoutMillis = 30000L;
        // Later steps go through the builder setRetryPolicy returns, then through the one
        // setRequestLimits returns.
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
        // Marks the request TRANSIT_TRIP_DETAILS_REQUEST and sets response from LocationList's
        // default instance, the only reply type this factory names.
        configured.operation = requestType;
        configured.response = (dp) LocationList.DEFAULT_INSTANCE.a(br.d, null);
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
    public final RpcService createService() {
        return new TransitTripDetailsCallImpl(this);
    }
}
