package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.android.apps.gmm.shared.net.v2.core.RpcCall;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import java.util.concurrent.Executor;
import javax.annotation.Nullable;

import com.google.android.apps.gmm.shared.net.v2.core.RpcService;
import com.google.maps.fuel.ArrivalEstimate;
import com.google.maps.fuel.GmmProfileWrapper;

/**
 * Typed RpcService that takes a GmmProfileWrapper and answers with an ArrivalEstimate.
 */
public interface GmmService extends RpcService<GmmProfileWrapper, ArrivalEstimate> {
  /** Written by implementations for this request type. */
  RpcCall send(GmmProfileWrapper request, @Nullable RpcCallback<GmmProfileWrapper, ArrivalEstimate> callback, @Nullable Executor executor);

  /** Hands a call under the shared form on to the one written for this request type. */
  @Override
  default RpcCall execute(Object request, @Nullable RpcCallback<?, ?> callback, @Nullable Executor executor) {
    return send((GmmProfileWrapper) request, (RpcCallback<GmmProfileWrapper, ArrivalEstimate>) callback, executor);
  }

  /** Written by implementations for this request type. */
  RpcCall send(GmmProfileWrapper request, @Nullable RpcCallback<GmmProfileWrapper, ArrivalEstimate> callback, ThreadType threadType);

  /** Hands a call under the shared form on to the one written for this request type. */
  @Override
  default RpcCall execute(Object request, @Nullable RpcCallback<?, ?> callback, ThreadType threadType) {
    return send((GmmProfileWrapper) request, (RpcCallback<GmmProfileWrapper, ArrivalEstimate>) callback, threadType);
  }
}
