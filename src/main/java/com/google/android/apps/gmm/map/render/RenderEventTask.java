/*
 * Applies one change event to the controller: sets the tile cache index, marks the camera state
 * dirty at that frame index, prepares it with the engine's render config, then activates the
 * controller.
 */
package com.google.android.apps.gmm.map.render;

import com.google.android.apps.gmm.map.internal.style.ObjectIntPair;
import com.google.maps.render.config.RenderConfig;

final class RenderEventTask implements Runnable {

  private final RenderEventListener listener;
  private final ObjectIntPair event;

  @Override
  public final void run() {
    RenderEventListener listener = this.listener;
    ObjectIntPair event = this.event;
    MapController controller = listener.controller;
    int eventIndex = event.index;
    controller.tileCache.setIndex(eventIndex);
    CameraState cameraState = controller.cameraState;
    RenderConfig renderConfig = controller.engine.config.settings;
    // dirty and frameIndex change together under the CameraState monitor; prepare runs after the
    // monitor is released.
    synchronized (cameraState) {
      cameraState.dirty = true;
      cameraState.frameIndex = eventIndex;
    }
    cameraState.prepare(renderConfig);
    controller.setActive(true);
  }

  RenderEventTask(RenderEventListener listener, ObjectIntPair event) {
    this.listener = listener;
    this.event = event;
  }
}
