package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.android.apps.gmm.shared.net.v2.core.RpcCall;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import java.util.concurrent.Executor;
import javax.annotation.Nullable;

import com.google.android.apps.gmm.shared.net.v2.core.RpcService;
import com.google.maps.fuel.Directions;
import com.google.maps.fuel.LocationDescriptor;

/**
 * Posts thanks for a contribution: sends a Directions message and receives a LocationDescriptor.
 */
public interface PostContributionThanksRpc extends RpcService<Directions, LocationDescriptor> {
  /** Written by implementations for this request type. */
  RpcCall execute(Directions request, @Nullable RpcCallback<Directions, LocationDescriptor> callback, @Nullable Executor executor);

  /** Hands a call under the shared form on to the one written for this request type. */
  @Override
  default RpcCall execute(Object request, @Nullable RpcCallback<?, ?> callback, @Nullable Executor executor) {
    return execute((Directions) request, (RpcCallback<Directions, LocationDescriptor>) callback, executor);
  }

  /** Written by implementations for this request type. */
  RpcCall execute(Directions request, @Nullable RpcCallback<Directions, LocationDescriptor> callback, ThreadType threadType);

  /** Hands a call under the shared form on to the one written for this request type. */
  @Override
  default RpcCall execute(Object request, @Nullable RpcCallback<?, ?> callback, ThreadType threadType) {
    return execute((Directions) request, (RpcCallback<Directions, LocationDescriptor>) callback, threadType);
  }
}
