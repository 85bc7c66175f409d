package com.google.android.apps.gmm.place.follow.card;

import com.google.android.apps.gmm.login.api.LoginListener;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;

/**
 * A listener that attempts to toggle the following state when the user signs in.
 */
final class LoginStateListener implements LoginListener {
  // The presenter that should receive the action result.
  private final PlaceFollowPresenter presenter;

  LoginStateListener(PlaceFollowPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public final void onSuccess() {
    // A successful sign-in is checked again against the login provider. The toggle is queued on
    // the background pool only while signed in.
    if (presenter.loginProvider.get().isSignedIn()) {
      presenter.uiExecutor.execute(new ToggleFollowRunnable(presenter), ThreadType.BACKGROUND_THREADPOOL);
    }
  }

  /**
   * A failed sign-in leaves the follow state unchanged.
   */
  @Override
  public final void onFailure() {}
}
