/*
 * Queued by postDeferredQuery before pending tasks are flushed. run calls postDeferredQuery again,
 * which by then sees tasksFlushed true and adds the overlay under the query.
 */
package com.google.android.apps.gmm.map;

import com.google.android.apps.gmm.map.polyline2.OverlayBase;

final class DeferredQueryRunnable implements Runnable {

  private final MapController mapController;
  private final String query;
  private final OverlayBase overlay;

  DeferredQueryRunnable(MapController mapController, String query, OverlayBase overlay) {
    this.mapController = mapController;
    this.query = query;
    this.overlay = overlay;
  }

  @Override
  public final void run() {
    mapController.postDeferredQuery(query, overlay);
  }
}
