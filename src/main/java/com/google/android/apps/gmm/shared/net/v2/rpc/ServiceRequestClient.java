package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.android.apps.gmm.shared.net.v2.core.RpcCall;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import java.util.concurrent.Executor;
import javax.annotation.Nullable;

import com.google.android.apps.gmm.shared.net.v2.core.RpcService;
import com.google.maps.fuel.Ack;
import com.google.maps.fuel.Query;

/**
 * Client for {@link Query} requests.
 */
public interface ServiceRequestClient extends RpcService<Query, Ack> {
  /** Written by implementations for this request type. */
  RpcCall execute(Query request, @Nullable RpcCallback<Query, Ack> callback, @Nullable Executor executor);

  /** Hands a call under the shared form on to the one written for this request type. */
  @Override
  default RpcCall execute(Object request, @Nullable RpcCallback<?, ?> callback, @Nullable Executor executor) {
    return execute((Query) request, (RpcCallback<Query, Ack>) callback, executor);
  }

  /** Written by implementations for this request type. */
  RpcCall executeOnThread(Query request, @Nullable RpcCallback<Query, Ack> callback, ThreadType threadType);

  /** Hands a call under the shared form on to the one written for this request type. */
  @Override
  default RpcCall execute(Object request, @Nullable RpcCallback<?, ?> callback, ThreadType threadType) {
    return executeOnThread((Query) request, (RpcCallback<Query, Ack>) callback, threadType);
  }
}
