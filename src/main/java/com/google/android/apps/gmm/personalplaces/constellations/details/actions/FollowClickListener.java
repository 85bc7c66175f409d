package com.google.android.apps.gmm.personalplaces.constellations.details.actions;

import android.view.View;

import com.google.android.libraries.curvular.ed;

/**
 * Click listener that presents the login opt-in view if the user is not currently signed-in, and
 * issues a follow operation if they are.
 */
final class FollowClickListener implements View.OnClickListener {

  private final PlaceListActions presenter;

  FollowClickListener(PlaceListActions presenter) {
    this.presenter = presenter;
  }

  @Override
  public final void onClick(View unusedButton) {
    PlaceListActions presenter = this.presenter;
    // Attach this listener only to followable lists; a click on any other list throws
    // IllegalStateException rather than doing nothing.
    if (!presenter.isFollowable()) {
      throw new IllegalStateException(String.valueOf("List is not followable."));
    }
    // A signed-out user is sent through login first, and FollowLoginCallback issues the follow
    // only if the login succeeds.
    if (!presenter.loginManager.isSignedIn()) {
      presenter.loginService.signIn(new FollowLoginCallback(presenter), (CharSequence) null);
    } else {
      // The flag is set before ed.a and updateFollowState run, so both of them see the pending
      // follow.
      presenter.pendingFollow = true;
      ed.a(presenter);
      presenter.updateFollowState();
    }
  }
}
