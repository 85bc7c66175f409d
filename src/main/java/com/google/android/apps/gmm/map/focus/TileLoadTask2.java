package com.google.android.apps.gmm.map.focus;

import com.google.android.apps.gmm.map.camera2.MapCamera;
import com.google.android.apps.gmm.map.model.MapTaskRunner;

/**
 * Task that passes itself to the task runner and then has the focus
 * controller load tiles for a camera.
 */
final class TileLoadTask2 implements Runnable {
  /**
   * The {@link FocusController} instance this task is associated with.
   */
  private final FocusController cache;
  /**
   * The camera that tiles are loaded for.
   */
  public final MapCamera tile;
  /**
   * The task runner this task is passed to.
   */
  public final MapTaskRunner listener;

  TileLoadTask2(FocusController cache, MapCamera tile, MapTaskRunner listener) {
    this.cache = cache;
    this.tile = tile;
    this.listener = listener;
  }

  @Override
  public final void run() {
    // The task hands itself to the runner before loading, so that hand-off still happens if
    // loadTiles throws.
    listener.postDelayed(this);
    cache.loadTiles(tile);
  }
}
