/*
 * Builds and caches the map's object graph from a MapComponentBuilder and three modules: the
 * environment module (coreModule), the store module (storeModule) and the map module (mapModule).
 * Each getter either returns an instance it already stored or builds one from module values and
 * other getters here, so asking for one binding also builds whatever it depends on. A single
 * instance lives in a volatile field that starts as a MemoizedSentinel; the first caller locks
 * that sentinel, builds the object and replaces the sentinel, and later callers skip the lock.
 * Some dependencies are handed over as Lazy wrappers around index-tagged ComponentProvider
 * objects, so they are built only when first asked for. A null from a required module getter
 * aborts the build with a NullPointerException and leaves the field unset, so the next call tries
 * again.
 */
package com.google.android.apps.gmm.map.component;

import android.content.Context;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.timing.TimingState;
import com.google.android.apps.gmm.base.activity.api.BaseActivityServices;
import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.map.MapCameraManager;
import com.google.android.apps.gmm.map.MapComponents;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.map.MarkerManager;
import com.google.android.apps.gmm.map.PinIconProvider;
import com.google.android.apps.gmm.map.camera2.MapCamera;
import com.google.android.apps.gmm.map.camerastate.CameraStateStore;
import com.google.android.apps.gmm.map.display.form.CameraPosition;
import com.google.android.apps.gmm.map.label.api.LabelListener;
import com.google.android.apps.gmm.map.m.listener.TileLayerController;
import com.google.android.apps.gmm.map.focus.FocusController;
import com.google.android.apps.gmm.map.focus.FocusState;
import com.google.android.apps.gmm.map.gesture.GestureCallbacks;
import com.google.android.apps.gmm.map.gesture.GestureTarget;
import com.google.android.apps.gmm.map.internal.store.TileStore;
import com.google.android.apps.gmm.map.internal.store.TileStoreManager;
import com.google.android.apps.gmm.map.internal.store.resource.api.ResourceStore;
import com.google.android.apps.gmm.map.internal.store.source.module.MapStore;
import com.google.android.apps.gmm.map.internal.style.MapTileCache;
import com.google.android.apps.gmm.map.internal.style.StyleSet;
import com.google.android.apps.gmm.map.internal.tiles.DefaultTileFlags;
import com.google.android.apps.gmm.map.loading.tile.loader.MapTileLoader;
import com.google.android.apps.gmm.map.polyline2.TileCacheMetrics;
import com.google.android.apps.gmm.map.model.FloatCallback;
import com.google.android.apps.gmm.map.model.MapFeatureFlags;
import com.google.android.apps.gmm.map.model.MapLayerState;
import com.google.android.apps.gmm.map.model.MapPinOptions;
import com.google.android.apps.gmm.map.model.MapRenderer;
import com.google.android.apps.gmm.map.model.MapStyleProvider;
import com.google.android.apps.gmm.map.model.MapTaskRunner;
import com.google.android.apps.gmm.map.model.MapZoomable;
import com.google.android.apps.gmm.map.model.VoidCallback;
import com.google.android.apps.gmm.map.camera.LabelBitmapFactory;
import com.google.android.apps.gmm.map.camera.LabelManager;
import com.google.android.apps.gmm.map.model.camera.data.TileStoreAccess;
import com.google.android.apps.gmm.map.model.component.MapComponent;
import com.google.android.apps.gmm.map.model.builder.MapServices;
import com.google.android.apps.gmm.map.environment.MapEnvironment;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.map.geometry.LayerType;
import com.google.android.apps.gmm.map.network.MapNetworkClient;
import com.google.android.apps.gmm.map.overlay.OverlayStore;
import com.google.android.apps.gmm.map.platform.PlatformRenderer;
import com.google.android.apps.gmm.map.render.MapContext;
import com.google.android.apps.gmm.map.render.RenderQueue2;
import com.google.android.apps.gmm.map.requests.MapRequestQueue;
import com.google.android.apps.gmm.renderer.GlSceneRenderer;
import com.google.android.apps.gmm.session.AccountSession;
import com.google.android.apps.gmm.shared.cache.CacheManager;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.util.ScreenInfo;
import com.google.android.apps.gmm.util.location.LocationSource;
import com.google.android.apps.gmm.util.logging.api.AnalyticsLogger;
import com.google.android.libraries.clock.Clock;
import com.google.common.a.cu;
import com.google.common.util.a.cg;
import com.google.au.proto.ActivationSettings;
import com.google.au.proto.AssistiveContentSet;
import com.google.schema.proto.data.ViewportProto;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MemoizedSentinel;

