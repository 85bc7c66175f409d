/*
 * Prepares, once in the constructor, the RpcRequestBuilder used for every place Q&A answer-write
 * request: GMM server, network flags, retry policy, request limits, request type, a Marker2
 * response prototype and a NetRequest. Each proto section follows the same steps: get a builder
 * from the default instance, call G(), read the message through b_3, OR a bit into its bitmask
 * field, assign the value, then finish with L(). createService hands this factory to a new
 * AnswerWriteRpcStub, which reads the client, executor provider and builder from the public
 * fields, so the builder is complete before any stub exists.
 */
package com.google.android.apps.gmm.shared.net.v2.placeqa;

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
import com.google.maps.fuel.Marker2;
import com.google.au.proto.RequestType2;

import dagger.Lazy;

public final class AnswerWriteRequestFactory implements RequestFactory {
    /**
     * Public so that AnswerWriteRpcStub can copy these three fields when createService builds it.
     */
    public final Lazy<RpcClient> rpcClient;
    public final ExecutorProvider executorProvider;
    public final RpcRequestBuilder requestBuilder;

    @f.b.a_2
    public AnswerWriteRequestFactory(Lazy<RpcClient> rpcService, ExecutorProvider executorProvider) {
        this.rpcClient = rpcService;
        this.executorProvider = executorProvider;
        this.requestBuilder = new RpcRequestBuilder();
        RequestType2 requestType = RequestType2.PLACE_QA_ANSWER_WRITE_REQUEST;
        RpcRequestBuilder rpcRequestBuilder = this.requestBuilder;
        rpcRequestBuilder.serverType = ServerType.GMM_SERVER;
        // Each G() call prepares the builder's message for modification.
        NetConfigBuilder netConfigBuilder = (NetConfigBuilder) NetConfig.DEFAULT_INSTANCE.a(br.e, null);
        netConfigBuilder.G();
        NetConfig netConfig = (NetConfig) netConfigBuilder.b_3;
        // Each flag below is paired with its own bit in priority (32, 1, 2, 4, 8, 16); after all
        // six steps those bits together make 63.
        netConfig.priority |= 32;
        netConfig.retryOnFailure = true;
        netConfigBuilder.G();
        netConfig = (NetConfig) netConfigBuilder.b_3;
        netConfig.priority |= 1;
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
        netConfig.priority |= 16;
        netConfig.trackMetrics = false;
        // L() produces the finished NetConfig, which is stored on the request builder.
        rpcRequestBuilder.netConfig = (NetConfig) netConfigBuilder.L();
        RetryPolicyBuilder retryPolicyBuilder = (RetryPolicyBuilder) RetryPolicy.DEFAULT_INSTANCE.a(br.e, null);
        retryPolicyBuilder.G();
        RetryPolicy retryPolicy = (RetryPolicy) retryPolicyBuilder.b_3;
        // Presence bits 1, 2 and 4 go with maxAttempts, retries and timeoutMillis; 60000L
        // milliseconds is one minute.
        retryPolicy.presence |= 1;
        retryPolicy.maxAttempts = 100;
        retryPolicyBuilder.G();
        retryPolicy = (RetryPolicy) retryPolicyBuilder.b_3;
        retryPolicy.presence |= 2;
        retryPolicy.retries = 1;
        retryPolicyBuilder.G();
        retryPolicy = (RetryPolicy) retryPolicyBuilder.b_3;
        retryPolicy.presence |= 4;
        retryPolicy.timeoutMillis = 60000L;
        // Later settings are written on the builder returned by setRetryPolicy and
        // setRequestLimits rather than on rpcRequestBuilder.
        RpcRequestBuilder withRetryPolicy = rpcRequestBuilder.setRetryPolicy((RetryPolicy) retryPolicyBuilder.L());
        RequestLimitsBuilder requestLimitsBuilder = (RequestLimitsBuilder) RequestLimits.DEFAULT_INSTANCE.a(br.e, null);
        requestLimitsBuilder.G();
        RequestLimits requestLimits = (RequestLimits) requestLimitsBuilder.b_3;
        requestLimits.maxConnections |= 1;
        requestLimits.maxRequests = 0;
        RpcRequestBuilder withLimits = withRetryPolicy.setRequestLimits((RequestLimits) requestLimitsBuilder.L());
        withLimits.requestType = requestType;
        // Responses get a Marker2 prototype, while AnswerWriteRpcStub sends Placemark2 requests.
        withLimits.responsePrototype = (dp) Marker2.DEFAULT_INSTANCE.a(br.d, null);
        // The NetRequest carries the DEFAULT method and, under presence bit 4, a timeoutMs of 0.
        NetRequestBuilder netRequestBuilder = ((NetRequestBuilder) NetRequest.DEFAULT_INSTANCE.a(br.e, null)).setMethod(RequestMethod.DEFAULT);
        netRequestBuilder.G();
        NetRequest netRequest = (NetRequest) netRequestBuilder.b_3;
        netRequest.presence |= 4;
        netRequest.timeoutMs = 0;
        withLimits.netRequest = (NetRequest) netRequestBuilder.L();
    }

    @Override
    public final RpcRequestBuilder getRequestBuilder() {
        return this.requestBuilder;
    }

    @Override
    public final RpcService createService() {
        return new AnswerWriteRpcStub(this);
    }
}
