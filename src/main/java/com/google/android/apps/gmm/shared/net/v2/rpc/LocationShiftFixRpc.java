package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.android.apps.gmm.shared.net.v2.core.RpcCall;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import java.util.concurrent.Executor;
import javax.annotation.Nullable;

import com.google.android.apps.gmm.shared.net.v2.core.RpcService;
import com.google.requests.proto.messages.LocationShiftFixRequest;
import com.google.au.a.a.messages.SearchRequest;

/**
 * Requests are LocationShiftFixRequest, and responses arrive as SearchRequest messages.
 */
public interface LocationShiftFixRpc
    extends RpcService<LocationShiftFixRequest, SearchRequest> {
  /** Written by implementations for this request type. */
  RpcCall send(com.google.requests.proto.messages.LocationShiftFixRequest request, @Nullable RpcCallback<com.google.requests.proto.messages.LocationShiftFixRequest, com.google.au.a.a.messages.SearchRequest> callback, @Nullable Executor executor);

  /** Hands a call under the shared form on to the one written for this request type. */
  @Override
  default RpcCall execute(Object request, @Nullable RpcCallback<?, ?> callback, @Nullable Executor executor) {
    return send((com.google.requests.proto.messages.LocationShiftFixRequest) request, (RpcCallback<com.google.requests.proto.messages.LocationShiftFixRequest, com.google.au.a.a.messages.SearchRequest>) callback, executor);
  }

  /** Written by implementations for this request type. */
  RpcCall sendOnThread(com.google.requests.proto.messages.LocationShiftFixRequest request, @Nullable RpcCallback<com.google.requests.proto.messages.LocationShiftFixRequest, com.google.au.a.a.messages.SearchRequest> callback, ThreadType threadType);

  /** Hands a call under the shared form on to the one written for this request type. */
  @Override
  default RpcCall execute(Object request, @Nullable RpcCallback<?, ?> callback, ThreadType threadType) {
    return sendOnThread((com.google.requests.proto.messages.LocationShiftFixRequest) request, (RpcCallback<com.google.requests.proto.messages.LocationShiftFixRequest, com.google.au.a.a.messages.SearchRequest>) callback, threadType);
  }
}
