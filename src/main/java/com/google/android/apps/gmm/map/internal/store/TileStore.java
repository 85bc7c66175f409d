package com.google.android.apps.gmm.map.internal.store;

import com.google.android.apps.gmm.events.Events;
import com.google.android.apps.gmm.map.geometry.LayerType;
import com.google.android.apps.gmm.map.geometry.MapTileFormat;
import com.google.android.apps.gmm.map.internal.store.cache.CacheEntry;
import com.google.android.apps.gmm.map.internal.store.cache.CacheStateListener;
import com.google.android.apps.gmm.map.internal.store.cache.CommittableCache;
import com.google.android.apps.gmm.map.internal.store.cache.TileCache;
import com.google.android.apps.gmm.map.internal.store.cache.TileCodec;
import com.google.android.apps.gmm.map.internal.store.cache.TileLoadResult;
import com.google.android.apps.gmm.map.internal.store.cache.TileStoreListener;
import com.google.android.apps.gmm.map.internal.store.request.TileRequest;
import com.google.android.apps.gmm.map.internal.style.FeatureSpec;
import com.google.android.apps.gmm.map.internal.style.TileCoord;
import com.google.android.apps.gmm.map.internal.style.TileLayer;
import com.google.android.apps.gmm.map.internal.styling.request.PaintedRegion;
import com.google.android.apps.gmm.map.internal.styling.request.TileRequestBatcher;
import com.google.android.apps.gmm.map.model.geometry.LayerInfo;
import com.google.android.apps.gmm.shared.net.v2.core.RequestError;
import com.google.android.apps.gmm.util.logging.api.AnalyticsLogger;
import com.google.android.libraries.d.a_2;
import com.google.common.util.a.cg;

import java.util.concurrent.Executor;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

/**
 * The store of one tile layer: a cache of tiles keyed by tile coordinates. A load looks in the
 * cache on the background executor; a tile that is missing (or, for a request that allows it,
 * stale) is fetched from the network through the request batcher, and every result goes to the
 * request's callback and, when it is OK, to the store's listeners.
 */
public abstract class TileStore implements TileRequest {

  public final LayerInfo layerInfo;
  public final FeatureSpec featureSpec;
  public final LayerType layerType;
  public final TileCache tileCache;
  public final TileCodec codec;
  @f.a.a_2 public final TileFreshnessTracker freshnessTracker;
  @f.a.a_2 public final TileLoader tileLoader;
  @f.a.a_2 private final TileRequestBatcher requestBatcher;
  /** How long tiles stay fresh. */
  public final MapTileFormat expiryPolicy;
  @f.a.a_2 public final Events events;
  public final AnalyticsLogger analyticsLogger;
  /** The provider of the map data configuration, handed on to what the store builds. */
  public final f.b.b_2<?> dataProvider;
  public final a_2 clock;
  /** Runs listener notifications. */
  public final Executor notifyExecutor;
  /** Runs loads and the handling of network responses. */
  public final Executor backgroundExecutor;
  /** The version of the tiles this store requests. */
  public final int requestVersion;
  public final Keyed keyed;
  public final TileStatsRecorder statsRecorder;

  /** Whether the store's tiles have expired since the last load. */
  public final StoreExpiry expiry;

  final ListenerList<TileStoreListener> listeners = new ListenerList<>();
  final TileResponse response = new TileResponse();
  final LoadState loadState = new LoadState();
  final RetryBackoffs retryBackoffs = new RetryBackoffs();
  private final StoreTileListener storeTileListener = new StoreTileListener(this);

  /** Loads that were started and whose result was not yet delivered. */
  public volatile int pendingLoads;

  /** Set, under syncLock, once a sync has flushed the cache; syncCondition is then signalled. */
  final ReentrantLock syncLock = new ReentrantLock();
  final Condition syncCondition = syncLock.newCondition();
  boolean synced;

  protected TileStore(
      LayerInfo layerInfo,
      FeatureSpec featureSpec,
      CommittableCache cache,
      @f.a.a_2 TileFreshnessTracker freshnessTracker,
      @f.a.a_2 TileLoader tileLoader,
      TileCodec codec,
      @f.a.a_2 TileStoreListener listener,
      @f.a.a_2 TileRequestBatcher requestBatcher,
      MapTileFormat expiryPolicy,
      @f.a.a_2 Events events,
      AnalyticsLogger analyticsLogger,
      f.b.b_2<?> dataProvider,
      a_2 clock,
      cg executor,
      cg backgroundExecutor,
      int requestVersion,
      Keyed keyed,
      TileStatsRecorder statsRecorder) {
    this.layerInfo = layerInfo;
    this.featureSpec = featureSpec;
    this.layerType = cache.getTileType();
    this.tileCache = cache;
    this.freshnessTracker = freshnessTracker;
    this.tileLoader = tileLoader;
    this.codec = codec;
    this.requestBatcher = requestBatcher;
    this.expiryPolicy = expiryPolicy;
    this.events = events;
    this.analyticsLogger = analyticsLogger;
    this.dataProvider = dataProvider;
    this.clock = clock;
    this.notifyExecutor = executor;
    this.backgroundExecutor = backgroundExecutor;
    this.requestVersion = requestVersion;
    this.keyed = keyed;
    this.statsRecorder = statsRecorder;
    this.expiry = new StoreExpiry(expiryPolicy, layerType, clock);
    if (listener != null) {
      listeners.add(listener);
    }
  }

