/*
 * Sends SearchRequestOptions requests through the injected RpcClient with the settings that
 * SearchRequestProvider fixed. The constructor copies the provider's references once. Both execute
 * overloads cast the request and call RpcClient.call with the same wrapped settings, and only the
 * way the callback executor is picked differs.
 */
package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.android.apps.gmm.shared.net.v2.core.RpcCall;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.android.apps.gmm.shared.net.v2.core.RpcClient;
import com.google.android.apps.gmm.shared.net.v2.core.request.RequestConfig;
import com.google.android.apps.gmm.shared.net.v2.cronet.ExecutorResolver;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.maps.fuel.SearchRequestOptions;
import dagger.Lazy;
import java.util.concurrent.Executor;

public final class SearchRpcClient implements SearchRpc {

    private final Lazy<RpcClient> clientProvider;

    private final ExecutorProvider executorPolicy;

    /**
     * Made once from the provider's builder and shared by every call from this client.
     */
    private final RequestConfig rpcClient;

    @f.b.a_2
    public SearchRpcClient(SearchRequestProvider provider) {
        this.clientProvider = provider.clientProvider;
        this.executorPolicy = provider.executorPolicy;
        this.rpcClient = new RequestConfig(provider.requestConfig);
    }

    @Override
    public final RpcCall execute(Object obj, RpcCallback callback, Executor executor) {
        SearchRequestOptions request = (SearchRequestOptions) obj;
        return this.clientProvider.get().call(request, this.rpcClient, callback, executor);
    }

    @Override
    @Deprecated
    public final RpcCall execute(Object obj, RpcCallback callback, ThreadType threadType) {
        // The cast comes before the thread check, so a wrongly typed request throws
        // ClassCastException even when threadType is CURRENT.
        SearchRequestOptions request = (SearchRequestOptions) obj;
        if (ThreadType.CURRENT.equals(threadType)) {
            throw new IllegalArgumentException("Cannot execute RpcCallback on Threads.CURRENT");
        }
        // With a callback, the executor comes from ExecutorResolver for the given thread type, and
        // without one null is passed and the policy is left unused.
        Executor resolveExecutor = callback != null ? ExecutorResolver.resolveExecutor(this.executorPolicy, threadType) : null;
        return this.clientProvider.get().call(request, this.rpcClient, callback, resolveExecutor);
    }
}
