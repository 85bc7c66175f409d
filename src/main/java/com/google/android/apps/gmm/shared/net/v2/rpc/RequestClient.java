package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.android.apps.gmm.shared.net.v2.core.RpcCall;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import java.util.concurrent.Executor;
import javax.annotation.Nullable;

import com.google.android.apps.gmm.shared.net.v2.core.RpcService;
import com.google.maps.gmm.proto.DepartureInfo;
import com.google.maps.gmm.proto.RouteOptions;

/** Client for verify-area requests. */
public interface RequestClient extends RpcService<DepartureInfo, RouteOptions> {
  /** Written by implementations for this request type. */
  RpcCall execute(DepartureInfo request, @Nullable RpcCallback<DepartureInfo, RouteOptions> callback, @Nullable Executor executor);

  /** Hands a call under the shared form on to the one written for this request type. */
  @Override
  default RpcCall execute(Object request, @Nullable RpcCallback<?, ?> callback, @Nullable Executor executor) {
    return execute((DepartureInfo) request, (RpcCallback<DepartureInfo, RouteOptions>) callback, executor);
  }

  /** Written by implementations for this request type. */
  RpcCall executeOnThread(DepartureInfo request, @Nullable RpcCallback<DepartureInfo, RouteOptions> callback, ThreadType threadType);

  /** Hands a call under the shared form on to the one written for this request type. */
  @Override
  default RpcCall execute(Object request, @Nullable RpcCallback<?, ?> callback, ThreadType threadType) {
    return executeOnThread((DepartureInfo) request, (RpcCallback<DepartureInfo, RouteOptions>) callback, threadType);
  }
}
