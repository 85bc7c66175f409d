package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.android.apps.gmm.shared.net.v2.core.RpcService;
import com.google.maps.fuel.EmptyState;
import com.google.maps.fuel.RouteStep;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCall;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import java.util.concurrent.Executor;
import javax.annotation.Nullable;

/**
 * Call API for NavigationSession v2 request
 */
public interface NavigationSessionRpcService extends RpcService<RouteStep, EmptyState> {
  /** Written by implementations for this request type. */
  RpcCall execute(RouteStep request, @Nullable RpcCallback<?, ?> callback, @Nullable Executor executor);

  /** Hands a call under the shared form on to the one written for this request type. */
  @Override
  default RpcCall execute(Object request, @Nullable RpcCallback<?, ?> callback, @Nullable Executor executor) {
    return execute((RouteStep) request, callback, executor);
  }

  /** Written by implementations for this request type. */
  RpcCall executeOnThread(RouteStep request, @Nullable RpcCallback<?, ?> callback, ThreadType threadType);

  /** Hands a call under the shared form on to the one written for this request type. */
  @Override
  default RpcCall execute(Object request, @Nullable RpcCallback<?, ?> callback, ThreadType threadType) {
    return executeOnThread((RouteStep) request, callback, threadType);
  }
}
