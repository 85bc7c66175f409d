package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.android.apps.gmm.shared.net.v2.core.RpcService;
import com.google.serverapi.proto.messages.TactileReportRequest;
import com.google.serverapi.proto.messages.TactileReportResponse;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCall;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import java.util.concurrent.Executor;
import javax.annotation.Nullable;

/**
 * Call API for TactileReport request
 */
public interface TactileReportRpcService
    extends RpcService<TactileReportRequest, TactileReportResponse> {
  /** Written by implementations for this request type. */
  RpcCall execute(TactileReportRequest request, @Nullable RpcCallback<?, ?> callback, @Nullable Executor executor);

  /** Hands a call under the shared form on to the one written for this request type. */
  @Override
  default RpcCall execute(Object request, @Nullable RpcCallback<?, ?> callback, @Nullable Executor executor) {
    return execute((TactileReportRequest) request, callback, executor);
  }

  /** Written by implementations for this request type. */
  RpcCall executeOnThread(TactileReportRequest request, @Nullable RpcCallback<?, ?> callback, ThreadType threadType);

  /** Hands a call under the shared form on to the one written for this request type. */
  @Override
  default RpcCall execute(Object request, @Nullable RpcCallback<?, ?> callback, ThreadType threadType) {
    return executeOnThread((TactileReportRequest) request, callback, threadType);
  }
}
