/*
 * Sends TripDetails requests through the RpcClient, using the template held by
 * TripDetailsRpcModule. The package-private constructor copies that module's client provider and
 * executor provider and wraps its template in one RequestConfig. Both execute paths hand that same
 * RequestConfig to RpcClient.execute; they differ only in how the callback executor is chosen.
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
import com.google.au.proto.TripDetails;
import com.google.au.proto.TripDetailsResponse;
import dagger.Lazy;
import java.util.concurrent.Executor;
import javax.inject.Inject;

public final class TripDetailsRpcServiceImpl implements TripDetailsRpcService {

  private final RequestConfig rpcClient;
  private final Lazy<RpcClient> clientProvider;
  private final ExecutorProvider threads;

  @Inject
  TripDetailsRpcServiceImpl(TripDetailsRpcModule requestProvider) {
    this.clientProvider = requestProvider.clientProvider;
    this.threads = requestProvider.threads;
    RpcRequestBuilder requestTemplate = requestProvider.requestTemplate;
    // The RequestConfig is built once per service and reused for every request this service sends.
    rpcClient = new RequestConfig(requestTemplate);
  }

  @Override
  public RpcCall execute(
      TripDetails request,
      RpcCallback<TripDetails, TripDetailsResponse> callback,
      Executor executor) {
    // The client comes from Lazy.get at call time, and the caller's executor goes to the client
    // unchanged.
    return clientProvider.get().execute(request, rpcClient, callback, executor);
  }

  @Override
  @Deprecated
  public RpcCall executeOnThread(
      TripDetails request,
      RpcCallback<TripDetails, TripDetailsResponse> callback,
      ThreadType threadType) {
    // CURRENT throws an IllegalArgumentException before any client lookup, so nothing is sent.
    if (ThreadType.CURRENT.equals(threadType)) {
      throw new IllegalArgumentException("Cannot execute RpcCallback on Threads.CURRENT");
    }

    // The thread type becomes an executor only when a callback exists. With a null callback, null
    // goes to the client and the thread type is not resolved.
    Executor executor =
        callback != null ? ExecutorResolver.resolveExecutor(threads, threadType) : null;
    return clientProvider.get().execute(request, rpcClient, callback, executor);
  }
}
