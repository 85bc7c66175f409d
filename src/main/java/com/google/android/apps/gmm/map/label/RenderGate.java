package com.google.android.apps.gmm.map.label;

/** Tracks whether labeling is busy and whether new work has been requested since. */
final class RenderGate {

  private boolean busy;
  private boolean dirty;

  /** Marks labeling as busy and clears the dirty flag. */
  final synchronized void markBusy() {
    busy = true;
    dirty = false;
  }

  /**
   * Ends a labeling cycle.
   *
   * @param doneStable If false, the gate stays dirty.
   * @return whether the gate is idle afterwards
   */
  final synchronized boolean finishCycle(boolean doneStable) {
    // Clears busy. A cycle that was not stable leaves dirty set, so isIdle stays false.
    busy = false;
    dirty = !doneStable;
    return isIdle();
  }

  /** Marks that new work has been requested. */
  final synchronized void markDirty() {
    dirty = true;
  }

  /** Returns true if labeling is not busy and no new work has been requested. */
  final synchronized boolean isIdle() {
    // Idle only when neither flag is set.
    return !dirty && !busy;
  }
}
