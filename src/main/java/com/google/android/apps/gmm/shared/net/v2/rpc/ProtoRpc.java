package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.android.apps.gmm.shared.net.v2.core.RpcCall;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import java.util.concurrent.Executor;
import javax.annotation.Nullable;

import com.google.android.apps.gmm.shared.net.v2.core.RpcService;
import com.google.maps.fuel.GmmPointRequest;
import com.google.maps.fuel.GmmWaypointRoute;

/**
 * Service that sends a GmmPointRequest and receives a GmmWaypointRoute.
 */
public interface ProtoRpc extends RpcService<GmmPointRequest, GmmWaypointRoute> {
  /** Written by implementations for this request type. */
  RpcCall execute(GmmPointRequest request, @Nullable RpcCallback<GmmPointRequest, GmmWaypointRoute> callback, @Nullable Executor executor);

  /** Hands a call under the shared form on to the one written for this request type. */
  @Override
  default RpcCall execute(Object request, @Nullable RpcCallback<?, ?> callback, @Nullable Executor executor) {
    return execute((GmmPointRequest) request, (RpcCallback<GmmPointRequest, GmmWaypointRoute>) callback, executor);
  }

  /** Written by implementations for this request type. */
  RpcCall execute(GmmPointRequest request, @Nullable RpcCallback<GmmPointRequest, GmmWaypointRoute> callback, ThreadType threadType);

  /** Hands a call under the shared form on to the one written for this request type. */
  @Override
  default RpcCall execute(Object request, @Nullable RpcCallback<?, ?> callback, ThreadType threadType) {
    return execute((GmmPointRequest) request, (RpcCallback<GmmPointRequest, GmmWaypointRoute>) callback, threadType);
  }
}
