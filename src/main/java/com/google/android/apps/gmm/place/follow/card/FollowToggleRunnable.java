package com.google.android.apps.gmm.place.follow.card;

import android.app.Activity;

import com.google.android.apps.gmm.place.PlaceConstants;
import com.google.android.apps.gmm.util.ToastRunnable;
import com.google.android.libraries.curvular.CurvularViews;

/**
 * A runnable that applies the result of the asynchronous operation of toggling the following state
 * in the back end. This will apply to the presenter model on whether the operation succeeded.
 */
final class FollowToggleRunnable implements Runnable {
  // The presenter that should receive the action result.
  private final PlaceFollowPresenter presenter;

  // Whether the back-end operation succeeded.
  private final boolean followSucceeded;

  /**
   * The flag records whether the back-end call succeeded, not the new follow state; run works out
   * the new state by flipping isFollowing.
   */
  FollowToggleRunnable(PlaceFollowPresenter presenter, boolean followed) {
    this.presenter = presenter;
    this.followSucceeded = followed;
  }

  @Override
  public final void run() {
    // On failure, only a toast is shown. isFollowing and the card are left as they were.
    if (!followSucceeded) {
      Activity activity = presenter.activity;
      String message = activity.getString(PlaceConstants.LOCAL_FOLLOW_FAILURE_MESSAGE);
      // Posted with runOnUiThread so the toast is built on the UI thread, whichever thread runs
      // this.
      activity.runOnUiThread(new ToastRunnable(activity, message, 1));
    } else {
      // On success, isFollowing is flipped. Unfollowing dismisses both toasts by queuing a pending
      // SHOWN change and clearing seen.
      if (presenter.isFollowing) {
        presenter.isFollowing = false;

        AbstractFollowToast navigatorToast = presenter.navigator;
        // pending and displayMode must be set before the unbind, because subscribe reads them and
        // consumes them.
        navigatorToast.pending = true;
        navigatorToast.displayMode = ToastStates.SHOWN;
        CurvularViews.unbind(navigatorToast);
        navigatorToast.seen = false;

        AbstractFollowToast cardToast = presenter.cardModel;
        cardToast.pending = true;
        cardToast.displayMode = ToastStates.SHOWN;
        CurvularViews.unbind(cardToast);
        cardToast.seen = false;
      } else {
        presenter.isFollowing = true;

        PersonalizedOffersPresenter offerDialog = presenter.offersPresenter;
        // Tutorials are tried in order: offers dialog (only when present), then the card toast,
        // then the navigator. Each later one is asked only when the earlier ones returned false.
        if ((offerDialog == null || !presenter.tutorialProvider.get().shouldShow(offerDialog))
            && !presenter.tutorialProvider.get().shouldShow(presenter.cardModel)) {
          presenter.tutorialProvider.get().shouldShow(presenter.navigator);
        }
      }

      // Unbound once after either branch so the card picks up the new isFollowing.
      CurvularViews.unbind(presenter);
    }
  }
}
