/*
 * Sends FlagsMessage RPCs using the client provider, executor provider and request builder of a
 * LocalStreamListFollowEntitiesFactory. The class and its constructor are package-private. Both
 * execute overloads cast the message and delegate to the client's newCall with one RequestConfig
 * built at construction.
 */
package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.android.apps.gmm.shared.net.v2.core.RpcCall;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.android.apps.gmm.shared.net.v2.core.RpcClient;
import com.google.android.apps.gmm.shared.net.v2.core.request.RequestConfig;
import com.google.android.apps.gmm.shared.net.v2.cronet.ExecutorResolver;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.maps.fuel.FlagsMessage;
import dagger.Lazy;

import java.util.concurrent.Executor;

final class OrCallImpl implements OrCall {

  private final Lazy<RpcClient> clientProvider;
  private final ExecutorProvider executors;
  private final RequestConfig call;

  @f.b.a_2
  OrCallImpl(LocalStreamListFollowEntitiesFactory factory) {
    this.clientProvider = factory.clientProvider;
    this.executors = factory.executorProvider;
    // Created once from the factory's request builder and shared by every call this instance
    // makes.
    this.call = new RequestConfig(factory.requestBuilder);
  }

  @Override
  public RpcCall execute(
      Object message,
      RpcCallback callback,
      Executor executor) {
    FlagsMessage request = (FlagsMessage) message;
    // The RpcClient is first obtained from the Lazy here, on the first execute.
    return this.clientProvider.get().newCall(request, this.call, callback, executor);
  }

  @Override
  @Deprecated
  public RpcCall execute(
      Object message,
      RpcCallback callback,
      ThreadType threadType) {
    FlagsMessage request = (FlagsMessage) message;
    // The cast runs before this test. CURRENT is refused regardless of whether a callback is
    // given.
    if (ThreadType.CURRENT.equals(threadType)) {
      throw new IllegalArgumentException("Cannot execute RpcCallback on Threads.CURRENT");
    }
    // With a null callback no executor is resolved, and null goes to newCall.
    Executor executor =
        callback != null ? ExecutorResolver.resolveExecutor(this.executors, threadType) : null;
    return this.clientProvider.get().newCall(request, this.call, callback, executor);
  }
}