import java.util.concurrent.Executor;

import javax.inject.Provider;

/**
 * Map component whose bindings are created lazily on first use and then cached
 * with double-checked locking.
 */
public final class MapComponentImpl implements MapComponent {
    /**
     * Provider around the builder's style provider, which may be null; getLayerState wraps it in a
     * memoizing Lazy, so the value is read only when the camera manager first asks for it.
     */
    private final Provider<MapStyleProvider> optionalServices;
    private final Context context;
    /**
     * Queried afresh inside every builder method for shared services such as clocks, executors,
     * loggers and preferences; this class does not keep its own copy of those values.
     */
    public final MapEnvironment coreModule;
    public final MapStore storeModule;
    public final MapServices mapModule;
    private final MapPinOptions configSource;
    /**
     * Taken from the builder's resourceSupplier and passed unchanged to MapCameraManager in
     * getLayerState.
     */
    private final cu<LatLng2> tileConfigs;
    private final BaseActivityServices baseActivity;
    private final GestureCallbacks mapDataProvider;
    private final VoidCallback mapRouterSource;
    /**
     * Holds a MemoizedSentinel until getLayerState stores its MapCameraManager; that sentinel
     * object is also the lock for the build. The other sentinel fields work the same way, each
     * with its own getter, so two bindings lock different objects and only block each other when
     * one getter calls another.
     */
    private volatile Object engineLock = new MemoizedSentinel();
    /**
     * The Provider fields are filled the first time they are needed with a ComponentProvider
     * tagged by a fixed index, then read back on later calls. A given type uses the same index at
     * every site that creates it, for example 4 for renderProvider.
     */
    private volatile Provider<MapComponents> cacheProvider;
    private volatile Provider<ActivationSettings> pageProvider;
    private volatile Provider<TileStoreManager> stateProvider;
    /**
     * Holds the MapCamera taken from the map core's presenter once getSettings has run.
     */
    private volatile Object mapDataStoreLock = new MemoizedSentinel();
    private volatile Object cacheLoaderLock = new MemoizedSentinel();
    private volatile Object timeSourceLock = new MemoizedSentinel();
    private volatile Object locationSourceLock = new MemoizedSentinel();
    private volatile Object navigationLock = new MemoizedSentinel();
    private volatile Object stateTrackerLock = new MemoizedSentinel();
    private volatile Object resourceLoaderLock = new MemoizedSentinel();
    private volatile Object renderLock = new MemoizedSentinel();
    private volatile Object mapCoreLock = new MemoizedSentinel();
    private volatile Object rendererLock = new MemoizedSentinel();
    private volatile Object mapViewModelLock = new MemoizedSentinel();
    private volatile Object platformLock = new MemoizedSentinel();
    private volatile Provider<OverlayStore> routerProvider;
    private volatile Provider<LabelManager> rendererProvider;
    private volatile Provider<MapLayerState> mapProvider;
    private volatile Provider<MapTileCache> settingsProvider;
    private volatile Provider<LabelBitmapFactory> storeProvider;
    private volatile Provider<GlSceneRenderer> renderProvider;
    private volatile Provider<AssistiveContentSet> resourceProvider;
    private volatile Provider<TileCacheMetrics> engineProvider;
    private volatile Provider<ViewportProto> tileProvider;

    /**
     * Copies the builder's values into final fields and builds nothing; every binding is created
     * on the first call to its getter. Builder and component field names do not match, so go by
     * the assignments below when tracing where a value comes from.
     */
    MapComponentImpl(MapComponentBuilder mapComponentBuilder) {
        this.tileConfigs = mapComponentBuilder.resourceSupplier;
        this.context = mapComponentBuilder.context;
        this.baseActivity = mapComponentBuilder.appSettings;
        this.coreModule = mapComponentBuilder.dataSource;
        MapStyleProvider mapStyleProvider = mapComponentBuilder.tileLocation;
        // createNullable accepts a null style provider, so an absent value is carried through to
        // the Lazy in getLayerState rather than failing when the component is constructed.
        this.optionalServices = InstanceFactory.createNullable(mapStyleProvider);
        this.storeModule = mapComponentBuilder.storeConfig;
        this.configSource = mapComponentBuilder.renderer;
        this.mapModule = mapComponentBuilder.storageConfig;
        this.mapDataProvider = mapComponentBuilder.cacheSettings;
        this.mapRouterSource = mapComponentBuilder.mapRenderer;
    }

