/*
 * Sends AddressRecordMessage requests expecting EventMessage responses, using the lazy RpcClient,
 * executor provider and request template taken from a LocalStreamRequestFactory. Unlike the other
 * senders here, it implements both overloads directly as execute, one taking an Executor and one
 * taking a ThreadType. Both overloads end in the same client.send call with the RequestConfig
 * built once in the constructor.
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
import com.google.maps.fuel.AddressRecordMessage;
import com.google.maps.fuel.EventMessage;
import dagger.Lazy;
import java.util.concurrent.Executor;

public final class LocalStreamRequestSender implements LocalStreamRpc {

  private final Lazy<RpcClient> managerProvider;

  private final ExecutorProvider executor;

  private final com.google.android.apps.gmm.shared.net.v2.core.request.RequestConfig requestFactory;

  @f.provide.Inject
  LocalStreamRequestSender(LocalStreamRequestFactory spec) {
    Lazy<com.google.android.apps.gmm.shared.net.v2.core.RpcClient> clientLazy = spec.managerProvider;
    this.managerProvider = clientLazy;
    ExecutorProvider provider = spec.executor;
    this.executor = provider;
    RpcRequestBuilder builder = spec.requestSpec;
    // The RequestConfig is created once per sender, not once per call.
    RequestConfig config = new RequestConfig(builder);
    this.requestFactory = config;
  }

  @Override
  public final RpcCall execute(AddressRecordMessage request,
      RpcCallback<AddressRecordMessage, EventMessage> callback,
      Executor executor) {
    // dagger.Lazy creates the client on the first call and returns that same instance afterwards.
    RpcClient rpcClient = managerProvider.get();
    RpcCall rpcCall = rpcClient.send(request, 
requestFactory, callback, executor);
    return rpcCall;
  }

  @Override
  @Deprecated
  public final RpcCall
      execute(AddressRecordMessage request,
          RpcCallback<AddressRecordMessage, EventMessage> callback,
          ThreadType threadType) {
    // CURRENT is refused even when callback is null, because this check runs first; a null
    // threadType is not caught here.
    if ((ThreadType.CURRENT.equals(threadType))) {
      IllegalArgumentException e = 
new IllegalArgumentException(String.valueOf("Cannot execute RpcCallback on Threads.CURRENT"));
      throw e;
    }
    // A null callback leaves the executor null and skips resolving the thread type.
    Executor executor = null;
    if ((callback != null)) {
      ExecutorProvider provider = this.executor;
      executor = ExecutorResolver.resolveExecutor(provider, threadType);
    }
    RpcClient client = managerProvider.get();
    RpcCall call = client.send(request, 
requestFactory, callback, executor);
    return call;
  }
}
