package com.google.android.apps.gmm.map.internal.store;

import com.google.android.apps.gmm.map.internal.styling.request.PaintedRegion;
import com.google.android.apps.gmm.map.internal.styling.request.RequestCallback;
import com.google.android.apps.gmm.shared.net.v2.core.RequestError;

import java.util.concurrent.Executor;

/**
 * Handles the callback for tile requests by passing results and errors to
 * the store's executor.
 */
final class NetworkResponseHandler implements RequestCallback {
  /**
   * Tile store that issued the request.
   */
  public final TileStore store;

  /**
   * The request this callback belongs to.
   */
  public final TileRequest2 request;

  /**
   * Creates a new callback.
   */
  NetworkResponseHandler(
      TileStore store, TileRequest2 request) {
    this.store = store;
    this.request = request;
  }

  /**
   * Handles the result of a request on the store's executor.
   *
   * @param paintedRegion the result of the request
   */
  @Override
  public void onResult(final PaintedRegion paintedRegion) {
    TileStore tileStore = store;
    Executor executor = tileStore.backgroundExecutor;
    HandleResponseTask task = new HandleResponseTask(this, paintedRegion);

    // The result is handled on backgroundExecutor inside a StoreTask, not on the thread that
    // delivered the callback.
    executor.execute(new StoreTask(tileStore, task));
  }

  @Override
  public void onError(final RequestError requestError) {
    TileStore tileStore = store;
    Executor executor = tileStore.backgroundExecutor;
    HandleErrorTask task = new HandleErrorTask(this, requestError);

    // Errors take the same executor and StoreTask path as results.
    executor.execute(new StoreTask(tileStore, task));
  }
}
