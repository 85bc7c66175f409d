/*
 * Builds one fixed request template for client-parameters calls to the GMM server and hands out
 * invokers that share it. The constructor fills a single RpcRequestBuilder with network flags, a
 * retry policy, request limits, a request type, a response parser and a net request. getRequest
 * returns that same builder each time. newServiceCall and getStartPageRpc each wrap this provider
 * in a new ClientParametersRpcInvokerImpl, so every invoker sees the same client, executor
 * provider and template.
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
import com.google.android.apps.gmm.shared.net.v2.core.RpcClient;
import com.google.android.apps.gmm.shared.net.v2.core.RpcService;
import com.google.android.apps.gmm.shared.net.v2.core.request.RpcRequestBuilder;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.au.proto.ClientParametersResponse;
import com.google.au.proto.RequestType2;

import dagger.Lazy;

import javax.inject.Inject;

public final class ClientParametersRequestProvider implements ClientParametersRpcComponent {

    /**
     * Dagger's Lazy resolves the RpcClient on the first get() and reuses it after that, so
     * building this provider does not build the client.
     */
    public final Lazy<RpcClient> clientProvider;
    public final ExecutorProvider executionThreads;
    /**
     * Set once in the constructor. getRequest returns this reference, so every caller shares the
     * same builder.
     */
    public final RpcRequestBuilder request;

    @Inject
    public ClientParametersRequestProvider(
            Lazy<RpcClient> clientProvider, ExecutorProvider executionThreads) {
        this.clientProvider = clientProvider;
        this.executionThreads = executionThreads;
        RpcRequestBuilder rpcRequestBuilder = new RpcRequestBuilder();
        ServerType serverType = ServerType.GMM_SERVER;
        RequestType2 requestType2 = RequestType2.CLIENT_PARAMETERS_REQUEST;
        rpcRequestBuilder.serverType = serverType;
        // Starts from the default NetConfig's builder. The six flags below are written one by one,
        // so each is marked as set, even where the value written is false.
        NetConfigBuilder netConfigBuilder = (NetConfigBuilder) NetConfig.DEFAULT_INSTANCE.dynamicMethod(MessageFlag.NEW_BUILDER, null);
        // Each field write is paired with its bit in the presence mask.
        netConfigBuilder.ensureMutable();
        // instance is read again after every ensureMutable call, so each write goes to the object
        // the builder holds at that moment and not to a reference taken earlier.
        NetConfig netConfig = (NetConfig) netConfigBuilder.instance;
        // The bits written in the six steps are 32, 1, 2, 4, 8 and 16, which OR to 63, one bit per
        // flag. Retry on failure is off here, while both review templates turn it on.
        netConfig.priority |= 32;
        netConfig.retryOnFailure = false;
        netConfigBuilder.ensureMutable();
        netConfig = (NetConfig) netConfigBuilder.instance;
        netConfig.priority |= 1;
        netConfig.enableCache = false;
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
        // Compression is the only flag this template sets to true. The two review templates set it
        // to false.
        netConfig.enableCompression = true;
        netConfigBuilder.ensureMutable();
        netConfig = (NetConfig) netConfigBuilder.instance;
        netConfig.priority |= 16;
        netConfig.trackMetrics = false;
        rpcRequestBuilder.netConfig = (NetConfig) netConfigBuilder.build();
        // Bits 1, 2 and 4 (together 7) mark maxAttempts, retries and timeoutMillis as set.
        RetryPolicyBuilder retryPolicyBuilder = (RetryPolicyBuilder) RetryPolicy.DEFAULT_INSTANCE.dynamicMethod(MessageFlag.NEW_BUILDER, null);
        retryPolicyBuilder.ensureMutable();
        RetryPolicy retryPolicy = (RetryPolicy) retryPolicyBuilder.instance;
        retryPolicy.presence |= 1;
        retryPolicy.maxAttempts = 100;
        retryPolicyBuilder.ensureMutable();
        retryPolicy = (RetryPolicy) retryPolicyBuilder.instance;
        retryPolicy.presence |= 2;
        // 2 retries here, compared with 3 and 4 in the review templates.
        retryPolicy.retries = 2;
        retryPolicyBuilder.ensureMutable();
        RetryPolicy retryPolicy2 = (RetryPolicy) retryPolicyBuilder.instance;
        retryPolicy2.presence |= 4;
        // 30000 ms is 30 seconds.
        retryPolicy2.timeoutMillis = 30000L;
        RpcRequestBuilder withRetryPolicy = rpcRequestBuilder.setRetryPolicy((RetryPolicy) retryPolicyBuilder.build());
        RequestLimitsBuilder requestLimitsBuilder = (RequestLimitsBuilder) RequestLimits.DEFAULT_INSTANCE.dynamicMethod(MessageFlag.NEW_BUILDER, null);
        requestLimitsBuilder.ensureMutable();
        RequestLimits requestLimits = (RequestLimits) requestLimitsBuilder.instance;
        requestLimits.maxConnections |= 1;
        requestLimits.maxConnections = 0;
        RpcRequestBuilder withRequestLimits = withRetryPolicy.setRequestLimits((RequestLimits) requestLimitsBuilder.build());
        withRequestLimits.requestType = requestType2;
        // The response side is the parser taken from ClientParametersResponse, so replies are read
        // as that message.
        withRequestLimits.responseMessage = (ResponseMessage) ClientParametersResponse.DEFAULT_INSTANCE.dynamicMethod(MessageFlag.GET_PARSER, null);
        NetRequestBuilder netRequestBuilder = (NetRequestBuilder) NetRequest.DEFAULT_INSTANCE.dynamicMethod(MessageFlag.NEW_BUILDER, null);
        // DEFAULT method, with bit 4 recording that timeoutMs was set explicitly to 0.
        NetRequestBuilder netRequestBuilder2 = (NetRequestBuilder) netRequestBuilder.setMethod(RequestMethod.DEFAULT);
        netRequestBuilder2.ensureMutable();
        NetRequest netRequest = (NetRequest) netRequestBuilder2.instance;
        netRequest.presence |= 4;
        netRequest.timeoutMs = 0;
        withRequestLimits.netRequest = (NetRequest) netRequestBuilder2.build();
        // The field keeps the first builder object. The later settings went through the references
        // the chained setters returned.
        this.request = rpcRequestBuilder;
    }


    @Override
    public final RpcService newServiceCall() {
        // A new invoker on each call. getStartPageRpc builds the same kind of object over the same
        // shared state.
        return new ClientParametersRpcInvokerImpl(this);
    }

    @Override
    public final StartPageRpc getStartPageRpc() {
        return new ClientParametersRpcInvokerImpl(this);
    }

    @Override
    public final RpcRequestBuilder getRequest() {
        return this.request;
    }

}
