/*
 * Maps the two nearby-station constants to new layout objects: StationCardLayout for the full
 * summary and TransitVehiclesCardLayout for the compact one, with a fresh instance built on each
 * a() call.
 */
package com.google.android.apps.gmm.util.cardui.templates;

import com.google.android.apps.gmm.cardui.layout.TransitVehiclesCardLayout;
import com.google.android.apps.gmm.cardui.layout.StationCardLayout;
import com.google.common.a.cu;

public enum NearbyStationCardLayoutType implements cu {
  NEARBY_STATION_SUMMARY, NEARBY_STATION_SUMMARY_COMPACT;

  @Override
  public final Object a() {
    switch (this) {
      case NEARBY_STATION_SUMMARY:
        return new StationCardLayout();
      case NEARBY_STATION_SUMMARY_COMPACT:
        return new TransitVehiclesCardLayout();
      default:
        return CardLayouts.noLayoutFor(this);
    }
  }
}
