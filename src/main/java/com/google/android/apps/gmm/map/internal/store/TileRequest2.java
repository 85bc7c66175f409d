package com.google.android.apps.gmm.map.internal.store;

import com.google.android.apps.gmm.map.geometry.LayerType;
import com.google.android.apps.gmm.map.internal.store.cache.CacheEntry;
import com.google.android.apps.gmm.map.internal.style.TileCoord;
import com.google.mapdata.proto.wire.messages.TileFetchType;

/**
 * A tile data request, with optional context to store with the request.
 */
public class TileRequest2 {
  /**
   * A request carries its tile type, coordinates, fetch type and flags; only the done flag changes
   * after construction.
   */
  public final LayerType tileType;
  public final TileCoord coords;

  /**
   * Optional cache entry attached to the request.
   */
  public final @f.a.a_2 CacheEntry cacheEntry;

  /**
   * The tile epoch of the request; always 0.
   */
  public final int tileEpoch;

  /**
   * The per-tile epoch of the request; always -1.
   */
  private final int pertileEpoch;
  /**
   * Both short constructors pass -1 here.
   */
  public final int lastKnownServerPerTileEpoch;

  public final boolean allowStale;
  public final boolean allowNetwork;
  public final boolean isUpdateRequest;
  public final String tag;

  public final TileFetchType requestType;

  /**
   * Read and written only through the synchronized accessors, so other threads see the latest
   * value.
   */
  private boolean done = false;

  /**
   * @param tileType the type of the tile being requested.
   * @param coords the coordinates of the tile being requested.
   * @param cacheEntry a cache entry which could be attached to the request.
   * @param requestType the type of the request.
   * @param allowStale whether a stale result is accepted.
   * @param allowNetwork whether a network request is allowed for this request.
   * @param isUpdateRequest whether this request is an update request.
   * @param tag a tag for this request.
   * @param lastKnownServerPerTileEpoch the last known server-side per-tile epoch of this tile.
   */
  TileRequest2(LayerType tileType,
      TileCoord coords,
      @f.a.a_2 CacheEntry cacheEntry,
      TileFetchType requestType,
      boolean allowStale,
      boolean allowNetwork,
      boolean isUpdateRequest,
      String tag,
      int lastKnownServerPerTileEpoch) {
    this.tileType = tileType;
    this.coords = coords;
    this.cacheEntry = cacheEntry;
    this.requestType = requestType;
    this.lastKnownServerPerTileEpoch = lastKnownServerPerTileEpoch;
    // Always -1 whatever the arguments; it is shown only by toString.
    this.pertileEpoch = -1;

    this.tileEpoch = 0;

    this.allowStale = allowStale;
    this.allowNetwork = allowNetwork;
    this.isUpdateRequest = isUpdateRequest;
    this.tag = tag;
  }

  TileRequest2(LayerType tileType, TileCoord coords, @f.a.a_2 CacheEntry cacheEntry) {
    // Defaults: a NORMAL fetch, stale results and network allowed, not an update, empty tag, last
    // known per-tile epoch -1.
    this(tileType, coords, cacheEntry, TileFetchType.NORMAL, true, true, false, "", -1);
  }

  TileRequest2(LayerType tileType, TileCoord coords, CacheEntry cacheEntry, boolean allowNetwork) {
    // Unlike the three-argument form, this one refuses stale results and lets the caller decide on
    // network use.
    this(tileType, coords, cacheEntry, TileFetchType.NORMAL, false, allowNetwork, false, "", -1);
  }

  /**
   * @return whether the tile request is a prefetch request.
   */
  public final boolean isPrefetch() {
    // Only these four fetch types count as prefetch; requestType must be non-null.
    return requestType.equals(TileFetchType.PREFETCH_AREA) ||
        requestType.equals(TileFetchType.PREFETCH_ROUTE) ||
        requestType.equals(TileFetchType.PREFETCH_OFFLINE_MAP) ||
        requestType.equals(TileFetchType.PREFETCH_SAVE_THIS_ROUTE);
  }

  @Override
  public final String toString() {
    // Lists tileType, coords, pertileEpoch, lastKnownServerPerTileEpoch and isUpdateRequest in
    // that order; cacheEntry, the other flags and tag are left out.
    com.google.common.a.ay tsh = new com.google.common.a.ay(TileRequest2.class.getSimpleName());
    com.google.common.a.az tileTypeEntry = new com.google.common.a.az();
    tsh.a.b = tileTypeEntry;
    tsh.a = tileTypeEntry;
    tileTypeEntry.c = tileType;
    tileTypeEntry.a = "tileType";
    com.google.common.a.az coordsEntry = new com.google.common.a.az();
    tsh.a.b = coordsEntry;
    tsh.a = coordsEntry;
    coordsEntry.c = coords;
    coordsEntry.a = "coords";
    String pertileEpochText = String.valueOf(pertileEpoch);
    com.google.common.a.az pertileEpochEntry = new com.google.common.a.az();
    tsh.a.b = pertileEpochEntry;
    tsh.a = pertileEpochEntry;
    pertileEpochEntry.c = pertileEpochText;
    pertileEpochEntry.a = "pertileEpoch";
    String lastKnownText = String.valueOf(lastKnownServerPerTileEpoch);
    com.google.common.a.az lastKnownEntry = new com.google.common.a.az();
    tsh.a.b = lastKnownEntry;
    tsh.a = lastKnownEntry;
    lastKnownEntry.c = lastKnownText;
    lastKnownEntry.a = "lastKnownServerPerTileEpoch";
    String isUpdateText = String.valueOf(isUpdateRequest);
    com.google.common.a.az isUpdateEntry = new com.google.common.a.az();
    tsh.a.b = isUpdateEntry;
    tsh.a = isUpdateEntry;
    isUpdateEntry.c = isUpdateText;
    isUpdateEntry.a = "isUpdateRequest";

    return tsh.toString();
  }

  final synchronized void setDone(boolean fufilled) {
    done = fufilled;
  }

  final synchronized boolean isDone() {
    return done;
  }
}
