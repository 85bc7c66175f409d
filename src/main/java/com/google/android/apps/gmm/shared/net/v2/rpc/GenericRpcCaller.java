/*
 * Sends list-entity-list requests through an RpcClient and reuses one RequestConfig, made at
 * construction from the provider's request builder. Callers choose either an explicit Executor for
 * the callback or a ThreadType that is resolved into one, and both paths end in the same send
 * call.
 */
package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.android.apps.gmm.shared.net.v2.core.RpcClient;
import com.google.android.apps.gmm.shared.net.v2.core.request.RequestConfig;
import com.google.android.apps.gmm.shared.net.v2.cronet.ExecutorResolver;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.maps.fuel.ListEntityListsRequest;
import dagger.Lazy;
import javax.inject.Inject;

import java.util.concurrent.Executor;

public final class GenericRpcCaller implements com.google.android.apps.gmm.shared.net.v2.rpc.GenericRpcService {
    private final Lazy<RpcClient> clientProvider;
    /**
     * Built once here and passed unchanged to every send, so all calls from this instance share
     * the same request settings.
     */
    private final RequestConfig client;
    private final ExecutorProvider executorProvider;

    /**
     * Takes the client provider, executor provider and request builder from the injected
     * provider's fields.
     */
    @Inject
    public GenericRpcCaller(ListEntityListsRequestProvider listEntityListsRequestProvider) {
        this.clientProvider = listEntityListsRequestProvider.rpcChannelProvider;
        this.executorProvider = listEntityListsRequestProvider.threads;
        this.client = new RequestConfig(listEntityListsRequestProvider.requestBuilder);
    }

    @Override
    public final com.google.android.apps.gmm.shared.net.v2.core.RpcCall execute(Object obj, RpcCallback rpcCallback, Executor executor) {
        // Any other request class fails here with ClassCastException before anything is sent; the
        // Lazy creates the client on its first get and returns that same client afterwards.
        return this.clientProvider.get().send((ListEntityListsRequest) obj, this.client, rpcCallback, executor);
    }

    @Override
    @Deprecated
    public final com.google.android.apps.gmm.shared.net.v2.core.RpcCall execute(Object obj, RpcCallback rpcCallback, ThreadType threadType) {
        ListEntityListsRequest requestObj = (ListEntityListsRequest) obj;
        // Only CURRENT is rejected, and the cast above has already run, so a wrong request type
        // fails before this check.
        if (!(!ThreadType.CURRENT.equals(threadType))) {
            throw new IllegalArgumentException(String.valueOf("Cannot execute RpcCallback on Threads.CURRENT"));
        }
        // With a null callback no executor is resolved, and null is passed in its place.
        return this.clientProvider.get().send(requestObj, this.client, rpcCallback, (rpcCallback != null ? ExecutorResolver.resolveExecutor(this.executorProvider, threadType) : null));
    }
}
