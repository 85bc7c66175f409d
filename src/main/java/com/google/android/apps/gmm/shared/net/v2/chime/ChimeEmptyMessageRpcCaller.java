/*
 * Sends an EmptyMessage request through a lazily obtained RpcClient, using request settings built
 * once from the module given to the constructor. Both execute overloads cast the proto, fetch the
 * client and pass the request, the shared RequestConfig, the callback and an executor to
 * RpcClient.call, returning its RpcCall; they differ only in where the executor comes from.
 */
package com.google.android.apps.gmm.shared.net.v2.chime;

import com.google.ac.messages.EmptyMessage;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCall;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.android.apps.gmm.shared.net.v2.core.RpcClient;
import com.google.android.apps.gmm.shared.net.v2.core.RpcService;
import com.google.android.apps.gmm.shared.net.v2.core.request.RequestConfig;
import com.google.android.apps.gmm.shared.net.v2.cronet.ExecutorResolver;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import dagger.Lazy;

import java.util.concurrent.Executor;

public final class ChimeEmptyMessageRpcCaller implements RpcService {
    /**
     * Dagger Lazy: the RpcClient is not created until the first get(), and later get() calls
     * return that same instance.
     */
    private final Lazy<RpcClient> clientProvider;

    private final ExecutorProvider threads;

    private final RequestConfig requestFactory;

    @f.b.a_2
    ChimeEmptyMessageRpcCaller(ChimeEmptyMessageRpcModule module) {

        this.clientProvider = module.clientProvider;

        this.threads = module.threads;

        // Built once here and reused by every call on this caller, so all requests share the
        // module's settings.
        this.requestFactory = new RequestConfig(module.config);
    }

    @Override
    public final RpcCall execute(Object proto, RpcCallback callback, Executor executor) {
        // Throws ClassCastException for any proto that is not an EmptyMessage; the executor
        // argument is passed on unchanged.
        EmptyMessage request = (EmptyMessage) proto;
        RpcClient client = clientProvider.get();
        return client.call(request, requestFactory, callback, executor);
    }

    @Deprecated
    @Override
    public final RpcCall execute(Object proto, RpcCallback callback, ThreadType threadType) {
        EmptyMessage request = (EmptyMessage) proto;
        // The cast above runs first, so a wrong proto type fails with ClassCastException even when
        // threadType is CURRENT.
        if (ThreadType.CURRENT.equals(threadType)) {
            throw new IllegalArgumentException("Cannot execute RpcCallback on Threads.CURRENT");
        }
        // Only a non-null callback gets an executor resolved from threads and threadType; a null
        // callback sends a null executor to call.
        Executor executor =
                callback != null ? ExecutorResolver.resolveExecutor(threads, threadType) : null;
        RpcClient client = clientProvider.get();
        return client.call(request, requestFactory, callback, executor);
    }
}
