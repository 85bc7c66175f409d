/*
 * Produces a station departure's label text, using the arrival text for real-time departures and
 * the time text for all others.
 */
package com.google.android.apps.gmm.directions.station.layout;

import android.content.Context;

import com.google.android.apps.gmm.directions.station.view.StationDeparture;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.node.ad;

final class StationLabelFormatter implements ad {
  @Override
  @f.a.a_2
  public final Object a(di viewModel, Context unused) {
    // The view model must be a StationDeparture, or this cast throws ClassCastException.
    StationDeparture stationDeparture = (StationDeparture) viewModel;
    return stationDeparture.isRealTime().booleanValue()
        ? stationDeparture.getArrivalText().toString() : stationDeparture.getTimeText();
  }
}
