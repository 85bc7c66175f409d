/*
 * StreetViewResponseHandler calls showStreetViewPano when stop-info flag bit 4 is set and
 * showStreetViewLatLng otherwise, and returns the Runnable it gets.
 */
package com.google.android.apps.gmm.externalinvocation.handlers;

import com.google.au.proto.PlaceEntity2;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.streetview.orientation.UserOrientation;
import com.google.maps.entity.MapLayerInfo;
import com.google.maps.geo.SegmentInfo;

/** Interface for street view entry callback. */
public interface StreetViewCallback {

  Runnable showStreetViewPano(PlaceEntity2 vanStreetViewPanoramaPlaceInfo, SegmentInfo vanLatLng);

  /**
   * The first argument is null when the response had no usable pano id.
   */
  Runnable showStreetViewLatLng(
      MapLayerInfo vanStreetViewPanoramaPlaceInfo,
      LatLng2 vanLatLng,
      UserOrientation vanUserOrientation);
}
