/*
 * Hands station details that loaded for confirmation to the picker's selection handler, ignoring
 * null results and failures.
 */
package com.google.android.apps.gmm.directions.commute.setup.binding;

import com.google.common.util.a.FutureCallback;
import com.google.maps.proto.TileDetails;
import f.meta.Nullable;

/** Passes the loaded station details on to the selection handler. */
final class RouteResultCallback implements FutureCallback<Object> {
  private final CommuteStationPicker picker;

  @Override
  public void onSuccess(@Nullable Object departure) {
    TileDetails trueDeparture = (TileDetails) departure;
    if (trueDeparture != null) {
      this.picker.stationSelectionHandler.onStationSelected(trueDeparture);
    }
  }

  @Override
  public void onFailure(Throwable t1) {}

  RouteResultCallback(CommuteStationPicker picker) {
    this.picker = picker;
  }
}
