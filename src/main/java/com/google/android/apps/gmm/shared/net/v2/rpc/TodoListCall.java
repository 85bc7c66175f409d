package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.android.apps.gmm.shared.net.v2.core.RpcCall;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import java.util.concurrent.Executor;
import javax.annotation.Nullable;

import com.google.android.apps.gmm.shared.net.v2.core.RpcService;
import com.google.au.proto.PlaceInfo5;
import com.google.au.proto.PlaceSuggestion;

/**
 * To-do list RPC that sends PlaceInfo5 and yields PlaceSuggestion.
 */
public interface TodoListCall extends RpcService<PlaceInfo5, PlaceSuggestion> {
  /** Written by implementations for this request type. */
  RpcCall execute(PlaceInfo5 request, @Nullable RpcCallback<?, ?> callback, @Nullable Executor executor);

  /** Hands a call under the shared form on to the one written for this request type. */
  @Override
  default RpcCall execute(Object request, @Nullable RpcCallback<?, ?> callback, @Nullable Executor executor) {
    return execute((PlaceInfo5) request, callback, executor);
  }

  /** Written by implementations for this request type. */
  RpcCall executeOnThread(PlaceInfo5 request, @Nullable RpcCallback<?, ?> callback, ThreadType threadType);

  /** Hands a call under the shared form on to the one written for this request type. */
  @Override
  default RpcCall execute(Object request, @Nullable RpcCallback<?, ?> callback, ThreadType threadType) {
    return executeOnThread((PlaceInfo5) request, callback, threadType);
  }
}