  public final LayerType getLayerType() {
    return layerType;
  }

  public final void addListener(TileStoreListener listener) {
    listeners.add(listener);
  }

  /** How long to wait before more requests: 0 unless loads are still pending. */
  public final int getPendingDelayMs() {
    return pendingLoads > 0 ? 1000 : 0;
  }

  @Override
  public void load(TileCoord tile, @f.a.a_2 CacheEntry callback) {
    fetchTile(tile, callback);
  }

  @Override
  public void load(TileCoord tile, @f.a.a_2 CacheEntry callback, boolean allowNetwork) {
    requestTile(tile, callback, allowNetwork);
  }

  /** Loads the tile from the cache, else from the network. */
  public void fetchTile(TileCoord tile, @f.a.a_2 CacheEntry callback) {
    startLoad(new TileRequest2(layerType, tile, callback));
  }

  /** Loads the tile from the cache, going to the network only when allowNetwork. */
  public final void requestTile(TileCoord tile, @f.a.a_2 CacheEntry callback, boolean allowNetwork) {
    startLoad(new TileRequest2(layerType, tile, callback, allowNetwork));
  }

  private void startLoad(TileRequest2 request) {
    synchronized (this) {
      pendingLoads++;
    }
    backgroundExecutor.execute(new TileLoadTask(this, request));
  }

  /** Sends a request that the cache could not answer on to the network. */
  final void requestTile(TileRequest2 request) {
    if (request.allowNetwork && requestBatcher != null) {
      synchronized (this) {
        pendingLoads++;
      }
      sendRequest(request);
    } else {
      deliverResult(request, TileLoadResult.NOT_FOUND, null, null);
    }
  }

  /** Sends the request to the network; the response comes back through NetworkResponseHandler. */
  protected void sendRequest(TileRequest2 request) {
    requestBatcher.enqueue(
        new com.google.android.apps.gmm.map.internal.styling.request.TileRequest2(
            layerType, request.coords, keyed.getKey(), new NetworkResponseHandler(this, request)));
  }

  /** The tile a network response holds, or null when it holds none. */
  @f.a.a_2
  protected abstract TileLayer tileFromResponse(TileRequest2 request, PaintedRegion paintedRegion,
      a_2 clock);

  /** A network response was handled: the tile goes into the cache and to the callback. */
  final void onTileReceived(TileRequest2 request, @f.a.a_2 TileLayer tile) {
    retryBackoffs.backoffs.remove(request.coords);
    if (tile == null) {
      deliverResult(request, TileLoadResult.NOT_FOUND, null, null);
      return;
    }
    tileCache.getWriter().put(request.coords, tile);
    tileCache.requestCommit(false);
    if (freshnessTracker != null) {
      freshnessTracker.markLoaded(request.coords);
    }
    deliverResult(request, TileLoadResult.OK, tile, null);
  }

  /** A network request failed: the tile is retried with backoff, and its callback told. */
  protected void onRequestFailed(TileRequest2 request, RequestError error) {
    if (!retryBackoffs.backoffs.containsKey(request.coords)) {
      retryBackoffs.backoffs.put(request.coords, new RetryBackoff(
          new com.google.android.libraries.clock.Clock() {
            @Override
            public long elapsedRealtime() {
              return clock.elapsedRealtime();
            }
          }, layerType));
    }
    deliverResult(request, TileLoadResult.NETWORK_ERROR, null, null);
  }

  /**
   * Looks for the request's tile in the cache. A cached tile is the result; a missing one leaves a
   * request for the network when the request allows it (TileLoadTask keeps stale-allowing requests
   * pending too).
   */
  final void loadTile(TileRequest2 request, boolean useCache, LoadState state) {
    TileLayer tile = useCache ? readCachedTile(tileCache, request.coords) : null;
    if (tile != null) {
      state.found = true;
      state.tile = tile;
      state.result = TileLoadResult.OK;
      state.done = true;
    } else {
      state.result = request.allowNetwork ? TileLoadResult.NOT_FOUND_LOCALLY : TileLoadResult.NOT_FOUND;
      state.pendingRequest = request.allowNetwork ? request : null;
      state.done = !request.allowNetwork;
    }
  }

  @f.a.a_2
  final TileLayer readCachedTile(TileCache cache, TileCoord tile) {
    return readFromCache(cache.getWriter(), tile);
  }

  @f.a.a_2
  final TileLayer readTile(CacheStateListener cache, TileCoord tile) {
    return readFromCache(cache, tile);
  }

  @f.a.a_2
  protected TileLayer readFromCache(CacheStateListener cache, TileCoord tile) {
    return cache.get(tile);
  }

  /** Tells the request's callback, and on OK the store's listeners, the result. */
  final void deliverResult(TileRequest2 request, TileLoadResult result, @f.a.a_2 TileLayer tile,
      @f.a.a_2 TileLayer fallbackTile) {
    synchronized (this) {
      if (pendingLoads > 0) {
        pendingLoads--;
      }
    }
    statsRecorder.record(result);
    if (result.equals(TileLoadResult.OK)) {
      expiry.markLoaded();
    }
    TileLayer shown = tile != null ? tile : fallbackTile;
    if (request.cacheEntry != null) {
      request.cacheEntry.onTileLoaded(request.coords, result, shown, fallbackTile);
    }
    storeTileListener.onTileLoaded(request.coords, result, tile, shown);
  }
}
