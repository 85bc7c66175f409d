/*
 * Single-method callback that receives a StationRequest and a second callback parameter.
 */
package com.google.android.apps.gmm.directions.api;

public interface RouteRequestCallback {
  void onResult(StationRequest stationRequest, com.google.common.util.a.bj<com.google.ag.q> callback);
}
