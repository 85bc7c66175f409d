package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.android.apps.gmm.shared.net.v2.core.RpcService;
import com.google.maps.fuel.LocalPostsRequest;
import com.google.maps.fuel.LocalPostsResponse;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCall;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import java.util.concurrent.Executor;
import javax.annotation.Nullable;

/**
 * RpcService typed with LocalPostsRequest as request and LocalPostsResponse as response.
 */
public interface LocalPostsCall extends RpcService<LocalPostsRequest, LocalPostsResponse> {
  /** Written by implementations for this request type. */
  RpcCall sendOnThread(LocalPostsRequest request, @Nullable RpcCallback<?, ?> callback, ThreadType threadType);

  /** Hands a call under the shared form on to the one written for this request type. */
  @Override
  default RpcCall execute(Object request, @Nullable RpcCallback<?, ?> callback, ThreadType threadType) {
    return sendOnThread((LocalPostsRequest) request, callback, threadType);
  }

  /** Written by implementations for this request type. */
  RpcCall send(LocalPostsRequest request, @Nullable RpcCallback<?, ?> callback, @Nullable Executor executor);

  /** Hands a call under the shared form on to the one written for this request type. */
  @Override
  default RpcCall execute(Object request, @Nullable RpcCallback<?, ?> callback, @Nullable Executor executor) {
    return send((LocalPostsRequest) request, callback, executor);
  }
}
