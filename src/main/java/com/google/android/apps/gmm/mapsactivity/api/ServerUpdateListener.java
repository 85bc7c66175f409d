package com.google.android.apps.gmm.mapsactivity.api;

import com.google.au.proto.RouteStep2;
import com.google.au.proto.Waypoint5;

/** Told of the result of a history update sent to the server. */
public interface ServerUpdateListener {
  void showDeleteError();

  void showDeleteResult(RouteStep2 request, Waypoint5 response);
}
