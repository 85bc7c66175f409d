package com.google.android.apps.gmm.shared.net.v2.riddler;

import com.google.android.apps.gmm.shared.net.v2.core.RpcService;
import com.google.au.proto.ScheduleInfo;
import com.google.au.proto.TransitInfo;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCall;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import java.util.concurrent.Executor;
import javax.annotation.Nullable;

/**
 * RPC service for writing riddler answers.
 */
public interface AnswerRequestSpec extends RpcService<TransitInfo, ScheduleInfo> {
  /** Written by implementations for this request type. */
  RpcCall execute(TransitInfo request, @Nullable RpcCallback<?, ?> callback, @Nullable Executor executor);

  /** Hands a call under the shared form on to the one written for this request type. */
  @Override
  default RpcCall execute(Object request, @Nullable RpcCallback<?, ?> callback, @Nullable Executor executor) {
    return execute((TransitInfo) request, callback, executor);
  }

  /** Written by implementations for this request type. */
  RpcCall execute(TransitInfo request, @Nullable RpcCallback<?, ?> callback, ThreadType threadType);

  /** Hands a call under the shared form on to the one written for this request type. */
  @Override
  default RpcCall execute(Object request, @Nullable RpcCallback<?, ?> callback, ThreadType threadType) {
    return execute((TransitInfo) request, callback, threadType);
  }
};
