package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.au.proto.RouteRequest5;
import com.google.au.proto.RouteSet;
import com.google.android.apps.gmm.shared.net.v2.core.RpcService;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCall;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import java.util.concurrent.Executor;
import javax.annotation.Nullable;

/**
 * Typed endpoint that sends RouteRequest5 requests and yields RouteSet results.
 */
public interface RequestSender extends RpcService<RouteRequest5, RouteSet> {
  /** Written by implementations for this request type. */
  RpcCall send(RouteRequest5 request, @Nullable RpcCallback<?, ?> callback, @Nullable Executor executor);

  /** Hands a call under the shared form on to the one written for this request type. */
  @Override
  default RpcCall execute(Object request, @Nullable RpcCallback<?, ?> callback, @Nullable Executor executor) {
    return send((RouteRequest5) request, callback, executor);
  }

  /** Written by implementations for this request type. */
  RpcCall sendOnThread(RouteRequest5 request, @Nullable RpcCallback<?, ?> callback, ThreadType threadType);

  /** Hands a call under the shared form on to the one written for this request type. */
  @Override
  default RpcCall execute(Object request, @Nullable RpcCallback<?, ?> callback, ThreadType threadType) {
    return sendOnThread((RouteRequest5) request, callback, threadType);
  }
}
