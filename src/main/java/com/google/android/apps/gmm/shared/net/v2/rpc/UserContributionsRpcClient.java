/*
 * Sends user contributions requests through a shared RpcClient, using settings from its
 * UserContributionsRequestFactory. The constructor takes the factory's Lazy client and executor
 * provider and builds a RequestConfig from the factory's builder. Both execute methods cast the
 * request to RequestMessage and pass it to startCall with that RequestConfig. The deprecated
 * overload first turns a ThreadType into an executor and rejects CURRENT.
 */
package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.android.apps.gmm.shared.net.v2.core.RpcCall;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.android.apps.gmm.shared.net.v2.core.RpcClient;
import com.google.android.apps.gmm.shared.net.v2.core.request.RequestConfig;
import com.google.android.apps.gmm.shared.net.v2.cronet.ExecutorResolver;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.au.proto.RequestMessage;

import dagger.Lazy;

import java.util.concurrent.Executor;

public final class UserContributionsRpcClient implements UserContributionsRpc {
    private final Lazy<RpcClient> clientProvider;
    private final ExecutorProvider executors;
    /**
     * Built once from the factory's request builder and passed to every startCall this client
     * makes.
     */
    private final RequestConfig stub;

    @f.b.a_2
    public UserContributionsRpcClient(UserContributionsRequestFactory factory) {
        this.clientProvider = factory.clientProvider;
        this.executors = factory.executors;
        this.stub = new RequestConfig(factory.request);
    }

    @Override
    public final RpcCall execute(Object request, RpcCallback cb, Executor executor) {
        // Anything that is not a RequestMessage fails here with ClassCastException, before the
        // Lazy client is touched.
        RequestMessage request2 = (RequestMessage) request;
        return this.clientProvider.get().startCall(request2, this.stub, cb, executor);
    }

    @Override
    @Deprecated
    public final RpcCall execute(Object request, RpcCallback cb, ThreadType executorType) {
        // The cast comes before the thread check, so a wrong request type throws
        // ClassCastException even for CURRENT.
        RequestMessage request2 = (RequestMessage) request;
        // Callbacks may not run on the calling thread.
        boolean offCurrentThread = !ThreadType.CURRENT.equals(executorType);
        if (offCurrentThread) {
            // Only a non-null callback needs an executor, so with cb null none is resolved and
            // null goes to startCall. A null executorType does not equal CURRENT and passes the
            // check.
            Executor executor = cb != null ? ExecutorResolver.resolveExecutor(this.executors, executorType) : null;
            return this.clientProvider.get().startCall(request2, this.stub, cb, executor);
        }
        throw new IllegalArgumentException(String.valueOf("Cannot execute RpcCallback on Threads.CURRENT"));
    }
}
