/*
 * On success, runs the wrapped runnable on the thread delivering the result if the Optional is
 * present. An absent Optional and any failure both do nothing.
 */
package com.google.android.apps.gmm.directions.commute.hub.tasks;

import com.google.common.base.Optional;
import com.google.common.util.concurrent.FutureCallback;

final class RunnableResultCallback implements FutureCallback {
  @Override
  public final void onSuccess(Object result) {
    Optional optional = (Optional) result;
    if (optional.isPresent()) {
      ((Runnable) optional.get()).run();
    }
  }

  @Override
  public final void onFailure(Throwable throwable) {}
}
