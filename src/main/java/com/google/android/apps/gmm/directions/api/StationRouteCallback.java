/*
 * Callback with onStart and an onResult that takes search params, a refresh flag and a bj.
 */
package com.google.android.apps.gmm.directions.api;

import com.google.maps.proto.TileDetails;

public interface StationRouteCallback {
  void onStart();

  void onResult(DepartureSearchParams departureSearchParams, boolean refresh, com.google.common.util.a.bj<TileDetails> callback);
}
