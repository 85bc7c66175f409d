/*
 * Applies painted-region updates from a pending request to the tile cache of a
 * PERSONALIZED_SMARTMAPS store. Each segment covers a rectangle of tiles starting at its position,
 * laid out row by row with endIndex tiles per row and one revision per tile in stops. A revision
 * of -1 replaces the cached tile with a new stub and records its coordinates for one batched
 * IndexDispatchTask. Any other revision stamps the cached entry with that server revision and a
 * new expiry time, then queues a TileUpdateNotifyTask. Either way, every tile is reported to the
 * listeners through onTileRevision.
 */
package com.google.android.apps.gmm.map.internal.store;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.ag.ds;
import com.google.android.apps.gmm.map.geometry.LayerType;
import com.google.android.apps.gmm.map.internal.store.cache.CacheCommitTarget;
import com.google.android.apps.gmm.map.internal.store.cache.CacheStateListener;
import com.google.android.apps.gmm.map.internal.store.cache.TileStoreListener;
import com.google.android.apps.gmm.map.internal.style.TileCoord;
import com.google.android.apps.gmm.map.internal.style.TileLayer;
import com.google.android.apps.gmm.map.internal.style.TileStub;
import com.google.android.apps.gmm.map.internal.style.TileValidator;
import com.google.android.apps.gmm.map.report.ReportDetails;
import com.google.android.apps.gmm.map.report.ReportStats;
import com.google.android.apps.gmm.map.report.ReportStatsBuilder;
import com.google.android.apps.gmm.shared.util.LocaleUtil;
import com.google.maps.geo.model.SeriesPoint;
import com.google.maps.render.config.Segment;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Tile data updates receiver.
 */
final class TileUpdateTask implements Runnable {
  /**
   * Tile store instance.
   */
  private final TileStore store;
  
  /**
   * The pending request carrying the painted regions.
   */
  private final PendingTileRequest update;

  TileUpdateTask(TileStore store, PendingTileRequest update) {
    this.store = store;
    this.update = update;
  }

