/*
 * Prepares the request builder for writing a post-trip answer: GMM server, type
 * WRITE_POST_TRIP_ANSWER_REQUEST, NetConfig, retry policy, request limits, a
 * PostTripAnswerResponse prototype and a NetRequest, all fixed at construction. It uses the same
 * G()/b_3/L() message-building pattern as the people-write and photo-vote configs, but sets a
 * 60000 ms timeout and sets maxRequests to 10000. createService returns a PostTripAnswerImpl that
 * takes the client provider, executor provider and request builder from this object.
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
import com.google.maps.fuel.PostTripAnswerResponse;
import com.google.au.proto.RequestType2;
import dagger.Lazy;

public final class PostTripAnswerConfig implements RequestFactory {
    /**
     * Only the Lazy handle is kept; PostTripAnswerImpl defers get() to each execute call.
     */
    public final Lazy<RpcClient> clientProvider;
    /**
     * Used by PostTripAnswerImpl's deprecated execute overload to resolve an Executor from a
     * ThreadType.
     */
    public final ExecutorProvider threads;
    public final RpcRequestBuilder requestBuilder;

    @f.b.a_2
    public PostTripAnswerConfig(Lazy<RpcClient> clientProvider, ExecutorProvider threads) {
        this.clientProvider = clientProvider;
        this.threads = threads;
        requestBuilder = new RpcRequestBuilder();
        // Chosen up front but set on the builder only after the retry policy and limits.
        RequestType2 requestType = RequestType2.WRITE_POST_TRIP_ANSWER_REQUEST;
        requestBuilder.serverType = ServerType.GMM_SERVER;

        NetConfigBuilder netConfigBuilder = (NetConfigBuilder) (bl)
            NetConfig.DEFAULT_INSTANCE.a(br.e, null);

        // Before each write G() is called and b_3 read again, so every field is written through a
        // freshly fetched reference.
        netConfigBuilder.G();
        NetConfig netConfigMessage = (NetConfig) netConfigBuilder.b_3;
        // Bits set in priority over the six steps are 0x20, 0x1, 0x2, 0x4, 0x8 and 0x10, i.e. 0x3F
        // once all have run.
        netConfigMessage.priority |= 0x20;
        netConfigMessage.retryOnFailure = true;

        netConfigBuilder.G();
        netConfigMessage = (NetConfig) netConfigBuilder.b_3;
        netConfigMessage.priority |= 0x1;
        netConfigMessage.enableCache = true;

        netConfigBuilder.G();
        netConfigMessage = (NetConfig) netConfigBuilder.b_3;
        netConfigMessage.priority |= 0x2;
        netConfigMessage.allowRedirects = false;

        netConfigBuilder.G();
        netConfigMessage = (NetConfig) netConfigBuilder.b_3;
        netConfigMessage.priority |= 0x4;
        netConfigMessage.verbose = false;

        netConfigBuilder.G();
        netConfigMessage = (NetConfig) netConfigBuilder.b_3;
        netConfigMessage.priority |= 0x8;
        netConfigMessage.enableCompression = false;

        netConfigBuilder.G();
        netConfigMessage = (NetConfig) netConfigBuilder.b_3;
        netConfigMessage.priority |= 0x10;
        netConfigMessage.trackMetrics = false;

        // Assigned directly to requestBuilder; from here on the builder returned by each setter is
        // used.
        requestBuilder.netConfig = (NetConfig)
            (bk) netConfigBuilder.L();

        RetryPolicyBuilder retryBuilder = (RetryPolicyBuilder)
            (bl) RetryPolicy.DEFAULT_INSTANCE.a(
                br.e, null);

        retryBuilder.G();
        RetryPolicy retryPolicyMessage = (RetryPolicy) retryBuilder.b_3;
        // Retry fields use presence bits 0x1|0x2|0x4 = 0x7: 100 max attempts, 3 retries and a
        // 60000 ms timeout, twice the 30000 ms of the other two configs.
        retryPolicyMessage.presence |= 0x1;
        retryPolicyMessage.maxAttempts = 100;

        retryBuilder.G();
        retryPolicyMessage = (RetryPolicy) retryBuilder.b_3;
        retryPolicyMessage.presence |= 0x2;
        retryPolicyMessage.retries = 3;

        retryBuilder.G();
        retryPolicyMessage = (RetryPolicy) retryBuilder.b_3;
        retryPolicyMessage.presence |= 0x4;
        retryPolicyMessage.timeoutMillis = 60000L;

        RpcRequestBuilder retryConfigured = requestBuilder.setRetryPolicy((RetryPolicy)
            (bk) retryBuilder.L());

        RequestLimitsBuilder limitsBuilder = (RequestLimitsBuilder)
            (bl) RequestLimits.DEFAULT_INSTANCE.a(
                br.e, null);

        limitsBuilder.G();
        RequestLimits limitsMessage = (RequestLimits) limitsBuilder.b_3;
        limitsMessage.maxConnections |= 0x1;
        // Unlike the other configs, which set 0, maxRequests is 10000 here, with bit 0x1 ORed into
        // maxConnections.
        limitsMessage.maxRequests = 10000;

        RpcRequestBuilder limitsConfigured = retryConfigured.setRequestLimits((RequestLimits)
            (bk) limitsBuilder.L());

        limitsConfigured.requestType = requestType;

        // Response prototype from PostTripAnswerResponse's default instance, matching
        // PostTripAnswerSpec's response type.
        limitsConfigured.responseMessage = (dp)
            (PostTripAnswerResponse.DEFAULT_INSTANCE.a(
                br.d, null));

        // NetRequest with RequestMethod.DEFAULT, presence bit 0x4 and timeoutMs 0.
        NetRequestBuilder netRequestBuilder = ((NetRequestBuilder)
            (bl) NetRequest.DEFAULT_INSTANCE.a(
                br.e, null)).setMethod(
                    RequestMethod.DEFAULT);

        netRequestBuilder.G();
        NetRequest netRequestMessage = (NetRequest) netRequestBuilder.b_3;
        netRequestMessage.presence |= 0x4;
        netRequestMessage.timeoutMs = 0;

        limitsConfigured.netRequest = (NetRequest)
            (bk) netRequestBuilder.L();
    }

    @Override
    public final RpcRequestBuilder getRequestBuilder() {
        return requestBuilder;
    }

    /**
     * A new PostTripAnswerImpl on every call, each sharing this config's fields.
     */
    @Override
    public final RpcService createService() {
        return new PostTripAnswerImpl(this);
    }
}
