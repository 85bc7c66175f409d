/*
 * Receives the outcome of one request: either the response or a RequestError, each with the
 * NetRequest it belongs to. Implementers write onSuccess and onFailure. Each other name is routed
 * by its parameter types, so a name that takes a response reaches onSuccess and a name that takes
 * a RequestError reaches onFailure.
 */
package com.google.android.apps.gmm.shared.net.v2.core;

/**
 * Gets the response to a request, or its error. onSuccess and onFailure are the real names; the
 * others are names some callers give them, and hand on to them.
 */
public interface RpcCallback<Q, R> {

  // The response.

  void onSuccess(NetRequest<? extends Q> request, R response);

  /**
   * A callback that overrides one of these names changes only that name; calls under the other
   * names still go straight to onSuccess.
   */
  default void onResponse(NetRequest<? extends Q> request, R response) {
    onSuccess(request, response);
  }

  default void onComplete(NetRequest<? extends Q> request, R response) {
    onSuccess(request, response);
  }

  default void onRequestSuccess(NetRequest<? extends Q> request, R response) {
    onSuccess(request, response);
  }

  default void onRequestSucceeded(NetRequest<? extends Q> request, R response) {
    onSuccess(request, response);
  }

  default void onResult(NetRequest<? extends Q> request, R response) {
    onSuccess(request, response);
  }

  default void onProtoResponse(NetRequest<? extends Q> request, R response) {
    onSuccess(request, response);
  }

  default void onSearchSucceeded(NetRequest<? extends Q> request, R response) {
    onSuccess(request, response);
  }

  // The error.

  void onFailure(NetRequest<? extends Q> request, RequestError error);

  default void onError(NetRequest<? extends Q> request, RequestError error) {
    onFailure(request, error);
  }

  default void onRequestFailed(NetRequest<? extends Q> request, RequestError error) {
    onFailure(request, error);
  }

  default void onRequestError(NetRequest<? extends Q> request, RequestError error) {
    onFailure(request, error);
  }

  default void onNetworkError(NetRequest<? extends Q> request, RequestError error) {
    onFailure(request, error);
  }

  /**
   * Takes an error, not a response, so it ends in onFailure.
   */
  default void onRequestResult(NetRequest<? extends Q> request, RequestError error) {
    onFailure(request, error);
  }

  default void onSearchFailed(NetRequest<? extends Q> request, RequestError error) {
    onFailure(request, error);
  }
}
