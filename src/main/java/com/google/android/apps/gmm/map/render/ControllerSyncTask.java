/*
 * Runnable that syncs every overlay in the controller's RenderQueue, then, only while the
 * controller is active, adds or removes the controller's own overlay so that its presence matches
 * the visibility provider.
 */
package com.google.android.apps.gmm.map.render;

import com.google.android.apps.gmm.map.polyline2.BaseOverlay;
import com.google.android.apps.gmm.map.polyline2.OverlayBase;

import java.util.Iterator;

final class ControllerSyncTask implements Runnable {

  private final MapController controller;

  @Override
  public final void run() {
    MapController controllerWeakRef = this.controller;
    RenderQueue renderQueue = controllerWeakRef.renderQueue;
    // sync runs while holding renderQueue.lock, so it does not interleave with other code holding
    // that lock.
    synchronized (renderQueue.lock) {
      Iterator<BaseOverlay> iterator = renderQueue.overlays.iterator();
      while (iterator.hasNext()) {
        iterator.next().sync();
      }
    }

    if (controllerWeakRef.active) {
      synchronized (controllerWeakRef.lock) {
        // An existing overlay that is now not visible is removed from the queue and the field is
        // cleared.
        if (!(controllerWeakRef.activeOverlay == null
            || controllerWeakRef.visibilityProvider.get().isVisible())) {
          BaseOverlay activeOverlay = controllerWeakRef.activeOverlay;
          if (activeOverlay == null) {
            throw new NullPointerException();
          }
          controllerWeakRef.renderQueue.removeOverlay((OverlayBase) activeOverlay);
          controllerWeakRef.activeOverlay = null;
        } else if (controllerWeakRef.activeOverlay == null
            && controllerWeakRef.visibilityProvider.get().isVisible()) {
          // createOverlay may return null; then nothing is queued, activeOverlay stays null and a
          // later run tries again.
          controllerWeakRef.activeOverlay = controllerWeakRef.createOverlay();
          if (controllerWeakRef.activeOverlay != null) {
            controllerWeakRef.renderQueue.addOverlay(controllerWeakRef.activeOverlay);
          }
        }
      }
    }
  }

  ControllerSyncTask(MapController controller) {
    this.controller = controller;
  }
}
