/*
 * Sets the owner's ready flag so that the next updateRendering recomputes the style.
 */
package com.google.android.apps.gmm.map.render;

final class EnableUpdatesTask implements Runnable {

  private final AbstractAreaOverlay owner;

  EnableUpdatesTask(AbstractAreaOverlay owner) {
    this.owner = owner;
  }

  @Override
  public final void run() {
    // Same lock as the synchronized updateRendering, so the flag does not change mid-update.
    synchronized (owner) {
      owner.ready = true;
    }
  }
}
