/*
 * Sends one kind of request in two forms that differ only in where the callback runs: on a given
 * Executor or on a thread of a given ThreadType. Implementers write the two execute methods. Every
 * other name is a default that passes its three arguments unchanged to the execute of the same
 * form, so overriding execute changes all of them at once. Typed services such as LocalStreamRpc
 * add execute overloads for their own request type and route these shared forms to them.
 */
package com.google.android.apps.gmm.shared.net.v2.core;

import com.google.android.apps.gmm.shared.util.threading.ThreadType;

import java.util.concurrent.Executor;

import javax.annotation.Nullable;

/**
 * Sends requests of one kind and hands each response or error to a callback, on the given
 * executor or on a thread of the given type. execute is the real name of each form; the other
 * names are names some callers give it, and hand on to it.
 */
public interface RpcService<Q, R> {

  /**
   * Takes the request as Object and the callback untyped, so Q and R are not checked here; any
   * type check falls to the implementation.
   */
  RpcCall execute(Object request,
      @Nullable RpcCallback<?, ?> callback, @Nullable Executor executor);


  default RpcCall call(Object request,
      @Nullable RpcCallback<?, ?> callback, @Nullable Executor executor) {
    return execute(request, callback, executor);
  }

  default RpcCall invoke(Object request,
      @Nullable RpcCallback<?, ?> callback, @Nullable Executor executor) {
    return execute(request, callback, executor);
  }

  default RpcCall send(Object request,
      @Nullable RpcCallback<?, ?> callback, @Nullable Executor executor) {
    return execute(request, callback, executor);
  }

  default RpcCall startCall(Object request,
      @Nullable RpcCallback<?, ?> callback, @Nullable Executor executor) {
    return execute(request, callback, executor);
  }

  default RpcCall start(Object request,
      @Nullable RpcCallback<?, ?> callback, @Nullable Executor executor) {
    return execute(request, callback, executor);
  }

  default RpcCall callWithExecutor(Object request,
      @Nullable RpcCallback<?, ?> callback, @Nullable Executor executor) {
    return execute(request, callback, executor);
  }

  /**
   * The two execute forms take three arguments each and differ only in the type of the third. A
   * call with a literal null third argument therefore matches both and does not compile without a
   * cast to Executor or ThreadType. The same holds for call, invoke, send, startCall and start,
   * which exist in both forms.
   */
  RpcCall execute(Object request,
      @Nullable RpcCallback<?, ?> callback, ThreadType threadType);

  default RpcCall call(Object request,
      @Nullable RpcCallback<?, ?> callback, ThreadType threadType) {
    return execute(request, callback, threadType);
  }

  default RpcCall invoke(Object request,
      @Nullable RpcCallback<?, ?> callback, ThreadType threadType) {
    return execute(request, callback, threadType);
  }

  default RpcCall send(Object request,
      @Nullable RpcCallback<?, ?> callback, ThreadType threadType) {
    return execute(request, callback, threadType);
  }

  default RpcCall executeOn(Object request,
      @Nullable RpcCallback<?, ?> callback, ThreadType threadType) {
    return execute(request, callback, threadType);
  }

  default RpcCall sendOnThreads(Object request,
      @Nullable RpcCallback<?, ?> callback, ThreadType threadType) {
    return execute(request, callback, threadType);
  }

  default RpcCall startCall(Object request,
      @Nullable RpcCallback<?, ?> callback, ThreadType threadType) {
    return execute(request, callback, threadType);
  }

  default RpcCall start(Object request,
      @Nullable RpcCallback<?, ?> callback, ThreadType threadType) {
    return execute(request, callback, threadType);
  }

  default RpcCall executeOnThread(Object request,
      @Nullable RpcCallback<?, ?> callback, ThreadType threadType) {
    return execute(request, callback, threadType);
  }

  default RpcCall sendOnThread(Object request,
      @Nullable RpcCallback<?, ?> callback, ThreadType threadType) {
    return execute(request, callback, threadType);
  }

  default RpcCall callOnThread(Object request,
      @Nullable RpcCallback<?, ?> callback, ThreadType threadType) {
    return execute(request, callback, threadType);
  }

  default RpcCall startCallOnThread(Object request,
      @Nullable RpcCallback<?, ?> callback, ThreadType threadType) {
    return execute(request, callback, threadType);
  }

  default RpcCall executeOnThreads(Object request,
      @Nullable RpcCallback<?, ?> callback, ThreadType threadType) {
    return execute(request, callback, threadType);
  }
}
