/*
 * Runnable that serves one tile request. It resets the store's shared loadState and lets loadTile
 * fill it, then throttles not-found results that still have a pending request using per-coordinate
 * backoff. The outcome is passed through the shared response object, and for
 * PERSONALIZED_SMARTMAPS a fresh ancestor tile may be picked as a fallback. Finally it delivers
 * the result and issues any follow-up request; loadState and response are both reset after use.
 */
package com.google.android.apps.gmm.map.internal.store;

import com.google.android.apps.gmm.map.geometry.LayerType;
import com.google.android.apps.gmm.map.internal.store.cache.TileCache;
import com.google.android.apps.gmm.map.internal.store.cache.TileLoadResult;
import com.google.android.apps.gmm.map.internal.style.TileCoord;
import com.google.android.apps.gmm.map.internal.style.TileLayer;
import com.google.android.apps.gmm.map.report.ReportStats;
import com.google.android.apps.gmm.shared.util.Logger;

import java.util.concurrent.TimeUnit;

/**
 * Tile loader.
 */
final class TileLoadTask implements Runnable {
  /**
   * Tile store instance.
   */
  private final TileStore store;
  
  /**
   * Tile request.
   */
  private final TileRequest2 tileRequest;

  TileLoadTask(TileStore store, TileRequest2 tileRequest) {
    this.store = store;
    this.tileRequest = tileRequest;
  }

  @Override
  public void run() {
    TileStore tileStore = store;
    TileRequest2 request = tileRequest;
    
    TileLoadResult result;

    // A type mismatch is only logged, and the load still goes ahead.
    if (request.tileType != tileStore.layerType) {
      Logger.logMessage("Tile type mismatch");
    }

    TileResponse tileResponse = tileStore.response;

    LoadState state = tileStore.loadState;
    // Clearing the shared state stops leftovers from an earlier request from leaking into this
    // one.
    state.found = false;
    state.result = TileLoadResult.NOT_FOUND_LOCALLY;
    state.tile = null;
    state.pendingRequest = null;
    state.done = false;

    try {
      state = tileStore.loadState;
      tileStore.loadTile(request, true, state);

      // A request that allows stale data stays pending unless the load
      // produced a result or another pending request.
      if (request.allowStale && !state.found && state.pendingRequest == null) {
        state.pendingRequest = request;
      }
    } catch (RuntimeException e) {
      throw e;
    }

    state = tileStore.loadState;
    result = state.result;

    // setDone gets whatever done flag loadTile left, which is false if it never set one.
    request.setDone(state.done);

    // Backoff applies only to local misses that still have a pending request; coordinates without
    // a RetryBackoff entry are never throttled.
    if (result.equals(TileLoadResult.NOT_FOUND_LOCALLY)
        && tileStore.loadState.pendingRequest != null) {
      RetryBackoffs retryBackoffs = tileStore.retryBackoffs;
      TileCoord coords = request.coords;
      RetryBackoff backoff = retryBackoffs.backoffs.get(coords);
      if (backoff != null) {
        boolean uploadScheduled;
        if (backoff.clock.elapsedRealtime() >= backoff.nextRetryTime) {
          // Retry now and grow the delay by a random factor, capped at one day.
          long delay = backoff.retryDelayMs;
          double random = Math.random();
          // The growth factor random*0.9+1.1 lies in [1.1, 2.0); for example, 2000 ms with random
          // 0.5 becomes 2000*1.55 = 3100 ms.
          backoff.retryDelayMs = Math.min(TimeUnit.DAYS.toMillis(1L),
              (long) (delay * (random * 0.9 + 1.1)));
          backoff.nextRetryTime = backoff.clock.elapsedRealtime() + backoff.retryDelayMs;
          uploadScheduled = true;
        } else {
          backoff.clock.elapsedRealtime();
          uploadScheduled = false;
        }

        // Inside the backoff window the result becomes NOT_FOUND and the follow-up request is
        // dropped, so no retry is sent.
        if (!uploadScheduled) {
          result = TileLoadResult.NOT_FOUND;
          tileStore.loadState.pendingRequest = null;
        }
      }
    }

    state = tileStore.loadState;
    TileLayer tile = state.tile;
    TileRequest2 tileRequest = state.pendingRequest;

    tileResponse.tile = tile;
    tileResponse.result = result;
    tileResponse.followUpRequest = tileRequest;

    state.found = false;
    state.result = TileLoadResult.NOT_FOUND_LOCALLY;
    state.tile = null;
    state.pendingRequest = null;
    state.done = false;

    // Take the response and reset it before delivering it.
    tileResponse = tileStore.response;
    result = tileResponse.result;
    tile = tileResponse.tile;
    tileRequest = tileResponse.followUpRequest;
    tileResponse.tile = null;
    tileResponse.result = TileLoadResult.OK;
    tileResponse.followUpRequest = null;

    TileLayer fallbackTile = null;

    // Fallback is considered only for OK SmartMaps results that carry a tile.
    if (tileStore.layerType.equals(LayerType.PERSONALIZED_SMARTMAPS)
        && tile != null
        && result.equals(TileLoadResult.OK)) {
      TileCoord targetCoords = request.coords;
      TileCache tileCache = tileStore.tileCache;
      TileFreshnessTracker tracker = tileStore.freshnessTracker;
      if (tracker == null) {
        throw new NullPointerException();
      }
      if (tile != null) {
        ReportStats stats = tile.getDataSource();
        // Look for a fresh ancestor when the tile has a newer revision or is
        // stale.
        boolean outdated = (stats.count1 & 0x10) == 16
            && stats.perTileEpoch != stats.serverPerTileEpoch;
        // The reference time is nextUpdateTimeMs minus the expiry interval when bit 0x40 is set,
        // otherwise -1; for example, 10,000,000 with a 3,600,000 ms expiry gives 6,400,000.
        if (outdated
            || tileStore.freshnessTracker.isStale(targetCoords,
                (stats.count1 & 0x40) == 64
                    ? stats.nextUpdateTimeMs
                        - tileStore.expiryPolicy.getExpiryMillis(tileStore.layerType)
                    : -1L)) {
          TileCoord ancestor = tileStore.freshnessTracker.findFreshAncestor(tile.getTile(),
              (stats.count1 & 0x40) == 64
                  ? stats.nextUpdateTimeMs
                      - tileStore.expiryPolicy.getExpiryMillis(tileStore.layerType)
                  : -1L);
          // With no qualifying ancestor, fallbackTile stays null and only the tile itself is
          // delivered.
          if (ancestor != null) {
            fallbackTile = tileStore.readCachedTile(tileCache, ancestor);
          }
        }
      } else {
        TileCoord ancestor = tracker.findFreshAncestor(targetCoords, 0L);
        if (ancestor != null) {
          fallbackTile = tileStore.readCachedTile(tileCache, ancestor);
        }
      }
    }

    try {
      tileStore.deliverResult(request, result, tile, fallbackTile);
    } catch (RuntimeException e) {
      throw e;
    }

    // The follow-up request is issued only after the result has been delivered.
    if (tileRequest != null) {
      try {
        tileStore.requestTile(tileRequest);
      } catch (RuntimeException e) {
        throw e;
      }
    }
  }
}
