package com.google.android.apps.gmm.login;

import com.google.android.apps.gmm.login.api.LoginListener;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;

/** LoginListener which checks that all callbacks arrive on the UI thread. */
final class ThreadCheckingLoginCallback implements LoginListener {
  /** The listener to wrap. Can be null. */
  private final LoginListener delegate;

  ThreadCheckingLoginCallback(LoginListener delegate) {
    this.delegate = delegate;
  }

  @Override
  public void onSuccess() {
    // The thread check runs before the null check, so it also fires when there is no delegate.
    ThreadType.UI_THREAD.check(true);
    if (delegate != null) {
      delegate.onSuccess();
    }
  }

  @Override
  public void onFailure() {
    ThreadType.UI_THREAD.check(true);
    if (delegate != null) {
      delegate.onFailure();
    }
  }
}
