package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.android.apps.gmm.shared.net.v2.core.RpcCall;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.android.apps.gmm.shared.net.v2.core.RpcClient;
import com.google.android.apps.gmm.shared.net.v2.core.request.RequestConfig;
import com.google.android.apps.gmm.shared.net.v2.cronet.ExecutorResolver;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.au.proto.PlaceInfo5;

import dagger.Lazy;

import java.util.concurrent.Executor;

public final class TodoListCallImpl implements TodoListCall {
    private final Lazy<RpcClient> clientProvider;
    private final RequestConfig requestConfig;
    private final ExecutorProvider threadProvider;

    @f.b.a_2
    public TodoListCallImpl(TodoListRequestFactory todoListRequestFactory) {
        this.clientProvider = todoListRequestFactory.clientProvider;
        this.threadProvider = todoListRequestFactory.threadProvider;
        // A single RequestConfig is built per instance and reused for every call this object
        // makes.
        this.requestConfig = new RequestConfig(todoListRequestFactory.requestTemplate);
    }

    @Override // com.google.android.apps.gmm.shared.net.v2.core.RpcService
    public final RpcCall execute(PlaceInfo5 placeInfo5, RpcCallback rpcCallback, Executor executor) {
        // The caller's executor, possibly null, goes to newCall as given; no ThreadType is
        // resolved on this path.
        return this.clientProvider.get().newCall(placeInfo5, this.requestConfig, rpcCallback, executor);
    }

    @Override // com.google.android.apps.gmm.shared.net.v2.core.RpcService
    @Deprecated
    public final RpcCall executeOnThread(PlaceInfo5 placeInfo5, RpcCallback rpcCallback, ThreadType threadType) {
        Executor resolveExecutor;
        // ThreadType.CURRENT throws IllegalArgumentException whether or not a callback is given.
        // Since equals runs on CURRENT, a null threadType does not throw here.
        if (!ThreadType.CURRENT.equals(threadType)) {
            // The executor is resolved only when there is a callback; without one, null is passed
            // to newCall.
            if (rpcCallback != null) {
                resolveExecutor = ExecutorResolver.resolveExecutor(this.threadProvider, threadType);
            } else {
                resolveExecutor = null;
            }
            return this.clientProvider.get().newCall(placeInfo5, this.requestConfig, rpcCallback, resolveExecutor);
        }
        throw new IllegalArgumentException(String.valueOf("Cannot execute RpcCallback on Threads.CURRENT"));
    }
}
