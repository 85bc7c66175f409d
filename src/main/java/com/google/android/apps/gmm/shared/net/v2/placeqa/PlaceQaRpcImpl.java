/*
 * Starts PlaceQaRequest calls on the injected RpcClient with the settings from a
 * PlaceQaRpcFactory. The constructor takes the factory's client provider and thread policy and
 * turns its builder into one RequestConfig; both execute forms cast the request and pass it, that
 * RequestConfig, the callback and an executor to startCall. The ThreadType form rejects
 * ThreadType.CURRENT and derives the executor from the thread policy.
 */
package com.google.android.apps.gmm.shared.net.v2.placeqa;

import com.google.android.apps.gmm.shared.net.v2.core.RpcCall;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.android.apps.gmm.shared.net.v2.core.RpcClient;
import com.google.android.apps.gmm.shared.net.v2.core.request.RequestConfig;
import com.google.android.apps.gmm.shared.net.v2.core.request.RpcRequestBuilder;
import com.google.android.apps.gmm.shared.net.v2.cronet.ExecutorResolver;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.maps.fuel.PlaceQaRequest;
import dagger.Lazy;

import java.util.concurrent.Executor;

public final class PlaceQaRpcImpl
  implements PlaceQaRpc
{
  private final Lazy<RpcClient> clientProvider;
  private final ExecutorProvider threadPolicy;
  /**
   * Created once and shared by all calls from this impl.
   */
  private final RequestConfig rpcAdapter;

  @f.b.a_2
  public PlaceQaRpcImpl(PlaceQaRpcFactory factory)
  {
    clientProvider = factory.clientProvider;
    threadPolicy = factory.threadPolicy;
    RpcRequestBuilder requestBuilder = factory.requestBuilder;
    rpcAdapter = new RequestConfig(requestBuilder);
  }

  @Override
  public final RpcCall execute(Object request, RpcCallback callback, Executor executor)
  {
    PlaceQaRequest placeQaRequest = (PlaceQaRequest)request;
    // The Lazy is asked for the client on every call and the RpcCall is returned unchanged.
    return clientProvider.get().startCall(placeQaRequest, rpcAdapter, callback, executor);
  }

  @Override
  @Deprecated
  public final RpcCall execute(Object request, RpcCallback callback, ThreadType threadType)
  {
    PlaceQaRequest placeQaRequest = (PlaceQaRequest)request;
    if (ThreadType.CURRENT.equals(threadType)) {
      throw new IllegalArgumentException(String.valueOf("Cannot execute RpcCallback on Threads.CURRENT"));
    }
    // An executor is only needed when there is a callback to run.
    Executor executor = callback != null ? ExecutorResolver.resolveExecutor(threadPolicy, threadType) : null;
    // With no callback the executor passed on is null.
    return clientProvider.get().startCall(placeQaRequest, rpcAdapter, callback, executor);
  }
}
