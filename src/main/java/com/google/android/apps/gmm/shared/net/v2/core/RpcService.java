package com.google.android.apps.gmm.shared.net.v2.core;

import com.google.android.apps.gmm.shared.util.threading.ThreadType;

import java.util.concurrent.Executor;

import javax.annotation.Nullable;

/**
 * Sends requests of one kind and hands each response or error to a callback, on the given
 * executor or on a thread of the given type. Implementations name the method in several ways and
 * write one name of each form; each default hands on to the next name of its form, round the
 * ring (call, execute, invoke, send, startCall, start, callWithExecutor; executeOn,
 * sendOnThreads, start, executeOnThread, sendOnThread, callOnThread, startCallOnThread and
 * executeOnThreads for a thread type), so a call under any name reaches the written one.
 */
public interface RpcService<Q, R> {

  default RpcCall call(Object request,
      @Nullable RpcCallback<?, ?> callback, @Nullable Executor executor) {
    return execute(request, callback, executor);
  }

  default RpcCall execute(Object request,
      @Nullable RpcCallback<?, ?> callback, @Nullable Executor executor) {
    return invoke(request, callback, executor);
  }

  default RpcCall invoke(Object request,
      @Nullable RpcCallback<?, ?> callback, @Nullable Executor executor) {
    return send(request, callback, executor);
  }

  default RpcCall send(Object request,
      @Nullable RpcCallback<?, ?> callback, @Nullable Executor executor) {
    return startCall(request, callback, executor);
  }

  default RpcCall startCall(Object request,
      @Nullable RpcCallback<?, ?> callback, @Nullable Executor executor) {
    return start(request, callback, executor);
  }

  default RpcCall start(Object request,
      @Nullable RpcCallback<?, ?> callback, @Nullable Executor executor) {
    return callWithExecutor(request, callback, executor);
  }

  default RpcCall callWithExecutor(Object request,
      @Nullable RpcCallback<?, ?> callback, @Nullable Executor executor) {
    return call(request, callback, executor);
  }

  default RpcCall call(Object request,
      @Nullable RpcCallback<?, ?> callback, ThreadType threadType) {
    return execute(request, callback, threadType);
  }

  default RpcCall execute(Object request,
      @Nullable RpcCallback<?, ?> callback, ThreadType threadType) {
    return invoke(request, callback, threadType);
  }

  default RpcCall invoke(Object request,
      @Nullable RpcCallback<?, ?> callback, ThreadType threadType) {
    return send(request, callback, threadType);
  }

  default RpcCall send(Object request,
      @Nullable RpcCallback<?, ?> callback, ThreadType threadType) {
    return executeOn(request, callback, threadType);
  }

  default RpcCall executeOn(Object request,
      @Nullable RpcCallback<?, ?> callback, ThreadType threadType) {
    return sendOnThreads(request, callback, threadType);
  }

  default RpcCall sendOnThreads(Object request,
      @Nullable RpcCallback<?, ?> callback, ThreadType threadType) {
    return startCall(request, callback, threadType);
  }

  default RpcCall startCall(Object request,
      @Nullable RpcCallback<?, ?> callback, ThreadType threadType) {
    return start(request, callback, threadType);
  }

  default RpcCall start(Object request,
      @Nullable RpcCallback<?, ?> callback, ThreadType threadType) {
    return executeOnThread(request, callback, threadType);
  }

  default RpcCall executeOnThread(Object request,
      @Nullable RpcCallback<?, ?> callback, ThreadType threadType) {
    return sendOnThread(request, callback, threadType);
  }

  default RpcCall sendOnThread(Object request,
      @Nullable RpcCallback<?, ?> callback, ThreadType threadType) {
    return callOnThread(request, callback, threadType);
  }

  default RpcCall callOnThread(Object request,
      @Nullable RpcCallback<?, ?> callback, ThreadType threadType) {
    return startCallOnThread(request, callback, threadType);
  }

  default RpcCall startCallOnThread(Object request,
      @Nullable RpcCallback<?, ?> callback, ThreadType threadType) {
    return executeOnThreads(request, callback, threadType);
  }

  default RpcCall executeOnThreads(Object request,
      @Nullable RpcCallback<?, ?> callback, ThreadType threadType) {
    return call(request, callback, threadType);
  }
}
