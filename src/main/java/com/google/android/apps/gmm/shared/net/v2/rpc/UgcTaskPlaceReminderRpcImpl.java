/*
 * Sends a TaggedPayload through an RpcClient obtained lazily, using a RequestConfig made once from
 * UgcTaskPlaceReminderRpcProvider's rpcDefinition. That provider's createService is what
 * constructs this class. Both execute overloads pass the request, the shared config, the callback
 * and an executor to RpcClient.start. The deprecated overload derives the executor from a
 * ThreadType; the other takes it from the caller.
 */
package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.android.apps.gmm.shared.net.v2.core.RpcCall;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.android.apps.gmm.shared.net.v2.core.RpcClient;
import com.google.android.apps.gmm.shared.net.v2.core.request.RequestConfig;
import com.google.android.apps.gmm.shared.net.v2.cronet.ExecutorResolver;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.maps.fuel.TaggedPayload;
import dagger.Lazy;
import f.provide.a_2;
import java.util.concurrent.Executor;

public final class UgcTaskPlaceReminderRpcImpl implements UgcTaskPlaceReminderRpc {
    /**
     * Dagger Lazy defers building the RpcClient until the first get(), then returns the same
     * instance on each call.
     */
    private final Lazy<RpcClient> netClientProvider;
    private final ExecutorProvider executorProvider;
    /**
     * Made once in the constructor from the provider's rpcDefinition as it stands at that moment,
     * then reused for every request.
     */
    private final RequestConfig rpcCall;

    @a_2
    public UgcTaskPlaceReminderRpcImpl(UgcTaskPlaceReminderRpcProvider ugcTaskPlaceReminderRpcProvider) {
        this.netClientProvider = ugcTaskPlaceReminderRpcProvider.netClientProvider;
        this.executorProvider = ugcTaskPlaceReminderRpcProvider.executorProvider;
        this.rpcCall = new RequestConfig(ugcTaskPlaceReminderRpcProvider.rpcDefinition);
    }

    @Override // com.google.android.apps.gmm.shared.net.v2.core.RpcService
    @Deprecated
    public final RpcCall execute(Object obj, RpcCallback rpcCallback, ThreadType threadType) {
        Executor executor;
        boolean z;
        // Casting first means a request of any other type throws ClassCastException before the
        // thread check runs.
        TaggedPayload taggedPayload = (TaggedPayload) obj;
        if (ThreadType.CURRENT.equals(threadType)) {
            z = false;
        } else {
            z = true;
        }
        // Only CURRENT is rejected, with IllegalArgumentException; null passes because
        // CURRENT.equals(null) is false.
        if (!z) {
            throw new IllegalArgumentException(String.valueOf("Cannot execute RpcCallback on Threads.CURRENT"));
        }
        // Without a callback no executor is needed, so null goes to start and ExecutorResolver is
        // skipped.
        if (rpcCallback == null) {
            executor = null;
        } else {
            executor = ExecutorResolver.resolveExecutor(this.executorProvider, threadType);
        }
        return this.netClientProvider.get().start(taggedPayload, this.rpcCall, rpcCallback, executor);
    }

    @Override // com.google.android.apps.gmm.shared.net.v2.core.RpcService
    public final RpcCall execute(Object obj, RpcCallback rpcCallback, Executor executor) {
        // The executor is passed through as given, with no ThreadType check, so the caller picks
        // the thread.
        return this.netClientProvider.get().start((TaggedPayload) obj, this.rpcCall, rpcCallback, executor);
    }
}
