/*
 * Gathers the map's shared dependencies: constructor arguments are kept as public fields, and each
 * supplier field wraps a builder object that makes a component from those fields when its a()
 * runs. Components reach one another through this context; for example TileManagerSupplier builds
 * a RenderQueue from the cameraStateSupplier and placesSupplier values, and GmmCameraSupplier
 * builds a LayerFactory from cameraStateSupplier and many plain fields. The overridden getters
 * return supplier values, so callers get components through the same suppliers the builders use.
 * The five f.b.b_2 fields read from the MapDataProvider on every call instead of holding a value.
 */
package com.google.android.apps.gmm.map.render;

import android.content.Context;
import android.content.res.Resources;
import android.hardware.SensorManager;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.timing.TimingState;
import com.google.android.apps.gmm.events.Events;
import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.map.MapComponents;
import com.google.android.apps.gmm.map.MapView;
import com.google.android.apps.gmm.map.camera2.CameraConstraints;
import com.google.android.apps.gmm.map.camera2.LayerManager;
import com.google.android.apps.gmm.map.camera2.MapCamera;
import com.google.android.apps.gmm.map.camera2.animation.CameraSource;
import com.google.android.apps.gmm.map.focus.FocusController;
import com.google.android.apps.gmm.map.gesture.GestureCallbacks;
import com.google.android.apps.gmm.map.gesture.GestureHandler2;
import com.google.android.apps.gmm.map.gesture.GestureTarget;
import com.google.android.apps.gmm.map.internal.store.StoreTransport;
import com.google.android.apps.gmm.map.internal.store.resource.api.ResourceStore;
import com.google.android.apps.gmm.map.internal.style.FeatureStore;
import com.google.android.apps.gmm.map.internal.style.MapTileCache;
import com.google.android.apps.gmm.map.internal.tiles.DefaultStrategyFactory;
import com.google.android.apps.gmm.map.internal.vector.GlView;
import com.google.android.apps.gmm.map.label.LabelController;
import com.google.android.apps.gmm.map.label.LabelFactory;
import com.google.android.apps.gmm.map.label.places.PlacesCache;
import com.google.android.apps.gmm.map.layer.MapLayerController;
import com.google.android.apps.gmm.map.model.FloatCallback;
import com.google.android.apps.gmm.map.model.MapFeatureFlags;
import com.google.android.apps.gmm.map.model.MapLayerState;
import com.google.android.apps.gmm.map.model.MapPinOptions;
import com.google.android.apps.gmm.map.model.MapProjection;
import com.google.android.apps.gmm.map.model.MapTaskRunner;
import com.google.android.apps.gmm.map.model.VoidCallback;
import com.google.android.apps.gmm.map.model.camera.settings.ChartState;
import com.google.android.apps.gmm.map.camera.LabelConfig;
import com.google.android.apps.gmm.map.model.camera.settings.MapDataProvider;
import com.google.android.apps.gmm.map.camera.settings.MapStateProvider;
import com.google.android.apps.gmm.map.geometry.DoubleLatLngCodec;
import com.google.android.apps.gmm.map.geometry.E7LatLngCodec;
import com.google.android.apps.gmm.map.geometry.LayerType;
import com.google.android.apps.gmm.map.model.geometry.PointCodec;
import com.google.android.apps.gmm.map.model.geometry.ScreenFloatCodec;
import com.google.android.apps.gmm.map.network.MapNetworkClient;
import com.google.android.apps.gmm.map.overlay.OverlayManager;
import com.google.android.apps.gmm.map.scene.drawing.gesture.SceneLayerController;
import com.google.android.apps.gmm.map.polyline2.TileCacheMetrics;
import com.google.android.apps.gmm.map.rendering.tile.layout.TileSourceProvider;
import com.google.android.apps.gmm.map.loading.tile.loader.MapTileLoader;
import com.google.android.apps.gmm.renderer.GlSceneRenderer;
import com.google.android.apps.gmm.shared.cache.CacheManager;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.inject.LazySingleton;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.util.logging.api.AnalyticsLogger;
import com.google.android.libraries.time.Clock;
import com.google.common.c.ev;
import com.google.common.util.a.cg;
import com.google.maps.render.config.MapConfig;
import com.google.maps.rendering.RouteFormat;

import java.util.EnumMap;
import java.util.Map;
import java.util.concurrent.Executor;

public class MapContext extends MapComponents {

  // Touches SensorManager once when this class is loaded.
  static {
    // The returned altitude is discarded.
    SensorManager.getAltitude(1.0F, 1.0F);
  }

