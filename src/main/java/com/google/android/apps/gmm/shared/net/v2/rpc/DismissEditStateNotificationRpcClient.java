/*
 * Sends TextToken requests through a lazily resolved RpcClient, using a RequestConfig taken from
 * DismissEditStateNotificationRpcConfig. Both execute overloads cast the request and delegate to
 * RpcClient.send. The deprecated overload picks the callback executor from a ThreadType instead of
 * taking it directly.
 */
package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.android.apps.gmm.shared.net.v2.core.RpcCall;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.android.apps.gmm.shared.net.v2.core.RpcClient;
import com.google.android.apps.gmm.shared.net.v2.core.request.RequestConfig;
import com.google.android.apps.gmm.shared.net.v2.core.request.RpcRequestBuilder;
import com.google.android.apps.gmm.shared.net.v2.cronet.ExecutorResolver;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.au.proto.TextToken;

import dagger.Lazy;

import java.util.concurrent.Executor;

import javax.inject.Inject;

public final class DismissEditStateNotificationRpcClient implements DismissEditStateNotificationRpc {
    private final Lazy<RpcClient> clientProvider;
    private final RequestConfig client;
    private final ExecutorProvider executors;

    @Inject
    public DismissEditStateNotificationRpcClient(DismissEditStateNotificationRpcConfig config) {
        this.clientProvider = config.clientProvider;
        this.executors = config.executors;
        RpcRequestBuilder requestBuilder = config.requestBuilder;
        // Created once and passed to every send call from this client.
        this.client = new RequestConfig(requestBuilder);
    }

    @Override // com.google.android.apps.gmm.shared.net.v2.core.RpcService
    public final RpcCall execute(Object request, RpcCallback callback, Executor executor) {
        TextToken tokenRequest = (TextToken) request;
        return this.clientProvider.get().send(tokenRequest, this.client, callback, executor);
    }

    @Override // com.google.android.apps.gmm.shared.net.v2.core.RpcService
    @Deprecated
    public final RpcCall execute(Object request, RpcCallback callback, ThreadType threadType) {
        // The cast runs before the thread check, so a wrong request type fails with a
        // ClassCastException even when CURRENT is passed.
        TextToken tokenRequest = (TextToken) request;
        // A null threadType does not equal CURRENT, so it passes this check.
        if (!ThreadType.CURRENT.equals(threadType)) {
            // Without a callback the executor argument is null.
            return this.clientProvider.get().send(tokenRequest, this.client, callback, !(callback != null) ? null : ExecutorResolver.resolveExecutor(this.executors, threadType));
        }
        // CURRENT is refused whether or not a callback is given.
        throw new IllegalArgumentException(String.valueOf("Cannot execute RpcCallback on Threads.CURRENT"));
    }
}
