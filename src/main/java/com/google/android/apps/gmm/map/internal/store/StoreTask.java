package com.google.android.apps.gmm.map.internal.store;

/** Runs a piece of a store's work on the store's executor. */
final class StoreTask implements Runnable {
  private final TileStore store;
  private final Runnable task;

  StoreTask(TileStore store, Runnable task) {
    this.store = store;
    this.task = task;
  }

  @Override
  public void run() {
    task.run();
  }
}
