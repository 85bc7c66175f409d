/*
 * Sends Event requests and receives Status responses through a lazily created RpcClient, with
 * settings taken from a DeleteReviewRequestFactory. The constructor copies the factory's client
 * provider and executor provider, and wraps its request template in a RequestConfig reused by
 * every call. Both execute overloads end in start; the ThreadType overload first maps the thread
 * type to an executor.
 */
package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.android.apps.gmm.shared.net.v2.core.RpcClient;
import com.google.android.apps.gmm.shared.net.v2.core.request.RequestConfig;
import com.google.android.apps.gmm.shared.net.v2.cronet.ExecutorResolver;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.au.proto.Event;
import com.google.au.proto.Status;
import dagger.Lazy;
import javax.inject.Inject;

import java.util.concurrent.Executor;

/**
 * Executes delete-review requests through the shared {@link RpcClient}.
 */
public final class ReviewRpcImpl implements ReviewRpc {

  /**
   * The client provider is shared with the factory. The client is first created on the first
   * execute.
   */
  private final Lazy<RpcClient> clientProvider;

  private final ExecutorProvider threads;

  /**
   * This RequestConfig is built once from the factory's template and reused for every request.
   */
  private final RequestConfig rpcClient;

  @Inject
  ReviewRpcImpl(DeleteReviewRequestFactory requestProvider) {
    this.clientProvider = requestProvider.clientProvider;
    this.threads = requestProvider.threads;
    this.rpcClient = new RequestConfig(requestProvider.requestConfig);
  }

  @Override
  public com.google.android.apps.gmm.shared.net.v2.core.RpcCall execute(
      Event request, RpcCallback<Event, Status> callback, Executor executor) {
    // The executor is forwarded as given, even when it is null.
    return this.clientProvider.get().start(request, rpcClient, callback, executor);
  }


  @Override
  @Deprecated
  public com.google.android.apps.gmm.shared.net.v2.core.RpcCall execute(
      Event request, RpcCallback<Event, Status> callback, ThreadType threadType) {
    // The constant is the receiver of equals, so a null threadType passes this check without an
    // exception.
    if (ThreadType.CURRENT.equals(threadType)) {
      throw new IllegalArgumentException("Cannot execute RpcCallback on Threads.CURRENT");
    }
    Executor executor = null;
    // The executor is resolved only for a non-null callback. With no callback, start receives null
    // for both.
    if (callback != null) {
      executor = ExecutorResolver.resolveExecutor(threads, threadType);
    }

    return this.clientProvider.get().start(request, rpcClient, callback, executor);
  }
}
