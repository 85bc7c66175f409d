/*
 * Callback handed to the image loader by TransitStationCardData.getImageIcon; onView ignores the
 * delivered drawable and unbinds the station card given at construction.
 */
package com.google.android.apps.gmm.home.cards.transit.station;

import com.google.android.apps.gmm.directions.traffic.overlay.ViewCallback;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.drawable.DrawableValue;

final class StationCardRefresher implements ViewCallback {

  private final TransitStationCardData card;

  @Override
  public final void onView(DrawableValue result) {
    // Refresh the binding for the card
    CurvularViews.unbind(card);
  }

  StationCardRefresher(TransitStationCardData data) {
    card = data;
  }
}
