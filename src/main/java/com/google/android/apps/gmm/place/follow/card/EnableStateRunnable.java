package com.google.android.apps.gmm.place.follow.card;

import com.google.android.libraries.curvular.CurvularViews;

/**
 * A runnable that enables the follow state of the presenter and calls to redraw the enclosing card
 * when the back end returns.
 */
final class EnableStateRunnable implements Runnable {
  // The presenter that should receive the action result.
  private final PlaceFollowPresenter presenter;

  EnableStateRunnable(PlaceFollowPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public final void run() {
    // Sets following with no failure path. The unbind after it makes the card redraw with the new
    // state.
    presenter.isFollowing = true;
    CurvularViews.unbind(presenter);
  }
}
