/*
 * Starts the work place search when run. It builds a WORK search that uses the viewport and is not
 * limited to nearby results, attaches an alias dialog factory tagged PICK_WORK, and passes it
 * straight to the presenter's placesRequester.
 */
package com.google.android.apps.gmm.navigation.ui.freenav.onboarding;

import com.google.android.apps.gmm.navigation.ui.freenav.entry.FreeNavEntryPoint;
import com.google.android.apps.gmm.personalplaces.api.PlaceSearchRequest;
import com.google.maps.proto.OptionTypes;

/**
 * Helper runnable that kicks off the place picker flow for work place search.
 */
class PickWorkPlaceRunnable implements Runnable {
  private final FreeNavOnboardingPresenter presenter;

  PickWorkPlaceRunnable(FreeNavOnboardingPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void run() {
    PlaceSearchRequest place =
        PlaceSearchRequest.builder()
            .setCategory(OptionTypes.WORK)
            .setNearbyOnly(false)
            .setUseViewport(true)
            .setDialogFactory(new AliasDialogFactory(FreeNavEntryPoint.PICK_WORK))
            .build();
    // A request asking for stp results without a viewport center fails here before reaching
    // placesRequester.
    if (place.requestsStpResults() && place.getViewportCenter() == null) {
      throw new NullPointerException(
          String.valueOf("viewportCenter must be provided when requesting stp results."));
    }
    presenter.placesRequester.request(place);
  }
}
