/*
 * Forwards the outcome of a future to an optional SetupResultListener as SUCCESS or FAILURE,
 * together with the controller's activity. The result value itself is ignored, and with a null
 * listener nothing happens. It matches LogTimeCallback except for the time logging.
 */
package com.google.android.apps.gmm.personalscore;

import com.google.android.apps.gmm.personalscore.api.SetupResult;
import com.google.android.apps.gmm.personalscore.api.SetupResultListener;
import com.google.common.util.concurrent.FutureCallback;

final class ResultNotifyCallback implements FutureCallback {

  private final PersonalScoreController presenter;
  private final SetupResultListener listener;

  @Override
  public final void onFailure(Throwable error) {
    SetupResultListener listener = this.listener;
    if (listener != null) {
      listener.onSetupResult(presenter.activity, SetupResult.FAILURE);
    }
  }

  @Override
  public final void onSuccess(Object obj) {
    SetupResultListener listener = this.listener;
    if (listener != null) {
      listener.onSetupResult(presenter.activity, SetupResult.SUCCESS);
    }
  }

  ResultNotifyCallback(PersonalScoreController presenter, SetupResultListener listener) {
    this.presenter = presenter;
    this.listener = listener;
  }
}
