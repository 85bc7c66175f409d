/*
 * Runs on a background pool when a signed-in user taps the follow button, and hands a boolean
 * result to FollowToggleRunnable on the UI thread. When following, the result comes from removing
 * the saved item. Otherwise a saved item is built from the place if none exists yet, and the
 * result comes from checking whether the manager holds it. Without a saved item the result stays
 * false.
 */
package com.google.android.apps.gmm.place.follow.card;

import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.place.follow.list.FollowedPlacesManager;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;

final class ToggleFollowRunnable implements Runnable {

  private final PlaceFollowPresenter presenter;

  ToggleFollowRunnable(PlaceFollowPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public final void run() {
    boolean updated = false;
    if (presenter.isFollowing) {
      if (presenter.followedPlace != null) {
        updated = presenter.followManager.removeFollowedEntity(presenter.followedPlace);
      }
    } else {
      if (presenter.followedPlace == null && presenter.placeRef != null) {
        Place placeData = presenter.placeRef.get();
        if (placeData == null) {
          throw new NullPointerException();
        }
        presenter.followedPlace = FollowedPlacesManager.buildEntityForPlace(placeData);
      }
      if (presenter.followedPlace != null) {
        updated = presenter.followManager.hasFollowedEntity(presenter.followedPlace);
      }
    }
    presenter.uiExecutor.execute(new FollowToggleRunnable(presenter, updated), ThreadType.UI_THREAD);
  }

}
