/*
 * StopListener that passes each camera stop event to every MapCameraListener in the controller's
 * listener set.
 */
package com.google.android.apps.gmm.map.render;

import com.google.android.apps.gmm.map.camera2.animation.MapCameraEvent;
import com.google.android.apps.gmm.map.camera2.animation.MapCameraListener;
import com.google.android.apps.gmm.map.camera2.animation.StopListener;
import com.google.common.c.ef;
import com.google.common.c.gb;
import com.google.common.c.qm;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

final class ListenerDispatcher implements StopListener {

  private final MapController controller;

  @Override
  public final void onStop(MapCameraEvent event) {
    ef<MapCameraListener> listeners;

    MapController controller = this.controller;
    Set<MapCameraListener> listenerSet = controller.listeners;
    // The set is read under its own monitor and handed to gb.a there; the onEvent loop runs only
    // after the monitor is released, so listeners are called without that lock held.
    synchronized (listenerSet) {
      Set<MapCameraListener> keySet = controller.listeners;
      if (keySet == null) {
        throw new NullPointerException();
      }
      listeners = gb.a((Collection) keySet);
    }

    Iterator<MapCameraListener> iterator = (qm) listeners.iterator();
    while (iterator.hasNext()) {
      iterator.next().onEvent(event);
    }
  }

  ListenerDispatcher(MapController controller) {
    this.controller = controller;
  }
}
