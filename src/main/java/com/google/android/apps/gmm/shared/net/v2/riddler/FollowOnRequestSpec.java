package com.google.android.apps.gmm.shared.net.v2.riddler;

import com.google.android.apps.gmm.shared.net.v2.core.RpcService;
import com.google.serverprotos.gmm.messages.FollowOnRequest;
import com.google.serverprotos.gmm.messages.FollowOnResponse;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCall;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import java.util.concurrent.Executor;
import javax.annotation.Nullable;

/**
 * RPC service for riddler follow-on requests.
 */
public interface FollowOnRequestSpec extends RpcService<FollowOnRequest, FollowOnResponse> {
  /** Written by implementations for this request type. */
  RpcCall execute(FollowOnRequest request, @Nullable RpcCallback<?, ?> callback, @Nullable Executor executor);

  /** Hands a call under the shared form on to the one written for this request type. */
  @Override
  default RpcCall execute(Object request, @Nullable RpcCallback<?, ?> callback, @Nullable Executor executor) {
    return execute((FollowOnRequest) request, callback, executor);
  }

  /** Written by implementations for this request type. */
  RpcCall execute(FollowOnRequest request, @Nullable RpcCallback<?, ?> callback, ThreadType threadType);

  /** Hands a call under the shared form on to the one written for this request type. */
  @Override
  default RpcCall execute(Object request, @Nullable RpcCallback<?, ?> callback, ThreadType threadType) {
    return execute((FollowOnRequest) request, callback, threadType);
  }
};
