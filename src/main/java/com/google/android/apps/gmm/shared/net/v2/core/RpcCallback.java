package com.google.android.apps.gmm.shared.net.v2.core;

/**
 * Gets the response to a request, or its error. Implementations name the two methods in several
 * ways and write one of each group; each default hands on to the next name in its group, round
 * the ring, so a call under any name reaches the written one.
 */
public interface RpcCallback<Q, R> {

  // The response.

  default void onSuccess(NetRequest<? extends Q> request, R response) {
    onResponse(request, response);
  }

  default void onResponse(NetRequest<? extends Q> request, R response) {
    onComplete(request, response);
  }

  default void onComplete(NetRequest<? extends Q> request, R response) {
    onRequestSuccess(request, response);
  }

  default void onRequestSuccess(NetRequest<? extends Q> request, R response) {
    onRequestSucceeded(request, response);
  }

  default void onRequestSucceeded(NetRequest<? extends Q> request, R response) {
    onResult(request, response);
  }

  default void onResult(NetRequest<? extends Q> request, R response) {
    onProtoResponse(request, response);
  }

  default void onProtoResponse(NetRequest<? extends Q> request, R response) {
    onSearchSucceeded(request, response);
  }

  default void onSearchSucceeded(NetRequest<? extends Q> request, R response) {
    onSuccess(request, response);
  }

  // The error.

  default void onError(NetRequest<? extends Q> request, RequestError error) {
    onFailure(request, error);
  }

  default void onFailure(NetRequest<? extends Q> request, RequestError error) {
    onRequestFailed(request, error);
  }

  default void onRequestFailed(NetRequest<? extends Q> request, RequestError error) {
    onRequestError(request, error);
  }

  default void onRequestError(NetRequest<? extends Q> request, RequestError error) {
    onNetworkError(request, error);
  }

  default void onNetworkError(NetRequest<? extends Q> request, RequestError error) {
    onRequestResult(request, error);
  }

  default void onRequestResult(NetRequest<? extends Q> request, RequestError error) {
    onSearchFailed(request, error);
  }

  default void onSearchFailed(NetRequest<? extends Q> request, RequestError error) {
    onError(request, error);
  }
}
