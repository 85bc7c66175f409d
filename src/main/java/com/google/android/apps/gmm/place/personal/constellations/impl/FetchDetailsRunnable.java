/*
 * Runs on the background pool after a non-starred row is clicked. It looks up the details of the
 * row's list through the item's placeStorage, using the list id as the key. Only when details are
 * found does it queue ShowDetailsRunnable on the UI thread; otherwise the click shows nothing.
 */
package com.google.android.apps.gmm.place.personal.constellations.impl;

import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesManager;
import com.google.android.apps.gmm.personalplaces.corpus.PlaceList;
import com.google.android.apps.gmm.personalplaces.corpus.PlaceListDetails;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;

/**
 * Fetches the details of the item's list in the background and shows them on the UI thread
 * when found.
 */
final class FetchDetailsRunnable implements Runnable {

  private final ConstellationItemImpl item;

  FetchDetailsRunnable(ConstellationItemImpl item) {
    this.item = item;
  }

  @Override
  public final void run() {
    PersonalPlacesManager placeStorageManager = item.placeStorage;
    PlaceList placeList = item.placeList;
    // Only non-starred rows start this runnable, so the list is expected to be set; a null list
    // throws here.
    if (placeList == null) {
      throw new NullPointerException();
    }
    String listName = placeList.getId();
    PlaceListDetails placeListEditorDetails = placeStorageManager.findPlaceByName(listName);
    if (placeListEditorDetails != null) {
      // Showing a fragment is UI work, so display is handed back to the UI thread.
      item.threadPool.execute(
          new ShowDetailsRunnable(item, placeListEditorDetails),
          ThreadType.UI_THREAD);
    }
  }
}
