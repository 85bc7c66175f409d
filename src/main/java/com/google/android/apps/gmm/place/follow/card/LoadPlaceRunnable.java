/*
 * Runs on a background pool after a place is set and checks whether that place is already
 * followed. If it is, it stores the saved item on the presenter and queues EnableStateRunnable on
 * the UI thread. A place that is not followed leaves the presenter unchanged.
 */
package com.google.android.apps.gmm.place.follow.card;

import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.personalplaces.corpus.SavedItem;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.common.base.Optional;

final class LoadPlaceRunnable implements Runnable {

  private final PlaceFollowPresenter presenter;
  private final ResultCallback placeRef;

  LoadPlaceRunnable(PlaceFollowPresenter presenter, ResultCallback placeGetter) {
    this.presenter = presenter;
    this.placeRef = placeGetter;
  }

  @Override
  public final void run() {
    Place placeData = (Place) placeRef.get();
    // The callback must already hold a place; a null place stops the task with a
    // NullPointerException.
    if (placeData == null) {
      throw new NullPointerException();
    }

    com.google.common.base.Optional<SavedItem> savedItem = presenter.followManager.findFollowForPlace(placeData.getFeatureId());
    if (savedItem.isPresent()) {
      presenter.followedPlace = savedItem.get();
      presenter.uiExecutor.execute(new EnableStateRunnable(presenter), ThreadType.UI_THREAD);
    }
  }

}
