package com.google.android.apps.gmm.ugc.offerings.controller;

import com.google.android.apps.gmm.login.api.LoginListener;

/** Login listener that runs the given task when login succeeds. */
final class RunnableLoginListener implements LoginListener {

  private final Runnable runnable;

  RunnableLoginListener(Runnable runnable) {
    this.runnable = runnable;
  }

  @Override
  public final void onFailure() {}

  @Override
  public final void onSuccess() {
    runnable.run();
  }
}
