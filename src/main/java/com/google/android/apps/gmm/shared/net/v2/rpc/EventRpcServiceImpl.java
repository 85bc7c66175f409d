/*
 * Sends GmmLocation requests through an RpcClient, using the client provider, executor provider
 * and request template taken from an injected MarkPhotoAsReceiptRpcFactory. The Executor overload
 * forwards straight to RpcClient.send. The deprecated ThreadType overload rejects CURRENT and
 * resolves an executor only when a callback is given.
 */
package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.android.apps.gmm.shared.net.v2.core.RpcCall;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.android.apps.gmm.shared.net.v2.core.RpcClient;
import com.google.android.apps.gmm.shared.net.v2.core.request.RequestConfig;
import com.google.android.apps.gmm.shared.net.v2.cronet.ExecutorResolver;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.maps.fuel.GmmLocation;
import dagger.Lazy;

import java.util.concurrent.Executor;

public final class EventRpcServiceImpl implements EventRpcService {
    private final Lazy<RpcClient> clientProvider;
    private final ExecutorProvider threadPolicy;
    private final RequestConfig rpcAdapter;

    @javax.inject.Inject
    public EventRpcServiceImpl(MarkPhotoAsReceiptRpcFactory provider) {
        clientProvider = provider.clientProvider;
        threadPolicy = provider.threadPolicy;
        // Wraps the factory's request field once, so every call from this instance shares the same
        // config.
        rpcAdapter =
                new RequestConfig(provider.request);
    }

    @Override
    public RpcCall execute(Object o,
            RpcCallback callback, Executor executor) {
        // Casting first means a wrong request type fails with ClassCastException before any send.
        GmmLocation request = (GmmLocation) o;
        return clientProvider.get().send(request, rpcAdapter,
                callback, executor);
    }

    @Override
    @Deprecated
    public RpcCall execute(Object o,
            RpcCallback callback, ThreadType thread) {
        GmmLocation request = (GmmLocation) o;
        // Checked even when callback is null, so CURRENT is rejected whether or not a callback is
        // given.
        boolean cannotExecuteOnCurrent = ThreadType.CURRENT.equals(thread);
        if (cannotExecuteOnCurrent) {
            throw new IllegalArgumentException(String.valueOf(
                    "Cannot execute RpcCallback on Threads.CURRENT"));
        }
        // Only a non-null callback needs an executor; otherwise null is passed to send.
        Executor executor = callback != null
                ? ExecutorResolver.resolveExecutor(
                        threadPolicy, thread)
                : null;
        return clientProvider.get().send(request, rpcAdapter,
                callback, executor);
    }
}
