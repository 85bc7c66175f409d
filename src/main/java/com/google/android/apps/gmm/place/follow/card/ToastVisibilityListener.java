package com.google.android.apps.gmm.place.follow.card;

import android.view.View;

import com.google.android.apps.gmm.place.follow.model.ViewSwipeListener;
import com.google.android.libraries.curvular.ViewVisibilityListener;

/**
 * A listener that notifies the toast when the toggleable view state changes.
 */
final class ToastVisibilityListener implements ViewVisibilityListener {
  // The toast that holds the follow model and should receive the toggle.
  private final AbstractFollowToast toggleModel;

  // The object that is waiting to receive the toggle call.
  private final ViewSwipeListener follower;

  // The display mode of the toast when the change was requested.
  private final int displayMode;

  ToastVisibilityListener(
    AbstractFollowToast toggleModel, ViewSwipeListener follower, int displayMode) {
    this.toggleModel = toggleModel;
    this.follower = follower;
    this.displayMode = displayMode;
  }

  @Override
  public final void onViewChanged(View followCard, boolean visible) {
    // Passes true only for HIDDEN mode, where the toast comes in. SHOWN mode passes false. The
    // index is read at toggle time, not when the listener was made.
    follower.onViewSwiped(
      followCard,
        displayMode == ToastStates.HIDDEN,
        toggleModel.index,
        toggleModel.accessibilityAnnouncer);
  }
}
