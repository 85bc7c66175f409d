/*
 * Holds one fixed request setup for the local-stream delete-card request type and hands out
 * RequestResponseRpcImpl services built on it. The constructor fills a single RpcRequestBuilder
 * with the server type, network flags, retry policy, request limits, request type, response
 * prototype and net request. getRequestBuilder returns that same builder. createService and getRpc
 * each construct a new RequestResponseRpcImpl from this factory. The RpcClient provider and the
 * ExecutorProvider are stored as received and are exposed as public fields for the services to
 * use.
 */
package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.android.apps.gmm.shared.net.proto.NetConfig;
import com.google.android.apps.gmm.shared.net.proto.NetRequest;
import com.google.android.apps.gmm.shared.net.proto.RequestLimits;
import com.google.android.apps.gmm.shared.net.proto.RequestMethod;
import com.google.android.apps.gmm.shared.net.proto.RetryPolicy;
import com.google.android.apps.gmm.shared.net.proto.ServerType;
import com.google.android.apps.gmm.shared.net.v2.core.RpcClient;
import com.google.android.apps.gmm.shared.net.v2.core.RpcService;
import com.google.android.apps.gmm.shared.net.v2.core.request.RpcRequestBuilder;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.gmmapi.proto.messages.RequestType;
import com.google.maps.gmm.proto.RawPayload;
import dagger.Lazy;

public final class DeleteCardRpcFactory implements RequestResponseRpcProvider {

    @f.b.a_2
    public DeleteCardRpcFactory(Lazy<RpcClient> clientProvider, ExecutorProvider threadUtil) {
        this.clientProvider = clientProvider;
        this.threadUtil = threadUtil;
        this.requestConfig = new RpcRequestBuilder();
        // The request type is held in a local and applied only after the network, retry and limit
        // settings are on the builder.
        RequestType requestType = RequestType.LOCAL_STREAM_DELETE_CARD_REQUEST;
        requestConfig.setServerType(ServerType.GMM_SERVER);
        requestConfig.setNetConfig(NetConfig.newBuilder()
                .setRetryOnFailure(true)
                .setEnableCache(true)
                .setAllowRedirects(false)
                .setVerbose(false)
                .setEnableCompression(false)
                .setTrackMetrics(false)
                .build());
        // One retry with a 30000 ms (30 s) timeout and a cap of 100 attempts; the list-item delete
        // factories use 3 retries and 60000 ms instead.
        requestConfig.setRetryPolicy(RetryPolicy.newBuilder()
                .setMaxAttempts(100)
                .setRetries(1)
                .setTimeoutMillis(30000)
                .build());
        requestConfig.setRequestLimits(RequestLimits.newBuilder()
                .setMaxRequests(0)
                .build());
        requestConfig.setRequestType(requestType);
        // RawPayload's default instance is registered as the response prototype, so this request
        // type is not tied to a specific response message class here.
        requestConfig.setResponseProto(RawPayload.getDefaultInstance());
        requestConfig.setNetRequest(NetRequest.newBuilder()
                .setMethod(RequestMethod.DEFAULT)
                .setTimeoutMs(0)
                .build());
    }

    /**
     * getRequestBuilder returns this instance itself rather than a new one, so callers and
     * later-built services all see the same builder.
     */
    public final RpcRequestBuilder requestConfig;

    @Override
    public final RpcRequestBuilder getRequestBuilder() { return requestConfig; }

    /**
     * As a dagger Lazy, the RpcClient is not obtained while this factory is built, only when a
     * service first calls get().
     */
    public final Lazy<RpcClient> clientProvider;
    public final ExecutorProvider threadUtil;

    @Override
    public final RpcService createService() {
        // No instance is cached; every call, here or through getRpc, yields a fresh
        // RequestResponseRpcImpl over this factory.
        return new RequestResponseRpcImpl(this);
    }

    @Override
    public final RequestResponseRpc getRpc() {
        return new RequestResponseRpcImpl(this);
    }
}
