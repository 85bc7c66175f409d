/*
 * Dismisses the progress dialog when the history load finishes either way. On success it proceeds
 * with the task, unless the controller has been cancelled by then.
 */
package com.google.android.apps.gmm.personalscore;

import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.common.util.concurrent.FutureCallback;

final class ProceedOnSuccessCallback implements FutureCallback {

  private final PersonalScoreController presenter;
  private final ResultCallback task;

  @Override
  public final void onFailure(Throwable error) {
    presenter.progressDialog.dismiss();
  }

  @Override
  public final void onSuccess(Object obj) {
    presenter.progressDialog.dismiss();
    PersonalScoreController presenter = this.presenter;
    // Checked at completion time, not when the load began.
    if (!presenter.cancelled) {
      presenter.proceed(task);
    }
  }

  ProceedOnSuccessCallback(PersonalScoreController presenter, ResultCallback task) {
    this.presenter = presenter;
    this.task = task;
  }
}
