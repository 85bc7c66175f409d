/*
 * Builds the request template for user-prefs-write calls to the GMM server and creates
 * SubmitReviewRpcCaller services over it. The constructor fills one RpcRequestBuilder with network
 * flags, a retry policy, request limits, a request type, a PlaceDetails2 parser and a net request.
 * getRequestBuilder returns that builder. createService passes this factory to a new caller, which
 * reads clientProvider, executionThreads and request straight from the public fields. All three
 * fields are set only in the constructor.
 */
package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.ag.MessageFlag;
import com.google.ag.ResponseMessage;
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
import com.google.au.proto.PlaceDetails2;
import com.google.au.proto.RequestType2;

import dagger.Lazy;

import javax.inject.Inject;

public final class SubmitReviewRequestFactory implements RequestFactory {

    /**
     * SubmitReviewRpcCaller copies these public fields in its constructor to get its client,
     * executor provider and template.
     */
    public final Lazy<RpcClient> clientProvider;
    public final ExecutorProvider executionThreads;
    public final RpcRequestBuilder request;

    @Inject
    public SubmitReviewRequestFactory(Lazy<RpcClient> clientProvider, ExecutorProvider executionThreads) {
        this.clientProvider = clientProvider;
        this.executionThreads = executionThreads;
        RpcRequestBuilder rpcRequestBuilder = new RpcRequestBuilder();
        RequestType2 requestType2 = RequestType2.USER_PREFS_WRITE_REQUEST;
        rpcRequestBuilder.serverType = ServerType.GMM_SERVER;
        // Begins from the default NetConfig builder. Each flag is then written with its own
        // ensureMutable call and presence bit.
        NetConfigBuilder netConfigBuilder = (NetConfigBuilder) NetConfig.DEFAULT_INSTANCE.dynamicMethod(MessageFlag.NEW_BUILDER, null);
        // Each field write is paired with its bit in the presence mask.
        netConfigBuilder.ensureMutable();
        // Re-reading instance after ensureMutable keeps each write on the object the builder
        // currently holds.
        NetConfig netConfig = (NetConfig) netConfigBuilder.instance;
        // The bits 32, 1, 2, 4, 8 and 16 OR to 63. Compared with the client-parameters template,
        // retry on failure and caching are both on here, and compression is off.
        netConfig.priority |= 32;
        netConfig.retryOnFailure = true;
        netConfigBuilder.ensureMutable();
        netConfig = (NetConfig) netConfigBuilder.instance;
        netConfig.priority |= 1;
        netConfig.enableCache = true;
        netConfigBuilder.ensureMutable();
        netConfig = (NetConfig) netConfigBuilder.instance;
        netConfig.priority |= 2;
        netConfig.allowRedirects = false;
        netConfigBuilder.ensureMutable();
        netConfig = (NetConfig) netConfigBuilder.instance;
        netConfig.priority |= 4;
        netConfig.verbose = false;
        netConfigBuilder.ensureMutable();
        netConfig = (NetConfig) netConfigBuilder.instance;
        netConfig.priority |= 8;
        netConfig.enableCompression = false;
        netConfigBuilder.ensureMutable();
        netConfig = (NetConfig) netConfigBuilder.instance;
        netConfig.priority |= 16;
        netConfig.trackMetrics = false;
        rpcRequestBuilder.netConfig = (NetConfig) netConfigBuilder.build();
        // Presence bits 1, 2 and 4 (together 7) cover all three retry fields.
        RetryPolicyBuilder retryPolicyBuilder = (RetryPolicyBuilder) RetryPolicy.DEFAULT_INSTANCE.dynamicMethod(MessageFlag.NEW_BUILDER, null);
        retryPolicyBuilder.ensureMutable();
        RetryPolicy retryPolicy = (RetryPolicy) retryPolicyBuilder.instance;
        retryPolicy.presence |= 1;
        retryPolicy.maxAttempts = 100;
        retryPolicyBuilder.ensureMutable();
        retryPolicy = (RetryPolicy) retryPolicyBuilder.instance;
        retryPolicy.presence |= 2;
        // 4 retries, the most of the three templates.
        retryPolicy.retries = 4;
        retryPolicyBuilder.ensureMutable();
        RetryPolicy retryPolicy2 = (RetryPolicy) retryPolicyBuilder.instance;
        retryPolicy2.presence |= 4;
        // 300000 ms is 5 minutes, ten times the 30 s used by the other two templates.
        retryPolicy2.timeoutMillis = 300000L;
        RpcRequestBuilder withRetryPolicy = rpcRequestBuilder.setRetryPolicy((RetryPolicy) retryPolicyBuilder.build());
        RequestLimitsBuilder requestLimitsBuilder = (RequestLimitsBuilder) RequestLimits.DEFAULT_INSTANCE.dynamicMethod(MessageFlag.NEW_BUILDER, null);
        requestLimitsBuilder.ensureMutable();
        RequestLimits requestLimits = (RequestLimits) requestLimitsBuilder.instance;
        requestLimits.maxConnections |= 1;
        requestLimits.maxConnections = 0;
        RpcRequestBuilder withRequestLimits = withRetryPolicy.setRequestLimits((RequestLimits) requestLimitsBuilder.build());
        withRequestLimits.requestType = requestType2;
        // Replies are parsed as PlaceDetails2, which is the response type of ReviewRpcSpec, the
        // interface SubmitReviewRpcCaller implements.
        withRequestLimits.responseMessage = (ResponseMessage) PlaceDetails2.DEFAULT_INSTANCE.dynamicMethod(MessageFlag.GET_PARSER, null);
        NetRequestBuilder netRequestBuilder = (NetRequestBuilder) NetRequest.DEFAULT_INSTANCE.dynamicMethod(MessageFlag.NEW_BUILDER, null);
        // DEFAULT method, with timeoutMs marked as set (bit 4) to 0.
        NetRequestBuilder netRequestBuilder2 = (NetRequestBuilder) netRequestBuilder.setMethod(RequestMethod.DEFAULT);
        netRequestBuilder2.ensureMutable();
        NetRequest netRequest = (NetRequest) netRequestBuilder2.instance;
        netRequest.presence |= 4;
        netRequest.timeoutMs = 0;
        withRequestLimits.netRequest = (NetRequest) netRequestBuilder2.build();
        // Stores the first builder. The settings after setRetryPolicy were applied through the
        // references the setters returned.
        this.request = rpcRequestBuilder;
    }


    @Override
    public final RpcService createService() {
        // Each call gives a new caller, which copies this factory's fields and wraps the shared
        // template in its own RequestConfig.
        return new SubmitReviewRpcCaller(this);
    }

    @Override
    public final RpcRequestBuilder getRequestBuilder() {
        return this.request;
    }

}
