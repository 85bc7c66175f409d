/*
 * Sends ConfigMessage requests for the call that ChimeSpecFactory describes. The constructor takes
 * that factory's client provider and executor provider and wraps its request builder in a
 * RequestConfig. Both execute overloads cast the request and pass it to the RpcClient with that
 * config, the callback and an executor. The overloads differ only in where the executor comes
 * from: the caller gives it directly, or it is resolved from a ThreadType, in which case CURRENT
 * is refused.
 */
package com.google.android.apps.gmm.shared.net.v2.chime;

import com.google.ac.messages.ConfigMessage;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCall;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.android.apps.gmm.shared.net.v2.core.RpcClient;
import com.google.android.apps.gmm.shared.net.v2.core.RpcService;
import com.google.android.apps.gmm.shared.net.v2.core.request.RequestConfig;
import com.google.android.apps.gmm.shared.net.v2.cronet.ExecutorResolver;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import dagger.Lazy;

import java.util.concurrent.Executor;

public final class ChimeRpcInvokerOther implements RpcService {
    private final RequestConfig caller;
    /**
     * Only resolved when a request runs, so building the invoker does not create the RpcClient;
     * dagger's Lazy returns the same instance on each later get.
     */
    private final Lazy<RpcClient> clientProvider;
    private final ExecutorProvider dispatcher;

    @f.b.a_2
    ChimeRpcInvokerOther(ChimeSpecFactory caller) {
        this.clientProvider = caller.clientProvider;
        this.dispatcher = caller.dispatcher;
        // Built once from the factory's request builder, so every call made through this invoker
        // shares the same request settings.
        this.caller = new RequestConfig(caller.spec);
    }

    @Override
    public final RpcCall execute(Object request, RpcCallback callback, Executor executor) {
        // Any other request type fails here with ClassCastException before the client is reached.
        ConfigMessage message = (ConfigMessage) request;
        return this.clientProvider.get().invoke(message, this.caller, callback, executor);
    }

    @Override
    @Deprecated
    public final RpcCall execute(Object request, RpcCallback callback, ThreadType threadType) {
        ConfigMessage message = (ConfigMessage) request;
        // This check runs after the cast, so a wrong request type is reported as
        // ClassCastException even when threadType is CURRENT.
        if (ThreadType.CURRENT.equals(threadType)) {
            throw new IllegalArgumentException(String.valueOf("Cannot execute RpcCallback on Threads.CURRENT"));
        }
        // Without a callback there is nothing to run, so no executor is needed.
        Executor executor = callback != null ? ExecutorResolver.resolveExecutor(dispatcher, threadType) : null;
        return this.clientProvider.get().invoke(message, this.caller, callback, executor);
    }
}
