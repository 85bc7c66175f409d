package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.android.apps.gmm.shared.net.v2.core.RpcCall;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import java.util.concurrent.Executor;
import javax.annotation.Nullable;

import com.google.android.apps.gmm.shared.net.v2.core.RpcService;
import com.google.maps.fuel.ImageRequest;
import com.google.maps.fuel.Notification;

/**
 * RPC service for transit pattern description requests.
 */
public interface TransitPatternRpc extends RpcService<ImageRequest, Notification> {
  /** Written by implementations for this request type. */
  RpcCall execute(ImageRequest request, @Nullable RpcCallback<ImageRequest, Notification> callback, @Nullable Executor executor);

  /** Hands a call under the shared form on to the one written for this request type. */
  @Override
  default RpcCall execute(Object request, @Nullable RpcCallback<?, ?> callback, @Nullable Executor executor) {
    return execute((ImageRequest) request, (RpcCallback<ImageRequest, Notification>) callback, executor);
  }

  /** Written by implementations for this request type. */
  RpcCall execute(ImageRequest request, @Nullable RpcCallback<ImageRequest, Notification> callback, ThreadType threadType);

  /** Hands a call under the shared form on to the one written for this request type. */
  @Override
  default RpcCall execute(Object request, @Nullable RpcCallback<?, ?> callback, ThreadType threadType) {
    return execute((ImageRequest) request, (RpcCallback<ImageRequest, Notification>) callback, threadType);
  }
}