  /**
   * GmmCameraSupplier passes this to LayerFactory as its next-to-last argument.
   */
  public final MapFeatureFlags listenerSet;
  public final Object lock;
  /**
   * Maps each of three RouteFormat values to its codec; looking up any other RouteFormat key in
   * this EnumMap gives null.
   */
  public final Map<RouteFormat, PointCodec> projectionCache;
  /**
   * Its CameraMetricsSupplier combines the display metrics from resources with the map state from
   * cameraInfoProvider.
   */
  public final com.google.common.a.cu<CameraConstraints> cameraSupplier;
  public final com.google.common.a.cu<LayerManager> viewportSupplier;
  /**
   * Wraps ViewProjectionProvider; its value is read by getPresenter, and through it
   * getCameraController, as well as by GmmCameraSupplier and TileManagerSupplier.
   */
  public final com.google.common.a.cu<MapCamera> cameraStateSupplier;
  public final com.google.common.a.cu<RenderStyleManager> overlaySupplier;
  public final com.google.common.a.cu<RenderState> pointerSupplier;
  /**
   * Wraps RendererFactory2 and yields a CameraState.
   */
  public final com.google.common.a.cu<CameraState> renderQueueSupplier;
  public final com.google.common.a.cu<ResourceLoader> resourceLoaderSupplier;
  /**
   * Wraps ViewportFactory and yields a RenderableManager.
   */
  public final com.google.common.a.cu<RenderableManager> gmmCameraSupplier;
  public final com.google.common.a.cu<MapOptions> layerSupplier;
  /**
   * Wraps GmmCameraSupplier, which yields a LayerFactory.
   */
  public final com.google.common.a.cu<LayerFactory> tileSupplier;
  /**
   * Wraps TileManagerSupplier, whose RenderQueue needs the cameraStateSupplier and placesSupplier
   * values, so both of those must be able to build before this one is used.
   */
  public final com.google.common.a.cu<RenderQueue> renderControllerSupplier;
  /**
   * Wraps MapEngineProvider; TileManagerSupplier also reads its value.
   */
  public final com.google.common.a.cu<LabelController> placesSupplier;
  public final com.google.common.a.cu<LabelFactory> routeSupplier;
  public final com.google.common.a.cu<MapView> mapSupplier;
  public final com.google.common.a.cu<CameraSource> animatorSupplier;
  public final com.google.common.a.cu<GlView> vectorSupplier;
  public final com.google.common.a.cu<GestureHandler2> tileCacheSupplier;
  public final com.google.common.a.cu<GestureCallbacks> markerSupplier;
  /**
   * Private, so it is reached only through getOverlayManager, which casts its value.
   */
  private final com.google.common.a.cu<MapLayerController> animationSupplier;
  public final Context context;
  @f.a.a_2
  public final Events activity;
  public final CacheManager cache;
  public final AnalyticsLogger metrics;
  /**
   * TileManagerSupplier passes this provider object itself to RenderQueue, not a value taken from
   * it.
   */
  public final f.b.b_2<ChartState> cameraProvider;
  /**
   * CameraMetricsSupplier calls get().getMapState() on this each time it builds.
   */
  public final f.b.b_2<MapStateProvider> cameraInfoProvider;
  /**
   * GmmCameraSupplier passes this provider to LayerFactory as its last argument.
   */
  public final f.b.b_2<com.google.android.apps.gmm.map.model.camera.settings.CameraState> cameraInfo;
  public final f.b.b_2<LabelConfig> cameraFactory;
  public final f.b.b_2<MapConfig> cameraConfigProvider;
  /**
   * clock, renderStats, viewState, storeTransport, cacheConfig, connectionManager, metrics,
   * ioExecutor and mainExecutor are all read by GmmCameraSupplier when it builds a LayerFactory;
   * storeTransport and frameStats also go to RenderQueue through TileManagerSupplier.
   */
  public final Clock clock;
  public final com.google.android.apps.gmm.shared.util.Clock shared;
  public final EventBus frameStats;
  public final TimingState renderStats;
  public final MapTileLoader viewState;
  public final PreferenceStore prefs;
  public final AccountManager2 loginState;
  public final ResourceStore resourceStore;
  public final MapNetworkClient viewport;
  public final cg uiExecutor;
  public final cg ioExecutor;
  public final Executor mainExecutor;
  public final Executor backgroundExecutor;
  public final cg renderExecutor;
  public final StoreTransport storeTransport;
  public final DefaultStrategyFactory cacheConfig;
  public final EventLogger timingConfig;
  public final PlacesCache placesCache;
  public final FloatCallback tileConfig;
  public final MapTileCache connectionManager;
  @f.a.a_2
  public final GestureTarget tileRequestProvider;
  /**
   * flagA is handed to RenderQueue by TileManagerSupplier and flagC to LayerFactory by
   * GmmCameraSupplier.
   */
  public final boolean flagA;
  public final boolean flagB;
  public final boolean flagC;
  /**
   * Read by CameraMetricsSupplier for display metrics and passed whole to RenderQueue by
   * TileManagerSupplier.
   */
  public final Resources resources;
  public final MapPinOptions settings;
  /**
   * get() is called again by GmmCameraSupplier and TileManagerSupplier each time they build.
   */
  public final dagger.Lazy<GlSceneRenderer> rendererProvider;
  public final FeatureStore networkState;
  public final Context appContext;
  public final FocusController sensorState;
  public final LayerType cameraParams;
  public final MapTaskRunner taskRunner;
  /**
   * TileManagerSupplier calls get() on this when it builds a RenderQueue.
   */
  public final dagger.Lazy<OverlayManager> uiProvider;
  public final dagger.Lazy<MapLayerState> configProvider;
  public final TileCacheMetrics cameraSettings;
  @f.a.a_2
  public final VoidCallback initialPosition;
  /**
   * A LazySingleton over NavigationStateProvider, returned by getDaggerProvider and handed to
   * LayerFactory.
   */
  public final dagger.Lazy<TileSourceProvider> scheduler;

