package com.google.android.apps.gmm.map.internal.store;

import com.google.android.apps.gmm.map.geometry.LayerType;
import com.google.android.apps.gmm.map.geometry.MapTileFormat;
import com.google.android.apps.gmm.map.internal.style.TileCoord;
import com.google.android.apps.gmm.shared.cache.CacheManager;
import com.google.android.apps.gmm.shared.cache.CachePolicy;
import com.google.android.apps.gmm.shared.cache.SizeBoundedCache;
import com.google.android.libraries.clock.Clock;

/**
 * Tracks the freshness of individual tiles and provides a method to check if a
 * given tile is stale.
 */
public final class TileFreshnessTracker {
  /**
   * Maximum number of entries in each tile cache.
   */
  private static final int MAX_ENTRIES = 1000;
  
  /**
   * Stale tiles: Key: tile; Value: timestamp when the tile was marked stale.
   */
  private final SizeBoundedCache<TileCoord, Long> staleTileCache;

  /**
   * Recently updated tiles. Key: tile. Value: timestamp when tile was updated.
   */
  private final SizeBoundedCache<TileCoord, Long> recentTileCache;

  /**
   * Layer type of the tracked tiles.
   */
  private final LayerType mapType;
  
  /**
   * Clock used for tracking time.
   */
  private final Clock clock;

  /**
   * Tile expiration: Total lifespan of a tile.
   */
  private final MapTileFormat tileExpiry;
  
  /**
   * Creates a new tracker.
   * @param cacheManager Cache manager.
   * @param mapType Tile type.
   * @param clock Clock.
   * @param tileExpiry Tile expiration configuration parameters.
   */
  TileFreshnessTracker(
      CacheManager cacheManager,
      LayerType mapType,
      Clock clock,
      MapTileFormat tileExpiry) {
    super();
    // Both caches hold at most MAX_ENTRIES tiles each. A tile absent from either cache reads as
    // null in the lookups below.
    this.staleTileCache = new SizeBoundedCache<TileCoord, Long>(
        MAX_ENTRIES, CachePolicy.STALE_TILE, cacheManager);
    this.recentTileCache = new SizeBoundedCache<TileCoord, Long>(
        MAX_ENTRIES, CachePolicy.RECENTLY_UPDATED_TILE, cacheManager);
    this.mapType = mapType;
    this.clock = clock;
    this.tileExpiry = tileExpiry;
  }

  /**
   * Marks the specified tile as recently loaded.
   * @param tileCoord Tile that was recently loaded.
   */
  final void markLoaded(TileCoord tileCoord) {
    // The stale mark is cleared first, so a tile that has just loaded no longer passes the
    // stale-cache check in isStale.
    staleTileCache.remove(tileCoord);

    long now = clock.currentTimeMillis();
    // Example: with an expiry of 60000 ms and now = 1000000, an ancestor last updated before
    // 940000 counts as expired.
    long staleBefore = now - tileExpiry.getExpiryMillis(mapType);
    recentTileCache.put(tileCoord, now);

    // Mark every ancestor that has no recent update, or whose last update is
    // older than one expiry interval, as stale.
    for (int ancestorZoom = tileCoord.zoom - 1; ancestorZoom > 0; ancestorZoom--) {
      // The loop bound excludes zoom 0 and the tile itself, so neither is ever marked here. For a
      // zoom-1 tile the loop does not run.
      TileCoord ancestorTile = tileCoord.getAncestor(ancestorZoom);
      Long lastUpdate = recentTileCache.get(ancestorTile);
      if (lastUpdate == null || lastUpdate < staleBefore) {
        // Expired or missing - add to stale cache.
        staleTileCache.put(ancestorTile, now);
      }
    }
  }

  /**
   * Checks if a given tile is stale or fresh.
   * @return true if tile must be reloaded; false otherwise.
   */
  final boolean isStale(TileCoord tileCoord, long now) {
    // Tile marked stale more than one expiry interval after the given time.
    Long staleTime = staleTileCache.get(tileCoord);
    if (staleTime != null
        && (staleTime - tileExpiry.getExpiryMillis(mapType) > now)) {
      return true;
    }

    // The tile is stale if an ancestor that is still valid at the given time
    // was updated after this tile.
    Long newUpdateTime = recentTileCache.get(tileCoord);
    // Ancestors are visited from the parent toward zoom 1, and the first match decides.
    for (int ancestorZoom = tileCoord.zoom - 1; 
         ancestorZoom > 0; --ancestorZoom) {
      TileCoord ancestorTile = tileCoord.getAncestor(ancestorZoom);
      Long oldUpdateTime = recentTileCache.get(ancestorTile);
      if (oldUpdateTime != null) {
        // Example: an ancestor updated at 500000 with a 60000 ms expiry gives 440000. This tile is
        // stale only if it was never updated or was updated before that.
        long uploadTime = oldUpdateTime - tileExpiry.getExpiryMillis(mapType);
        if (now < oldUpdateTime
            && (newUpdateTime == null || newUpdateTime < uploadTime)) {
          return true;
        }
      }
    }

    // This is also the result for tiles at zoom 1 or below, which have no ancestors to check.
    return false;
  }

  /**
   * Returns the nearest ancestor that is not marked stale and was updated after
   * the given time, or null if there is none.
   */
  @f.a.a_2
  final TileCoord findFreshAncestor(TileCoord tileCoord, long now) {
    // Walks from the parent toward zoom 1, so the nearest qualifying ancestor is returned. Zoom 0
    // is never considered.
    for (int ancestorZoom = tileCoord.zoom - 1; ancestorZoom > 0; --ancestorZoom) {
      TileCoord ancestorTile = tileCoord.getAncestor(ancestorZoom);
      if (staleTileCache.lookup(ancestorTile) == null) {
        Long lastUpdate = recentTileCache.get(ancestorTile);
        if (lastUpdate != null
            && lastUpdate > now) {
          return ancestorTile;
        }
      }
    }

    return null;
  }
}
