/*
 * Dismisses the progress dialog when a future completes either way. On success, unless the
 * controller was cancelled, it sets skip and proceeds with the task.
 */
package com.google.android.apps.gmm.personalscore;

import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.common.util.concurrent.FutureCallback;

final class MarkAndProceedCallback implements FutureCallback {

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
    if (!presenter.cancelled) {
      // skip is set before proceed is called. ProceedOnSuccessCallback does the same but leaves
      // skip untouched.
      presenter.skip = true;
      presenter.proceed(task);
    }
  }

  MarkAndProceedCallback(PersonalScoreController presenter, ResultCallback task) {
    this.presenter = presenter;
    this.task = task;
  }
}
