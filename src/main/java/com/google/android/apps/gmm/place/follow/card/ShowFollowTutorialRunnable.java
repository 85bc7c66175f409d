/*
 * Runs on the UI thread after a successful follow-list change and asks the tutorial manager to try
 * showing the presenter's educational toast.
 */
package com.google.android.apps.gmm.place.follow.card;

final class ShowFollowTutorialRunnable implements Runnable {

  private final FollowCallback callback;

  ShowFollowTutorialRunnable(FollowCallback callback) {
    this.callback = callback;
  }

  @Override
  public final void run() {
    callback.presenter.tutorialManagerProvider.get().tryShow(callback.presenter.navigator);
  }

}
