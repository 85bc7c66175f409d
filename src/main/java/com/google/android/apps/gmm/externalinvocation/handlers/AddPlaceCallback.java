package com.google.android.apps.gmm.externalinvocation.handlers;

import com.google.mapsapi.proto.messages.LaunchInfo;
import com.google.maps.geo.SegmentInfo;

/** Interface for add a place response callback. */
public interface AddPlaceCallback {

  /**
   * placeId is null when bit 0 of the route mode is clear.
   */
  Runnable addPlace(@f.a.a_2 SegmentInfo placeId, LaunchInfo launchInfo);
}
