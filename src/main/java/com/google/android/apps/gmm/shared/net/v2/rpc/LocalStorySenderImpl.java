/*
 * Sends LOCAL_STORY_REQUEST calls with Envelope requests. The constructor takes the client,
 * executor provider and request builder from a LocalStoryRequestProvider and wraps the builder
 * once in a RequestConfig. Every call then goes to RpcClient.startCall with that RequestConfig;
 * send passes its executor through unchanged, while sendOnThread first turns a ThreadType into an
 * executor.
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
import com.google.maps.fuel.Envelope;

import dagger.Lazy;

import java.util.concurrent.Executor;

public final class LocalStorySenderImpl implements LocalStorySender {

    private final Lazy<RpcClient> clientProvider;

    private final RequestConfig requestHolder;

    private final ExecutorProvider threads;


    @f.b.a_2
    public LocalStorySenderImpl(LocalStoryRequestProvider provider) {
        // Only the Lazy handle is stored; clientProvider.get() runs when a call is started.
        clientProvider = provider.clientProvider;
        this.threads = provider.threads;
        RpcRequestBuilder requestConfig = provider.requestConfig;
        // Wrapped once here, so every call from this sender uses the same RequestConfig.
        final RequestConfig requestHolder = new RequestConfig(requestConfig);
        this.requestHolder = requestHolder;
    }

    @Override
    public final RpcCall send(Envelope request, RpcCallback callback, Executor executor) {
        return clientProvider.get().startCall(request, requestHolder, callback, executor);
    }

    @Override
    @Deprecated
    public final RpcCall sendOnThread(Envelope request, RpcCallback callback, ThreadType threadType) {
        final RpcCallback currentCallback;
        Executor executor;

        // ThreadType.CURRENT is rejected before the callback is checked, so it throws even when
        // callback is null.
        if (!ThreadType.CURRENT.equals(threadType)) {
            currentCallback = callback;
            // An executor is resolved only when there is a callback to run; with a null callback
            // and, say, a background ThreadType, startCall receives a null executor.
            executor = (currentCallback != null) ? (ExecutorResolver.resolveExecutor(threads, threadType)) : null;
        } else {
            final String message = "Cannot execute RpcCallback on Threads.CURRENT";
            final IllegalArgumentException exception = new IllegalArgumentException(String.valueOf(message));
            throw exception;
        }
        return clientProvider.get().startCall(request, requestHolder, callback, executor);
    }
}
