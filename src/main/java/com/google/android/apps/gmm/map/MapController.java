/*
 * Fronts a map view reached through lazily resolved components, and buffers work until that view
 * has been set up. flushPending initializes the view while renderReady is not done. It then
 * replays tile listeners collected in pendingViews and runs tasks queued by the postDeferred
 * methods, and finally passes the view to renderReady; pause and the tile-info getters call it
 * first. pause and resume share a pause count on the request queue and must be paired. Camera
 * updates are stored, applied on pause, animated at once or posted to the view. The class also
 * builds overlays, map URLs and segment info from the current camera.
 */
package com.google.android.apps.gmm.map;

import android.content.res.Resources;
import android.graphics.Point;
import android.net.Uri;
import android.view.View;

import com.google.ag.bk;
import com.google.ag.br;
import com.google.ag.ds;
import com.google.android.apps.gmm.ai.timing.TimingState;
import com.google.android.apps.gmm.events.Events;
import com.google.android.apps.gmm.map.camera2.CameraUpdate;
import com.google.android.apps.gmm.map.camera2.MapCamera;
import com.google.android.apps.gmm.map.camera2.animation.AnimationCallback;
import com.google.android.apps.gmm.map.camera2.animation.GestureEvent;
import com.google.android.apps.gmm.map.camera2.animation.MapCameraListener;
import com.google.android.apps.gmm.map.camera2.animation.MapTileListener;
import com.google.android.apps.gmm.map.camera2.position.CameraPosition;
import com.google.android.apps.gmm.map.camera2.position.CameraPositionBuilder;
import com.google.android.apps.gmm.map.m.listener.TileLayerController;
import com.google.android.apps.gmm.map.gesture.GestureConfigProvider;
import com.google.android.apps.gmm.map.internal.resources.TileSizes;
import com.google.android.apps.gmm.map.internal.store.TileStoreManager;
import com.google.android.apps.gmm.map.internal.store.TileStore;
import com.google.android.apps.gmm.map.internal.style.FeatureSpec;
import com.google.android.apps.gmm.map.internal.style.MapTileCache;
import com.google.android.apps.gmm.map.internal.tiles.CachingStrategyFactory;
import com.google.android.apps.gmm.map.label.PlacementListener;
import com.google.android.apps.gmm.map.layer.MapLayerController;
import com.google.android.apps.gmm.map.model.MapDataProvider;
import com.google.android.apps.gmm.map.model.MapFeatureFlags;
import com.google.android.apps.gmm.map.model.MapLayerState;
import com.google.android.apps.gmm.map.model.MapPinOptions;
import com.google.android.apps.gmm.map.model.MapProjection;
import com.google.android.apps.gmm.map.model.MapRenderer;
import com.google.android.apps.gmm.map.model.MapTaskRunner;
import com.google.android.apps.gmm.map.camera.settings.CameraState;
import com.google.android.apps.gmm.map.geometry.CameraViewport;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.map.model.geometry.LayerInfo;
import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.android.apps.gmm.map.polyline2.BaseOverlay;
import com.google.android.apps.gmm.map.polyline2.OverlayBase;
import com.google.android.apps.gmm.map.polyline2.TileCacheMetrics;
import com.google.android.apps.gmm.map.rendering.tile.layout.LabelLayout;
import com.google.android.apps.gmm.map.rendering.tile.layout.TileCacheConfig;
import com.google.android.apps.gmm.map.rendering.tile.layout.TileSourceProvider;
import com.google.android.apps.gmm.map.loading.tile.loader.MapTileLoader;
import com.google.android.apps.gmm.map.requests.MapRequestQueue;
import com.google.android.apps.gmm.map.session.MapSession;
import com.google.android.apps.gmm.map.util.LongBitSet;
import com.google.android.apps.gmm.renderer.FrameState;
import com.google.android.apps.gmm.renderer.GlSceneRenderer;
import com.google.android.apps.gmm.renderer.ProjectionCamera;
import com.google.android.apps.gmm.util.logging.analytics.AnalyticsLogger;
import com.google.android.libraries.time.Clock;
import com.google.common.a.bf;
import com.google.common.util.a.cx;
import com.google.maps.geo.GeoPoint;
import com.google.maps.geo.GeoPointBuilder;
import com.google.maps.geo.SegmentInfo;
import com.google.maps.geo.SegmentInfoBuilder;
import com.google.maps.entity.NewsCollectionStatus;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public class MapController implements com.google.android.apps.gmm.map.model.MapController {

  /**
   * Resolved on each use; most methods go through it to reach the map view, presenter, vector
   * layer or overlay manager.
   */
  public final dagger.Lazy<MapComponents> mapRendererProvider;
  public final dagger.Lazy<GlSceneRenderer> rendererProvider;
  public final dagger.Lazy<MapTileCache> mapEngineProvider;
  public final dagger.Lazy<TileStoreManager> mapDataProvider;
  public final dagger.Lazy<MapLayerState> mapEngineHolder;

  public final MapPinOptions mapState;
  private final boolean isDebugEnabled;

  public final TileCacheMetrics mapRenderState;
  public final MapFeatureFlags mapConfig;
  public final MapTaskRunner mapOptions;

  public final f.b.b_2<CameraState> mapModelProvider;

  public final TileLayerController mapFeatureLoader;
  private final com.google.android.apps.gmm.map.display.form.CameraPosition mapViewConfig;
  public final AnalyticsLogger statsLogger;
  public final Clock platformResources;
  public final MapTileLoader mapTileCache;
  public final Executor uiExecutor;
  public final Executor renderExecutor;

  @f.a.a_2
  public final Events appInstance;

  public final TimingState clientLogger;

  /**
   * flushPending passes it the map view as its last step; isReady, flushPending and clearPending
   * all branch on whether it is done.
   */
  public final cx<MapView> renderReady = new cx<>();

  // Map tasks pending on initialization
  private final List<Runnable> pendingTasks = new ArrayList<>();
  /**
   * Set by flushPending and never reset, not even by clearPending. While it is false, the
   * postDeferred methods queue into pendingTasks, whose monitor guards both the list and this
   * flag.
   */
  private boolean tasksFlushed = false;

  /**
   * Public and mutable; getTileInfoFor passes its x and y, which stay 0,0 unless a caller assigns
   * a value.
   */
  public Point screenCenter = new Point();

  /**
   * Raised by flushPending only when the layer state is visible and markResumed has not yet run;
   * markResumed lowers it again and stops loading on the view.
   */
  public volatile boolean isLoading = false;
  private boolean resumedOnce = false;
  public final AtomicBoolean uiReady = new AtomicBoolean(false);
  public final AtomicBoolean mapReady = new AtomicBoolean(false);
  /**
   * Selects the branch in addVisualWithOptions: false stores the update for later, true animates
   * it or posts it.
   */
  public boolean paused;
  public boolean visible;
  public boolean hasListener;

  private final Object pendingLock = new Object();  // guards pendingViews
  @f.a.a_2
  private CameraUpdate pendingListener;
  @f.a.a_2
  private AnimationCallback pendingCallback;
  @f.a.a_2
  private Collection<MapTileListener> pendingViews = new HashSet<>();

  public NewsCollectionStatus mapContentType = NewsCollectionStatus.UNKNOWN_MAP_CONTENT_TYPE;

  /**
   * Holds the pauseCount that pause raises and resume lowers.
   */
  private final MapRequestQueue mapWindow;

  public MapController(
      dagger.Lazy<MapComponents> mapRendererProvider,
      MapPinOptions mapState,
      dagger.Lazy<MapTileCache> mapEngineProvider,
      dagger.Lazy<TileStoreManager> mapDataProvider,
      TileLayerController mapFeatureLoader,
      com.google.android.apps.gmm.map.display.form.CameraPosition mapViewConfig,
      boolean isDebugEnabled,
      dagger.Lazy<GlSceneRenderer> rendererProvider,
      MapTaskRunner mapOptions,
      dagger.Lazy<MapLayerState> mapEngineHolder,
      TileCacheMetrics mapRenderState,
      MapFeatureFlags mapConfig,
      @f.a.a_2 Events appInstance,
      AnalyticsLogger statsLogger,
      Clock platformResources,
      TimingState clientLogger,
      MapRequestQueue mapWindow,
      MapTileLoader mapTileCache,
      Executor uiExecutor,
      Executor renderExecutor,
      f.b.b_2<CameraState> mapModelProvider) {
    this.mapRendererProvider = mapRendererProvider;
    this.mapState = mapState;
    this.mapEngineProvider = mapEngineProvider;
    this.mapDataProvider = mapDataProvider;
    this.mapFeatureLoader = mapFeatureLoader;
    this.mapViewConfig = mapViewConfig;
    this.isDebugEnabled = isDebugEnabled;
    this.rendererProvider = rendererProvider;
    this.mapOptions = mapOptions;
    this.mapEngineHolder = mapEngineHolder;
    this.mapRenderState = mapRenderState;
    this.mapConfig = mapConfig;
    this.appInstance = appInstance;
    this.statsLogger = statsLogger;
    this.platformResources = platformResources;
    this.clientLogger = clientLogger;
    this.mapWindow = mapWindow;
    this.mapTileCache = mapTileCache;
    this.uiExecutor = uiExecutor;
    this.renderExecutor = renderExecutor;
    this.mapModelProvider = mapModelProvider;
  }

  /**
   * Initializes the map view and flushes pending operations, once.
   */
  public final synchronized void flushPending() {
    // The body runs only while renderReady is not done. The method is synchronized, so two callers
    // cannot initialize the view at the same time.
    if (!renderReady.isDone()) {

      // Initialize the view
      MapLayerController mapLayerController = mapRendererProvider.get().getOverlayManager();
      mapRendererProvider.get().getMapView().initialize(
          mapLayerController, mapRendererProvider.get().getVectorLayer(), isDebugEnabled);
      mapRendererProvider.get().getMapView().setViewConfig(mapViewConfig);

      if (mapEngineHolder.get().isVisible()) {
        // Loading is raised only before the first markResumed, and only if it is not already
        // raised. A layer state that is not visible instead stops loading on the view.
        if (!resumedOnce && !isLoading) {
          isLoading = true;
        }
      } else {
        mapRendererProvider.get().getMapView().stopLoading();
      }

      synchronized (pendingLock) {
        // pendingViews is set to null before the replay so that addTileListener forwards each
        // listener to the view instead of adding it back to the set being iterated. Java monitors
        // are reentrant, so the nested pendingLock acquisition succeeds.
        Collection<MapTileListener> listeners = pendingViews;
        if (listeners != null) {
          pendingViews = null;
          for (MapTileListener listener : listeners) {
            addTileListener(listener);
          }
        }
      }

      synchronized (pendingTasks) {
        // The flag must be true before the tasks run. The query and string runnables call back
        // into postDeferredQuery or postDeferredString, which would otherwise queue again into the
        // list being iterated. Tasks run in the order they were posted.
        tasksFlushed = true;
        for (Runnable task : pendingTasks) {
          task.run();
        }
        pendingTasks.clear();
      }
      // Called only after the buffered listeners and queued tasks have been applied to the view.
      renderReady.b(mapRendererProvider.get().getMapView());
    }
  }

  /**
   * Destroys the view only if renderReady is done, then drops queued tasks without running them.
   * tasksFlushed is left as it is, so posts made before any flush still queue.
   */
  public final void clearPending() {
    if (renderReady.isDone()) {
      mapRendererProvider.get().getMapView().destroy();
    }
    synchronized (pendingTasks) {
      pendingTasks.clear();
    }
  }

  public final void pause() {
    // paused is set first so that the stored camera update applied at the end takes the paused
    // branch of addVisualWithOptions. There it is animated or posted rather than stored again.
    paused = true;

    // Ensures the view has been initialized before onPause is called on it.
    flushPending();

    mapRendererProvider.get().getMapView().onPause();

    MapRequestQueue queue = mapWindow;
    synchronized (queue) {
      // Each pause adds one to the shared count, and each resume removes one. The change is
      // announced after the queue lock has been released.
      queue.pauseCount++;
    }
    queue.onPauseCountChanged();

    // Apply a camera update that arrived while the map was not active.
    if (pendingListener != null) {
      addVisualWithOptions(pendingListener, pendingCallback);
      pendingListener = null;
      pendingCallback = null;
    }
  }

  public final void resume() {
    // Before resuming, any registered observer receives the current camera position and whether
    // the last tracking state is TRUE; a null state counts as false. mapEngineHolder must supply a
    // MapCameraManager, otherwise the cast throws.
    CameraPosition config = mapRendererProvider.get().getPresenter().position;

    if (hasListener) {
      MapCameraManager state = (MapCameraManager) mapEngineHolder.get();
      MapRenderer observer = state.listener;
      if (observer != null) {
        observer.update(config, Boolean.TRUE.equals(state.lastTrackingState));
      }
    }

    MapRequestQueue queue = mapWindow;
    synchronized (queue) {
      int count = queue.pauseCount;
      // A resume without a matching pause throws here and leaves the count unchanged. Example:
      // pause, resume, resume brings the count to 1, then 0, then throws.
      if (count <= 0) {
        throw new IllegalStateException();
      }
      count--;
      queue.pauseCount = count;
    }
    queue.onPauseCountChanged();

    mapRendererProvider.get().getMapView().onResume();
    // paused is cleared only after onResume, so until this point addVisualWithOptions still
    // animates or posts updates.
    paused = false;
  }

  /**
   * Sends the same observer notification as the start of resume, without touching the pause count
   * or the view.
   */
  public final void notifyResumed() {
    CameraPosition config = mapRendererProvider.get().getPresenter().position;

    if (hasListener) {
      MapCameraManager state = (MapCameraManager) mapEngineHolder.get();
      MapRenderer observer = state.listener;
      if (observer != null) {
        observer.update(config, Boolean.TRUE.equals(state.lastTrackingState));
      }
    }
  }

  /**
   * Same as notifyResumed, but reports the given position instead of the presenter's position.
   */
  public final void notifyMapState(CameraPosition config) {
    if (hasListener) {
      MapCameraManager state = (MapCameraManager) mapEngineHolder.get();
      MapRenderer observer = state.listener;
      if (observer != null) {
        observer.update(config, Boolean.TRUE.equals(state.lastTrackingState));
      }
    }
  }

  /**
   * From now on flushPending never raises isLoading. If loading had been raised, it is lowered and
   * the view stops loading.
   */
  public final void markResumed() {
    resumedOnce = true;
    if (isLoading) {
      isLoading = false;
      mapRendererProvider.get().getMapView().stopLoading();
    }
  }

  /**
   * Returns true if the map renderer has been initialized.
   */
  @Override
  public final boolean isReady() {
    return renderReady.isDone();
  }

  @Override
  @Deprecated
  public final MapCamera getLegacySettings() {
    return mapRendererProvider.get().getPresenter();
  }

  /**
   * Returns a copy of the camera while the frame state is invalid, otherwise the live camera.
   */
  @Override
  public final MapCamera getSettings() {
    // While the frame state is INVALID, callers get a new MapCamera built from the presenter
    // rather than the presenter object itself.
    if (FrameState.current.get() == FrameState.INVALID) {
      return new MapCamera(mapRendererProvider.get().getPresenter());
    }
    return mapRendererProvider.get().getPresenter();
  }

  @Override
  @Deprecated
  public final CameraPosition getLegacyCurrentTile() {
    return mapRendererProvider.get().getPresenter().position;
  }

  @Override
  public final boolean applyCameraPositionBuilder(CameraPositionBuilder builder) {
    return mapRendererProvider.get().getConfig().collectBuilder(builder);
  }

  @Override
  public final void addVisual(CameraUpdate visual) {
    addVisualWithOptions(visual, null);
  }

  @Override
  public final void addVisualWithOptions(CameraUpdate update,
      @f.a.a_2 AnimationCallback callback) {
    // While paused is false, only the latest update is kept: the callback stored earlier is
    // cancelled, and both fields are replaced. Example: updates A then B leave B stored and A's
    // callback cancelled; pause later applies B.
    if (!paused) {
      pendingListener = update;
      if (pendingCallback != null) {
        pendingCallback.onCancel();
      }
      pendingCallback = callback;
    } else {
      // While paused, an update animates at once only if the view is ready and has nonzero width
      // and height. Otherwise it is posted to the vector layer's view, and the posted runnable
      // animates it later without checking again.
      if (renderReady.isDone()) {
        View view = mapRendererProvider.get().getVectorLayer().getView();
        if (view.getWidth() > 0 && view.getHeight() > 0) {
          mapRendererProvider.get().getMapView().animateCamera(update, callback);
          return;
        }
      }
      mapRendererProvider.get().getVectorLayer().getView().post(
          new DeferredMapRunnable(this, update, callback));
    }
  }

  @Override
  public final void dispatchGesture(GestureEvent event) {
    mapRendererProvider.get().getConfig().handleEvent(event);
  }

  @Override
  @f.a.a_2
  public final MapProjection getProjection() {
    mapRendererProvider.get().getVectorLayer().getView();
    return mapRendererProvider.get().getCameraController();
  }

  @Override
  @f.a.a_2
  public final GestureConfigProvider getOverlayInfo() {
    return mapRendererProvider.get().getOverlayManager().getLayerInfo();
  }

  /**
   * Returns a new BaseOverlay on each call. Its LabelLayout and the overlay share this
   * controller's renderer, camera, bit set, metrics, loader, executors and a TileStore created for
   * the key and specs.
   */
  public final BaseOverlay createBaseOverlay(Resources resources, LayerInfo tileKey,
      FeatureSpec defs) {
    // The caller's styles and leg are always overwritten by those of the map view's
    // current spec.
    FeatureSpec def = mapRendererProvider.get().getMapView().getTileCache();

    defs = defs.toBuilder()
        .setStyles(def.getStyles())
        .setLeg(def.getLeg())
        .build();

    dagger.Lazy<TileSourceProvider> tileProvider = mapRendererProvider.get().getDaggerProvider();
    GlSceneRenderer renderer = rendererProvider.get();
    MapCamera camera = mapRendererProvider.get().getPresenter();
    LongBitSet mapUtil = mapRendererProvider.get().getMapView().getMapUtil();
    TileCacheMetrics metrics = mapRenderState;
    // These null checks throw NullPointerException. The store is created between the first check
    // and the clock check, so a null clock or tile cache fails after createStore has already run.
    if (mapTileCache == null) {
      throw new NullPointerException();
    }
    TileStore dataStore = mapDataProvider.get().createStore(tileKey, defs);
    Clock clock = platformResources;
    if (clock == null) {
      throw new NullPointerException();
    }
    Executor uiExecutor = this.uiExecutor;
    Executor renderExecutor = this.renderExecutor;
    MapTileCache tileCache = mapEngineProvider.get();
    if (tileCache == null) {
      throw new NullPointerException();
    }
    Events events = appInstance;
    MapFeatureFlags mapConfig = this.mapConfig;

    // The tile size comes from resources, and the label cache config gets twice that value; for
    // example, 256 gives 512.
    final int tileSize = TileSizes.getTileSize(resources);

    LabelLayout labelLayout =
        new LabelLayout(tileKey, defs, mapUtil,
            new TileCacheConfig(0, 2 * tileSize, false, false),
            null,
            mapTileCache, dataStore, clock, renderExecutor, tileProvider,
            mapConfig.isVisible());
    BaseOverlay overlay =
        new BaseOverlay(renderer, camera, tileKey, defs, labelLayout,
            new CachingStrategyFactory(tileCache), null,
            tileSize, 0, 256, 256,
            false, false,
            mapUtil, metrics, mapTileCache,
            dataStore, uiExecutor,
            null, events, null, mapConfig, null);
    return overlay;
  }

  /**
   * tasksFlushed is checked under the pendingTasks lock. Before the flush, the request is queued
   * in order for flushPending; after it, the overlay is added to the view at once, outside the
   * lock.
   */
  public final void postDeferredQuery(String query, OverlayBase overlay) {
    synchronized (pendingTasks) {
      if (!tasksFlushed) {
        pendingTasks.add(new DeferredQueryRunnable(this, query, overlay));
        return;
      }
    }
    mapRendererProvider.get().getMapView().addOverlay(query, overlay);
  }

  /**
   * Queues in the same way as postDeferredQuery; once flushed, it removes the overlay registered
   * under query.
   */
  public final void postDeferredString(String query) {
    synchronized (pendingTasks) {
      if (!tasksFlushed) {
        pendingTasks.add(new DeferredStringRunnable(this, query));
        return;
      }
    }
    mapRendererProvider.get().getMapView().removeOverlay(query);
  }

  /**
   * Queues in the same way; the queued pair runnable later sets both listeners directly on the
   * view.
   */
  public final void postDeferredPair(@f.a.a_2 PlacementListener overlay,
      @f.a.a_2 PlacementListener placer) {
    synchronized (pendingTasks) {
      if (!tasksFlushed) {
        pendingTasks.add(new DeferredPairRunnable(this, overlay, placer));
        return;
      }
    }
    mapRendererProvider.get().getMapView().setPlacementListeners(overlay, placer);
  }

  @Override
  public final boolean isRotating() {
    return mapRendererProvider.get().getMapView().isRotating();
  }

  /**
   * Appends the current center ("ll") and the visible span ("spn") to the given URI, with the
   * parameter names prefixed by the namespace.
   */
  public final Uri.Builder appendMapParams(Uri.Builder uri, String namespace) {
    CameraPosition tile = mapRendererProvider.get().getPresenter().position;
    // The URI is returned unchanged if there is no camera position or no projection.
    if (tile != null) {
      LatLng2 center = tile.target;
      MapProjection projection = getProjection();
      if (projection != null) {
        CameraViewport viewport = projection.getViewport();
        // ll is the camera target written as latitude,longitude using Java's default double text.
        uri.appendQueryParameter(namespace + "ll", center.latitude + "," + center.longitude);
        // The span takes the extremes of all four viewport corners, whatever their arrangement, so
        // it describes their bounding box. Example: corner latitudes from 10 to 12 and longitudes
        // from 20 to 23 give spn 2.0,3.0.
        double maxLatitude =
            Math.max(Math.max(viewport.topLeft.latitude, viewport.topRight.latitude),
                Math.max(viewport.bottomLeft.latitude, viewport.bottomRight.latitude));
        double minLatitude =
            Math.min(Math.min(viewport.topLeft.latitude, viewport.topRight.latitude),
                Math.min(viewport.bottomLeft.latitude, viewport.bottomRight.latitude));
        double maxLongitude =
            Math.max(Math.max(viewport.topLeft.longitude, viewport.topRight.longitude),
                Math.max(viewport.bottomLeft.longitude, viewport.bottomRight.longitude));
        double minLongitude =
            Math.min(Math.min(viewport.topLeft.longitude, viewport.topRight.longitude),
                Math.min(viewport.bottomLeft.longitude, viewport.bottomRight.longitude));
        uri.appendQueryParameter(namespace + "spn",
            (maxLatitude - minLatitude) + "," + (maxLongitude - minLongitude));
      }
    }
    return uri;
  }

  /**
   * @param query the search string to include (optional)
   * @return a url representing the current map state
   */
  public final String buildMapUrl(@f.a.a_2 String query) {
    CameraPosition tile = mapRendererProvider.get().getPresenter().position;
    // With no camera position, an empty string is returned and no URI is built.
    if (tile == null) {
      return "";
    }
    Uri.Builder uri = new Uri.Builder().scheme("http").authority("maps.google.com").path("maps");
    String namespace = "";
    // When bf.a(query) is false, the query is added as q and the map parameters get the prefix s,
    // giving sll and sspn. Otherwise they stay plain ll and spn.
    if (!bf.a(query)) {
      uri.appendQueryParameter("q", query);
      namespace = "s";
    }

    return appendMapParams(uri, namespace).toString();
  }

  @Override
  public final SegmentInfo getTileInfoFor(@f.a.a_2 CameraPosition tile) {
    // The given position is combined with the presenter's pixel density and field of view and with
    // the coordinates in screenCenter.
    ProjectionCamera cam = mapRendererProvider.get().getPresenter();
    return CameraPosition.toSegmentInfo(
        tile, cam.pixelDensity, cam.fieldOfView, screenCenter.x, screenCenter.y);
  }

  @Override
  @Deprecated
  public final SegmentInfo getLegacyTileInfo() {
    // Checks the current session, then flushes so that the view exists before the presenter is
    // read.
    MapSession.CURRENT.check();
    flushPending();
    return getTileInfoFor(mapRendererProvider.get().getPresenter().position);
  }

  /**
   * Returns the segment info of the current camera, with its point replaced by the camera target.
   */
  @Override
  public final SegmentInfo getTileInfo() {
    // Flushes first so the view is initialized. The camera taken next may be a copy if the frame
    // state is invalid.
    flushPending();

    MapCamera camera = getSettings();
    SegmentInfo info = getTileInfoFor(camera.position);
    camera.assertCameraThread();
    WorldPoint target = camera.targetPoint;
    SegmentInfoBuilder builder = (SegmentInfoBuilder) info.a(br.e, null);
    builder.G();
    bk instance = builder.b_3;
    ds.a.a(instance.getClass()).b(instance, info);
    // A new point is built from the camera target. Latitude comes from target.y through the
    // formula below, longitude from WorldPoint.xToLongitude, and altitude is carried over from
    // info's point, or from the default instance when info has none.
    GeoPointBuilder targetBuilder =
        (GeoPointBuilder) GeoPoint.DEFAULT_INSTANCE.a(br.e, null);
    // Inverse Mercator projection of the target's y coordinate.
    double halfLatitude =
        Math.atan(Math.exp(target.y * 5.8516723170686385e-09)) + -0.7853981633974483;
    targetBuilder.G();
    GeoPoint latitudePoint = (GeoPoint) targetBuilder.b_3;
    // Each coordinate is written together with its own bit in flags.
    latitudePoint.flags |= 2;
    latitudePoint.latitude_ = (halfLatitude + halfLatitude) * 57.29577951308232;
    double longitude = WorldPoint.xToLongitude(target.x);
    targetBuilder.G();
    GeoPoint longitudePoint = (GeoPoint) targetBuilder.b_3;
    // Bits used on the point: 1 for longitude, 2 for latitude, 4 for altitude.
    longitudePoint.flags |= 1;
    longitudePoint.longitude_ = longitude;
    GeoPoint currentPoint = info.point_;
    double altitude = (currentPoint == null ? GeoPoint.DEFAULT_INSTANCE : currentPoint).altitude_;
    targetBuilder.G();
    GeoPoint altitudePoint = (GeoPoint) targetBuilder.b_3;
    altitudePoint.flags |= 4;
    altitudePoint.altitude_ = altitude;
    builder.G();
    SegmentInfo result = (SegmentInfo) builder.b_3;
    // The new point replaces info's point, and flag bit 1 is raised on the result alongside it;
    // the other fields of the segment info are not touched here.
    result.point_ = (GeoPoint) targetBuilder.L();
    result.flags |= 1;

    return (SegmentInfo) builder.L();
  }

  @Override
  public final void addTileListener(MapTileListener listener) {
    // Before flushPending, listeners are buffered in pendingViews; afterwards they go straight to
    // the view. pendingLock makes this check and the add atomic with respect to flushPending's
    // replay.
    synchronized (pendingLock) {
      if (pendingViews != null) {
        pendingViews.add(listener);
      } else {
        mapRendererProvider.get().getMapView().addTileListener(listener);
      }
    }
  }

  @Override
  public final void removeTileListener(MapTileListener listener) {
    synchronized (pendingLock) {
      // Before the flush, removal only drops the listener from the buffer, so it is never
      // replayed.
      if (pendingViews != null) {
        pendingViews.remove(listener);
      } else {
        mapRendererProvider.get().getMapView().removeTileListener(listener);
      }
    }
  }

  @Override
  public final void addEventListener(MapCameraListener listener) {
    // Camera event listeners are not buffered; they go to the map view at once, whether or not
    // flushPending has run.
    mapRendererProvider.get().getMapView().addEventListener(listener);
  }

  @Override
  public final void removeEventListener(MapCameraListener listener) {
    mapRendererProvider.get().getMapView().removeEventListener(listener);
  }

  @Override
  public final MapDataProvider getDataProvider() {
    // The map view itself serves as the data provider.
    return mapRendererProvider.get().getMapView();
  }
}
