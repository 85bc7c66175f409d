package com.google.android.apps.gmm.map.camera.position;

/** What a followed location sets on the camera: only its target, or its bearing as well. */
public enum BearingMode {
  LOCATION_ONLY,
  LOCATION_AND_BEARING
}
