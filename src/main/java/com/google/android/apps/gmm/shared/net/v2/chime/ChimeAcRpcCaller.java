/*
 * Sends AdGroup requests through an RpcClient using the request settings that ChimeAcRpcModule
 * builds. The module's createService makes an instance, and the constructor takes over the
 * module's client provider and executor provider and wraps its RpcRequestBuilder in one
 * RequestConfig kept for the caller's life. Both execute overloads cast the request to AdGroup and
 * pass it, that config, the callback and an executor to RpcClient.call. The deprecated overload
 * first rejects ThreadType.CURRENT and turns the ThreadType into an executor.
 */
package com.google.android.apps.gmm.shared.net.v2.chime;

import com.google.ac.messages.AdGroup;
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
import java.util.concurrent.Executor;

public final class ChimeAcRpcCaller
  implements RpcService
{
  /**
   * The dagger Lazy is only resolved inside execute, so creating this caller does not create the
   * RpcClient. The first get() builds it and later calls return that same client.
   */
  private final Lazy<RpcClient> serviceProvider;
  /**
   * Used only by the deprecated overload to turn a ThreadType into an Executor.
   */
  private final ExecutorProvider threads;
  /**
   * Built once in the constructor from the module's builder, and passed unchanged to every call
   * made through this caller.
   */
  private final RequestConfig caller;
  
  @f.b.a_2
  ChimeAcRpcCaller(ChimeAcRpcModule module)
  {
    serviceProvider = module.serviceProvider;
    threads = module.threads;
    RpcRequestBuilder config = module.config;
    caller = new RequestConfig(config);
  }
  
  @Override
  public final RpcCall execute(Object requestObject, RpcCallback callback, Executor executor)
  {
    // A request of any other type fails here with ClassCastException before any RPC is started. A
    // null request passes the cast unchanged.
    AdGroup request = (AdGroup)requestObject;
    return serviceProvider.get().call(request, caller, callback, executor);
  }
  
  @Override
  @Deprecated
  public final RpcCall execute(Object requestObject, RpcCallback callback, ThreadType threadType)
  {
    AdGroup request = (AdGroup)requestObject;
    // The request cast above runs first, so a wrong request type throws before this check. A null
    // threadType passes, because equals on the constant returns false for null.
    if (ThreadType.CURRENT.equals(threadType)) {
      throw new IllegalArgumentException(String.valueOf("Cannot execute RpcCallback on Threads.CURRENT"));
    }
    // An executor is looked up only when there is a callback to run. With no callback, null is
    // passed on as the executor.
    Executor executor = callback != null ? ExecutorResolver.resolveExecutor(threads, threadType) : null;
    return serviceProvider.get().call(request, caller, callback, executor);
  }
}
