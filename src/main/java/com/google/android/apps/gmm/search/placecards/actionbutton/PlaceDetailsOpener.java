/*
 * Runnable that opens the place page for one place, fully expanded on the prices tab, through a
 * PlacePresenter obtained lazily. The presenter is fetched from the Lazy only when run is called,
 * and with a null place run does nothing.
 */
package com.google.android.apps.gmm.search.placecards.actionbutton;

import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.views.sheet.SheetState;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.place.api.PlaceLaunchParamsBuilder;
import com.google.android.apps.gmm.place.api.PlacePresenter;
import com.google.android.apps.gmm.place.api.PlaceTab;
import dagger.Lazy;

final class PlaceDetailsOpener implements Runnable {

  private final Place place;
  private final Lazy placeDetailsProvider;

  PlaceDetailsOpener(Place place, Lazy placeDetailsProvider) {
    this.place = place;
    this.placeDetailsProvider = placeDetailsProvider;
  }

  @Override
  public void run() {
    if (place != null) {
      PlaceLaunchParamsBuilder launchParams = new PlaceLaunchParamsBuilder();
      // The place is handed to the page wrapped in a ResultCallback, rather than being looked up
      // again.
      launchParams.placeHolder = new ResultCallback<>(null, place, true, true);
      launchParams.headerAction = SheetState.FULLY_EXPANDED;
      launchParams.initialTab = PlaceTab.PRICES;
      ((PlacePresenter) placeDetailsProvider.get()).showPageAnimated(launchParams, false, null);
    }
  }
}
