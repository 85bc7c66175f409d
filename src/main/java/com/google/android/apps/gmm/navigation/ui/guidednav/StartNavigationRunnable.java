/*
 * Opens the place details page for a place, first marking a place with the zero feature id as
 * focused, then attaches the navigation fragment to its host activity. The back stack of the
 * dependencies' fragment host is popped before the page is shown, and the navigation listener is
 * registered only for driving requests in drive mode.
 */
package com.google.android.apps.gmm.navigation.ui.guidednav;

import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.placedata.PlaceMarkBuilder;
import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.place.api.PlaceDetailsPresenter;
import com.google.android.apps.gmm.place.api.PlaceLaunchParamsBuilder;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.maps.model.directions.travel.TravelMode;

/**
 * Clears the back stack, opens the place details page for the given place and, when requested and
 * driving, registers the fragment's navigation listener.
 */
final class StartNavigationRunnable implements Runnable {
  private final GuidedNavFragment fragment;
  private final Place place;
  private final boolean driving;

  @Override
  public final void run() {
    GuidedNavFragment fragment = this.fragment;
    Place place = this.place;
    boolean driving = this.driving;

    GuidedNavDependencies dependencies = fragment.eventHandler;
    // A place without a feature id is rebuilt with the focus flag set.
    if (FeatureId.ZERO.equals(place.getFeatureId())) {
      PlaceMarkBuilder placeMark = place.toBuilder();
      placeMark.isFocused = true;
      // Only the local reference changes; the final field keeps the place it was built with, so
      // each run starts from the same input.
      place = placeMark.build();
    }

    dependencies.fragmentHost.fragmentStack.fragmentManager.popBackStack(null, 1);

    PlaceDetailsPresenter placeDetailsPresenter = dependencies.placeDetails;
    PlaceLaunchParamsBuilder paramsBuilder = new PlaceLaunchParamsBuilder();
    paramsBuilder.placeHolder = new ResultCallback<Place>(null, place, true, true);
    placeDetailsPresenter.showPageAnimated(paramsBuilder, false, null);

    fragment.onFragmentAttached(fragment.hostActivity);
    // Both must hold: driving true while the travel mode is anything other than DRIVE, or driving
    // false in DRIVE mode, registers nothing.
    if (driving && fragment.travelMode == TravelMode.DRIVE) {
      fragment.listenerRegistry.get().register(fragment.navigationListener);
    }
  }

  StartNavigationRunnable(GuidedNavFragment fragment, Place place, boolean driving) {
    this.fragment = fragment;
    this.place = place;
    this.driving = driving;
  }
}
