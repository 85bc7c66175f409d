package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.android.apps.gmm.shared.net.v2.core.RpcCall;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import java.util.concurrent.Executor;
import javax.annotation.Nullable;

import com.google.android.apps.gmm.shared.net.v2.core.RpcService;
import com.google.maps.fuel.DetailInfo;
import com.google.maps.fuel.RouteInfo;

/**
 * A simple strongly typed wrapper for {@link RpcService} that uses
 * {@link RouteInfo} as the request, and {@link DetailInfo} as the response.
 */
public interface PlaceRpcRequest extends RpcService<RouteInfo, DetailInfo> {
  /** Written by implementations for this request type. */
  RpcCall execute(RouteInfo request, @Nullable RpcCallback<RouteInfo, DetailInfo> callback, @Nullable Executor executor);

  /** Hands a call under the shared form on to the one written for this request type. */
  @Override
  default RpcCall execute(Object request, @Nullable RpcCallback<?, ?> callback, @Nullable Executor executor) {
    return execute((RouteInfo) request, (RpcCallback<RouteInfo, DetailInfo>) callback, executor);
  }

  /** Written by implementations for this request type. */
  RpcCall execute(RouteInfo request, @Nullable RpcCallback<RouteInfo, DetailInfo> callback, ThreadType threadType);

  /** Hands a call under the shared form on to the one written for this request type. */
  @Override
  default RpcCall execute(Object request, @Nullable RpcCallback<?, ?> callback, ThreadType threadType) {
    return execute((RouteInfo) request, (RpcCallback<RouteInfo, DetailInfo>) callback, threadType);
  }
}