  @Override
  public void run() {
    store.clock.currentTimeMillis();
    
    TileStore tileStore = store;
    List<Segment> paintedRegions = update.paintedRegions;

    // Nothing happens without painted regions, for other layer types, or when the cache has no
    // commit target.
    if (paintedRegions != null
        && tileStore.layerType.equals(LayerType.PERSONALIZED_SMARTMAPS)) {
      CacheStateListener listener = tileStore.tileCache.getWriter();
      CacheCommitTarget dispatcher = tileStore.tileCache
          .getCommitTarget();

      if (dispatcher != null) {
        // Preallocate upper bound of array.
        int updatedCoordsLength = 0;
        for (int i = 0; i < paintedRegions.size(); i++) {
          Segment paintedSegment = paintedRegions.get(i);
          updatedCoordsLength += paintedSegment.stops.size();
        }
        // Three ints per tile; for example, segments with 4 and 6 stops give an array of 30, which
        // is trimmed later to the entries actually written.
        int[] updatedCoords = new int[3 * updatedCoordsLength];
        updatedCoordsLength = 0;

        for (int i = 0; i < paintedRegions.size(); i++) {
          Segment paintedSegment = paintedRegions.get(i);

          SeriesPoint coord;
          if (paintedSegment.position != null) {
            coord = paintedSegment.position;
          } else {
            // A segment without a position starts from the default SeriesPoint's zoom, x and y.
            coord = SeriesPoint.DEFAULT_INSTANCE;
          }
          TileCoord origin = new TileCoord(coord.zoom, coord.x, coord.y);

          int count = paintedSegment.stops.size();
          if (count > 0) {
            // The row count is stops divided by tiles per row. For example, 6 stops with endIndex
            // 3 give 2 rows, covering x 0..2 and y 0..1 from the origin, with stop index
            // endIndex*y+x; leftover stops from integer division are ignored.
            int lineCount = paintedSegment.endIndex;
            lineCount = count / lineCount;
            for (int y = 0; y < lineCount; y++) {
              for (int x = 0; x < paintedSegment.endIndex; x++) {
                TileCoord c = new TileCoord(
                    origin.zoom, origin.x + x, origin.y + y);
                int revision = paintedSegment.stops.c(
                    paintedSegment.endIndex * y + x);

                if (revision == -1) {
                  TileLayer entry = tileStore.readTile(listener, c);

                  // The old entry is read before being overwritten; its 0x10 bit, which the other
                  // branch sets along with serverPerTileEpoch, decides whether the freshness
                  // tracker is told.
                  boolean dataAvailable = false;
                  if (entry != null) {
                    dataAvailable = (entry.getDataSource().count1 & 0x10) == 16;
                  }

                  String paramValue = tileStore.keyed.getKey();
                  String languageTag = LocaleUtil.toLanguageTag(Locale.getDefault());
                  int requestVersion = tileStore.requestVersion;
                  long expirationTime = tileStore.expiryPolicy.getExpirationTime(
                      LayerType.PERSONALIZED_SMARTMAPS, tileStore.clock);
                  // The stub's stats carry the request parameters, plus nextUpdateTimeMs only for
                  // an expiration time other than -1, and paintMajorEpoch only for a nonzero
                  // request version.
                  ReportStatsBuilder builder =
                      (ReportStatsBuilder) ReportStats.DEFAULT_INSTANCE.a(br.e, null);
                  ReportDetails params = TileValidator.buildRequestParams(tileStore.tileSetConfig,
                      tileStore.tileSetOptions, tileStore.layerType.typeNumber, c, paramValue,
                      languageTag);
                  builder.G();
                  ReportStats stats = (ReportStats) builder.b_3;
                  // Missing request parameters fail here rather than producing a stub without
                  // them.
                  if (params == null) {
                    throw new NullPointerException();
                  }
                  stats.report = params;
                  stats.count1 |= 1;
                  if (expirationTime != -1L) {
                    builder.G();
                    ReportStats withExpiry = (ReportStats) builder.b_3;
                    withExpiry.count1 |= 0x40;
                    withExpiry.nextUpdateTimeMs = expirationTime;
                  }
                  if (requestVersion != 0) {
                    builder.G();
                    ReportStats withVersion = (ReportStats) builder.b_3;
                    withVersion.count1 |= 0x100;
                    withVersion.paintMajorEpoch = requestVersion;
                  }
                  listener.put(c,
                      new TileStub((ReportStats) builder.L(), tileStore.layerType, c).build());
                  if (dataAvailable) {
                    TileFreshnessTracker tracker = tileStore.freshnessTracker;
                    if (tracker == null) {
                      throw new NullPointerException();
                    }
                    // markLoaded also marks ancestors that lack a recent update as stale.
                    tracker.markLoaded(c);
                  }

                  // Record the zoom, x and y of the updated tile.
                  updatedCoords[updatedCoordsLength++] = c.zoom;
                  updatedCoords[updatedCoordsLength++] = c.x;
                  updatedCoords[updatedCoordsLength++] = c.y;
                } else {
                  TileLayer entry = tileStore.readTile(listener, c);

                  if (entry != null) {
                    bk tile = entry.getDataSource();
                    bl copyBuilder = (bl) tile.a(br.e, null);
                    copyBuilder.G();
                    bk copy = copyBuilder.b_3;
                    ds.a.a(copy.getClass()).b(copy, tile);
                    ReportStatsBuilder builder = (ReportStatsBuilder) copyBuilder;
                    long now = tileStore.expiryPolicy.getExpirationTime(
                        tileStore.layerType, tileStore.clock);
                    builder.G();
                    ReportStats withExpiry = (ReportStats) builder.b_3;
                    // nextUpdateTimeMs gets the policy's expiration time with bit 0x40, and
                    // serverPerTileEpoch gets the incoming revision with bit 0x10; TileLoadTask
                    // compares that epoch with perTileEpoch to find outdated tiles.
                    withExpiry.count1 |= 0x40;
                    withExpiry.nextUpdateTimeMs = now;
                    builder.G();
                    ReportStats withRevision = (ReportStats) builder.b_3;
                    withRevision.count1 |= 0x10;
                    withRevision.serverPerTileEpoch = revision;
                    entry.setData((ReportStats) builder.L());
                  }

                  // The notification is queued even when the cache has no entry for this tile.
                  tileStore.notifyExecutor.execute(new TileUpdateNotifyTask(
                      tileStore, dispatcher, c, revision));
                }

                // Listeners hear about every tile in the rectangle, with revision -1 for the
                // restubbed ones.
                for (TileStoreListener notify : tileStore.listeners
                    .snapshot()) {
                  notify.onTileRevision(c, revision);
                }
              }
            }
          }
        }

        // copyOf trims the array to the ints actually written, and one dispatch covers every
        // restubbed tile in this update.
        if (updatedCoordsLength > 0) {
          int[] updatedCoordsF = Arrays.copyOf(
              updatedCoords, updatedCoordsLength);
          tileStore.notifyExecutor.execute(new IndexDispatchTask(
              tileStore, dispatcher, updatedCoordsF));
        }
      }
    }

    store.clock.currentTimeMillis();
  }
}
