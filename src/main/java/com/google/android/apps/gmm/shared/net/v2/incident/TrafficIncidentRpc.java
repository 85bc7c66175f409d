/*
 * Sends traffic incident requests through the RpcClient with the settings built by
 * TrafficIncidentRequestFactory. The constructor takes the factory's lazy client and executor
 * provider and wraps its builder in one RequestConfig, used for every call. Both execute overloads
 * cast the request to TrafficIncidentRequest and call RpcClient.send. The deprecated one first
 * turns a ThreadType into an executor.
 */
package com.google.android.apps.gmm.shared.net.v2.incident;

import com.google.android.apps.gmm.shared.net.v2.cronet.ExecutorResolver;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCall;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.android.apps.gmm.shared.net.v2.core.RpcClient;
import com.google.android.apps.gmm.shared.net.v2.core.request.RequestConfig;
import com.google.android.apps.gmm.shared.net.v2.core.request.RpcRequestBuilder;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.au.proto.TrafficIncidentRequest;
import dagger.Lazy;

import java.util.concurrent.Executor;

public final class TrafficIncidentRpc
  implements TrafficIncidentSpec
{
  private final Lazy<RpcClient> rpcServiceProvider;
  private final RequestConfig rpcCall;
  private final ExecutorProvider threadScheduler;
  
  @f.b.a_2
  public TrafficIncidentRpc(TrafficIncidentRequestFactory factory)
  {
    rpcServiceProvider = factory.rpcServiceProvider;
    threadScheduler = factory.threadScheduler;
    RpcRequestBuilder request = factory.request;
    rpcCall = new RequestConfig(request);
  }
  
  @Override
  public final RpcCall execute(Object request, RpcCallback callback, Executor executor)
  {
    TrafficIncidentRequest incidentRequest = (TrafficIncidentRequest) request;
    // The lazy client is first resolved here on send. A request of any other type has already
    // failed the cast with a ClassCastException.
    return rpcServiceProvider.get().send(incidentRequest, rpcCall, callback, executor);
  }
  
  @Override
  @Deprecated
  public final RpcCall execute(Object request, RpcCallback callback, ThreadType threadType)
  {
    TrafficIncidentRequest incidentRequest = (TrafficIncidentRequest) request;
    // Throws before sending when CURRENT is asked for; a null threadType is not caught here, since
    // equals is called on the constant.
    if (ThreadType.CURRENT.equals(threadType)) {
      throw new IllegalArgumentException(String.valueOf("Cannot execute RpcCallback on Threads.CURRENT"));
    }
    // No executor is looked up without a callback, so send then receives a null executor.
    Executor executor = callback != null ? ExecutorResolver.resolveExecutor(threadScheduler, threadType) : null;
    return rpcServiceProvider.get().send(incidentRequest, rpcCall, callback, executor);
  }
}
