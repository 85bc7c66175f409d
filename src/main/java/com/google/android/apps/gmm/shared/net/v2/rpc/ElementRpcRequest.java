package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.android.apps.gmm.shared.net.v2.core.RpcCall;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import java.util.concurrent.Executor;
import javax.annotation.Nullable;

import com.google.android.apps.gmm.shared.net.v2.core.RpcService;
import com.google.maps.fuel.NavigationRequest;
import com.google.maps.fuel.Waypoint3;

/**
 * A simple strongly typed wrapper for {@link RpcService} that uses
 * {@link NavigationRequest} as the request, and {@link Waypoint3} as the response.
 */
public interface ElementRpcRequest extends RpcService<NavigationRequest, Waypoint3> {
  /** Written by implementations for this request type. */
  RpcCall execute(NavigationRequest request, @Nullable RpcCallback<NavigationRequest, Waypoint3> callback, @Nullable Executor executor);

  /** Hands a call under the shared form on to the one written for this request type. */
  @Override
  default RpcCall execute(Object request, @Nullable RpcCallback<?, ?> callback, @Nullable Executor executor) {
    return execute((NavigationRequest) request, (RpcCallback<NavigationRequest, Waypoint3>) callback, executor);
  }

  /** Written by implementations for this request type. */
  RpcCall execute(NavigationRequest request, @Nullable RpcCallback<NavigationRequest, Waypoint3> callback, ThreadType threadType);

  /** Hands a call under the shared form on to the one written for this request type. */
  @Override
  default RpcCall execute(Object request, @Nullable RpcCallback<?, ?> callback, ThreadType threadType) {
    return execute((NavigationRequest) request, (RpcCallback<NavigationRequest, Waypoint3>) callback, threadType);
  }
}
