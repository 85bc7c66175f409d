package com.google.android.apps.gmm.personalplaces.constellations.details;

import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesException;
import com.google.android.apps.gmm.personalplaces.corpus.CorpusType;
import com.google.android.apps.gmm.shared.util.threading.ThreadKind;
import com.google.common.c.en;

/**
 * Runnable that loads the places for the provided PlaceListDetailsFragment and passes them on to
 * the UI thread.
 */
final class LoadPlacesRunnable implements Runnable {

  private final PlaceListDetailsFragment fragment;

  /**
   * Reads the saved places and hands them to UpdatePlaceListRunnable on the UI thread, which that
   * runnable checks for.
   */
  @Override
  public final void run() {
    PlaceListDetailsFragment fragmentFinal = fragment;
    // Starts empty so that a PersonalPlacesException shows an empty list and not a stale one.
    en endorsedPlaces = en.c();
    try {
      endorsedPlaces = fragmentFinal.corpusManager.getItems(CorpusType.PLACES);
    } catch (PersonalPlacesException ex) {
      // Falls back to the empty list.
    }

    fragmentFinal.threadPool.execute(
        new UpdatePlaceListRunnable(fragmentFinal, endorsedPlaces), ThreadKind.UI_THREAD);
  }

  LoadPlacesRunnable(PlaceListDetailsFragment fragment) {
    this.fragment = fragment;
  }
}
