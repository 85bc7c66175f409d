/*
 * Sends CodeMessage requests through the shared RpcClient using settings taken once from
 * ChimeRequestModuleFallback. The constructor copies the module's client provider and executors
 * and wraps its request builder in a RequestConfig. Both execute methods then pass the request,
 * that config, the callback and an executor to the client's invoke; they differ only in where the
 * executor comes from.
 */
package com.google.android.apps.gmm.shared.net.v2.chime;

import com.google.ac.messages.CodeMessage;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCall;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.android.apps.gmm.shared.net.v2.core.RpcClient;
import com.google.android.apps.gmm.shared.net.v2.core.RpcService;
import com.google.android.apps.gmm.shared.net.v2.core.request.RequestConfig;
import com.google.android.apps.gmm.shared.net.v2.core.request.RpcRequestBuilder;
import com.google.android.apps.gmm.shared.net.v2.cronet.ExecutorResolver;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import dagger.Lazy;
import f.provide.a_2;

import java.util.concurrent.Executor;

/**
 * Sends requests through the shared RPC client with the settings of {@link ChimeRequestModuleFallback}.
 */
public final class ChimeRpcInvoker2 implements RpcService {
  private final Lazy<RpcClient> serviceProvider;
  private final ExecutorProvider executors;

  /** Default request settings. */
  private final RequestConfig callConfig;

  @a_2
  ChimeRpcInvoker2(ChimeRequestModuleFallback requestModule) {
    this.serviceProvider = requestModule.serviceProvider;
    this.executors = requestModule.executors;
    RpcRequestBuilder requestConfig = requestModule.requestConfig;
    this.callConfig = new RequestConfig(requestConfig);
  }

  @Override
  public final RpcCall execute(Object request, RpcCallback callback, Executor executor) {
    // A request of any other type fails here with a ClassCastException before the client is
    // reached.
    CodeMessage codeRequest = (CodeMessage) request;
    // get() is called on every request; Lazy creates the client on the first call and returns the
    // same instance afterwards.
    return serviceProvider.get().invoke(codeRequest, callConfig, callback, executor);
  }

  @Override
  @Deprecated
  public final RpcCall execute(Object request, RpcCallback callback, ThreadType threadType) {
    CodeMessage codeRequest = (CodeMessage) request;
    // The cast above runs first, so a request of the wrong type throws ClassCastException even
    // when threadType is CURRENT.
    if (ThreadType.CURRENT.equals(threadType)) {
      throw new IllegalArgumentException("Cannot execute RpcCallback on Threads.CURRENT");
    }
    // With no callback the executor is not resolved and null is passed, so a null callback with
    // any threadType other than CURRENT still sends the request.
    Executor executor = callback != null ? ExecutorResolver.resolveExecutor(executors, threadType) : null;
    return serviceProvider.get().invoke(codeRequest, callConfig, callback, executor);
  }
}
