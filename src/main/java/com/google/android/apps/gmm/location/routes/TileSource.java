/*
 * Serves route-matching queries from a SnaptileRouteStore by mapping bounding boxes to the route
 * tiles around them. tilesFor pads each box by one tile side at level DEFAULT_ROUTE_TYPE and
 * collects the covering tile coordinates. addLocations and removeLocations use it to request
 * tiles, and getPathsNear reads back only tiles already cached.
 */
package com.google.android.apps.gmm.location.routes;

import com.google.android.apps.gmm.map.geometry.BoundingBox;
import com.google.android.apps.gmm.map.geometry.BoundingBoxList;
import com.google.android.apps.gmm.map.geometry.Envelope;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.map.internal.store.cache.CacheEntry;
import com.google.android.apps.gmm.map.internal.style.TileCoord;
import com.google.android.apps.gmm.map.internal.style.TileLayer;
import com.google.android.apps.gmm.routematch.Candidate;
import com.google.android.apps.gmm.routematch.MatchResult;
import com.google.android.apps.gmm.routematch.SnaptileRoute;
import com.google.android.apps.gmm.routematch.SnaptileRouteStore;

import e.a.a.a.f.df;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Uses a SnaptileRouteStore as a source for map matching data.
 */
public final class TileSource implements RouteProvider {

  private static final CacheEntry noOpListener = new NoOpTileListener();
  private final SnaptileRouteStore source;

  public TileSource(SnaptileRouteStore source) {
    this.source = source;
  }

  /**
   * Returns the set of route tiles near each location in {@code within}.
   */
  public static Set<TileCoord> tilesFor(List<BoundingBox> within) {
    int zh = SnaptileRouteStore.DEFAULT_ROUTE_TYPE;
    // A negative level is rejected before it reaches the shift below.
    if (zh < 0) {
      throw new IllegalArgumentException();
    }
    // Padding added around each location, one tile side at level zh.
    int tileSpan = (1 << 30) >> zh;
    Set<TileCoord> tileCoords = new df<TileCoord>();
    for (BoundingBox box : within) {
      box = box.inflate(tileSpan);
      ArrayList<TileCoord> toLoad = new ArrayList<TileCoord>();
      Envelope env = new Envelope(box);
      TileCoord.collectTiles(env, zh, toLoad, null);
      // Collected into a Set, so tiles shared by overlapping boxes appear once.
      tileCoords.addAll(toLoad);
    }
    return tileCoords;
  }

  @Override
  public void addLocations(List<BoundingBox> locations) {
    int zh = SnaptileRouteStore.DEFAULT_ROUTE_TYPE;
    if (zh < 0) {
      throw new IllegalArgumentException();
    }
    int tileSpan = (1 << 30) >> zh;

    // Each location padded by one tile span and by four tile spans.
    List<BoundingBox> inflatedLocations = new BoundingBoxList();
    List<BoundingBox> fartherLocations = new BoundingBoxList();
    for (BoundingBox bb : locations) {
      BoundingBox fattened = bb.inflate(tileSpan);
      inflatedLocations.add(fattened);
      // tileSpan << 2 pads by four tile sides, for zh 14 that is 262144.
      fartherLocations.add(bb.inflate(tileSpan << 2));
    }

    source.computeCost(inflatedLocations, fartherLocations);

    // Ends by requesting every tile near the locations through removeLocations, with a listener
    // that ignores the results.
    removeLocations(locations);
  }

  @Override
  public void removeLocations(List<BoundingBox> locations) {
    for (TileCoord tc : tilesFor(locations)) {
      source.requestTile(tc, noOpListener);
    }
  }

  @Override
  public List<Candidate> getPathsNear(List<BoundingBox> locations) {
    List<Candidate> candidates = new ArrayList<Candidate>();

    Set<Object> alreadySeen = new df<Object>();
    for (TileCoord tc : tilesFor(locations)) {
      // Tiles not yet in the cache are skipped rather than loaded, so results depend on earlier
      // requests having completed.
      TileLayer tile = source.getCachedTile(tc);
      if (tile == null) {
        continue;
      }

      // Two coordinates can yield the same getTile() value; its segments are scanned only once.
      if (!alreadySeen.add(tile.getTile())) {
        continue;
      }

      // Cached tiles are expected to be SnaptileRoute instances; the cast fails otherwise.
      List<Candidate> segments = ((SnaptileRoute) tile).segments;
      int n = segments.size();
      int k = locations.size();
      for (int i = 0; i < n; i++) {
        Candidate c = segments.get(i);
        for (int j = 0; j < k; j++) {
          if (c.intersects(locations.get(j))) {
            candidates.add(c);
            // A segment is added once per tile even when it meets several boxes.
            break;
          }
        }
      }
    }

    return candidates;
  }

  @Override
  public MatchResult getState() {
    return source.getSnaptile();
  }

  @Override
  public Map<UUID, LatLng2> getIdentifiedItems() {
    return source.getBeacons();
  }
}
