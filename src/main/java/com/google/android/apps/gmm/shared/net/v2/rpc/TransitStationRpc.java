package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.android.apps.gmm.shared.net.v2.core.RpcCall;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import java.util.concurrent.Executor;
import javax.annotation.Nullable;

import com.google.android.apps.gmm.shared.net.v2.core.RpcService;
import com.google.au.proto.Options2;
import com.google.au.proto.TransitStationQuery;

/**
 * Requests are TransitStationQuery messages; callbacks receive Options2 responses.
 */
public interface TransitStationRpc extends RpcService<TransitStationQuery, Options2> {
  /** Written by implementations for this request type. */
  RpcCall execute(TransitStationQuery request, @Nullable RpcCallback<TransitStationQuery, Options2> callback, @Nullable Executor executor);

  /** Hands a call under the shared form on to the one written for this request type. */
  @Override
  default RpcCall execute(Object request, @Nullable RpcCallback<?, ?> callback, @Nullable Executor executor) {
    return execute((TransitStationQuery) request, (RpcCallback<TransitStationQuery, Options2>) callback, executor);
  }

  /** Written by implementations for this request type. */
  RpcCall executeOnThread(TransitStationQuery request, @Nullable RpcCallback<TransitStationQuery, Options2> callback, ThreadType threadType);

  /** Hands a call under the shared form on to the one written for this request type. */
  @Override
  default RpcCall execute(Object request, @Nullable RpcCallback<?, ?> callback, ThreadType threadType) {
    return executeOnThread((TransitStationQuery) request, (RpcCallback<TransitStationQuery, Options2>) callback, threadType);
  }
}
