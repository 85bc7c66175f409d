/*
 * Answers a(input) by casting the input to SavedList and asking the coordinator's presenter
 * whether canLoadStarredPlace accepts it.
 */
package com.google.android.apps.gmm.personalplaces.constellations.details.actions;

import com.google.android.apps.gmm.personalplaces.corpus.SavedList;
import com.google.common.a.bi;

/**
 * Keeps the saved lists that the coordinator's presenter accepts.
 */
final class PlaceFilter2 implements bi {
  private final DetailsCoordinator owner;

  PlaceFilter2(DetailsCoordinator owner) {
    this.owner = owner;
  }

  @Override
  public final boolean a(Object input) {
    DetailsCoordinator coordinator = owner;
    // Any input that is not a SavedList throws ClassCastException.
    SavedList place = (SavedList) input;
    return coordinator.presenter.canLoadStarredPlace(place);
  }
}
