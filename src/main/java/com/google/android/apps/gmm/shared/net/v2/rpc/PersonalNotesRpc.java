/*
 * Sends personal notes requests through a lazily fetched RpcClient, using a RequestConfig built
 * from the provider's shared request builder. The constructor pulls the client provider, threads
 * and builder from PersonalNotesRequestProvider. Both execute variants cast the request to
 * LocationProto before calling send. One accepts an executor as given, and the deprecated one
 * derives it from a ThreadType.
 */
package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.android.apps.gmm.shared.net.v2.core.RpcCall;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.android.apps.gmm.shared.net.v2.core.RpcClient;
import com.google.android.apps.gmm.shared.net.v2.core.request.RequestConfig;
import com.google.android.apps.gmm.shared.net.v2.cronet.ExecutorResolver;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.au.proto.LocationProto;

import java.util.concurrent.Executor;

public final class PersonalNotesRpc implements PersonalNotesRpcType {
    private final dagger.Lazy<RpcClient> clientProvider;
    private final RequestConfig rpcClient;
    private final ExecutorProvider threads;

    @f.b.a_2
    public PersonalNotesRpc(final PersonalNotesRequestProvider factory) {
        this.clientProvider = factory.clientProvider;
        this.threads = factory.threads;
        this.rpcClient = new RequestConfig(factory.requestBuilder);
    }

    @Override
    public final RpcCall execute(final Object requestProto, final RpcCallback callback, final Executor executor) {
        // A request that is not a LocationProto throws ClassCastException. The executor argument
        // is forwarded as is, including null.
        return this.clientProvider.get().send((LocationProto) requestProto, this.rpcClient, callback, executor);
    }

    @Override
    @Deprecated
    public final RpcCall execute(final Object requestProto, final RpcCallback callback, final ThreadType thread) {
        // ThreadType.CURRENT is refused with IllegalArgumentException before any client lookup.
        if (!ThreadType.CURRENT.equals(thread)) {
        } else {
            throw new IllegalArgumentException(String.valueOf("Cannot execute RpcCallback on Threads.CURRENT"));
        }
        // The executor is resolved from the thread pool only when a callback exists. Otherwise
        // null is sent.
        Executor executor = null;
        if (callback != null) {
            executor = ExecutorResolver.resolveExecutor(this.threads, thread);
        }
        return this.clientProvider.get().send((LocationProto) requestProto, this.rpcClient, callback, executor);
    }
}
