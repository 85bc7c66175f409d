package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.android.apps.gmm.shared.net.v2.core.RpcCall;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import java.util.concurrent.Executor;
import javax.annotation.Nullable;

import com.google.android.apps.gmm.shared.net.v2.core.RpcService;
import com.google.au.proto.Event;
import com.google.au.proto.Status;

/**
 * RPC service for delete-review requests.
 */
public interface ReviewRpc extends RpcService<Event, Status> {
  /** Written by implementations for this request type. */
  RpcCall execute(Event request, @Nullable RpcCallback<Event, Status> callback, @Nullable Executor executor);

  /** Hands a call under the shared form on to the one written for this request type. */
  @Override
  default RpcCall execute(Object request, @Nullable RpcCallback<?, ?> callback, @Nullable Executor executor) {
    return execute((Event) request, (RpcCallback<Event, Status>) callback, executor);
  }

  /** Written by implementations for this request type. */
  RpcCall execute(Event request, @Nullable RpcCallback<Event, Status> callback, ThreadType threadType);

  /** Hands a call under the shared form on to the one written for this request type. */
  @Override
  default RpcCall execute(Object request, @Nullable RpcCallback<?, ?> callback, ThreadType threadType) {
    return execute((Event) request, (RpcCallback<Event, Status>) callback, threadType);
  }
}