    /**
     * Builds the CameraStateStore that is returned as a MapRenderer; only getLayerState calls
     * this. It reads the volatile field once, and if that field already holds the instance, it
     * returns at once without locking.
     */
    private final MapRenderer getNavigationEngine() {
        Object obj = this.navigationLock;
        Object navigationEngine;
        // The sentinel check is the only test for "not built yet"; the stored instance is never
        // null, because every required input is null-checked first.
        if (obj instanceof MemoizedSentinel) {
            // Locks the sentinel read above. A thread that waited here rereads the field on the
            // next line, finds the finished instance and does not build a second one.
            synchronized (obj) {
                navigationEngine = this.navigationLock;
                if (navigationEngine instanceof MemoizedSentinel) {
                    Context context = this.context;
                    BaseActivityServices baseActivity = this.baseActivity;
                    PreferenceStore preferenceStore = this.coreModule.getTaskScheduler();
                    if (preferenceStore == null) {
                        // Throwing here leaves the field holding the sentinel, so a later call
                        // repeats the whole construction.
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    Clock clock = this.coreModule.getSystemClock();
                    if (clock == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    // The AssistiveContentSet provider (index 0) is passed without being resolved,
                    // so nothing behind it is built while this store is being created.
                    Provider<AssistiveContentSet> resourceProvider = this.resourceProvider;
                    if (resourceProvider == null) {
                        resourceProvider = new ComponentProvider<>(this, 0);
                        this.resourceProvider = resourceProvider;
                    }
                    EventLogger eventLogger = this.coreModule.getAnalyticsTracker();
                    if (eventLogger == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    navigationEngine = new CameraStateStore(context, clock, preferenceStore, baseActivity,
                            resourceProvider, eventLogger);
                    // reentrantCheck returns the new instance while the field still holds the
                    // sentinel. If a recursive call on this thread already stored a different
                    // instance during construction, it throws IllegalStateException instead of
                    // keeping two.
                    this.navigationLock = DoubleCheck.reentrantCheck(this.navigationLock, navigationEngine);
                }
            }
        } else {
            // Fast path: the field already holds the built object, so the cast below returns it
            // without taking the lock.
            navigationEngine = obj;
        }
        return (MapRenderer) navigationEngine;
    }

    /**
     * Wraps the environment's ViewportProto in a PlatformRenderer, exposed as MapFeatureFlags.
     * getMapCore, getRenderer and getMapConfig all receive this one shared instance.
     */
    private final MapFeatureFlags getPlatformRenderer() {
        Object obj = this.platformLock;
        Object platformRenderer;
        if (obj instanceof MemoizedSentinel) {
            synchronized (obj) {
                platformRenderer = this.platformLock;
                if (platformRenderer instanceof MemoizedSentinel) {
                    ViewportProto viewportProto = this.coreModule.getViewportProto();
                    if (viewportProto == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    platformRenderer = new PlatformRenderer(viewportProto);
                    this.platformLock = DoubleCheck.reentrantCheck(this.platformLock, platformRenderer);
                }
            }
        } else {
            platformRenderer = obj;
        }
        return (MapFeatureFlags) platformRenderer;
    }

    /**
     * Builds the MapContext that getSettings, getDataSettings and getLabelSettings read from.
     * While it holds mapCoreLock it calls getCameraModel, getTaskRunner, getNetworkState and
     * getPlatformRenderer, and each of those takes its own lock in turn. Any of the many null
     * checks below can abort the build, and the whole MapContext is then rebuilt from scratch on
     * the next call.
     */
    final MapComponents getMapCore() {
        Object obj = this.mapCoreLock;
        Object mapCore;
        if (obj instanceof MemoizedSentinel) {
            synchronized (obj) {
                mapCore = this.mapCoreLock;
                if (mapCore instanceof MemoizedSentinel) {
                    Object mapData = this.storeModule.getMapData();
                    if (mapData == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    StyleSet styleSet = this.storeModule.getStyleSet();
                    if (styleSet == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    MapPinOptions mapPinOptions = this.configSource;
                    Context context = this.context;
                    // getCameraModel returns the instance it stored, a FocusController, so the
                    // cast to FocusController in the MapContext call below holds.
                    TileLayerController cameraModel = getCameraModel();
                    // The renderer, overlay store and layer state are passed as DoubleCheck.lazy
                    // wrappers, which keep the first result they get. That lets the MapContext be
                    // built before any of those three objects exists.
                    Provider<GlSceneRenderer> renderProvider = this.renderProvider;
                    if (renderProvider == null) {
                        renderProvider = new ComponentProvider<>(this, 4);
                        this.renderProvider = renderProvider;
                    }
                    Lazy<GlSceneRenderer> renderer = DoubleCheck.lazy(renderProvider);
                    MapTaskRunner taskRunner = getTaskRunner();
                    Provider<OverlayStore> routerProvider = this.routerProvider;
                    if (routerProvider == null) {
                        routerProvider = new ComponentProvider<>(this, 5);
                        this.routerProvider = routerProvider;
                    }
                    Lazy<OverlayStore> overlayStore = DoubleCheck.lazy(routerProvider);
                    Provider<MapLayerState> mapProvider = this.mapProvider;
                    if (mapProvider == null) {
                        mapProvider = new ComponentProvider<>(this, 6);
                        this.mapProvider = mapProvider;
                    }
                    Lazy<MapLayerState> layerState = DoubleCheck.lazy(mapProvider);
                    // Shared with getMapConfig: both receive the single TileCacheMetrics kept by
                    // getNetworkState.
                    TileCacheMetrics networkState = getNetworkState();
                    Context appContext = this.coreModule.getContext();
                    if (appContext == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    // The account session is passed without a null check, unlike most values here,
                    // so the MapContext may receive null for it.
                    AccountSession accountSession = this.coreModule.getOptionalAccountSession();
                    CacheManager cacheManager = this.coreModule.getCacheProvider();
                    if (cacheManager == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    AnalyticsLogger analyticsLogger = this.coreModule.getUiEventRecorder();
                    if (analyticsLogger == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    // The tile store access is also passed on without a null check.
                    TileStoreAccess tileStoreAccess = this.coreModule.getTileStore();
                    Clock clock = this.coreModule.getSystemClock();
                    if (clock == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    ScreenInfo screenInfo = this.coreModule.getScreenInfo();
                    if (screenInfo == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    EventBus eventBus = this.coreModule.getStorage();
                    if (eventBus == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    TimingState timingState = this.coreModule.getNavigationEventLogger();
                    if (timingState == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    MapTileLoader tileLoader = this.mapModule.getTileLoader();
                    if (tileLoader == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    PreferenceStore preferenceStore = this.coreModule.getTaskScheduler();
                    if (preferenceStore == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    AccountManager2 accountManager = this.coreModule.getLoginManager();
                    if (accountManager == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    ResourceStore resourceStore = this.storeModule.getResourceStore();
                    if (resourceStore == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    MapNetworkClient networkClient = this.mapModule.getNetworkClient();
                    if (networkClient == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    cg networkExecutor = this.coreModule.getNetworkExecutor();
                    if (networkExecutor == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    cg computeExecutor = this.coreModule.getComputeExecutor();
                    if (computeExecutor == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    cg ioExecutorService = this.coreModule.getIoExecutor();
                    if (ioExecutorService == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    // MapContext takes this argument as an Executor. The cast throws
                    // ClassCastException if the returned object does not implement Executor; the
                    // null check above runs first.
                    Executor ioExecutor = (Executor) ioExecutorService;
                    Executor executor = this.coreModule.getExecutor();
                    if (executor == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    cg uiExecutor = this.coreModule.getUiExecutor();
                    if (uiExecutor == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    TileStore tileStore = this.storeModule.getTileStore();
                    if (tileStore == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    DefaultTileFlags tileFlags = this.mapModule.getLoader();
                    if (tileFlags == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    EventLogger eventLogger = this.coreModule.getAnalyticsTracker();
                    if (eventLogger == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    LabelListener tileProviderFactory = this.coreModule.getTileProviderFactory();
                    if (tileProviderFactory == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    FloatCallback mapConfig = this.coreModule.getMapConfig();
                    if (mapConfig == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    // The builder's gesture callbacks are used as given, with no null check.
                    GestureCallbacks gestureCallbacks = this.mapDataProvider;
                    MapTileCache tileCache = this.mapModule.getTileCache();
                    if (tileCache == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    Boolean offlineMode = this.mapModule.isOfflineMode();
                    if (offlineMode == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    boolean isOfflineMode = offlineMode;
                    VoidCallback mapRouterSource = this.mapRouterSource;
                    // The same feature-flag instance that getRenderer uses, so the renderer and
                    // the MapContext agree on the platform settings.
                    MapFeatureFlags featureFlags = getPlatformRenderer();
                    // A new GestureTarget is built around the gesture callbacks for this
                    // MapContext only; this component does not keep it.
                    GestureTarget gestureTarget = new GestureTarget(gestureCallbacks);
                    // The argument order must match MapContext's constructor exactly. Several
                    // neighbouring arguments share a type: two Context values, several cg
                    // executors, two Executor values and three Lazy wrappers. Swapping two of them
                    // would still compile but would wire the wrong object.
                    mapCore = new MapContext(mapData, context.getResources(), styleSet, mapPinOptions, context,
                            (FocusController) cameraModel, LayerType.TRAFFIC_V2, renderer, taskRunner, overlayStore,
                            layerState, networkState, appContext, accountSession, cacheManager, analyticsLogger,
                            tileStoreAccess, clock, screenInfo, eventBus, timingState, tileLoader, preferenceStore,
                            accountManager, resourceStore, networkClient, networkExecutor, computeExecutor, ioExecutor,
                            executor, uiExecutor, tileStore, tileFlags, eventLogger, tileProviderFactory, mapConfig,
                            tileCache, gestureTarget, isOfflineMode, false, mapRouterSource, featureFlags);
                    // Writing to the volatile field publishes the finished MapContext to threads
                    // that take the unlocked path.
                    this.mapCoreLock = DoubleCheck.reentrantCheck(this.mapCoreLock, mapCore);
                }
            }
        } else {
            mapCore = obj;
        }
        return (MapComponents) mapCore;
    }

    /**
     * Builds the MapCameraManager that is returned as MapLayerState. It first builds the
     * CameraStateStore through getNavigationEngine while still holding engineLock.
     */
    @Override
    public final MapLayerState getLayerState() {
        Object obj = this.engineLock;
        Object layerState;
        if (obj instanceof MemoizedSentinel) {
            synchronized (obj) {
                layerState = this.engineLock;
                if (layerState instanceof MemoizedSentinel) {
                    cu<LatLng2> tileConfigs = this.tileConfigs;
                    // A nested build that takes navigationLock inside engineLock; when this method
                    // is the only one that calls it, the store is created exactly once, here.
                    MapRenderer navigationEngine = getNavigationEngine();
                    AnalyticsLogger analyticsLogger = this.coreModule.getUiEventRecorder();
                    if (analyticsLogger == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    Provider<TileCacheMetrics> engineProvider = this.engineProvider;
                    if (engineProvider == null) {
                        engineProvider = new ComponentProvider<>(this, 1);
                        this.engineProvider = engineProvider;
                    }
                    // The cache metrics go in as a memoizing Lazy. The ViewportProto and
                    // ActivationSettings providers below are passed as plain Providers with no
                    // DoubleCheck wrapper, so any caching of their values is left to
                    // ComponentProvider.
                    Lazy<TileCacheMetrics> cacheMetrics = DoubleCheck.lazy(engineProvider);
                    Provider<ViewportProto> tileProvider = this.tileProvider;
                    if (tileProvider == null) {
                        tileProvider = new ComponentProvider<>(this, 2);
                        this.tileProvider = tileProvider;
                    }
                    Provider<ActivationSettings> pageProvider = this.pageProvider;
                    if (pageProvider == null) {
                        pageProvider = new ComponentProvider<>(this, 3);
                        this.pageProvider = pageProvider;
                    }
                    PreferenceStore preferenceStore = this.coreModule.getTaskScheduler();
                    if (preferenceStore == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    EventLogger eventLogger = this.coreModule.getAnalyticsTracker();
                    if (eventLogger == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    // The nullable style provider becomes a Lazy that is resolved on its first
                    // get() and then remembered, so MapCameraManager can be built even when no
                    // style provider was supplied.
                    Lazy<MapStyleProvider> styleProvider = DoubleCheck.lazy(this.optionalServices);
                    Context context = this.context;
                    layerState = new MapCameraManager(tileConfigs, navigationEngine, analyticsLogger, cacheMetrics,
                            tileProvider, pageProvider, preferenceStore, eventLogger, styleProvider, context);
                    // From here on, getLayerState returns this same manager without locking.
                    this.engineLock = DoubleCheck.reentrantCheck(this.engineLock, layerState);
                }
            }
        } else {
            layerState = obj;
        }
        return (MapLayerState) layerState;
    }

    /**
     * Builds the GlSceneRenderer from the shared feature flags' style attributes and selectable
     * flag, plus the UI event recorder.
     */
    @Override
    public final GlSceneRenderer getRenderer() {
        Object obj = this.rendererLock;
        Object renderer;
        if (obj instanceof MemoizedSentinel) {
            synchronized (obj) {
                renderer = this.rendererLock;
                if (renderer instanceof MemoizedSentinel) {
                    Context context = this.context;
                    AnalyticsLogger analyticsLogger = this.coreModule.getUiEventRecorder();
                    if (analyticsLogger == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    // The feature flags are built under rendererLock if needed, so they always
                    // exist before the renderer that reads them.
                    MapFeatureFlags featureFlags = getPlatformRenderer();
                    renderer = new GlSceneRenderer(context, analyticsLogger, featureFlags.getStyleAttributes(),
                            featureFlags.isSelectable());
                    this.rendererLock = DoubleCheck.reentrantCheck(this.rendererLock, renderer);
                }
            }
        } else {
            renderer = obj;
        }
        return (GlSceneRenderer) renderer;
    }

    /**
     * Returns the map core's presenter as a MapCamera and caches it separately, so later calls
     * skip both the MapContext lookup and the getPresenter call.
     */
    @Override
    public final MapCamera getSettings() {
        Object obj = this.mapDataStoreLock;
        Object mapCamera;
        if (obj instanceof MemoizedSentinel) {
            synchronized (obj) {
                mapCamera = this.mapDataStoreLock;
                if (mapCamera instanceof MemoizedSentinel) {
                    mapCamera = getMapCore().getPresenter();
                    // A null presenter throws and leaves this field unset; the MapContext already
                    // built by getMapCore stays cached.
                    if (mapCamera == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                    }
                    this.mapDataStoreLock = DoubleCheck.reentrantCheck(this.mapDataStoreLock, mapCamera);
                }
            }
        } else {
            mapCamera = obj;
        }
        return (MapCamera) mapCamera;
    }

    /**
     * Creates one FocusController over a new FocusState; getMapCore and getMapConfig both use this
     * instance as their camera model.
     */
    @Override
    public final TileLayerController getCameraModel() {
        // Here the local obj is reused throughout, so after the lock block it holds either the new
        // instance or the one another thread stored first.
        Object obj = this.cacheLoaderLock;
        if (obj instanceof MemoizedSentinel) {
            synchronized (obj) {
                obj = this.cacheLoaderLock;
                if (obj instanceof MemoizedSentinel) {
                    obj = new FocusController(new FocusState());
                    this.cacheLoaderLock = DoubleCheck.reentrantCheck(this.cacheLoaderLock, obj);
                }
            }
        }
        return (TileLayerController) obj;
    }

    /**
     * Reads the static CameraPosition.PHONES_AND_TABLETS on every call and caches nothing;
     * getMapConfig reads the same field directly rather than calling this method.
     */
    @Override
    public final CameraPosition getTileProvider() {
        CameraPosition cameraPosition = CameraPosition.PHONES_AND_TABLETS;
        if (cameraPosition == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return cameraPosition;
    }

    /**
     * Returns the builder's pin options as given, with no null check, unlike the bindings this
     * class builds.
     */
    @Override
    public final MapPinOptions getPinOptions() {
        return this.configSource;
    }

    /**
     * Builds the MapController. Providers 4, 6, 7, 8 and 9 are wrapped as Lazy values, so the
     * objects behind them are produced only when the controller first calls get() on them. Only
     * the camera model, task runner, network state and feature flags are built right away.
     */
    @Override
    public final MapController getMapConfig() {
        Object obj = this.mapViewModelLock;
        Object mapController;
        if (obj instanceof MemoizedSentinel) {
            synchronized (obj) {
                mapController = this.mapViewModelLock;
                if (mapController instanceof MemoizedSentinel) {
                    MapPinOptions mapPinOptions = this.configSource;
                    // The same constant that getTileProvider returns, read directly here.
                    CameraPosition cameraPosition = CameraPosition.PHONES_AND_TABLETS;
                    if (cameraPosition == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                    }
                    TileLayerController cameraModel = getCameraModel();
                    // Index 7 supplies MapComponents lazily, so building the controller does not
                    // itself trigger the full MapContext construction that getMapCore performs.
                    Provider<MapComponents> cacheProvider = this.cacheProvider;
                    if (cacheProvider == null) {
                        cacheProvider = new ComponentProvider<>(this, 7);
                        this.cacheProvider = cacheProvider;
                    }
                    Lazy<MapComponents> mapComponents = DoubleCheck.lazy(cacheProvider);
                    Provider<MapTileCache> settingsProvider = this.settingsProvider;
                    if (settingsProvider == null) {
                        settingsProvider = new ComponentProvider<>(this, 8);
                        this.settingsProvider = settingsProvider;
                    }
                    Lazy<MapTileCache> tileCache = DoubleCheck.lazy(settingsProvider);
                    Provider<TileStoreManager> stateProvider = this.stateProvider;
                    if (stateProvider == null) {
                        stateProvider = new ComponentProvider<>(this, 9);
                        this.stateProvider = stateProvider;
                    }
                    Lazy<TileStoreManager> tileStore = DoubleCheck.lazy(stateProvider);
                    // The renderer provider is shared with getMapCore and getTaskRunner; if one of
                    // them created it first, that stored instance is reused here.
                    Provider<GlSceneRenderer> renderProvider = this.renderProvider;
                    if (renderProvider == null) {
                        renderProvider = new ComponentProvider<>(this, 4);
                        this.renderProvider = renderProvider;
                    }
                    Lazy<GlSceneRenderer> renderer = DoubleCheck.lazy(renderProvider);
                    // The same RenderQueue2 instance that getMapCore receives, so both consumers
                    // feed one queue.
                    MapTaskRunner taskRunner = getTaskRunner();
                    Provider<MapLayerState> mapProvider = this.mapProvider;
                    if (mapProvider == null) {
                        mapProvider = new ComponentProvider<>(this, 6);
                        this.mapProvider = mapProvider;
                    }
                    Lazy<MapLayerState> layerState = DoubleCheck.lazy(mapProvider);
                    TileCacheMetrics networkState = getNetworkState();
                    MapFeatureFlags featureFlags = getPlatformRenderer();
                    AccountSession accountSession = this.coreModule.getOptionalAccountSession();
                    AnalyticsLogger analyticsLogger = this.coreModule.getUiEventRecorder();
                    if (analyticsLogger == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    Clock clock = this.coreModule.getSystemClock();
                    if (clock == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    TimingState timingState = this.coreModule.getNavigationEventLogger();
                    if (timingState == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    MapRequestQueue requestQueue = this.mapModule.getRequestQueue();
                    if (requestQueue == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    MapTileLoader tileLoader = this.mapModule.getTileLoader();
                    if (tileLoader == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    cg computeExecutor = this.coreModule.getComputeExecutor();
                    if (computeExecutor == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    cg ioExecutor = this.coreModule.getIoExecutor();
                    if (ioExecutor == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    TileStoreAccess tileStoreAccess = this.coreModule.getTileStore();
                    // The last argument is a lambda that calls tileStoreAccess.getState() every
                    // time the controller invokes it, so the state is read at use time, not once
                    // here. tileStoreAccess is captured without a null check.
                    mapController = new MapController(mapComponents, mapPinOptions, tileCache, tileStore, cameraModel,
                            cameraPosition, false, renderer, taskRunner, layerState, networkState, featureFlags,
                            accountSession, analyticsLogger, clock, timingState, requestQueue, tileLoader,
                            computeExecutor, ioExecutor, () -> tileStoreAccess.getState());
                    this.mapViewModelLock = DoubleCheck.reentrantCheck(this.mapViewModelLock, mapController);
                }
            }
        } else {
            mapController = obj;
        }
        return (MapController) mapController;
    }

    /**
     * Creates one PinIconProvider, which needs no dependencies and is exposed as MapZoomable;
     * getMapContext hands this instance to MarkerManager. For example, threads A and B both read
     * sentinel S; A locks S, builds P and stores it; B then locks S, rereads the field, sees P and
     * returns it; later calls read P without locking.
     */
    @Override
    public final MapZoomable getZoomModel() {
        Object obj = this.timeSourceLock;
        if (obj instanceof MemoizedSentinel) {
            synchronized (obj) {
                obj = this.timeSourceLock;
                if (obj instanceof MemoizedSentinel) {
                    obj = new PinIconProvider();
                    this.timeSourceLock = DoubleCheck.reentrantCheck(this.timeSourceLock, obj);
                }
            }
        }
        return (MapZoomable) obj;
    }

    @Override
    public final MapTaskRunner getTaskRunner() {
        // Builds the RenderQueue2 that getMapCore and getMapConfig share as their MapTaskRunner.
        Object obj = this.locationSourceLock;
        Object taskRunner;
        if (obj instanceof MemoizedSentinel) {
            synchronized (obj) {
                taskRunner = this.locationSourceLock;
                if (taskRunner instanceof MemoizedSentinel) {
                    Provider<GlSceneRenderer> renderProvider = this.renderProvider;
                    if (renderProvider == null) {
                        renderProvider = new ComponentProvider<>(this, 4);
                        this.renderProvider = renderProvider;
                    }
                    Lazy<GlSceneRenderer> renderer = DoubleCheck.lazy(renderProvider);
                    // The queue gets a memoizing Lazy over the renderer provider, so the queue can
                    // exist before any GlSceneRenderer has been built.
                    RenderQueue2 renderQueue = new RenderQueue2(renderer);
                    this.locationSourceLock = DoubleCheck.reentrantCheck(this.locationSourceLock, renderQueue);
                    // Unlike the other getters, this one returns the constructed queue itself
                    // rather than the value reentrantCheck returned; the two are the same object
                    // unless reentrantCheck throws.
                    taskRunner = renderQueue;
                }
            }
        } else {
            taskRunner = obj;
        }
        return (MapTaskRunner) taskRunner;
    }

    /**
     * Builds TileCacheMetrics from the UI event recorder and an optional location source;
     * getMapCore and getMapConfig share the result.
     */
    @Override
    public final TileCacheMetrics getNetworkState() {
        Object obj = this.stateTrackerLock;
        Object networkState;
        if (obj instanceof MemoizedSentinel) {
            synchronized (obj) {
                networkState = this.stateTrackerLock;
                if (networkState instanceof MemoizedSentinel) {
                    AnalyticsLogger analyticsLogger = this.coreModule.getUiEventRecorder();
                    if (analyticsLogger == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    // Passed without a null check, so the metrics may be built with no location
                    // source.
                    LocationSource locationSource = this.coreModule.getOptionalLocationSource();
                    networkState = new TileCacheMetrics(analyticsLogger, locationSource);
                    this.stateTrackerLock = DoubleCheck.reentrantCheck(this.stateTrackerLock, networkState);
                }
            }
        } else {
            networkState = obj;
        }
        return (TileCacheMetrics) networkState;
    }

    @Override
    public final MarkerManager getMapContext() {
        // Builds the MarkerManager from the context, the shared zoom model and the event bus,
        // while holding resourceLoaderLock.
        Object obj = this.resourceLoaderLock;
        Object markerManager;
        if (obj instanceof MemoizedSentinel) {
            synchronized (obj) {
                markerManager = this.resourceLoaderLock;
                if (markerManager instanceof MemoizedSentinel) {
                    Context context = this.context;
                    MapZoomable zoomModel = getZoomModel();
                    EventBus eventBus = this.coreModule.getStorage();
                    if (eventBus == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    // The label manager (index 10) and label bitmap factory (index 11) are given
                    // as Lazy values, resolved only on the first get() of each.
                    Provider<LabelManager> rendererProvider = this.rendererProvider;
                    if (rendererProvider == null) {
                        rendererProvider = new ComponentProvider<>(this, 10);
                        this.rendererProvider = rendererProvider;
                    }
                    Lazy<LabelManager> labelManager = DoubleCheck.lazy(rendererProvider);
                    Provider<LabelBitmapFactory> storeProvider = this.storeProvider;
                    if (storeProvider == null) {
                        storeProvider = new ComponentProvider<>(this, 11);
                        this.storeProvider = storeProvider;
                    }
                    Lazy<LabelBitmapFactory> labelBitmapFactory = DoubleCheck.lazy(storeProvider);
                    // The zoom model was built under resourceLoaderLock if needed, so
                    // MarkerManager always receives the shared PinIconProvider.
                    markerManager = new MarkerManager(context, zoomModel, eventBus, labelManager, labelBitmapFactory);
                    this.resourceLoaderLock = DoubleCheck.reentrantCheck(this.resourceLoaderLock, markerManager);
                }
            }
        } else {
            markerManager = obj;
        }
        return (MarkerManager) markerManager;
    }

    /**
     * Nothing is cached here. Each call goes through getMapCore().getMapView(), so it returns
     * whatever the map view holds at that moment, and the first call builds the whole MapContext
     * if it does not exist yet.
     */
    @Override
    public final LabelManager getDataSettings() {
        LabelManager labelManager = getMapCore().getMapView().getLabelManager();
        if (labelManager == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return labelManager;
    }

    /**
     * Follows the same path as getDataSettings for the label bitmap factory; a null from the map
     * view throws instead of being returned.
     */
    @Override
    public final LabelBitmapFactory getLabelSettings() {
        LabelBitmapFactory labelBitmapFactory = getMapCore().getMapView().getLabelBitmapFactory();
        if (labelBitmapFactory == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return labelBitmapFactory;
    }
}
