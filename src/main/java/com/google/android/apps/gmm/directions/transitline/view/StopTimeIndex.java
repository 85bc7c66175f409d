package com.google.android.apps.gmm.directions.transitline.view;

import com.google.maps.proto.TileDetails;

import java.util.HashMap;
import java.util.Map;

/** An internal registry for known stop times. */
public final class StopTimeIndex {
  // Stop time data keyed by id.
  public final Map<String, TileDetails> stopTimes = new HashMap<>();
}
