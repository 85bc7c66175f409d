package com.google.android.apps.gmm.map.render;

import com.google.android.apps.gmm.map.camera2.animation.AnimationCallback;
import com.google.android.apps.gmm.map.camera2.animation.MapTileListener;
import com.google.android.apps.gmm.map.camera2.position.CameraPosition;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Run once the camera comes to rest: finishes the pending camera move, then tells the viewport
 * listeners where the camera stopped.
 */
final class AnimationEventTask implements Runnable {
  private final GmmCameraController controller;
  private final CameraPosition position;

  AnimationEventTask(GmmCameraController controller, CameraPosition position) {
    this.controller = controller;
    this.position = position;
  }

  @Override
  public final void run() {
    AnimationCallback callback = controller.takePendingCallback();
    if (callback != null) {
      callback.onFinish();
    }
    // The listeners are copied under the controller's lock and told outside it.
    List<MapTileListener> listeners;
    synchronized (controller) {
      Collection<MapTileListener> current = controller.listeners;
      if (current == null) {
        return;
      }
      listeners = new ArrayList<>(current);
    }
    for (MapTileListener listener : listeners) {
      listener.onViewportChanged(position);
    }
  }
}
