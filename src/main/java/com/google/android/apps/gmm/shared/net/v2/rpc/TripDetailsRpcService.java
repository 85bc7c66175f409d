package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.android.apps.gmm.shared.net.v2.core.RpcCall;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import java.util.concurrent.Executor;
import javax.annotation.Nullable;

import com.google.android.apps.gmm.shared.net.v2.core.RpcService;
import com.google.au.proto.TripDetails;
import com.google.au.proto.TripDetailsResponse;

/** RPC service for trip details requests. */
public interface TripDetailsRpcService extends RpcService<TripDetails, TripDetailsResponse> {
  /** Written by implementations for this request type. */
  RpcCall execute(TripDetails request, @Nullable RpcCallback<TripDetails, TripDetailsResponse> callback, @Nullable Executor executor);

  /** Hands a call under the shared form on to the one written for this request type. */
  @Override
  default RpcCall execute(Object request, @Nullable RpcCallback<?, ?> callback, @Nullable Executor executor) {
    return execute((TripDetails) request, (RpcCallback<TripDetails, TripDetailsResponse>) callback, executor);
  }

  /** Written by implementations for this request type. */
  RpcCall executeOnThread(TripDetails request, @Nullable RpcCallback<TripDetails, TripDetailsResponse> callback, ThreadType threadType);

  /** Hands a call under the shared form on to the one written for this request type. */
  @Override
  default RpcCall execute(Object request, @Nullable RpcCallback<?, ?> callback, ThreadType threadType) {
    return executeOnThread((TripDetails) request, (RpcCallback<TripDetails, TripDetailsResponse>) callback, threadType);
  }
}
