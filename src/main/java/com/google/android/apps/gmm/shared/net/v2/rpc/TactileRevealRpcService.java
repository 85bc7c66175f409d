package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.android.apps.gmm.shared.net.v2.core.RpcCall;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import java.util.concurrent.Executor;
import javax.annotation.Nullable;

import com.google.android.apps.gmm.shared.net.v2.core.RpcService;
import com.google.au.proto.TactileRevealRequest;
import com.google.au.proto.TactileRevealResponse;

/**
 * Service for TactileRevealRequest messages, answered with a TactileRevealResponse.
 */
public interface TactileRevealRpcService
    extends RpcService<TactileRevealRequest, TactileRevealResponse> {
  /** Written by implementations for this request type. */
  RpcCall execute(TactileRevealRequest request, @Nullable RpcCallback<TactileRevealRequest, TactileRevealResponse> callback, @Nullable Executor executor);

  /** Hands a call under the shared form on to the one written for this request type. */
  @Override
  default RpcCall execute(Object request, @Nullable RpcCallback<?, ?> callback, @Nullable Executor executor) {
    return execute((TactileRevealRequest) request, (RpcCallback<TactileRevealRequest, TactileRevealResponse>) callback, executor);
  }

  /** Written by implementations for this request type. */
  RpcCall executeOnThread(TactileRevealRequest request, @Nullable RpcCallback<TactileRevealRequest, TactileRevealResponse> callback, ThreadType threadType);

  /** Hands a call under the shared form on to the one written for this request type. */
  @Override
  default RpcCall execute(Object request, @Nullable RpcCallback<?, ?> callback, ThreadType threadType) {
    return executeOnThread((TactileRevealRequest) request, (RpcCallback<TactileRevealRequest, TactileRevealResponse>) callback, threadType);
  }
}
