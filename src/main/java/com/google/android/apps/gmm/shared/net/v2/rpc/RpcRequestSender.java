/*
 * Sends com.google.maps.fuel.SearchResponse messages as requests, taking its lazy RpcClient,
 * executor provider and request template from an AssociatePhotoRequestFactory's clientProvider,
 * executors and template fields. The RequestConfig is built once in the constructor and shared by
 * two paths: send, which uses the caller's executor, and sendOnThread, which derives one from a
 * ThreadType. The callbacks are raw RpcCallback types, so the compiler checks neither request nor
 * response type for them.
 */
package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.android.apps.gmm.shared.net.v2.core.RpcCall;
import com.google.android.apps.gmm.shared.net.v2.core.RpcClient;
import com.google.android.apps.gmm.shared.net.v2.core.request.RequestConfig;
import com.google.android.apps.gmm.shared.net.v2.cronet.ExecutorResolver;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import dagger.Lazy;
import java.util.concurrent.Executor;

public final class RpcRequestSender implements MapsRequestRpc {

  /**
   * Read through get() on every send; dagger.Lazy creates the client at most once and returns the
   * same one afterward.
   */
  private final Lazy<com.google.android.apps.gmm.shared.net.v2.core.RpcClient> managerProvider;

  private final ExecutorProvider executor;

  private final com.google.android.apps.gmm.shared.net.v2.core.request.RequestConfig requestFactory;

  @f.provide.Inject
  public RpcRequestSender(AssociatePhotoRequestFactory factory) {
    Lazy<com.google.android.apps.gmm.shared.net.v2.core.RpcClient> clients = factory.clientProvider;
    this.managerProvider = clients;
    com.google.android.apps.gmm.shared.util.threading.ExecutorProvider runtime = factory.executors;
    this.executor = runtime;
    com.google.android.apps.gmm.shared.net.v2.core.request.RpcRequestBuilder request = factory.template;
    com.google.android.apps.gmm.shared.net.v2.core.request.RequestConfig module = new com.google.android.apps.gmm.shared.net.v2.core.request.RequestConfig(request);
    this.requestFactory = module;
  }

  @Override
  public final com.google.android.apps.gmm.shared.net.v2.core.RpcCall send(
      com.google.maps.fuel.SearchResponse request,
      com.google.android.apps.gmm.shared.net.v2.core.RpcCallback callback,
      Executor executor) {
    com.google.android.apps.gmm.shared.net.v2.core.RpcClient client = this.managerProvider.get();
    // The caller's executor is passed through unchanged, with no thread resolution on this path.
    com.google.android.apps.gmm.shared.net.v2.core.RpcCall call = client.send(request, this.requestFactory, callback, executor);
    return call;
  }

  @Override
  @Deprecated
  public final com.google.android.apps.gmm.shared.net.v2.core.RpcCall
      sendOnThread(com.google.maps.fuel.SearchResponse request,
          com.google.android.apps.gmm.shared.net.v2.core.RpcCallback callback,
          com.google.android.apps.gmm.shared.util.threading.ThreadType threadType) {
    // CURRENT is refused before the callback is checked, so it throws even when callback is null;
    // a null threadType passes.
    if ((com.google.android.apps.gmm.shared.util.threading.ThreadType.CURRENT.equals(threadType))) {
      IllegalArgumentException illegalArgumentException =
          new IllegalArgumentException(String.valueOf("Cannot execute RpcCallback on Threads.CURRENT"));
      throw illegalArgumentException;
    }
    Executor executor = null;
    // Only a non-null callback triggers resolving the thread type; with no callback the client
    // receives a null executor.
    if ((callback != null)) {
      ExecutorProvider executorProvider = this.executor;
      executor = ExecutorResolver.resolveExecutor(executorProvider, threadType);
    }
    RpcClient client = this.managerProvider.get();
    RequestConfig aCommonRequest = this.requestFactory;
    RpcCall call = client.send(request, aCommonRequest, callback, executor);
    return call;
  }
}
