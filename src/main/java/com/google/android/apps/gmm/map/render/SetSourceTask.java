/*
 * Switches an overlay to a new source on the render thread, reschedules its update, then queues
 * EnableUpdatesTask to force a style recompute.
 */
package com.google.android.apps.gmm.map.render;

import com.google.android.apps.gmm.map.api.overlay.AreaStyleSource;

final class SetSourceTask implements Runnable {

  private final AbstractAreaOverlay owner;
  private final AreaStyleSource source;

  SetSourceTask(AbstractAreaOverlay owner, AreaStyleSource source) {
    this.owner = owner;
    this.source = source;
  }

  @Override
  public final void run() {
    // Setting the source and rescheduling under one lock keeps updateRendering from seeing the new
    // source with the old flushed state.
    synchronized (owner) {
      owner.source = source;
      owner.scheduleUpdate();
    }

    EnableUpdatesTask enableUpdates = new EnableUpdatesTask(owner);
    // A destroyed owner gets no EnableUpdatesTask queued.
    synchronized (owner) {
      if (owner.stopped) {
        return;
      }
    }
    owner.runWhenReady(enableUpdates);
  }
}
