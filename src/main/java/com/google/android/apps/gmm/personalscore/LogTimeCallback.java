/*
 * Reports the outcome of a setup future to an optional listener, and on success first logs the
 * current clock time. Failure reports FAILURE without logging.
 */
package com.google.android.apps.gmm.personalscore;

import com.google.android.apps.gmm.personalscore.api.SetupResult;
import com.google.android.apps.gmm.personalscore.api.SetupResultListener;
import com.google.common.util.concurrent.FutureCallback;

final class LogTimeCallback implements FutureCallback {

  private final PersonalScoreController presenter;
  private final SetupResultListener listener;

  @Override
  public final void onFailure(Throwable error) {
    if (listener != null) {
      listener.onSetupResult(presenter.activity, SetupResult.FAILURE);
    }
  }

  @Override
  public final void onSuccess(Object obj) {
    PersonalScoreController presenter = this.presenter;
    // The time is logged as decimal milliseconds, so 1500 becomes "1500", and only then does the
    // listener learn of success.
    presenter.logger.logTime(Long.toString(presenter.clock.getTimeMs()));
    SetupResultListener listener = this.listener;
    if (listener != null) {
      listener.onSetupResult(presenter.activity, SetupResult.SUCCESS);
    }
  }

  LogTimeCallback(PersonalScoreController presenter, SetupResultListener listener) {
    this.presenter = presenter;
    this.listener = listener;
  }
}
