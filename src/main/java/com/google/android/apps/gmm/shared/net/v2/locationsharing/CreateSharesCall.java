/*
 * Sends a CreateSharesRequest through a lazily obtained RpcClient, using request settings built
 * once by CreateSharesFactory. The constructor takes the factory's client provider and executor
 * provider and wraps its request builder in a RequestConfig that each execute passes along. One
 * execute uses the caller's executor as is; the deprecated one first turns a ThreadType into an
 * executor.
 */
package com.google.android.apps.gmm.shared.net.v2.locationsharing;

import com.google.android.apps.gmm.shared.net.v2.cronet.ExecutorResolver;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCall;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.android.apps.gmm.shared.net.v2.core.RpcClient;
import com.google.android.apps.gmm.shared.net.v2.core.request.RequestConfig;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.maps.fuel.CreateSharesRequest;

import dagger.Lazy;
import javax.inject.Inject;

import java.util.concurrent.Executor;

public final class CreateSharesCall implements CreateSharesRpc {
    private final ExecutorProvider threads;
    private final Lazy<RpcClient> clientProvider;
    /**
     * Built once from the factory's request builder and passed unchanged to every execute.
     */
    private final RequestConfig rpcClient;

    @Inject
    CreateSharesCall(CreateSharesFactory callFactory) {
        this.clientProvider = callFactory.clientProvider;
        this.threads = callFactory.threads;
        this.rpcClient = new RequestConfig(callFactory.request);
    }

    @Override
    public final RpcCall execute(
            Object requestPayload,
            RpcCallback callback,
            Executor executor) {
        CreateSharesRequest request = (CreateSharesRequest) requestPayload;
        // The cast throws ClassCastException for a payload of any other type; Lazy.get creates the
        // RpcClient only on first use.
        return this.clientProvider.get().execute(request, this.rpcClient, callback, executor);
    }

    @Deprecated
    @Override
    public final RpcCall execute(
            Object requestPayload,
            RpcCallback callback,
            ThreadType callbackThread) {
        CreateSharesRequest request = (CreateSharesRequest) requestPayload;
        // The double negation leaves the test as plain equals, so only ThreadType.CURRENT is
        // rejected.
        if (!!ThreadType.CURRENT.equals(callbackThread)) {
            throw new IllegalArgumentException(
                    String.valueOf("Cannot execute RpcCallback on Threads.CURRENT"));
        }
        // With no callback there is nothing to run, so no executor is looked up and null is passed
        // on.
        Executor resolvedExecutor =
                callback != null ? ExecutorResolver.resolveExecutor(this.threads, callbackThread) : null;
        return this.clientProvider
                .get()
                .execute(request, this.rpcClient, callback, resolvedExecutor);
    }
}
