package com.google.android.apps.gmm.place.follow.layout;

import android.view.View;

import com.google.android.apps.gmm.place.follow.model.ViewSwipeListener;
import com.google.android.apps.gmm.place.follow.model.ViewToggleListener;

final class FollowTranslationAnimator implements ViewSwipeListener {
  /**
   * Slides the view up from below its height when showing, or down below its height when hiding.
   */
  @Override
  public final void onViewSwiped(View view, boolean showing, int position,
      ViewToggleListener callback) {
    // With height 200 and position 0, showing slides from 200 to 0 and hiding slides from 0 to
    // 200. Before layout the height is 0, so nothing moves.
    int initialTranslation = showing ? view.getHeight() + position : position;
    int targetTranslation = showing ? position : view.getHeight() + position;

    view.setTranslationY(initialTranslation);
    view.animate().setDuration(250).translationY(targetTranslation).setListener(
        new FollowVisibilityListener(callback, view, showing)).start();
  }
}
