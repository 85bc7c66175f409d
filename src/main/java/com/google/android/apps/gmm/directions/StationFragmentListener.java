/*
 * Sheet change listener installed by TransitStationFragment.setUpViews. On every sheet change it
 * marks the station card's sheet as shown, and when a station is waiting in pendingStation it has
 * the card load that station.
 */
package com.google.android.apps.gmm.directions;

import com.google.android.apps.gmm.base.animation.BottomSheetState;
import com.google.android.apps.gmm.base.animation.SheetChangeListener;
import com.google.android.apps.gmm.directions.station.departures.TransitStationCard;
import com.google.maps.proto.TileDetails;

final class StationFragmentListener implements SheetChangeListener {
  private final TransitStationFragment fragment;

  @Override
  public final void onSheetChanged(BottomSheetState page) {
    TransitStationCard stationPresenter = this.fragment.stationPresenter;
    stationPresenter.sheetShown = true;
    TileDetails transitTime = stationPresenter.pendingStation;
    if (transitTime != null) {
      stationPresenter.loadStation(transitTime);
    }
  }

  StationFragmentListener(TransitStationFragment fragment) {
    this.fragment = fragment;
  }
}
