/*
 * Passes camera changes to the onChange callback except while a finger is on the map, and holds
 * the flags that SelectAreaEventSubscriber sets when fingers go down or up and when a pinch or
 * drag is first logged.
 */
package com.google.android.apps.gmm.offline.select;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.map.camera2.listener.MapTileListener;
import com.google.android.apps.gmm.map.camera2.position.CameraPosition;

/** Listens to gesture state on the map view. */
class GestureStateListener implements MapTileListener {
  public final EventLogger eventRecorder;

  public boolean fingerDown = false;
  public boolean pinchLogged = false;
  public boolean dragLogged = false;

  private final Runnable onChange;

  GestureStateListener(EventLogger eventRecorder, Runnable onChange) {
    this.eventRecorder = eventRecorder;
    this.onChange = onChange;
  }

  @Override
  public final void onCameraChanged(CameraPosition cameraPosition) {
    // fingerDown is written only by the subscriber's finger events, so camera moves made during a
    // touch are skipped until the last finger lifts.
    if (!fingerDown) {
      onChange.run();
    }
  }
}
