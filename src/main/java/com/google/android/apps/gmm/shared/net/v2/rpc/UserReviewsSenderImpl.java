/*
 * Sends USER_REVIEWS_REQUEST calls carrying MessageEnvelope requests. The constructor reads the
 * client handle, executor provider and request builder from a UserReviewsRequestProvider and wraps
 * the builder once in a RequestConfig. Each call reaches RpcClient.startCall with that
 * RequestConfig; send passes its executor straight through, while the deprecated sendOnThread
 * turns a ThreadType into an executor first.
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
import com.google.au.proto.MessageEnvelope;

import dagger.Lazy;

import java.util.concurrent.Executor;

public final class UserReviewsSenderImpl implements UserReviewsSender {

    private final Lazy<RpcClient> clientProvider;

    private final RequestConfig requestHolder;

    private final ExecutorProvider threads;


    @f.b.a_2
    public UserReviewsSenderImpl(UserReviewsRequestProvider provider) {
        // Keeps the Lazy handle; get() is called only when a request is sent.
        clientProvider = provider.clientProvider;
        this.threads = provider.threads;
        RpcRequestBuilder requestConfig = provider.requestConfig;
        // Wrapped a single time, so all calls from this sender share one RequestConfig.
        final RequestConfig requestHolder = new RequestConfig(requestConfig);
        this.requestHolder = requestHolder;
    }

    @Override
    public final RpcCall send(MessageEnvelope request, RpcCallback callback, Executor executor) {
        return clientProvider.get().startCall(request, requestHolder, callback, executor);
    }

    @Override
    @Deprecated
    public final RpcCall sendOnThread(MessageEnvelope request, RpcCallback callback, ThreadType threadType) {
        final RpcCallback currentCallback;
        Executor executor;

        // CURRENT is refused before anything else, so even a call with a null callback throws
        // IllegalArgumentException.
        if (!ThreadType.CURRENT.equals(threadType)) {
            currentCallback = callback;
            // Resolves an executor only when a callback exists; with no callback, a null executor
            // is passed to startCall.
            executor = (currentCallback != null) ? (ExecutorResolver.resolveExecutor(threads, threadType)) : null;
        } else {
            final String message = "Cannot execute RpcCallback on Threads.CURRENT";
            final IllegalArgumentException exception = new IllegalArgumentException(String.valueOf(message));
            throw exception;
        }
        return clientProvider.get().startCall(request, requestHolder, callback, executor);
    }
}
