/*
 * Sends Config3 requests and receives Update3 responses by forwarding each call to an RpcClient
 * together with a RequestConfig built once from the injected spec's request template. The
 * constructor copies the spec's lazy client and executor provider, and both send paths fetch the
 * client only at call time. ConfigUpdateRpc's generic execute methods cast their arguments and
 * forward to send or sendOnThread here, so a request of another type fails with a
 * ClassCastException before reaching this class.
 */
package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.android.apps.gmm.shared.net.v2.core.RpcCall;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.android.apps.gmm.shared.net.v2.core.RpcClient;
import com.google.android.apps.gmm.shared.net.v2.core.request.RequestConfig;
import com.google.android.apps.gmm.shared.net.v2.core.request.RpcRequestBuilder;
import com.google.android.apps.gmm.shared.net.v2.cronet.ExecutorResolver;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.au.proto.Config3;
import com.google.au.proto.Update3;
import dagger.Lazy;

import java.util.concurrent.Executor;

public final class ConfigUpdateRequestSender
    implements ConfigUpdateRpc {

  /**
   * dagger.Lazy defers creating the RpcClient until the first send and returns that same instance
   * on later calls.
   */
  private final Lazy<RpcClient> managerProvider;

  private final ExecutorProvider executor;

  private final RequestConfig requestFactory;

  @f.provide.Inject
  public ConfigUpdateRequestSender(MapsEngineMapRequestSpec spec) {
    Lazy<RpcClient> clients = spec.rpcClientProvider;
    this.managerProvider = clients;
    ExecutorProvider runtime = spec.threadConfig;
    this.executor = runtime;
    RpcRequestBuilder request = spec.request;
    RequestConfig module = new RequestConfig(request);
    this.requestFactory = module;
  }

  @Override
  public final RpcCall send(Config3 request,
      RpcCallback<Config3, Update3> callback,
      Executor executor) {
    RpcClient client = this.managerProvider.get();
    // The caller's executor, which the interface allows to be null, goes to the client unchanged.
    RpcCall call = client.send(request, this.requestFactory, callback, executor);
    return call;
  }

  @Override
  @Deprecated
  public final RpcCall
      sendOnThread(Config3 request,
          RpcCallback<Config3, Update3> callback,
          ThreadType threadType) {
    // CURRENT is refused before the callback is looked at, so even a call with no callback throws
    // for it; a null threadType passes this check.
    if ((ThreadType.CURRENT.equals(threadType))) {
      IllegalArgumentException illegalArgumentException =
          new IllegalArgumentException(String.valueOf("Cannot execute RpcCallback on Threads.CURRENT"));
      throw illegalArgumentException;
    }
    // With a null callback the executor stays null and no thread lookup happens; otherwise the
    // thread type is mapped to an executor through the injected provider.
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
