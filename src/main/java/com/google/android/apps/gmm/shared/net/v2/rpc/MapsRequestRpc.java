package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.android.apps.gmm.shared.net.v2.core.RpcCall;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import java.util.concurrent.Executor;
import javax.annotation.Nullable;

import com.google.android.apps.gmm.shared.net.v2.core.RpcService;
import com.google.maps.fuel.EmptyRequest4;
import com.google.maps.fuel.SearchResponse;

/**
 * Takes SearchResponse and EmptyRequest4 in the order that RpcService declares its type
 * parameters.
 */
public interface MapsRequestRpc extends RpcService<SearchResponse, EmptyRequest4> {
  /** Written by implementations for this request type. */
  RpcCall send(com.google.maps.fuel.SearchResponse request, @Nullable RpcCallback<?, ?> callback, @Nullable Executor executor);

  /** Hands a call under the shared form on to the one written for this request type. */
  @Override
  default RpcCall execute(Object request, @Nullable RpcCallback<?, ?> callback, @Nullable Executor executor) {
    return send((com.google.maps.fuel.SearchResponse) request, callback, executor);
  }

  /** Written by implementations for this request type. */
  RpcCall sendOnThread(com.google.maps.fuel.SearchResponse request, @Nullable RpcCallback<?, ?> callback, ThreadType threadType);

  /** Hands a call under the shared form on to the one written for this request type. */
  @Override
  default RpcCall execute(Object request, @Nullable RpcCallback<?, ?> callback, ThreadType threadType) {
    return sendOnThread((com.google.maps.fuel.SearchResponse) request, callback, threadType);
  }
}
