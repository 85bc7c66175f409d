package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.android.apps.gmm.shared.net.v2.core.RpcCall;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import java.util.concurrent.Executor;
import javax.annotation.Nullable;

import com.google.android.apps.gmm.shared.net.v2.core.RpcService;
import com.google.maps.fuel.GmmSearchRequest;
import com.google.maps.fuel.GmmTileRequest;

/**
 * Custom-data delete call that sends a GmmSearchRequest and receives a GmmTileRequest.
 */
public interface DeleteEntityListItemCustomDataRpc extends RpcService<GmmSearchRequest, GmmTileRequest> {
  /** Written by implementations for this request type. */
  RpcCall execute(GmmSearchRequest request, @Nullable RpcCallback<GmmSearchRequest, GmmTileRequest> callback, @Nullable Executor executor);

  /** Hands a call under the shared form on to the one written for this request type. */
  @Override
  default RpcCall execute(Object request, @Nullable RpcCallback<?, ?> callback, @Nullable Executor executor) {
    return execute((GmmSearchRequest) request, (RpcCallback<GmmSearchRequest, GmmTileRequest>) callback, executor);
  }

  /** Written by implementations for this request type. */
  RpcCall execute(GmmSearchRequest request, @Nullable RpcCallback<GmmSearchRequest, GmmTileRequest> callback, ThreadType threadType);

  /** Hands a call under the shared form on to the one written for this request type. */
  @Override
  default RpcCall execute(Object request, @Nullable RpcCallback<?, ?> callback, ThreadType threadType) {
    return execute((GmmSearchRequest) request, (RpcCallback<GmmSearchRequest, GmmTileRequest>) callback, threadType);
  }
}
