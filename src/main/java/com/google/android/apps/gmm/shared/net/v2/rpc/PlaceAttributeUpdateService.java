package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.android.apps.gmm.shared.net.v2.core.RpcCall;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import java.util.concurrent.Executor;
import javax.annotation.Nullable;

import com.google.android.apps.gmm.shared.net.v2.core.RpcService;
import com.google.protos.server.proto.PlaceAttributeUpdateRequest;
import com.google.protos.server.proto.PlaceAttributeUpdateResponse;

/**
 * Updates attributes of a place: sends a PlaceAttributeUpdateRequest and receives a PlaceAttributeUpdateResponse.
 */
public interface PlaceAttributeUpdateService extends RpcService<PlaceAttributeUpdateRequest, PlaceAttributeUpdateResponse> {
  /** Written by implementations for this request type. */
  RpcCall execute(PlaceAttributeUpdateRequest request, @Nullable RpcCallback<PlaceAttributeUpdateRequest, PlaceAttributeUpdateResponse> callback, @Nullable Executor executor);

  /** Hands a call under the shared form on to the one written for this request type. */
  @Override
  default RpcCall execute(Object request, @Nullable RpcCallback<?, ?> callback, @Nullable Executor executor) {
    return execute((PlaceAttributeUpdateRequest) request, (RpcCallback<PlaceAttributeUpdateRequest, PlaceAttributeUpdateResponse>) callback, executor);
  }

  /** Written by implementations for this request type. */
  RpcCall execute(PlaceAttributeUpdateRequest request, @Nullable RpcCallback<PlaceAttributeUpdateRequest, PlaceAttributeUpdateResponse> callback, ThreadType threadType);

  /** Hands a call under the shared form on to the one written for this request type. */
  @Override
  default RpcCall execute(Object request, @Nullable RpcCallback<?, ?> callback, ThreadType threadType) {
    return execute((PlaceAttributeUpdateRequest) request, (RpcCallback<PlaceAttributeUpdateRequest, PlaceAttributeUpdateResponse>) callback, threadType);
  }
}
