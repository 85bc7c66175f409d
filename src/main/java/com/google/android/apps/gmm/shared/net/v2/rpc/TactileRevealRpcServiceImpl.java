/*
 * Sends TactileRevealRequest messages through the RpcClient, using the template that
 * TactileRevealRpcModule built. The constructor copies the module's client provider and executor
 * provider and wraps its template in one RequestConfig. Both execute paths pass that RequestConfig
 * to RpcClient.execute; they differ only in how the callback executor is chosen.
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
import com.google.au.proto.TactileRevealRequest;
import com.google.au.proto.TactileRevealResponse;
import dagger.Lazy;
import java.util.concurrent.Executor;
import javax.inject.Inject;

public final class TactileRevealRpcServiceImpl implements TactileRevealRpcService {

  private final RequestConfig rpcClient;
  private final Lazy<RpcClient> clientProvider;
  private final ExecutorProvider threads;

  @Inject
  public TactileRevealRpcServiceImpl(TactileRevealRpcModule requestProvider) {
    this.clientProvider = requestProvider.clientProvider;
    this.threads = requestProvider.threads;
    RpcRequestBuilder requestTemplate = requestProvider.requestTemplate;
    // The RequestConfig is made once per service and shared by every request this service sends.
    rpcClient = new RequestConfig(requestTemplate);
  }

  @Override
  public RpcCall execute(
      TactileRevealRequest request,
      RpcCallback<TactileRevealRequest, TactileRevealResponse> callback,
      Executor executor) {
    // The client is resolved through Lazy.get at call time, and the caller's executor is passed
    // through unchanged.
    return clientProvider.get().execute(request, rpcClient, callback, executor);
  }

  @Override
  @Deprecated
  public RpcCall executeOnThread(
      TactileRevealRequest request,
      RpcCallback<TactileRevealRequest, TactileRevealResponse> callback,
      ThreadType threadType) {
    // CURRENT fails with an IllegalArgumentException before the client is looked up or any request
    // is sent.
    if (ThreadType.CURRENT.equals(threadType)) {
      throw new IllegalArgumentException("Cannot execute RpcCallback on Threads.CURRENT");
    }

    // An executor is resolved from the thread type only when a callback exists. Otherwise null is
    // passed, and the thread type is not resolved.
    Executor executor =
        callback != null ? ExecutorResolver.resolveExecutor(threads, threadType) : null;
    return clientProvider.get().execute(request, rpcClient, callback, executor);
  }
}
