/*
 * Runs as the delayed flush of one pending batch: it holds the batcher's own list by reference
 * and, under the batcher's monitor, sends whatever requests are still in it as one request, then
 * empties it.
 */
package com.google.android.apps.gmm.map.internal.styling.request;

import com.google.common.c.en;

import java.util.List;

/**
 * Implements the flushing behaviour for TileRequestBatcher.
 */
final class BatchFlushTask implements Runnable {

  private final TileRequestBatcher batcher;
  private final List<TileRequest2> requests;

  BatchFlushTask(TileRequestBatcher batcher, List<TileRequest2> requests) {
    this.batcher = batcher;
    this.requests = requests;
  }

  /**
   * Sends the stored requests to the server.
   */
  @Override
  public final void run() {
    // This locks the same monitor as the batcher's synchronized enqueue, so a flush never runs
    // while a request is being added.
    synchronized (batcher) {
      if (!requests.isEmpty()) {
        if (!requests.isEmpty()) {
          batcher.sendRequest(
              batcher.factory.createRequest(
                  en.a(requests)));
        }
        // Emptying the shared list means the batcher's next enqueue into it brings the size back
        // to 1, which schedules a fresh flush.
        requests.clear();
      }
    }
  }
}
