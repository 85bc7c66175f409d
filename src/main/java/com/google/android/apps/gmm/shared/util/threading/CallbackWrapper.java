/*
 * Adapts a ResultCallback to a FutureCallback. A success passes its result on, and a failure is
 * only logged, so the callback never hears of it.
 */
package com.google.android.apps.gmm.shared.util.threading;

import com.google.android.apps.gmm.shared.util.Logger;
import com.google.common.util.concurrent.FutureCallback;

import javax.annotation.Nullable;

/** Hands a future's result to a ResultCallback; a failure is reported. */
public final class CallbackWrapper<V> implements FutureCallback<V> {
  private final ResultCallback<? super V> callback;

  public CallbackWrapper(ResultCallback<? super V> callback) {
    this.callback = callback;
  }

  @Override
  public final void onSuccess(@Nullable V result) {
    // A null result is passed on as it is.
    callback.onResult(result);
  }

  @Override
  public final void onFailure(Throwable t) {
    Logger.logException(t);
  }
}
