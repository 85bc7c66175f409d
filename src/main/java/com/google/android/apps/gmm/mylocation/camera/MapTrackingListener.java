package com.google.android.apps.gmm.mylocation.camera;

import com.google.android.apps.gmm.mylocation.state.LocationState;

/** Listener for location state events. */
public interface MapTrackingListener {

  /** Called with a location state event. */
  void onLocationEvent(LocationState state);

  /** Returns true if the listener is currently active. */
  boolean isEnabled();
}
