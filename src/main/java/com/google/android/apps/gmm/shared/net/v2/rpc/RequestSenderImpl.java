/*
 * Sends RouteRequest5 calls using settings taken from a TactileLocationDetailsRpcs instance. The
 * constructor reads that instance's public clientProvider, threads and requestBuilder fields and
 * wraps the builder once in a RequestConfig. Both send paths end in RpcClient.startCall with that
 * fixed RequestConfig; send forwards its executor as given, and the deprecated sendOnThread
 * derives one from a ThreadType.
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
import com.google.au.proto.RouteRequest5;

import dagger.Lazy;

import java.util.concurrent.Executor;

public final class RequestSenderImpl implements RequestSender {

    private final Lazy<RpcClient> clientProvider;

    private final RequestConfig requestHolder;

    private final ExecutorProvider threads;


    @f.b.a_2
    public RequestSenderImpl(TactileLocationDetailsRpcs tactileLocationDetailsRpcs) {
        // Stores only the Lazy handle; the RpcClient itself is fetched through get() each time a
        // call is started.
        clientProvider = tactileLocationDetailsRpcs.clientProvider;
        this.threads = tactileLocationDetailsRpcs.threads;
        RpcRequestBuilder requestBuilder = tactileLocationDetailsRpcs.requestBuilder;
        // Built once per sender, so all calls share one RequestConfig made from the builder the
        // source instance held at construction.
        final RequestConfig requestHolder = new RequestConfig(requestBuilder);
        this.requestHolder = requestHolder;
    }

    @Override
    public final RpcCall send(RouteRequest5 routeRequest5, RpcCallback rpcCallback, Executor executor) {
        return clientProvider.get().startCall(routeRequest5, requestHolder, rpcCallback, executor);
    }

    @Override
    @Deprecated
    public final RpcCall sendOnThread(RouteRequest5 routeRequest5, RpcCallback rpcCallback, ThreadType threadType) {
        final RpcCallback currentCallback;
        Executor executor;

        // A CURRENT thread type is refused up front with IllegalArgumentException, whatever the
        // callback is.
        if (!ThreadType.CURRENT.equals(threadType)) {
            currentCallback = rpcCallback;
            // The executor is looked up only for a non-null callback; when rpcRequestBuilder's
            // caller passes no callback, startCall gets null for both callback and executor.
            executor = (currentCallback != null) ? (ExecutorResolver.resolveExecutor(threads, threadType)) : null;
        } else {
            final String message = "Cannot execute RpcCallback on Threads.CURRENT";
            final IllegalArgumentException exception = new IllegalArgumentException(String.valueOf(message));
            throw exception;
        }
        return clientProvider.get().startCall(routeRequest5, requestHolder, rpcCallback, executor);
    }
}
