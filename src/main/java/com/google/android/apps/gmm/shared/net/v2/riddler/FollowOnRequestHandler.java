/*
 * Sends riddler follow-on requests through the lazily held RpcClient, using settings built by
 * FollowOnRequestFactory. The constructor takes the factory's client and executor provider and
 * wraps its request builder in a RequestConfig. Both execute overloads reach the same send call
 * and differ only in how the callback executor is found.
 */
package com.google.android.apps.gmm.shared.net.v2.riddler;

import com.google.android.apps.gmm.shared.net.v2.core.RpcCall;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.android.apps.gmm.shared.net.v2.core.RpcClient;
import com.google.android.apps.gmm.shared.net.v2.core.request.RequestConfig;
import com.google.android.apps.gmm.shared.net.v2.cronet.ExecutorResolver;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.serverprotos.gmm.messages.FollowOnRequest;

import dagger.Lazy;
import java.util.concurrent.Executor;
import javax.inject.Inject;

public final class FollowOnRequestHandler implements FollowOnRequestSpec {

  private final RequestConfig requestWrapper;
  private final Lazy<RpcClient> clientProvider;  private final ExecutorProvider threadProvider;
  @Inject
  public FollowOnRequestHandler(FollowOnRequestFactory factory) {
    this.clientProvider = factory.clientProvider;
    this.threadProvider = factory.threadProvider;
    this.requestWrapper = new RequestConfig(factory.requestBuilder);
  }

  @Override
  public RpcCall execute(FollowOnRequest request, RpcCallback callback,
      Executor callbackExecutor) {
    // The caller's executor goes through as given, including null.
    return clientProvider.get().send(request, requestWrapper, callback, callbackExecutor);
  }

  @Override
  @Deprecated
  public RpcCall execute(final FollowOnRequest request,
      RpcCallback callback, ThreadType callbackType) {
    // Stays null when callback is null, so no executor is resolved for a call with no callback.
    Executor executor = null;
    // CURRENT throws before any send; a null callbackType is not caught here, because equals(null)
    // returns false.
    if (ThreadType.CURRENT.equals(callbackType)) {
      throw new IllegalArgumentException("Cannot execute RpcCallback on Threads.CURRENT");
    }    if (callback != null) {
      executor = ExecutorResolver.resolveExecutor(threadProvider, callbackType);
    }    return clientProvider.get().send(request, requestWrapper, callback, executor);  }
}
