/*
 * After a successful login, shows the controller's progress dialog and starts waiting for the
 * place task. The task's result goes to a PersonalScoreResultCallback, run on the clock provider's
 * executor. Login failure does nothing.
 */
package com.google.android.apps.gmm.personalscore;

import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.cache.Listener;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.login.api.LoginListener;

final class LoginCallback implements LoginListener {

  private final PersonalScoreController presenter;
  private final ResultCallback task;

  @Override
  public final void onSuccess() {
    PersonalScoreController presenter = this.presenter;
    ResultCallback task = this.task;
    presenter.progressDialog.show();
    presenter.pendingCallback = new PersonalScoreResultCallback(presenter, task);
    ClockProvider clockProvider = presenter.clockProvider;
    Listener<Place> listener = presenter.pendingCallback;
    // A null task throws here, after the dialog is already shown and pendingCallback replaced. The
    // listener check cannot fail, since the listener was just assigned.
    if (task == null) {
      throw new NullPointerException();
    }
    if (listener == null) {
      throw new NullPointerException();
    }
    task.addListener(listener, clockProvider.executor.get());
  }

  @Override
  public final void onFailure() {}

  LoginCallback(PersonalScoreController presenter, ResultCallback task) {
    this.presenter = presenter;
    this.task = task;
  }
}
