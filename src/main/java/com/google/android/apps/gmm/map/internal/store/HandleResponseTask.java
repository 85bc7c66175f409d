package com.google.android.apps.gmm.map.internal.store;

import com.google.android.apps.gmm.map.internal.styling.request.PaintedRegion;

/** Turns a network response into the requested tile and hands it to the store. */
final class HandleResponseTask implements Runnable {
  private final NetworkResponseHandler handler;
  private final PaintedRegion paintedRegion;

  HandleResponseTask(NetworkResponseHandler handler, PaintedRegion paintedRegion) {
    this.handler = handler;
    this.paintedRegion = paintedRegion;
  }

  @Override
  public void run() {
    TileStore store = handler.store;
    store.onTileReceived(handler.request,
        store.tileFromResponse(handler.request, paintedRegion, store.clock));
  }
}
