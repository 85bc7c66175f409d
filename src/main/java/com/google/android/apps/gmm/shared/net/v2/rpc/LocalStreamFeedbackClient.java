/*
 * Sends a StopInfo request through the shared RpcClient, using the request settings that
 * LocalStreamFeedbackRequestProvider prepared. Both execute overloads cast the request and hand it
 * to the lazily fetched client, together with the RequestConfig and the callback. They differ only
 * in how the executor for the callback is chosen: from a thread type, or given directly.
 */
package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.android.apps.gmm.shared.net.v2.core.request.RequestConfig;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCall;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.android.apps.gmm.shared.net.v2.core.RpcClient;
import com.google.android.apps.gmm.shared.net.v2.core.RpcService;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.gmm.shared.net.v2.cronet.ExecutorResolver;
import com.google.maps.gmm.proto.StopInfo;
import dagger.Lazy;

import java.util.concurrent.Executor;

public final class LocalStreamFeedbackClient implements RpcService {
  /**
   * Fetched on every execute call. Dagger's Lazy creates the client on the first get and returns
   * that same instance afterwards, so building this service does not build the client.
   */
  private final Lazy<RpcClient> clientProvider;
  private final ExecutorProvider executorProvider;
  /**
   * Built once per service instance from the provider's request builder, and passed with every
   * request this service sends.
   */
  private final RequestConfig caller;

  @Override
  @Deprecated
  public final RpcCall execute(Object obj, RpcCallback rpcCallback, ThreadType threadType) {
    // A request that is not a StopInfo fails here with a ClassCastException before anything is
    // sent.
    StopInfo stopInfo = (StopInfo) obj;
    // CURRENT is rejected before any request is made, even when the callback is null. For any
    // other thread type, an executor is resolved only when there is a callback to run, so a null
    // callback sends a null executor.
    if (!ThreadType.CURRENT.equals(threadType)) {
      return this.clientProvider.get().execute(stopInfo, this.caller, rpcCallback, rpcCallback != null ? ExecutorResolver.resolveExecutor(this.executorProvider, threadType) : null);
    }
    throw new IllegalArgumentException(String.valueOf("Cannot execute RpcCallback on Threads.CURRENT"));
  }

  @Override
  public final RpcCall execute(Object obj, RpcCallback rpcCallback, Executor executor) {
    StopInfo stopInfo = (StopInfo) obj;
    // The caller's executor is passed through unchanged, with no thread type check and no
    // resolution.
    return this.clientProvider.get().execute(stopInfo, this.caller, rpcCallback, executor);
  }

  @f.b.a_2
  LocalStreamFeedbackClient(LocalStreamFeedbackRequestProvider localStreamFeedbackRequestProvider) {
    this.clientProvider = localStreamFeedbackRequestProvider.clientProvider;
    this.executorProvider = localStreamFeedbackRequestProvider.executorProvider;
    this.caller = new RequestConfig(localStreamFeedbackRequestProvider.rpcRequestBuilder);
  }
}
