package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.android.apps.gmm.shared.net.v2.core.RpcCall;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import java.util.concurrent.Executor;
import javax.annotation.Nullable;

import com.google.android.apps.gmm.shared.net.v2.core.RpcService;
import com.google.maps.fuel.Batch;
import com.google.maps.fuel.Ticket;

/**
 * A simple strongly typed wrapper for {@link RpcService} that uses
 * {@link Batch} as the request, and {@link Ticket} as the response.
 */
public interface StreamRpcRequest extends RpcService<Batch, Ticket> {
  /** Written by implementations for this request type. */
  RpcCall execute(Batch request, @Nullable RpcCallback<Batch, Ticket> callback, @Nullable Executor executor);

  /** Hands a call under the shared form on to the one written for this request type. */
  @Override
  default RpcCall execute(Object request, @Nullable RpcCallback<?, ?> callback, @Nullable Executor executor) {
    return execute((Batch) request, (RpcCallback<Batch, Ticket>) callback, executor);
  }

  /** Written by implementations for this request type. */
  RpcCall execute(Batch request, @Nullable RpcCallback<Batch, Ticket> callback, ThreadType threadType);

  /** Hands a call under the shared form on to the one written for this request type. */
  @Override
  default RpcCall execute(Object request, @Nullable RpcCallback<?, ?> callback, ThreadType threadType) {
    return execute((Batch) request, (RpcCallback<Batch, Ticket>) callback, threadType);
  }
}
