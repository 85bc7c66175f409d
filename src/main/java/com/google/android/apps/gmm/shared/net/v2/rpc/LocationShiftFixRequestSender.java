/*
 * Sends LocationShiftFixRequest messages expecting SearchRequest responses, taking its lazy
 * RpcClient, executor provider and request template from a LocationShiftFixRequestFactory. The
 * template is turned into a RequestConfig once, in the constructor, and both send paths reuse it.
 * LocationShiftFixRpc's generic execute overloads cast their arguments and forward to send or
 * sendOnThread, so a request of the wrong type fails with ClassCastException before reaching this
 * class.
 */
package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.android.apps.gmm.shared.net.v2.core.RpcCall;
import com.google.android.apps.gmm.shared.net.v2.core.RpcClient;
import com.google.android.apps.gmm.shared.net.v2.core.request.RequestConfig;
import com.google.android.apps.gmm.shared.net.v2.cronet.ExecutorResolver;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import dagger.Lazy;
import java.util.concurrent.Executor;

public final class LocationShiftFixRequestSender implements LocationShiftFixRpc {

  /**
   * dagger.Lazy defers creating the RpcClient until the first send and returns that same instance
   * after that.
   */
  private final Lazy<com.google.android.apps.gmm.shared.net.v2.core.RpcClient> managerProvider;

  private final ExecutorProvider executor;

  private final com.google.android.apps.gmm.shared.net.v2.core.request.RequestConfig requestFactory;

  @f.provide.Inject
  public LocationShiftFixRequestSender(LocationShiftFixRequestFactory factory) {
    Lazy<com.google.android.apps.gmm.shared.net.v2.core.RpcClient> clients = factory.managerProvider;
    this.managerProvider = clients;
    com.google.android.apps.gmm.shared.util.threading.ExecutorProvider runtime = factory.executor;
    this.executor = runtime;
    com.google.android.apps.gmm.shared.net.v2.core.request.RpcRequestBuilder request = factory.requestSpec;
    com.google.android.apps.gmm.shared.net.v2.core.request.RequestConfig module = new com.google.android.apps.gmm.shared.net.v2.core.request.RequestConfig(request);
    this.requestFactory = module;
  }

  @Override
  public final com.google.android.apps.gmm.shared.net.v2.core.RpcCall send(
      com.google.requests.proto.messages.LocationShiftFixRequest request,
      com.google.android.apps.gmm.shared.net.v2.core.RpcCallback<com.google.requests.proto.messages.LocationShiftFixRequest, com.google.au.a.a.messages.SearchRequest> callback, Executor executor) {
    // The caller's executor, which the interface allows to be null, is handed to the client as is;
    // no thread resolution happens on this path.
    com.google.android.apps.gmm.shared.net.v2.core.RpcClient client = this.managerProvider.get();
    com.google.android.apps.gmm.shared.net.v2.core.RpcCall call = client.send(request, this.requestFactory, callback, executor);
    return call;
  }

  @Override
  @Deprecated
  public final com.google.android.apps.gmm.shared.net.v2.core.RpcCall sendOnThread(
      com.google.requests.proto.messages.LocationShiftFixRequest request,
      com.google.android.apps.gmm.shared.net.v2.core.RpcCallback<com.google.requests.proto.messages.LocationShiftFixRequest, com.google.au.a.a.messages.SearchRequest> callback,
      com.google.android.apps.gmm.shared.util.threading.ThreadType threadType) {
    // The CURRENT check runs before the callback is inspected, so even a callback-less request
    // with CURRENT throws; a null threadType is not rejected here.
    if ((com.google.android.apps.gmm.shared.util.threading.ThreadType.CURRENT.equals(threadType))) {
      IllegalArgumentException illegalArgumentException =
          new IllegalArgumentException(String.valueOf("Cannot execute RpcCallback on Threads.CURRENT"));
      throw illegalArgumentException;
    }
    // When callback is null the executor stays null and the thread type is never resolved;
    // otherwise ExecutorResolver maps it using the injected provider.
    Executor executor = null;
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
