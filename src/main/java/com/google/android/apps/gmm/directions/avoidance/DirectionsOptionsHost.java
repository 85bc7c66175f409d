package com.google.android.apps.gmm.directions.avoidance;

import com.google.au.proto.RouteRequest4;

/** Takes the route options that the user picked in the avoidance dialog, or its dismissal. */
public interface DirectionsOptionsHost {
  /** Applies the request with the picked options. */
  void onRouteUpdated(RouteRequest4 request);

  /** The dialog closed without new options. */
  void dismissDialog();
}
