package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.android.apps.gmm.shared.net.v2.core.RpcCall;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import java.util.concurrent.Executor;
import javax.annotation.Nullable;

import com.google.android.apps.gmm.shared.net.v2.core.RpcService;
import com.google.maps.fuel.GmmRouteSteps;
import com.google.maps.fuel.GmmStepList;

/**
 * Entity list item delete call that sends GmmRouteSteps and receives a GmmStepList.
 */
public interface DeleteEntityListItemRpc extends RpcService<GmmRouteSteps, GmmStepList> {
  /** Written by implementations for this request type. */
  RpcCall execute(GmmRouteSteps request, @Nullable RpcCallback<GmmRouteSteps, GmmStepList> callback, @Nullable Executor executor);

  /** Hands a call under the shared form on to the one written for this request type. */
  @Override
  default RpcCall execute(Object request, @Nullable RpcCallback<?, ?> callback, @Nullable Executor executor) {
    return execute((GmmRouteSteps) request, (RpcCallback<GmmRouteSteps, GmmStepList>) callback, executor);
  }

  /** Written by implementations for this request type. */
  RpcCall execute(GmmRouteSteps request, @Nullable RpcCallback<GmmRouteSteps, GmmStepList> callback, ThreadType threadType);

  /** Hands a call under the shared form on to the one written for this request type. */
  @Override
  default RpcCall execute(Object request, @Nullable RpcCallback<?, ?> callback, ThreadType threadType) {
    return execute((GmmRouteSteps) request, (RpcCallback<GmmRouteSteps, GmmStepList>) callback, threadType);
  }
}
