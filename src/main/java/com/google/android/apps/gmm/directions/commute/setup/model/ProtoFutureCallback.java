package com.google.android.apps.gmm.directions.commute.setup.model;

import com.google.ag.q;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.SettableFuture;

import javax.annotation.Nullable;

/**
 * Forwards a {@link q} result or a failure to a future. A null result fails the future.
 *
 */
public final class ProtoFutureCallback implements FutureCallback {

  private final SettableFuture future;

  public ProtoFutureCallback(SettableFuture future) {
    this.future = future;
  }

  @Override
  public final void onFailure(Throwable error) {
    future.setException(error);
  }

  @Override
  public final void onSuccess(@Nullable Object proto) {
    q typedProto = (q) proto;

    if (typedProto == null) {
      future.setException(new NullPointerException());
    } else {
      future.set(typedProto);
    }
  }
}
