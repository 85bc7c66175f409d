/*
 * Sends answer-write requests through the RpcClient taken from AnswerWriteRequestFactory, with a
 * RequestConfig made once from that factory's builder. Both execute methods cast the request to
 * Placemark2; one takes the caller's Executor, the other resolves one from a ThreadType and
 * refuses ThreadType.CURRENT.
 */
package com.google.android.apps.gmm.shared.net.v2.placeqa;

import com.google.android.apps.gmm.shared.net.v2.core.RpcCall;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.android.apps.gmm.shared.net.v2.core.RpcClient;
import com.google.android.apps.gmm.shared.net.v2.core.request.RequestConfig;
import com.google.android.apps.gmm.shared.net.v2.cronet.ExecutorResolver;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.maps.fuel.Placemark2;

import dagger.Lazy;

import java.util.concurrent.Executor;

public final class AnswerWriteRpcStub implements PlaceQaFeedbackRpc {
    private final Lazy<RpcClient> rpcClient;
    private final ExecutorProvider executorProvider;
    private final RequestConfig requestConfig;

    @f.b.a_2
    public AnswerWriteRpcStub(AnswerWriteRequestFactory factory) {
        this.rpcClient = factory.rpcClient;
        this.executorProvider = factory.executorProvider;
        // Built once per stub, so every call through this stub reuses one configuration.
        this.requestConfig = new RequestConfig(factory.requestBuilder);
    }

    @Override
    public final RpcCall execute(Object request, RpcCallback callback, Executor executor) {
        // A request that is not a Placemark2 throws ClassCastException before anything is sent.
        Placemark2 placemark = (Placemark2) request;
        // The Lazy client is obtained only when a call is made, not when the stub is built.
        return this.rpcClient.get().execute(placemark, this.requestConfig, callback, executor);
    }

    @Override
    @Deprecated
    public final RpcCall execute(Object request, RpcCallback callback, ThreadType threadType) {
        Placemark2 placemark = (Placemark2) request;
        boolean notCurrent = true;
        // A null threadType is not CURRENT, so it goes on to executor resolution.
        if (ThreadType.CURRENT.equals(threadType)) {
            notCurrent = false;
        }
        if (notCurrent) {
            // Without a callback no executor is resolved and null is passed.
            return this.rpcClient.get().execute(placemark, this.requestConfig, callback, callback != null ? ExecutorResolver.resolveExecutor(this.executorProvider, threadType) : null);
        }
        throw new IllegalArgumentException("Cannot execute RpcCallback on Threads.CURRENT");
    }
}
