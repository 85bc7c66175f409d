/*
 * Defers a place search: when run, it passes the stored PlaceSearchRequest to the presenter's
 * placesRequester, so callers can queue the request on the UI executor instead of issuing it
 * inline.
 */
package com.google.android.apps.gmm.navigation.ui.freenav.onboarding;

import com.google.android.apps.gmm.personalplaces.api.PlaceSearchRequest;

/**
 * Runnable to kick off the place request workflow.
 */
class AddPlaceRunnable implements Runnable {
  private final FreeNavOnboardingPresenter presenter;
  private final PlaceSearchRequest request;

  AddPlaceRunnable(FreeNavOnboardingPresenter presenter, PlaceSearchRequest request) {
    this.presenter = presenter;
    this.request = request;
  }

  @Override
  public void run() {
    this.presenter.placesRequester.request(this.request);
  }
}
