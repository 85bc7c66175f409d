/*
 * Sends VisualExplorePhotosRequest messages through the injected RpcClient, using the settings
 * that VisualExplorePhotosRpcFactoryImpl built. The constructor is package-private and takes the
 * concrete factory, so only code in this package, such as that factory, can create a caller. It
 * copies the factory's client provider and ExecutorProvider, and wraps the request builder once in
 * a RequestConfig. Both execute variants pass that same RequestConfig on every call. The
 * deprecated variant maps a ThreadType to an Executor, and only when a callback is given.
 */
package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.android.apps.gmm.shared.net.v2.core.RpcCall;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.android.apps.gmm.shared.net.v2.core.RpcClient;
import com.google.android.apps.gmm.shared.net.v2.core.request.RequestConfig;
import com.google.android.apps.gmm.shared.net.v2.cronet.ExecutorResolver;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.maps.fuel.VisualExplorePhotosRequest;

import dagger.Lazy;

import java.util.concurrent.Executor;

public final class VisualExplorePhotosCallerImpl implements VisualExplorePhotosCaller {
    private final Lazy<RpcClient> clientProvider;
    private final ExecutorProvider threads;
    private final RequestConfig rpcCaller;

    @f.b.a_2
    VisualExplorePhotosCallerImpl(VisualExplorePhotosRpcFactoryImpl factory) {
        clientProvider = factory.clientProvider;
        threads = factory.threads;
        com.google.android.apps.gmm.shared.net.v2.core.request.RpcRequestBuilder requestBuilder = factory.requestBuilder;
        // This wrapper is created once and reused by every execute call on this instance.
        rpcCaller = new RequestConfig(requestBuilder);
    }

    @Override
    public final RpcCall execute(Object request, RpcCallback callback, Executor executor) {
        // A request of any other type fails here with ClassCastException, before any network work
        // starts.
        VisualExplorePhotosRequest visualExplorePhotosRequest = (VisualExplorePhotosRequest) request;
        // dagger's Lazy creates the client on the first get and returns that same instance
        // afterwards.
        return clientProvider.get().call(visualExplorePhotosRequest, rpcCaller, callback, executor);
    }

    @Deprecated
    @Override
    public final RpcCall execute(Object request, RpcCallback callback, ThreadType threadType) {
        VisualExplorePhotosRequest visualExplorePhotosRequest = (VisualExplorePhotosRequest) request;
        // This check runs after the cast, so a wrongly typed request fails first. A null
        // threadType is not rejected here.
        if (ThreadType.CURRENT.equals(threadType)) {
            String str = "Cannot execute RpcCallback on Threads.CURRENT";
            throw new IllegalArgumentException(String.valueOf(str));
        }
        Executor executor = null;
        // With a null callback, no executor is resolved and the client receives null for both.
        if (callback != null) {
            executor = ExecutorResolver.resolveExecutor(threads, threadType);
        }
        return clientProvider.get().call(visualExplorePhotosRequest, rpcCaller, callback, executor);
    }
}
