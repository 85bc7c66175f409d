/*
 * Fills one RpcRequestBuilder in its constructor with fixed settings for the people-write RPC: GMM
 * server, type PEOPLE_WRITE_REQUEST, a NetConfig, a retry policy, request limits, a SizeProto
 * response prototype and a NetRequest. Each of the four builder-made messages follows one pattern.
 * It takes a builder from the message's DEFAULT_INSTANCE, calls G() and reads b_3 afresh before
 * each direct field write, sets a presence bit alongside the field, and finishes with L().
 * createService passes this object to PeopleWriteImpl, which reads its public final fields
 * directly.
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
import com.google.au.proto.SizeProto;
import dagger.Lazy;

public final class PeopleWriteConfig implements RequestFactory {
    /**
     * Kept as a Lazy so no RpcClient is obtained here; PeopleWriteImpl calls get() only when a
     * request is executed.
     */
    public final Lazy<RpcClient> clientProvider;
    /**
     * Handed to PeopleWriteImpl, whose ThreadType overload of execute resolves a callback Executor
     * from it.
     */
    public final ExecutorProvider threads;
    public final RpcRequestBuilder requestBuilder;

    @f.b.a_2
    public PeopleWriteConfig(Lazy<RpcClient> clientProvider, ExecutorProvider threads) {
        this.clientProvider = clientProvider;
        this.threads = threads;
        requestBuilder = new RpcRequestBuilder();
        RequestType2 requestType = RequestType2.PEOPLE_WRITE_REQUEST;
        requestBuilder.serverType = ServerType.GMM_SERVER;

        NetConfigBuilder netConfigBuilder = (NetConfigBuilder) (bl)
            NetConfig.DEFAULT_INSTANCE.a(br.e, null);

        // G() is called and b_3 re-read before every one of the six writes, so no message
        // reference is reused from one step to the next.
        netConfigBuilder.G();
        NetConfig netConfigMessage = (NetConfig) netConfigBuilder.b_3;
        // Each step ORs one bit into priority next to one field; after all six, priority has
        // 0x20|0x1|0x2|0x4|0x8|0x10 = 0x3F set.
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

        // This NetConfig goes onto requestBuilder itself; the later settings go onto the builders
        // that the setters return.
        requestBuilder.netConfig = (NetConfig)
            (bk) netConfigBuilder.L();

        RetryPolicyBuilder retryBuilder = (RetryPolicyBuilder)
            (bl) RetryPolicy.DEFAULT_INSTANCE.a(
                br.e, null);

        retryBuilder.G();
        RetryPolicy retryPolicyMessage = (RetryPolicy) retryBuilder.b_3;
        // The three retry fields set bits 0x1, 0x2 and 0x4 in presence (0x7 together): 100 max
        // attempts, 2 retries and a 30000 ms, i.e. 30 s, timeout.
        retryPolicyMessage.presence |= 0x1;
        retryPolicyMessage.maxAttempts = 100;

        retryBuilder.G();
        retryPolicyMessage = (RetryPolicy) retryBuilder.b_3;
        retryPolicyMessage.presence |= 0x2;
        retryPolicyMessage.retries = 2;

        retryBuilder.G();
        retryPolicyMessage = (RetryPolicy) retryBuilder.b_3;
        retryPolicyMessage.presence |= 0x4;
        retryPolicyMessage.timeoutMillis = 30000L;

        RpcRequestBuilder retryConfigured = requestBuilder.setRetryPolicy((RetryPolicy)
            (bk) retryBuilder.L());

        RequestLimitsBuilder limitsBuilder = (RequestLimitsBuilder)
            (bl) RequestLimits.DEFAULT_INSTANCE.a(
                br.e, null);

        limitsBuilder.G();
        RequestLimits limitsMessage = (RequestLimits) limitsBuilder.b_3;
        // Bit 0x1 is ORed into maxConnections and maxRequests is set to 0.
        limitsMessage.maxConnections |= 0x1;
        limitsMessage.maxRequests = 0;

        RpcRequestBuilder limitsConfigured = retryConfigured.setRequestLimits((RequestLimits)
            (bk) limitsBuilder.L());

        limitsConfigured.requestType = requestType;

        // The response prototype comes from SizeProto's default instance, matching the SizeProto
        // response type in PeopleWriteSpec.
        limitsConfigured.responseMessage = (dp)
            SizeProto.DEFAULT_INSTANCE.a(
                br.d, null);

        // The NetRequest starts with RequestMethod.DEFAULT, then gets presence bit 0x4 with
        // timeoutMs set to 0.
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
     * Each call builds a new PeopleWriteImpl from this config, so every implementation shares this
     * object's client provider, executor provider and request builder.
     */
    @Override
    public final RpcService createService() {
        return new PeopleWriteImpl(this);
    }
}
