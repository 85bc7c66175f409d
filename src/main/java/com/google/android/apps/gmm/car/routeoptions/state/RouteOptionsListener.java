package com.google.android.apps.gmm.car.routeoptions.state;

/** A listener for when route options change. */
public interface RouteOptionsListener {
  /** Called when the route options state changes. */
  void onRouteOptionsChanged();
}
