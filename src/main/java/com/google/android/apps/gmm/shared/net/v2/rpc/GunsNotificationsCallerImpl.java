/*
 * Sends LabelList requests through the injected RpcClient, using the settings that
 * GunsNotificationsRpcFactory built. The constructor copies the factory's client provider and
 * ExecutorProvider, and wraps the factory's request builder once in a RequestConfig. Both execute
 * variants pass that same RequestConfig to the client. One variant takes the callback Executor
 * directly. The deprecated one takes a ThreadType and turns it into an Executor through
 * ExecutorResolver.
 */
package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.android.apps.gmm.shared.net.v2.core.RpcCall;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.android.apps.gmm.shared.net.v2.core.RpcClient;
import com.google.android.apps.gmm.shared.net.v2.core.request.RequestConfig;
import com.google.android.apps.gmm.shared.net.v2.cronet.ExecutorResolver;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.au.proto.LabelList;

import dagger.Lazy;

import java.util.concurrent.Executor;

public final class GunsNotificationsCallerImpl implements GunsNotificationsCaller {
    private final Lazy<RpcClient> clientProvider;
    private final ExecutorProvider threads;
    private final RequestConfig rpcCaller;

    @f.b.a_2
    public GunsNotificationsCallerImpl(GunsNotificationsRpcFactory factory) {
        clientProvider = factory.clientProvider;
        threads = factory.threads;
        com.google.android.apps.gmm.shared.net.v2.core.request.RpcRequestBuilder requestBuilder = factory.requestBuilder;
        // This wrapper is built once for each caller instance, not once for each call.
        rpcCaller = new RequestConfig(requestBuilder);
    }

    @Override
    public final RpcCall execute(Object request, RpcCallback callback, Executor executor) {
        LabelList labelList = (LabelList) request;
        // dagger's Lazy creates the client on the first get and returns the same instance after
        // that.
        return clientProvider.get().call(labelList, rpcCaller, callback, executor);
    }

    @Deprecated
    @Override
    public final RpcCall execute(Object request, RpcCallback callback, ThreadType threadType) {
        LabelList labelList = (LabelList) request;
        // This check runs after the cast, so a request of the wrong type fails with
        // ClassCastException before the thread type is checked.
        if (ThreadType.CURRENT.equals(threadType)) {
            String str = "Cannot execute RpcCallback on Threads.CURRENT";
            throw new IllegalArgumentException(String.valueOf(str));
        }
        Executor executor = null;
        // If callback is null, no executor is resolved, and the client receives null for both the
        // callback and the executor.
        if (callback != null) {
            executor = ExecutorResolver.resolveExecutor(threads, threadType);
        }
        return clientProvider.get().call(labelList, rpcCaller, callback, executor);
    }
}
