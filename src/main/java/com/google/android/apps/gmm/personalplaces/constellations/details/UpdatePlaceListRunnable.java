/*
 * On the UI thread, replaces the places a PlaceListDetailsFragment shows with the given list. It
 * fills the coordinator's items, derives the hero section's feature ids from them, resets the
 * cluster camera to the raw places, and finally hands the back-press handler on when one exists.
 * LoadPlacesRunnable builds it off the UI thread and posts it to the UI thread.
 */
package com.google.android.apps.gmm.personalplaces.constellations.details;

import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.personalplaces.constellations.details.actions.DetailsCoordinator;
import com.google.android.apps.gmm.personalplaces.constellations.details.actions.DetailsPagePresenter;
import com.google.android.apps.gmm.personalplaces.constellations.details.actions.HeroImageSection;
import com.google.android.apps.gmm.personalplaces.constellations.details.api.PlaceListPresenter;
import com.google.android.apps.gmm.personalplaces.constellations.details.listdetails.PlaceClusterCamera;
import com.google.android.apps.gmm.personalplaces.corpus.SavedList;
import com.google.android.apps.gmm.shared.util.threading.ThreadKind;
import com.google.android.libraries.curvular.ed;
import com.google.common.a.ao;
import com.google.common.c.cr;
import com.google.common.c.cs;
import com.google.common.c.en;
import com.google.common.c.gz;

import java.util.List;

/**
 * Places Runnable to refresh the PlaceList.
 */
final class UpdatePlaceListRunnable implements Runnable {
  private final PlaceListDetailsFragment fragment;
  private final List places;

  @Override
  public final void run() {
    PlaceListDetailsFragment fragmentFinal = this.fragment;
    List placesFinal = this.places;

    PlaceListPresenter placeListPresenter = fragmentFinal.placeListPresenter;
    if (placeListPresenter == null) {
      throw new NullPointerException();
    }

    // The presenter must be a DetailsCoordinator; any other implementation fails here with a
    // ClassCastException.
    DetailsCoordinator coordinator = (DetailsCoordinator) placeListPresenter;

    // Checked before any shared state is touched, since items, the hero section and the camera are
    // all changed below.
    ThreadKind.UI_THREAD.checkCurrentThread(true);

    // Clearing before adding replaces the items instead of appending, and the listener is then
    // given the same list object.
    coordinator.items.clear();
    coordinator.items.addAll(coordinator.listFactory.createItems(placesFinal));
    coordinator.detailsItemsListener.onItemsChanged(coordinator.items);

    HeroImageSection heroImageSection = coordinator.heroImageSection;
    List<SavedList> placeList = coordinator.items;

    cr<SavedList> placeList0;
    if (placeList instanceof cr) {
      placeList0 = (cr) placeList;
    } else {
      placeList0 = new cs(placeList, placeList);
    }

    // The coordinator's items are mapped through DetailsCoordinator::toFeatureId and collected
    // into featureIdsList, which becomes the hero section's places.
    ao<SavedList, FeatureId> placeToFeatureId
            = (ao<SavedList, FeatureId>) DetailsCoordinator::toFeatureId;

    Iterable<SavedList> placeIterable =
            (Iterable) placeList0.a.or(placeList0);
    if (placeIterable == null) {
      throw new NullPointerException();
    }

    if (placeToFeatureId == null) {
      throw new NullPointerException();
    }

    cr<FeatureId> placesWithFeatureIds
            = (cr<FeatureId>) new gz(placeIterable, placeToFeatureId);

    en<FeatureId> featureIdsList =
            en.a((Iterable) placesWithFeatureIds.a.or(placesWithFeatureIds));

    heroImageSection.places = featureIdsList;

    // heroImage and carousel are cleared so neither keeps a value that belonged to the previous
    // places.
    heroImageSection.heroImage = null;
    heroImageSection.carousel = null;

    ed.a(coordinator);

    // The camera receives the raw places list rather than the coordinator's items, and its
    // placeList and bounds are nulled before update().
    PlaceClusterCamera placeClusterCamera = fragmentFinal.listState;
    placeClusterCamera.places.clear();

    List placesToStore = placesFinal;
    placeClusterCamera.places.addAll(placesToStore);

    placeClusterCamera.placeList = null;
    placeClusterCamera.bounds = null;

    placeClusterCamera.update();

    DetailsPagePresenter backPressHandler = fragmentFinal.backPressHandler;

    // backPressHandler may be null, in which case this step is skipped.
    if (backPressHandler != null) {
      ed.a(backPressHandler);
    }
  }

  UpdatePlaceListRunnable(PlaceListDetailsFragment fragment, List places) {
    this.fragment = fragment;
    this.places = places;
  }
}
