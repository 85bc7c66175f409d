/*
 * Queued by postDeferredString before flushing. run re-enters postDeferredString, which then
 * removes the overlay for the query.
 */
package com.google.android.apps.gmm.map;

final class DeferredStringRunnable implements Runnable {

  private final MapController mapController;
  private final String query;

  DeferredStringRunnable(MapController controller, String query) {
    mapController = controller;
    this.query = query;
  }

  @Override
  public final void run() {
    mapController.postDeferredString(query);
  }
}