  @Override
  public final MapCamera getPresenter() {
    // Returns whatever cameraStateSupplier yields; the same supplier feeds LayerFactory and
    // RenderQueue.
    return this.cameraStateSupplier.a();
  }

  @Override
  public final MapView getMapView() {
    // Returns the MapView from MapProvider through mapSupplier.
    return this.mapSupplier.a();
  }

  @Override
  public final dagger.Lazy<TileSourceProvider> getDaggerProvider() {
    // Returns the scheduler field itself, with no supplier call.
    return this.scheduler;
  }

  @Override
  public final CameraSource getConfig() {
    // Returns the CameraSource from CameraControllerProvider through animatorSupplier.
    return this.animatorSupplier.a();
  }

  @Override
  public final GlView getVectorLayer() {
    // Returns the GlView from GlViewProvider through vectorSupplier.
    return this.vectorSupplier.a();
  }

  @Override
  public final MapLayerController getOverlayManager() {
    // The cast throws ClassCastException if MapViewControllerProvider yields a MapLayerController
    // that is not a SceneLayerController.
    return (SceneLayerController) this.animationSupplier.a();
  }

  @Override
  public final MapProjection getCameraController() {
    // Builds a new MapCamera from the presenter and wraps that, not the presenter itself, in a new
    // CameraProjection on every call.
    MapCamera camera = this.getPresenter();
    MapCamera immutable = new MapCamera(camera);
    return new CameraProjection(immutable);
  }

