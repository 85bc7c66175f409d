/*
 * Turns a GenericRequest into an RpcCall by handing it to the RpcClient held in a dagger Lazy. The
 * call also gets one RequestConfig, built from the factory's request template. One execute path
 * takes the caller's Executor as is, while the deprecated path first maps a ThreadType to an
 * Executor.
 */
package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.android.apps.gmm.shared.net.v2.core.RpcCall;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.android.apps.gmm.shared.net.v2.core.RpcClient;
import com.google.android.apps.gmm.shared.net.v2.core.request.RequestConfig;
import com.google.android.apps.gmm.shared.net.v2.cronet.ExecutorResolver;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.serverapi.proto.messages.GenericRequest;

import dagger.Lazy;

import java.util.concurrent.Executor;

public final class GenericRequestRunner implements GenericRequestType {
    private final Lazy<RpcClient> clientProvider;
    private final ExecutorProvider executorFactory;
    /**
     * Built once in the constructor and passed to every call this runner creates.
     */
    private final RequestConfig requestWrapper;

    /**
     * Reads the client, executors and request template from the public fields of the given
     * factory.
     */
    @f.b.a_2
    public GenericRequestRunner(UgcTaskSetsRequestFactory taskInfoRpcImplFactory) {
        this.clientProvider = taskInfoRpcImplFactory.clientProvider;
        this.executorFactory = taskInfoRpcImplFactory.executors;
        this.requestWrapper = new RequestConfig(taskInfoRpcImplFactory.request);
    }

    @Override
    public final RpcCall execute(Object obj, RpcCallback callback, Executor executor) {
        GenericRequest request = (GenericRequest) obj;
        // An argument that is not a GenericRequest fails the cast with ClassCastException, and
        // dagger's Lazy resolves the client on the first get rather than when this runner is
        // built.
        return this.clientProvider.get().createCall(request, this.requestWrapper, callback, executor);
    }

    @Override
    @Deprecated
    public final RpcCall execute(Object obj, RpcCallback callback, ThreadType threadType) {
        GenericRequest request = (GenericRequest) obj;
        if (ThreadType.CURRENT.equals(threadType)) {
            // CURRENT is rejected before any client or executor lookup happens.
            throw new IllegalArgumentException("Cannot execute RpcCallback on Threads.CURRENT");
        }
        // A null callback skips executor resolution and passes a null executor to createCall.
        Executor executor = callback != null ? ExecutorResolver.resolveExecutor(this.executorFactory, threadType) : null;
        return this.clientProvider.get().createCall(request, this.requestWrapper, callback, executor);
    }
}
