package com.google.android.apps.gmm.car.base;

import com.google.android.apps.gmm.shared.net.NetworkError;
import javax.annotation.Nullable;

/**
 * Represents a callback that is used to inform listeners of the outcome of an asynchronous
 * request.
 *
 * @param <ResultT> The type of result
 */
public interface ResultCallback<ResultT> {

  /** Called with the result of a request.
   *
   * @param result The result
   * @param requestId The ID of the original request
   */
  void onSuccess(ResultT result, int requestId);

  /** Called when the request was cancelled. */
  void onCancel();

  /** Called when an error occurred.
   *
   * @param error The error that occurred, may be null
   */
  void onError(@Nullable NetworkError error);
}
