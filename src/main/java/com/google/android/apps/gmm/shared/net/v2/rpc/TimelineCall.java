package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.android.apps.gmm.shared.net.v2.core.RpcCall;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import java.util.concurrent.Executor;
import javax.annotation.Nullable;

import com.google.android.apps.gmm.shared.net.v2.core.RpcService;
import com.google.au.proto.Request5;
import com.google.au.proto.RouteRequest7;

/**
 * Timeline RPC that sends RouteRequest7 and yields Request5, which matches the response prototype
 * that TimelineRequestFactory sets.
 */
public interface TimelineCall extends RpcService<RouteRequest7, Request5> {
  /** Written by implementations for this request type. */
  RpcCall execute(RouteRequest7 request, @Nullable RpcCallback<?, ?> callback, @Nullable Executor executor);

  /** Hands a call under the shared form on to the one written for this request type. */
  @Override
  default RpcCall execute(Object request, @Nullable RpcCallback<?, ?> callback, @Nullable Executor executor) {
    return execute((RouteRequest7) request, callback, executor);
  }

  /** Written by implementations for this request type. */
  RpcCall executeOnThread(RouteRequest7 request, @Nullable RpcCallback<?, ?> callback, ThreadType threadType);

  /** Hands a call under the shared form on to the one written for this request type. */
  @Override
  default RpcCall execute(Object request, @Nullable RpcCallback<?, ?> callback, ThreadType threadType) {
    return executeOnThread((RouteRequest7) request, callback, threadType);
  }
}
