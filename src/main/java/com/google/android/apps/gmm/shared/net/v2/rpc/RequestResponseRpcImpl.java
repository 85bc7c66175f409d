/*
 * Sends PlaceRef requests through a lazily obtained RpcClient, attaching a RequestConfig that the
 * constructor builds once from the factory's request configuration. The client provider and
 * executor provider are taken from the factory and are not changed afterwards. Both execute
 * overloads end in the same client call. The ThreadType form first rejects CURRENT and turns the
 * thread type into an executor.
 */
package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.android.apps.gmm.shared.net.v2.core.RpcCall;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.android.apps.gmm.shared.net.v2.core.RpcClient;
import com.google.android.apps.gmm.shared.net.v2.core.request.RequestConfig;
import com.google.android.apps.gmm.shared.net.v2.cronet.ExecutorResolver;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.maps.gmm.proto.PlaceRef;
import dagger.Lazy;

import java.util.concurrent.Executor;

public final class RequestResponseRpcImpl implements RequestResponseRpc {
    private final Lazy<RpcClient> clientProvider;
    private final ExecutorProvider threads;
    private final RequestConfig caller;

    @f.b.a_2
    RequestResponseRpcImpl(DeleteCardRpcFactory deleteCardRpcFactory) {
        this.clientProvider = deleteCardRpcFactory.clientProvider;
        this.threads = deleteCardRpcFactory.threadUtil;
        // Built once here and reused by every call made through this instance, so later calls all
        // carry the same settings.
        this.caller = new RequestConfig(deleteCardRpcFactory.requestConfig);
    }

    @Override
    public final RpcCall execute(Object request, RpcCallback callback, Executor executor) {
        // The cast means a request that is not a PlaceRef throws ClassCastException before the
        // client is reached.
        return this.clientProvider.get().execute((PlaceRef)request, this.caller, callback, executor);
    }

    @Override
    @Deprecated
    public final RpcCall execute(Object request, RpcCallback callback, ThreadType thread) {
        // CURRENT is refused with IllegalArgumentException before any executor is resolved or
        // request sent.
        if (ThreadType.CURRENT.equals(thread)) {
            throw new IllegalArgumentException(String.valueOf("Cannot execute RpcCallback on Threads.CURRENT"));
        }

        // Without a callback there is nothing to run on a thread, so no executor is resolved and
        // null is passed to the client.
        Executor executor = callback != null ? ExecutorResolver.resolveExecutor(threads, thread) : null;
        return this.clientProvider.get().execute((PlaceRef)request, this.caller, callback, executor);
    }
}
