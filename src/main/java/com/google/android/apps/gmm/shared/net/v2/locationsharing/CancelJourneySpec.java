package com.google.android.apps.gmm.shared.net.v2.locationsharing;

import com.google.android.apps.gmm.shared.net.v2.core.RpcCall;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.android.apps.gmm.shared.net.v2.core.RpcService;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.au.proto.RouteList4;
import com.google.au.proto.StopSet;

import java.util.concurrent.Executor;

import javax.annotation.Nullable;

/**
 * Sender interface for TACTILE_LOCATION_SHARING_CANCEL_SHARE_REQUEST.
 */
public interface CancelJourneySpec extends RpcService<StopSet, RouteList4> {
  /** Written by implementations for this request type. */
  RpcCall execute(StopSet request, @Nullable RpcCallback<StopSet, RouteList4> callback, @Nullable Executor executor);

  /** Hands a call under the shared form on to the one written for this request type. */
  @Override
  default RpcCall execute(Object request, @Nullable RpcCallback<?, ?> callback, @Nullable Executor executor) {
    return execute((StopSet) request, (RpcCallback<StopSet, RouteList4>) callback, executor);
  }

  /** Written by implementations for this request type. */
  RpcCall execute(StopSet request, @Nullable RpcCallback<StopSet, RouteList4> callback, ThreadType threadType);

  /** Hands a call under the shared form on to the one written for this request type. */
  @Override
  default RpcCall execute(Object request, @Nullable RpcCallback<?, ?> callback, ThreadType threadType) {
    return execute((StopSet) request, (RpcCallback<StopSet, RouteList4>) callback, threadType);
  }
}
