/*
 * Serves road-graph tiles for route matching on top of the generic TileStore. Response bytes
 * arrive in tileFromResponse, are handed to the SubscriberChain fetcher for storage, and for
 * non-prefetch requests the fetcher's layer for that tile is added to the TileRequest
 * routeBuilder. Fetches use the base store only when isLocalOnly holds; otherwise plain fetches go
 * through requestTile and context fetches get a network-error callback. The cost and query methods
 * delegate to routeBuilder and throw if it is null; computeCost keeps its waypoint list so a later
 * estimateCost can match it again.
 */
package com.google.android.apps.gmm.routematch;

import com.google.ag.bt;
import com.google.ag.q;
import com.google.android.apps.gmm.events.Events;
import com.google.android.apps.gmm.map.camera.settings.MapDataProvider;
import com.google.android.apps.gmm.map.geometry.BoundingBox;
import com.google.android.apps.gmm.map.geometry.Envelope;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.map.model.geometry.LayerInfo;
import com.google.android.apps.gmm.map.geometry.LayerType;
import com.google.android.apps.gmm.map.geometry.MapTileFormat;
import com.google.android.apps.gmm.map.internal.store.Keyed;
import com.google.android.apps.gmm.map.internal.store.TileRequest2;
import com.google.android.apps.gmm.map.internal.store.TileStatsRecorder;
import com.google.android.apps.gmm.map.internal.store.TileStore;
import com.google.android.apps.gmm.map.internal.store.cache.CacheStateListener;
import com.google.android.apps.gmm.map.internal.store.cache.CommittableCache;
import com.google.android.apps.gmm.map.internal.store.callback.CacheEntry;
import com.google.android.apps.gmm.map.internal.style.FeatureSpec;
import com.google.android.apps.gmm.map.internal.style.TileCoord;
import com.google.android.apps.gmm.map.internal.style.TileLayer;
import com.google.android.apps.gmm.map.internal.styling.request.PaintedRegion;
import com.google.android.apps.gmm.map.internal.styling.request.RoadGraphPainter;
import com.google.android.apps.gmm.map.internal.styling.request.TileRequestBatcher;
import com.google.android.apps.gmm.map.report.ReportStats;
import com.google.android.apps.gmm.shared.net.v2.core.RequestError;
import com.google.android.apps.gmm.shared.util.TaskCallback;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.gmm.util.logging.api.AnalyticsLogger;
import com.google.au.a.a.messages.fw;
import com.google.common.util.a.cg;
import com.google.maps.render.config.RequestType;

import f.provide.b_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Tile store class for handling routing tiles
 */
public final class NetworkSnaptileStore extends TileStore implements SnaptileRouteStore {

  /**
   * Used both to look up the base store's layer properties and to label its stats recorder.
   */
  private static final LayerType TILE_TYPE = LayerType.ROAD_GRAPH;

  /**
   * a dummy value instead of null
   */
  public static final byte[] EMPTY_BYTES = new byte[0];
  private final ExecutorProvider executor;

  private final RoadGraphPainter resourceLoader;

  /**
   * Copied once from fetcher.isLocal() at construction; isLocalOnly reads only this copy.
   */
  private final boolean isLocal;

  private final SubscriberChain fetcher;

  // may be null
  @f.a.a_2
  public final TileRequest routeBuilder;

  // may be null
  @f.a.a_2
  private List<BoundingBox> pendingPoints;

  private final int zoom;
  private final SnaptileManager manager;

  /**
   * The base store gets NoOpRouteLoader as its codec and null in several slots; tile bytes are
   * parsed through tileFromResponse and the fetcher instead.
   */
  NetworkSnaptileStore(
          int zoom,
          CommittableCache cache,
          @f.a.a_2 TileRequest routeBuilder,
          SubscriberChain fetcher,
          SnaptileManager manager,
          TileRequestBatcher softOnly,
          RoadGraphPainter resourceLoader,
          MapTileFormat mapTileFormat,
          @f.a.a_2 Events events,
          AnalyticsLogger analyticsLogger,
          b_2<MapDataProvider> dataProvider,
          com.google.android.libraries.d.a_2 clock,
          ExecutorProvider executor,
          cg executorService,
          cg backgroundExecutorService,
          Keyed keyed) {
    super(
            layerProperties(),
            FeatureSpec.DEFAULT,

            cache,
            null,
            null,
            new NoOpRouteLoader(),
            null,
            softOnly,
            mapTileFormat,
            events,
            analyticsLogger,
            dataProvider,
            clock,
            executorService,
            backgroundExecutorService,
            zoom,
            keyed,
            new TileStatsRecorder(clock, TILE_TYPE)
    );

    this.zoom = zoom;
    this.routeBuilder = routeBuilder;
    this.fetcher = fetcher;
    this.manager = manager;
    isLocal = fetcher.isLocal();
    this.executor = executor;
    this.resourceLoader = resourceLoader;
  }

