/*
 * Forwards login results to a HistoryIntentHandler: failure has no effect, and success queues a
 * LoginSuccessTask on that handler's taskQueue.
 */
package com.google.android.apps.gmm.mapsactivity.intent;

import com.google.android.apps.gmm.login.api.LoginListener;

final class LoginCallback implements LoginListener {

  private final HistoryIntentHandler presenter;

  LoginCallback(HistoryIntentHandler presenter) {
    this.presenter = presenter;
  }

  @Override
  public final void onFailure() {
  }

  @Override
  public final void onSuccess() {
    presenter.taskQueue.execute(new LoginSuccessTask(presenter));
  }
}
