/*
 * Sends AliasUpdate requests through the RPC client with a RequestConfig wrapped around the
 * component's request builder. Both execute overloads end in the same RpcClient.execute call, and
 * the ThreadType form converts the thread type into an executor before that call.
 */
package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.android.apps.gmm.shared.net.v2.core.RpcCall;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.android.apps.gmm.shared.net.v2.core.RpcClient;
import com.google.android.apps.gmm.shared.net.v2.core.request.RequestConfig;
import com.google.android.apps.gmm.shared.net.v2.cronet.ExecutorResolver;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.au.proto.AliasUpdate;
import dagger.Lazy;

import java.util.concurrent.Executor;

/**
 * The {@link TactileUpdateAliasRpcService} built by a {@link TactileUpdateAliasRpcComponent}.
 */
public final class TactileUpdateAliasRpcServiceImpl implements TactileUpdateAliasRpcService {

  private final Lazy<RpcClient> clientProvider;
  private final ExecutorProvider threads;
  private final RequestConfig handler;

  @f.b.a_2
  public TactileUpdateAliasRpcServiceImpl(TactileUpdateAliasRpcComponent component) {
    clientProvider = component.clientProvider;
    threads = component.threads;
    // Each service builds its own RequestConfig from the builder that the component filled.
    handler = new RequestConfig(component.request);
  }

  @Override
  public RpcCall execute(AliasUpdate message, RpcCallback callback, Executor executor) {
    // The RpcClient comes from the Lazy, which per dagger.Lazy is created on the first get and
    // then reused.
    return clientProvider.get().execute(message, handler, callback, executor);
  }

  @Override
  @Deprecated
  public RpcCall execute(AliasUpdate message, RpcCallback callback, ThreadType threadType) {
    // ThreadType.CURRENT is rejected with an IllegalArgumentException, but a null threadType is
    // not caught here.
    if (ThreadType.CURRENT.equals(threadType)) {
      throw new IllegalArgumentException("Cannot execute RpcCallback on Threads.CURRENT");
    }
    // The thread type is resolved only when a callback is present, and otherwise the client
    // receives a null executor.
    Executor executor =
        callback != null ? ExecutorResolver.resolveExecutor(threads, threadType) : null;
    return clientProvider.get().execute(message, handler, callback, executor);
  }

}
