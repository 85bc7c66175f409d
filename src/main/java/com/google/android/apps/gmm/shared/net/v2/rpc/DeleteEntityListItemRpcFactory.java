/*
 * Sets up one RpcRequestBuilder for the delete-entity-list-item request type and creates
 * DeleteEntityListItemRpcImpl services over it. All builder settings are applied once in the
 * constructor. createService then passes this factory to a new impl. That impl builds its
 * RequestConfig from the builder and takes the stored RpcClient and ExecutorProvider. Anyone
 * adjusting the builder through getRequestBuilder must do so before the services that should see
 * the change are created.
 */
package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.android.apps.gmm.shared.net.proto.NetConfig;
import com.google.android.apps.gmm.shared.net.proto.NetRequest;
import com.google.android.apps.gmm.shared.net.proto.RequestLimits;
import com.google.android.apps.gmm.shared.net.proto.RequestMethod;
import com.google.android.apps.gmm.shared.net.proto.RetryPolicy;
import com.google.android.apps.gmm.shared.net.proto.ServerType;
import com.google.android.apps.gmm.shared.net.v2.core.RequestFactory;
import com.google.android.apps.gmm.shared.net.v2.core.RpcClient;
import com.google.android.apps.gmm.shared.net.v2.core.RpcService;
import com.google.android.apps.gmm.shared.net.v2.core.request.RpcRequestBuilder;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.gmmapi.proto.messages.RequestType;
import com.google.maps.fuel.GmmStepList;
import dagger.Lazy;

public final class DeleteEntityListItemRpcFactory implements RequestFactory {

    @f.b.a_2
    public DeleteEntityListItemRpcFactory(Lazy<RpcClient> clientProvider, ExecutorProvider threadUtil) {
        this.clientProvider = clientProvider;
        this.threadUtil = threadUtil;
        this.requestConfig = new RpcRequestBuilder();
        RequestType requestType = RequestType.DELETE_ENTITY_LIST_ITEM_REQUEST;
        requestConfig.setServerType(ServerType.GMM_SERVER);
        requestConfig.setNetConfig(NetConfig.newBuilder()
                .setRetryOnFailure(true)
                .setEnableCache(true)
                .setAllowRedirects(false)
                .setVerbose(false)
                .setEnableCompression(false)
                .setTrackMetrics(false)
                .build());
        // Three retries, a 60000 ms timeout and a 100-attempt cap, the same values the custom-data
        // factory uses; delete-card uses 1 retry and 30000 ms.
        requestConfig.setRetryPolicy(RetryPolicy.newBuilder()
                .setMaxAttempts(100)
                .setRetries(3)
                .setTimeoutMillis(60000)
                .build());
        // The limit of 0 is stored as given; its meaning is left to the client that reads the
        // config.
        requestConfig.setRequestLimits(RequestLimits.newBuilder()
                .setMaxRequests(0)
                .build());
        requestConfig.setRequestType(requestType);
        // GmmStepList's default instance is the response prototype, the same type
        // DeleteEntityListItemRpc declares as its response.
        requestConfig.setResponseProto(GmmStepList.getDefaultInstance());
        requestConfig.setNetRequest(NetRequest.newBuilder()
                .setMethod(RequestMethod.DEFAULT)
                .setTimeoutMs(0)
                .build());
    }

    /**
     * Returned itself by getRequestBuilder, so edits there change what later impls read.
     */
    public final RpcRequestBuilder requestConfig;

    @Override
    public final RpcRequestBuilder getRequestBuilder() { return requestConfig; }

    public final Lazy<RpcClient> clientProvider;
    public final ExecutorProvider threadUtil;

    @Override
    public final RpcService createService() {
        // A new impl on each call; two callers never share an instance created here.
        return new DeleteEntityListItemRpcImpl(this);
    }
}