  /**
   * Returns the layer the fetcher loads for the tile, or null when the request is a prefetch,
   * routeBuilder is null or the fetcher finds nothing; a found layer is also added to
   * routeBuilder.
   */
  @f.a.a_2
  private TileLayer loadFromCache(
          TileRequest2 request,
          byte[] protoPayload,
          TaskCallback callback) {
    // Routing for this zoom is switched off on every road-graph response; onRequestFailed switches
    // it back on only for NOT_FOUND.
    manager.setRouteEnabled(zoom, false);
    TileCoord tile = request.coords;
    if (protoPayload != null) {
      fetcher.storeTile(
              ReportStats.DEFAULT_INSTANCE,
              protoPayload,
              EMPTY_BYTES,
              callback
      );
    }
    TileLayer found = null;
    // Prefetches still store their payload but never reach routeBuilder.
    if (!request.isPrefetch() && routeBuilder != null) {
      if ((found = fetcher.loadTile(tile)) != null) {
        routeBuilder.addTile(
                tile,
                found
        );
      }
    }
    return found;
  }

  /**
   * Throws NullPointerException when LayerInfo.byType has no ROAD_GRAPH entry, so construction
   * fails instead of passing null to the base class.
   */
  private static LayerInfo layerProperties() {
    LayerInfo props = LayerInfo.byType.get(TILE_TYPE);
    if (props == null) {
      throw new NullPointerException();
    }
    return props;
  }

  @f.a.a_2
  @Override
  protected final TileLayer tileFromResponse(TileRequest2 request,
          PaintedRegion paintedRegion,
          TaskCallback callback) {
    // A response of any other request type yields no layer and stores nothing.
    if (paintedRegion.zoomLevel != RequestType.ROAD_GRAPH) {
      return null;
    }

    q scratch = paintedRegion.region.data;
    int bffloc = scratch.a();
    byte[] rawBytes;
    // An empty byte string maps to bt.a without allocating; otherwise the content is copied into a
    // new array of the same size, e.g. 512 bytes give a 512-byte array.
    if (bffloc == 0) {
      rawBytes = bt.a;
    } else {
      rawBytes = new byte[bffloc];
      scratch.b(rawBytes, 0, 0, rawBytes.length);
    }

    return this.loadFromCache(request, rawBytes, callback);
  }

  @Override
  protected final void onRequestFailed(TileRequest2 request, RequestError error) {
    super.onRequestFailed(request, error);

    // Other errors leave the per-zoom route flag as the base handling left it.
    if (error.equals(RequestError.NOT_FOUND)) {
      manager.setRouteEnabled(zoom, true);
    }
  }

  @f.a.a_2
  @Override
  protected final TileLayer readFromCache(CacheStateListener cache, TileCoord tile) {
    // A tile absent from the cache yields null without calling get.
    return cache.contains(tile) ? cache.get(tile) : null;
  }

  private boolean isLocalOnly() {
    // True only when the fetcher is not local, zoom differs from PROTO_VERSION and zoom equals the
    // manager's current version; e.g. isLocal false, zoom 3 and getVersion 3 give true unless
    // PROTO_VERSION is 3.
    return !isLocal && zoom != PROTO_VERSION && zoom == manager.getVersion();
  }

  @Override
  protected final void sendRequest(TileRequest2 tile) {
    // Before every request the painter is enabled or disabled to match the fetcher's disabled flag
    // at that moment.
    resourceLoader.setEnabled(!fetcher.disabled);
    super.sendRequest(tile);
  }

  @Override
  public final void fetchTile(TileCoord tile, CacheEntry callback) {
    if (isLocalOnly()) {
      super.fetchTile(tile, callback);
    } else {
      requestTile(tile, callback, false);
    }
  }

  @Override
  public final void fetchTileWithContext(TileCoord tile, @f.a.a_2 CacheEntry callback, fw tilePainterContext) {
    if (isLocalOnly()) {
      super.fetchTileWithContext(tile, callback, tilePainterContext);
    } else {
      // Non-local context fetches are never sent; the callback receives NETWORK_ERROR on the
      // background pool instead of on the calling thread.
      executor.execute(new NetworkErrorCallback(callback, tile), ThreadType.BACKGROUND_THREADPOOL);
    }
  }

  /**
   * Matches the waypoint list last given to computeCost again, wrapped as envelopes; before any
   * computeCost call, or after one with null waypoints, it returns 0.
   */
  @Override
  public final int estimateCost(float radius) {
    if (routeBuilder == null) {
      throw new NullPointerException();
    }

    if (pendingPoints != null) {
      List<Envelope> waypoints = new ArrayList<Envelope>(pendingPoints.size());
      for (BoundingBox point : pendingPoints) {
        waypoints.add(new Envelope(point));
      }

      return routeBuilder.matchRoute(waypoints);
    }

    return 0;
  }

  @Override
  public final int computeCost(List<BoundingBox> waypoints, List<BoundingBox> points) {
    if (routeBuilder == null) {
      throw new NullPointerException();
    }

    // Only the waypoints are kept for estimateCost; the match itself runs on points.
    this.pendingPoints = waypoints;

    List<Envelope> envelopes = new ArrayList<Envelope>(points.size());
    for (BoundingBox point : points) {
      envelopes.add(new Envelope(point));
    }

    return routeBuilder.matchRoute(envelopes);
  }

  @Override
  public final MatchResult getSnaptile() {
    if (routeBuilder == null) {
      throw new NullPointerException();
    }
    return routeBuilder.getMatchResult();
  }

  @f.a.a_2
  @Override
  public final Map<UUID, LatLng2> getBeacons() {
    if (routeBuilder == null) {
      throw new NullPointerException();
    }
    return routeBuilder.getBeacons();
  }

  /**
   * Always reports the tile as absent.
   */
  @Override
  public final boolean containsTile(TileCoord tile) {
    return false;
  }

}