  /**
   * dataProvider is used only inside the five provider lambdas and is not kept as a field; flagB
   * has no parameter.
   */
  public MapContext(
      Object lock,
      Resources resources,
      FeatureStore networkState,
      MapPinOptions settings,
      Context appContext,
      FocusController sensorState,
      LayerType cameraParams,
      dagger.Lazy<GlSceneRenderer> rendererProvider,
      MapTaskRunner taskRunner,
      dagger.Lazy<OverlayManager> uiProvider,
      dagger.Lazy<MapLayerState> configProvider,
      TileCacheMetrics cameraSettings,
      Context context,
      @f.a.a_2 Events activity,
      CacheManager cache,
      AnalyticsLogger metrics,
      MapDataProvider dataProvider,
      Clock clock,
      com.google.android.apps.gmm.shared.util.Clock shared,
      EventBus frameStats,
      TimingState renderStats,
      MapTileLoader viewState,
      PreferenceStore prefs,
      AccountManager2 loginState,
      ResourceStore resourceStore,
      MapNetworkClient viewport,
      cg uiExecutor,
      cg ioExecutor,
      Executor mainExecutor,
      Executor backgroundExecutor,
      cg renderExecutor,
      StoreTransport storeTransport,
      DefaultStrategyFactory cacheConfig,
      EventLogger timingConfig,
      PlacesCache placesCache,
      FloatCallback tileConfig,
      MapTileCache connectionManager,
      @f.a.a_2 GestureTarget tileRequestProvider,
      boolean flagA,
      boolean flagC,
      @f.a.a_2 VoidCallback initialPosition,
      MapFeatureFlags listenerSet) {
    this.projectionCache = new EnumMap(ev.a(
        RouteFormat.WORLD_ENCODING_LAT_LNG_E7,
        new E7LatLngCodec(),
        RouteFormat.WORLD_ENCODING_LAT_LNG_DOUBLE,
        new DoubleLatLngCodec(),
        RouteFormat.SCREEN_SPACE_FLOAT,
        new ScreenFloatCodec()));
    // CameraMetricsSupplier, GmmCameraSupplier and TileManagerSupplier read context fields only
    // inside a(), so calling a() before the assignments below finish would see those fields still
    // null.
    this.cameraSupplier = com.google.common.a.cv.a(new CameraMetricsSupplier(this));
    this.viewportSupplier = com.google.common.a.cv.a(new ServiceProvider(this));
    this.cameraStateSupplier = com.google.common.a.cv.a(new ViewProjectionProvider(this));
    this.overlaySupplier = com.google.common.a.cv.a(new EngineConfigProvider(this));
    // PoolFactory is the one builder here that is given no reference to this context.
    this.pointerSupplier = com.google.common.a.cv.a(new PoolFactory());
    this.renderQueueSupplier = com.google.common.a.cv.a(new RendererFactory2(this));
    this.resourceLoaderSupplier = com.google.common.a.cv.a(new DataFactory(this));
    this.gmmCameraSupplier = com.google.common.a.cv.a(new ViewportFactory(this));
    this.layerSupplier = com.google.common.a.cv.a(new EngineFactory(this));
    this.tileSupplier = com.google.common.a.cv.a(new GmmCameraSupplier(this));
    this.renderControllerSupplier = com.google.common.a.cv.a(new TileManagerSupplier(this));
    this.placesSupplier = com.google.common.a.cv.a(new MapEngineProvider(this));
    this.routeSupplier = com.google.common.a.cv.a(new ScenePainterProvider(this));
    this.mapSupplier = com.google.common.a.cv.a(new MapProvider(this));
    this.animatorSupplier = com.google.common.a.cv.a(new CameraControllerProvider(this));
    this.vectorSupplier = com.google.common.a.cv.a(new GlViewProvider(this));
    this.tileCacheSupplier = com.google.common.a.cv.a(new ViewportProvider(this));
    this.markerSupplier = com.google.common.a.cv.a(new MapConfigProvider(this));
    this.animationSupplier = com.google.common.a.cv.a(new MapViewControllerProvider(this));
    // NavigationStateProvider also receives this before the field assignments below run.
    this.scheduler = new LazySingleton(new NavigationStateProvider(this));
    this.lock = lock;
    this.context = context;
    this.activity = activity;
    this.cache = cache;
    this.metrics = metrics;
    // Each lambda captures dataProvider and calls its getter on every get(), so it gives the
    // provider's answer at that time rather than one taken at construction.
    this.cameraProvider = () -> dataProvider.getChartState();
    this.cameraInfoProvider = () -> dataProvider.getMapStateProvider();
    this.cameraInfo = () -> dataProvider.getCameraState();
    this.cameraFactory = () -> dataProvider.getLabelConfig();
    this.cameraConfigProvider = () -> dataProvider.getMapConfig();
    this.clock = clock;
    this.shared = shared;
    this.frameStats = frameStats;
    this.renderStats = renderStats;
    this.viewState = viewState;
    this.prefs = prefs;
    this.loginState = loginState;
    this.resourceStore = resourceStore;
    this.viewport = viewport;
    this.uiExecutor = uiExecutor;
    this.ioExecutor = ioExecutor;
    this.mainExecutor = mainExecutor;
    this.backgroundExecutor = backgroundExecutor;
    this.renderExecutor = renderExecutor;
    this.storeTransport = storeTransport;
    this.cacheConfig = cacheConfig;
    this.timingConfig = timingConfig;
    this.placesCache = placesCache;
    this.tileConfig = tileConfig;
    this.connectionManager = connectionManager;
    this.tileRequestProvider = tileRequestProvider;
    this.flagA = flagA;
    // Fixed at true, whatever the caller passes.
    this.flagB = true;
    this.flagC = flagC;
    this.resources = resources;
    this.settings = settings;
    this.rendererProvider = rendererProvider;
    this.networkState = networkState;
    this.appContext = appContext;
    this.sensorState = sensorState;
    this.cameraParams = cameraParams;
    this.taskRunner = taskRunner;
    this.uiProvider = uiProvider;
    this.configProvider = configProvider;
    this.cameraSettings = cameraSettings;
    this.initialPosition = initialPosition;
    this.listenerSet = listenerSet;
  }
}
