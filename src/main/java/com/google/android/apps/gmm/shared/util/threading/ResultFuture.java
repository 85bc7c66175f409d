package com.google.android.apps.gmm.shared.util.threading;

import com.google.android.apps.gmm.shared.util.Logger;
import com.google.common.util.concurrent.FutureCallback;

import javax.annotation.Nullable;

/** Takes the outcome of a future whose result nobody needs: a failure is reported, nothing else. */
public final class ResultFuture<V> implements FutureCallback<V> {

  @Override
  public final void onSuccess(@Nullable V result) {}

  @Override
  public final void onFailure(Throwable t) {
    Logger.logException(t);
  }
}
