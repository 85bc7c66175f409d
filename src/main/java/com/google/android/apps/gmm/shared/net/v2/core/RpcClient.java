package com.google.android.apps.gmm.shared.net.v2.core;

import com.google.android.apps.gmm.shared.net.v2.core.request.RequestConfig;

import java.util.concurrent.Executor;

import javax.annotation.Nullable;

/**
 * Sends a request to its server with the given settings, and hands the response or error to the
 * callback on the executor. Callers name the method in several ways; each hands on to execute.
 */
public interface RpcClient {

  /** Sends the request; the callback, when there is one, runs on the executor. */
  RpcCall execute(Object request, RequestConfig config, @Nullable RpcCallback<?, ?> callback,
      @Nullable Executor executor);

  default RpcCall send(Object request, RequestConfig config,
      @Nullable RpcCallback<?, ?> callback, @Nullable Executor executor) {
    return execute(request, config, callback, executor);
  }

  default RpcCall call(Object request, RequestConfig config,
      @Nullable RpcCallback<?, ?> callback, @Nullable Executor executor) {
    return execute(request, config, callback, executor);
  }

  default RpcCall startCall(Object request, RequestConfig config,
      @Nullable RpcCallback<?, ?> callback, @Nullable Executor executor) {
    return execute(request, config, callback, executor);
  }

  default RpcCall newCall(Object request, RequestConfig config,
      @Nullable RpcCallback<?, ?> callback, @Nullable Executor executor) {
    return execute(request, config, callback, executor);
  }

  default RpcCall start(Object request, RequestConfig config,
      @Nullable RpcCallback<?, ?> callback, @Nullable Executor executor) {
    return execute(request, config, callback, executor);
  }

  default RpcCall invoke(Object request, RequestConfig config,
      @Nullable RpcCallback<?, ?> callback, @Nullable Executor executor) {
    return execute(request, config, callback, executor);
  }

  default RpcCall createCall(Object request, RequestConfig config,
      @Nullable RpcCallback<?, ?> callback, @Nullable Executor executor) {
    return execute(request, config, callback, executor);
  }
}
