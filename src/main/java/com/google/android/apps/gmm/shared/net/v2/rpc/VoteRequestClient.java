package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.android.apps.gmm.shared.net.v2.core.RpcCall;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import java.util.concurrent.Executor;
import javax.annotation.Nullable;

import com.google.android.apps.gmm.shared.net.v2.core.RpcService;
import com.google.au.proto.ConfigResponse;
import com.google.au.proto.PlaceListResponse;

/** Client for pending-edit vote requests. */
public interface VoteRequestClient extends RpcService<PlaceListResponse, ConfigResponse> {
  /** Written by implementations for this request type. */
  RpcCall execute(PlaceListResponse request, @Nullable RpcCallback<PlaceListResponse, ConfigResponse> callback, @Nullable Executor executor);

  /** Hands a call under the shared form on to the one written for this request type. */
  @Override
  default RpcCall execute(Object request, @Nullable RpcCallback<?, ?> callback, @Nullable Executor executor) {
    return execute((PlaceListResponse) request, (RpcCallback<PlaceListResponse, ConfigResponse>) callback, executor);
  }

  /** Written by implementations for this request type. */
  RpcCall executeOnThread(PlaceListResponse request, @Nullable RpcCallback<PlaceListResponse, ConfigResponse> callback, ThreadType threadType);

  /** Hands a call under the shared form on to the one written for this request type. */
  @Override
  default RpcCall execute(Object request, @Nullable RpcCallback<?, ?> callback, ThreadType threadType) {
    return executeOnThread((PlaceListResponse) request, (RpcCallback<PlaceListResponse, ConfigResponse>) callback, threadType);
  }
}
