/*
 * Background job that loads the cars for one CarsSource into the given cx. It resolves a
 * route-store version, then starts a tile fetch with its own CarsLoadCallback for every tile
 * covering the source bounds. Next it builds a CarsQueryCallable over a CachingRouteProvider and
 * connects it to the result with the collected callbacks and the background executor. Any
 * exception along the way is passed to resultFuture.b.
 */
package com.google.android.apps.gmm.ad.callout;

import com.google.android.apps.gmm.location.routes.CachingRouteProvider;
import com.google.android.apps.gmm.location.routes.TileSource;
import com.google.android.apps.gmm.map.geometry.BoundingBox;
import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.android.apps.gmm.map.internal.style.TileCoord;
import com.google.android.apps.gmm.routematch.Candidate;
import com.google.android.apps.gmm.routematch.SnaptileManager;
import com.google.android.apps.gmm.routematch.SnaptileRouteStore;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.common.c.en;
import com.google.common.util.a.bm;
import com.google.common.util.a.cx;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;

final class FetchCarsTask implements Runnable {
  private final CarsSource source;
  private final cx<List<Candidate>> resultFuture;

  FetchCarsTask(final CarsSource source, final cx<List<Candidate>> resultFuture) {
    this.source = source;
    this.resultFuture = resultFuture;
  }

  @Override public void run() {
    try {
      CarsSource source = this.source;
      CarsProviderHolder holder = source.configHolder;
      BoundingBox location = source.location;
      int version;
      // Resolve the version from those available for the tile around the area.
      if ((version = holder.provider.getVersion()) == SnaptileRouteStore.PROTO_VERSION) {
        // Only PROTO_VERSION triggers the per-tile lookup; any other value from getVersion is used
        // as it is.
        WorldPoint point = new WorldPoint();
        location.getCenter(point);
        TileCoord create = TileCoord.create(SnaptileRouteStore.DEFAULT_ROUTE_TYPE, point.x, point.y);
        Set<Integer> set = holder.provider.getVersionsAt(create.x, create.y);
        if (!set.isEmpty()) {
          // The highest available version wins, e.g. versions {3, 5, 4} give 5.
          version = Collections.max(set);
        } else {
          // With no versions at the center tile, the fetch aborts, and the catch passes the
          // CarsLookupException to resultFuture.
          throw new CarsLookupException();
        }
      }
      SnaptileManager manager = this.source.carsProvider;
      SnaptileRouteStore store = manager.getRouteStore(version);
      CarsCacheHolder cacheSource = this.source.cacheHolder;
      CachingRouteProvider provider = new CachingRouteProvider(new TileSource(store), cacheSource.cache);
      // The same single-box list drives both the tile set and the later query, so the fetches and
      // the query use the same bounds.
      List<BoundingBox> bounds = Collections.singletonList(this.source.location);
      Set<TileCoord> tileCoords = TileSource.tilesFor(bounds);
      // One callback per tile, each created before its fetch starts; an empty tile set leaves the
      // list empty.
      List<com.google.common.util.a.d_2<Object>> callbacks = new ArrayList<>(tileCoords.size());
      Iterator<?> tileIterator = tileCoords.iterator();
      while (tileIterator.hasNext()) {
        CarsLoadCallback entry = new CarsLoadCallback();
        callbacks.add(entry);
        store.fetchTile((TileCoord) tileIterator.next(), entry);
      }

      com.google.common.util.a.d_2<List<Candidate>> resultFuture = this.resultFuture;
      // callbacks is copied only after every fetch has been started, so each tile's callback is
      // included.
      bm<Object> waiter = new bm<>(false, en.a((Iterable) callbacks));
      CarsQueryCallable query = new CarsQueryCallable(provider, bounds);
      Executor executor = this.source.threadPools.getExecutor(ThreadType.BACKGROUND_THREADPOOL);
      if (executor != null) {
        com.google.common.util.a.as queryFuture = new com.google.common.util.a.as(waiter.b, waiter.a, executor, query);
        resultFuture.a(queryFuture);
      } else {
        // A missing background executor throws, and the catch turns that into a failed result.
        throw new NullPointerException();
      }
    } catch (Exception e) {
      // Only Exception is caught; an Error escapes run and is not passed to resultFuture.
      this.resultFuture.b(e);
    }
  }
}
