package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.android.apps.gmm.shared.net.v2.core.RpcCall;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import java.util.concurrent.Executor;
import javax.annotation.Nullable;

import com.google.android.apps.gmm.shared.net.v2.core.RpcService;
import com.google.au.proto.Config3;
import com.google.au.proto.Update3;

/**
 * Sends Config3 requests and receives Update3 responses.
 */
public interface ConfigUpdateRpc
    extends RpcService<Config3, Update3> {
  /** Written by implementations for this request type. */
  RpcCall send(Config3 request, @Nullable RpcCallback<Config3, Update3> callback, @Nullable Executor executor);

  /** Hands a call under the shared form on to the one written for this request type. */
  @Override
  default RpcCall execute(Object request, @Nullable RpcCallback<?, ?> callback, @Nullable Executor executor) {
    return send((Config3) request, (RpcCallback<Config3, Update3>) callback, executor);
  }

  /** Written by implementations for this request type. */
  RpcCall sendOnThread(Config3 request, @Nullable RpcCallback<Config3, Update3> callback, ThreadType threadType);

  /** Hands a call under the shared form on to the one written for this request type. */
  @Override
  default RpcCall execute(Object request, @Nullable RpcCallback<?, ?> callback, ThreadType threadType) {
    return sendOnThread((Config3) request, (RpcCallback<Config3, Update3>) callback, threadType);
  }
}
