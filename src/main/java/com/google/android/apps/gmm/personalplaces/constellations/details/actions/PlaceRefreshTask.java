/*
 * Removes the card's place from the list that contains it, saves the changed list and then runs
 * RemovedFromListToastRunnable. If the place belongs to no list, nothing is removed, saved or run.
 */
package com.google.android.apps.gmm.personalplaces.constellations.details.actions;

import com.google.android.apps.gmm.personalplaces.corpus.MyMapsFeature;
import com.google.android.apps.gmm.personalplaces.corpus.PlaceList2;
import com.google.android.apps.gmm.personalplaces.alias.BackgroundRunner;
import com.google.android.apps.gmm.shared.util.threading.ThreadKind;

final class PlaceRefreshTask implements Runnable {

  private final PlaceCardModel presenter;

  PlaceRefreshTask(PlaceCardModel presenter) {
    this.presenter = presenter;
  }

  @Override
  public final void run() {
    MyMapsFeature place = this.presenter.place;
    if (place == null) {
      throw new NullPointerException();
    }

    PlaceList2 placeList = place.layer;
    if (placeList != null) {
      PlaceCardModel presenter = this.presenter;
      com.google.android.apps.gmm.personalplaces.corpus.ListItem listItem = presenter.place;
      if (listItem == null) {
        throw new NullPointerException();
      }

      // The removal needs both the feature id and the list item id. Saving comes after it, so the
      // stored list no longer holds the entry.
      placeList.removeItem(place.getFeatureId(), listItem.getListItemId());
      presenter.placeSaver.updatePlace(placeList);
      BackgroundRunner backgroundRunner = this.presenter.placeMessages;
      PlaceCardModel presenter2 = this.presenter;
      Runnable removedFromListToastRunnable = new RemovedFromListToastRunnable(presenter2, placeList);
      // The runnable runs inline when the current thread is already the UI thread. On any other
      // thread it is handed to the executor of placeMessages.
      if (ThreadKind.UI_THREAD.isCurrentThread()) {
        removedFromListToastRunnable.run();
      } else {
        backgroundRunner.executor.execute(removedFromListToastRunnable);
      }
    }
  }
}
