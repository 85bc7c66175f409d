package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.android.apps.gmm.shared.net.v2.core.RpcService;
import com.google.maps.fuel.GmmRequest;
import com.google.maps.fuel.GmmResponse;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCall;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import java.util.concurrent.Executor;
import javax.annotation.Nullable;

/**
 * RPC service that takes GmmRequest requests and yields GmmResponse responses.
 */
public interface PlaceListGetRpc extends RpcService<GmmRequest, GmmResponse> {
  /** Written by implementations for this request type. */
  RpcCall execute(GmmRequest request, @Nullable RpcCallback<?, ?> callback, @Nullable Executor executor);

  /** Hands a call under the shared form on to the one written for this request type. */
  @Override
  default RpcCall execute(Object request, @Nullable RpcCallback<?, ?> callback, @Nullable Executor executor) {
    return execute((GmmRequest) request, callback, executor);
  }

  /** Written by implementations for this request type. */
  RpcCall execute(GmmRequest request, @Nullable RpcCallback<?, ?> callback, ThreadType threadType);

  /** Hands a call under the shared form on to the one written for this request type. */
  @Override
  default RpcCall execute(Object request, @Nullable RpcCallback<?, ?> callback, ThreadType threadType) {
    return execute((GmmRequest) request, callback, threadType);
  }
}
