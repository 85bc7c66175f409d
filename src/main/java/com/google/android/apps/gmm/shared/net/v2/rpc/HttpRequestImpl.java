/*
 * Sends HttpRequestMessage bodies through the shared RpcClient, using the configuration built by
 * HttpRequestProviderImpl. At construction it takes the provider's client handle and executors and
 * wraps the provider's request builder in a RequestConfig a single time. Both execute overloads
 * cast the body and call RpcClient.call with that config. The deprecated overload differs only in
 * resolving its executor from a ThreadType.
 */
package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCall;
import com.google.android.apps.gmm.shared.net.v2.core.RpcClient;
import com.google.android.apps.gmm.shared.net.v2.core.request.RequestConfig;
import com.google.android.apps.gmm.shared.net.v2.cronet.ExecutorResolver;
import com.google.android.apps.gmm.shared.net.v2.http.HttpRequestMessage;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;

import dagger.Lazy;

import java.util.concurrent.Executor;

public final class HttpRequestImpl implements HttpRequest {
  /**
   * Behind dagger.Lazy, so the RpcClient is obtained only when execute first calls get().
   */
  private final Lazy<RpcClient> clientProvider;
  private final ExecutorProvider executors;
  /**
   * Fixed for the life of this sender and shared by all of its calls.
   */
  private final RequestConfig requestClient;

  @f.b.a_2
  HttpRequestImpl(HttpRequestProviderImpl provider) {
    this.clientProvider = provider.clientProvider;
    this.executors = provider.executors;
    this.requestClient = new RequestConfig(provider.requestConfig);
  }

  @Override
  public final RpcCall execute(
      Object body, RpcCallback callback, Executor executor) {
    // A body of any other type throws ClassCastException here.
    HttpRequestMessage httpRequestMessage = (HttpRequestMessage) body;
    return clientProvider.get().call(httpRequestMessage, requestClient, callback, executor);
  }

  @Override
  @Deprecated
  public final RpcCall execute(
      Object body, RpcCallback callback, ThreadType responseThreadType) {
    HttpRequestMessage httpRequestMessage = (HttpRequestMessage) body;
    // A CURRENT thread type throws IllegalArgumentException whether or not a callback is supplied,
    // because this test comes first.
    if (ThreadType.CURRENT.equals(responseThreadType)) {
      throw new IllegalArgumentException(String.valueOf("Cannot execute RpcCallback on Threads.CURRENT"));
    } else {
      // An executor is looked up from executors only when there is a callback to run; otherwise
      // the client receives null.
      Executor executor = callback != null ? ExecutorResolver.resolveExecutor(executors, responseThreadType) : null;
      return clientProvider.get().call(httpRequestMessage, requestClient, callback, executor);
    }
  }
}
