/*
 * Sends maps-engine-feature RPCs that take a Trip message, using the client provider, executors
 * and request builder of a MapsEngineFeatureRequestSpec. The RequestConfig built in the
 * constructor is reused for every call. Each execute overload casts the message and delegates to
 * the client's newCall.
 */
package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.android.apps.gmm.shared.net.v2.core.RpcCall;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.android.apps.gmm.shared.net.v2.core.RpcClient;
import com.google.android.apps.gmm.shared.net.v2.core.request.RequestConfig;
import com.google.android.apps.gmm.shared.net.v2.cronet.ExecutorResolver;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.au.proto.Trip;
import dagger.Lazy;

import java.util.concurrent.Executor;

/**
 * Implementation of the MapsEngineFeatureCall.
 */
public final class MapsEngineFeatureCallImpl implements MapsEngineFeatureCall {
  private final Lazy<RpcClient> clientProvider;
  private final ExecutorProvider executors;
  private final RequestConfig call;

  @f.b.a_2
  public MapsEngineFeatureCallImpl(MapsEngineFeatureRequestSpec spec) {
    this.clientProvider = spec.clientProvider;
    this.executors = spec.executors;
    // Built once here and passed unchanged to every newCall this instance makes.
    this.call = new RequestConfig(spec.request);
  }

  @Override
  public RpcCall execute(
      Object message,
      RpcCallback callback,
      Executor executor) {
    Trip request = (Trip) message;
    // The client is fetched through the Lazy only when a call is made, not at construction.
    return this.clientProvider.get().newCall(request, this.call, callback, executor);
  }

  @Override
  @Deprecated
  public RpcCall execute(
      Object message,
      RpcCallback callback,
      ThreadType threadType) {
    Trip request = (Trip) message;
    // The cast above runs first, and a threadType of CURRENT throws here even if callback is null.
    if (ThreadType.CURRENT.equals(threadType)) {
      throw new IllegalArgumentException("Cannot execute RpcCallback on Threads.CURRENT");
    }
    // The executor is resolved only when there is a callback; otherwise newCall gets null.
    Executor executor =
        callback != null ? ExecutorResolver.resolveExecutor(this.executors, threadType) : null;
    return this.clientProvider.get().newCall(request, this.call, callback, executor);
  }
}
