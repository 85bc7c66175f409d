/*
 * Sends knowledge-entity edit summary requests through the factory's lazily created RpcClient and
 * wraps the factory's request builder in a RequestConfig once, at construction. Both execute
 * methods end in the same send call and differ only in how the callback executor is obtained.
 */
package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.android.apps.gmm.shared.net.v2.core.RpcClient;
import com.google.android.apps.gmm.shared.net.v2.core.request.RequestConfig;
import com.google.android.apps.gmm.shared.net.v2.cronet.ExecutorResolver;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.maps.fuel.KnowledgeEntityEditSummaryRequest;
import dagger.Lazy;
import javax.inject.Inject;

import java.util.concurrent.Executor;

public final class KnowledgeEntityEditSummaryCaller implements com.google.android.apps.gmm.shared.net.v2.rpc.KnowledgeEntityEditSummaryService {
    private final Lazy<RpcClient> clientProvider;
    private final RequestConfig client;
    private final ExecutorProvider executorProvider;

    /**
     * Reads the client provider, executor provider and request builder straight from the factory's
     * public final fields, all of which the factory's constructor has set.
     */
    @Inject
    public KnowledgeEntityEditSummaryCaller(KnowledgeEntityEditSummaryFactory knowledgeEntityEditSummaryFactory) {
        this.clientProvider = knowledgeEntityEditSummaryFactory.clientProvider;
        this.executorProvider = knowledgeEntityEditSummaryFactory.executorProvider;
        this.client = new RequestConfig(knowledgeEntityEditSummaryFactory.requestBuilder);
    }

    @Override
    public final com.google.android.apps.gmm.shared.net.v2.core.RpcCall execute(Object obj, RpcCallback rpcCallback, Executor executor) {
        // The given executor is forwarded as is; an object that is not a
        // KnowledgeEntityEditSummaryRequest throws ClassCastException.
        return this.clientProvider.get().send((KnowledgeEntityEditSummaryRequest) obj, this.client, rpcCallback, executor);
    }

    @Override
    @Deprecated
    public final com.google.android.apps.gmm.shared.net.v2.core.RpcCall execute(Object obj, RpcCallback rpcCallback, ThreadType threadType) {
        KnowledgeEntityEditSummaryRequest requestObj = (KnowledgeEntityEditSummaryRequest) obj;
        // Throws IllegalArgumentException only for CURRENT; any other thread type goes on,
        // including null, since CURRENT.equals(null) is false.
        if (!(!ThreadType.CURRENT.equals(threadType))) {
            throw new IllegalArgumentException(String.valueOf("Cannot execute RpcCallback on Threads.CURRENT"));
        }
        // resolveExecutor is consulted only when there is a callback to run.
        return this.clientProvider.get().send(requestObj, this.client, rpcCallback, (rpcCallback != null ? ExecutorResolver.resolveExecutor(this.executorProvider, threadType) : null));
    }
}
