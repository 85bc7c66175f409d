/*
 * Future callback that ignores both outcomes, used where a request's result needs no handling.
 */
package com.google.android.apps.gmm.personalplaces.planning.details;

import com.google.common.util.concurrent.FutureCallback;

final class NoOpFutureCallback implements FutureCallback {
  @Override
  public final void onFailure(Throwable throwable) {}

  @Override
  public final void onSuccess(Object result) {}
}
