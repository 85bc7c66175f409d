/*
 * Callback contract for road-point changes: an added point always carries its location, but a
 * removed point's location may be null.
 */
package com.google.android.apps.gmm.reportmissingroad.api;

import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.maps.proto.EntryPoint;

import javax.annotation.Nullable;

public interface RoadReportCallback {

  void onRoadAdded(EntryPoint entryPoint, LatLng2 location);

  void onRoadRemoved(EntryPoint entryPoint, @Nullable LatLng2 location);
}
