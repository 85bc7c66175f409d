/*
 * Sends NotificationsByKeyRequest messages for KnowledgeEntityFeedbackRequestFactory, through a
 * lazily obtained RpcClient and one RequestConfig made at construction. The Executor overload
 * forwards straight to the client. The deprecated ThreadType overload rejects CURRENT, resolves an
 * executor only when a callback exists, then sends the same way.
 */
package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.android.apps.gmm.shared.net.v2.core.RpcCall;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.android.apps.gmm.shared.net.v2.core.RpcClient;
import com.google.android.apps.gmm.shared.net.v2.core.request.RequestConfig;
import com.google.android.apps.gmm.shared.net.v2.cronet.ExecutorResolver;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.maps.fuel.NotificationsByKeyRequest;
import dagger.Lazy;

import java.util.concurrent.Executor;

public final class NotificationsByKeyCallerImpl implements NotificationsByKeyCaller {
    private final RequestConfig requestConfig;
    private final ExecutorProvider executorProvider;
    private final Lazy<RpcClient> rpcClient;

    @f.b.a_2
    public NotificationsByKeyCallerImpl(KnowledgeEntityFeedbackRequestFactory requestFactory) {
        this.rpcClient = requestFactory.rpcClient;
        this.executorProvider = requestFactory.executorProvider;
        // Created once from the factory's builder and shared by every execute on this instance.
        this.requestConfig = new RequestConfig(requestFactory.requestBuilder);
    }

    @Override
    public final RpcCall execute(Object request, RpcCallback callback, Executor executor) {
        NotificationsByKeyRequest notificationsByKeyRequest = (NotificationsByKeyRequest) request;
        // The cast throws ClassCastException for anything but a NotificationsByKeyRequest. get()
        // obtains the RpcClient on the first call that gets this far.
        return this.rpcClient.get().execute(notificationsByKeyRequest, this.requestConfig, callback, executor);
    }

    @Override
    @Deprecated
    public final RpcCall execute(Object request, RpcCallback callback, ThreadType threadType) {
        NotificationsByKeyRequest notificationsByKeyRequest = (NotificationsByKeyRequest) request;
        // The condition reduces to ThreadType.CURRENT.equals(threadType), so only CURRENT is
        // refused.
        if (!(!ThreadType.CURRENT.equals(threadType))) {
            throw new IllegalArgumentException(String.valueOf("Cannot execute RpcCallback on Threads.CURRENT"));
        }
        Executor executor = null;
        // Without a callback there is nothing to dispatch, so the executor stays null and
        // resolveExecutor is never called; the request is sent anyway.
        if (callback != null) {
            executor = ExecutorResolver.resolveExecutor(this.executorProvider, threadType);
        }
        return this.rpcClient.get().execute(notificationsByKeyRequest, this.requestConfig, callback, executor);
    }
}
