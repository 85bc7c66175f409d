/*
 * Merges requests to re-check the manager's base features against a map level into at most one
 * queued run on the manager's executor. run asks every base feature whether it accepts the level
 * and calls notifyChanged with a rebuild if any does.
 */
package com.google.android.apps.gmm.map.render;

final class ListenerNotifier implements Runnable {
  private final TileSetManager tileSetManager;
  private int level;

  private boolean scheduled;

  ListenerNotifier(TileSetManager tileSetManager) {
    this.tileSetManager = tileSetManager;
    this.level = -1;
  }

  public final synchronized void setLevel(int level) {
    this.level = level;
    scheduleNotify();
  }

  public final synchronized void scheduleNotify() {
    if (!scheduled) {
      scheduled = true;
      tileSetManager.executor.execute(this);
    }
  }

  @Override
  public final void run() {
    int level;
    synchronized (this) {
      level = this.level;
      // The level is read and the flag cleared together, so a setLevel arriving after this point
      // queues a fresh run instead of being lost.
      scheduled = false;
    }
    TileSetManager manager = tileSetManager;

    boolean changed;
    synchronized (manager) {
      changed = false;
      for (BaseLabelFeature baseLabelFeature : manager.baseFeatures) {
        boolean accepts = baseLabelFeature.accepts(manager.styleManager, level);
        // The |= operator does not short-circuit, so every feature is asked even after one
        // accepts.
        changed |= accepts;
      }
    }

    if (changed) {
      manager.notifyChanged(true);
    }
  }
}
