/*
 * Acts as the car map's dependency container. The constructor checks its arguments, stores them,
 * and sets up one small supplier class for each map object, most of them wrapped in LazySingleton
 * so the object is built only on request. Each supplier holds a reference back to this component
 * and reads its fields and other lazies. That lets the map engine, renderer, overlays, marker
 * manager and camera manager resolve one another on demand. Callers reach the results through the
 * CarViewHost getters. The volatile ready flag gates the viewport state supplier, which yields
 * null until ready becomes true.
 */
package com.google.android.apps.gmm.car.overlay;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.view.LayoutInflater;

import com.google.android.apps.gmm.ai.timing.api.TimingRecorder;
import com.google.android.apps.gmm.base.mapfragment.events.MapEventModule;
import com.google.android.apps.gmm.car.overlay.host.CarViewHost;
import com.google.android.apps.gmm.car.overlay.card.CarComponentManager;
import com.google.android.apps.gmm.car.component.layout.CarComponentResources;
import com.google.android.apps.gmm.car.component.layout.DefaultCarComponentManager;
import com.google.android.apps.gmm.car.directions.CarContext;
import com.google.android.apps.gmm.location.updates.LocationProvider;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.map.MapEngine;
import com.google.android.apps.gmm.map.MarkerManager;
import com.google.android.apps.gmm.map.model.MapFeatureFlags;
import com.google.android.apps.gmm.map.model.MapLayerState;
import com.google.android.apps.gmm.map.model.MapPinOptions;
import com.google.android.apps.gmm.map.model.MapPinOptionsBuilder;
import com.google.android.apps.gmm.map.api.PinStyle;
import com.google.android.apps.gmm.map.environment.MapEnvironment;
import com.google.android.apps.gmm.map.api.input.MapInputComponent;
import com.google.android.apps.gmm.map.camera2.ViewportState;
import com.google.android.apps.gmm.map.focus.FocusController;
import com.google.android.apps.gmm.map.internal.store.tiles.api.MapStore;
import com.google.android.apps.gmm.map.labels.LabelPlacer;
import com.google.android.apps.gmm.map.polyline2.TileCacheMetrics;
import com.google.android.apps.gmm.map.render.RenderQueue2;
import com.google.android.apps.gmm.map.runtime.CacheRegistry;
import com.google.android.apps.gmm.map.traffic.TrafficOverlay;
import com.google.android.apps.gmm.personalplaces.styling.PlaceMarkerOverlay;
import com.google.android.apps.gmm.renderer.Renderer;
import com.google.android.apps.gmm.shared.cache.CacheManager;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.inject.LazySingleton;
import com.google.android.apps.gmm.shared.tasks.BackgroundExecutor;
import com.google.android.apps.gmm.shared.util.ElapsedTimer;
import com.google.android.apps.gmm.util.logging.api.AnalyticsLogger;
import com.google.android.libraries.clock.Clock;
import com.google.common.base.Supplier;

public final class CarProjectionComponent implements CarViewHost {
    /**
     * One pin style instance, shared by getPinStyle and by the MarkerManager that
     * CarMapViewFactory builds.
     */
    public final PinStyle zoomable = new DefaultPinStyle();
    /**
     * Volatile so that a write on one thread is seen by isVisible and OptionalMapFieldProvider on
     * other threads. While it is false, the viewport state supplier returns null and builds
     * nothing.
     */
    public volatile boolean ready = false;
    public final dagger.Lazy<MapFeatureFlags> mapPreferences;
    public final dagger.Lazy<Renderer> rendererProvider;
    public final dagger.Lazy<FocusController> focusController;
    /**
     * Built by MapEngineFactory. PersonalPlacesFactory and the four layer providers in this
     * package resolve it to reach the engine's presenter or its map view.
     */
    public final dagger.Lazy<MapEngine> mapDataProvider;
    public final dagger.Lazy<RenderQueue2> viewportProvider;
    /**
     * Private, and in this class only getMap reads it, resolving the MarkerManager on that call.
     */
    private final dagger.Lazy<MarkerManager> mapViewSupplier;
    private final dagger.Lazy<PlaceMarkerOverlay> personalPlacesProvider;
    public final dagger.Lazy<MapController> mapSessionProvider;
    private final dagger.Lazy<MapEventModule> mapViewState;
    public final dagger.Lazy<MapLayerState> mapResourceProvider;
    public final dagger.Lazy<TrafficOverlay> trafficOverlayProvider;
    /**
     * Not wrapped in LazySingleton, so OptionalMapFieldProvider is asked again on each get. It can
     * return null before ready is set and a real viewport state after.
     */
    private final Supplier<ViewportState> viewportState;
    public final dagger.Lazy<TileCacheMetrics> tileCacheProvider;
    /**
     * Passed first to the map engine and to the place marker overlay, and returned by
     * getCalloutView.
     */
    public final Object lock;
    public final Context context;
    public final LayoutInflater layoutInflater;
    public final MapEnvironment mapConfig;
    public final MapInputComponent mapInput;
    public final MapStore mapStore;
    /**
     * Kept as a lazy. LastKnownLocationProvider resolves it on every location lookup.
     */
    public final dagger.Lazy<LocationProvider> locationProvider;
    public final AnalyticsLogger telemetry;
    /**
     * Holds the Clock argument, which TrafficOverlayFactory passes on.
     */
    public final Clock errorReporter;
    public final ElapsedTimer timer;
    public final TimingRecorder eventRecorder;
    public final EventBus eventBus;
    /**
     * Holds the BackgroundExecutor, which MapEngineFactory wraps in a MainThreadCallback.
     */
    public final BackgroundExecutor mainThreadQueue;
    public final MapPinOptions mapOptions;
    /**
     * Built once at the end of the constructor from resources, a CarContext, the viewport state
     * supplier and the point argument.
     */
    private final CarComponentManager carState;

    /**
     * Every argument except point is checked for null in parameter order. The first null one
     * throws a NullPointerException with no message, so construction fails with only the earlier
     * fields assigned. For example, a null mapStore throws after lock through mapInputComponent
     * have been stored.
     */
    CarProjectionComponent(Object lock, Context context, LayoutInflater layoutInflater, MapEnvironment mapEnvironment, MapInputComponent mapInputComponent, MapStore mapStore, dagger.Lazy<LocationProvider> locationProvider, AnalyticsLogger analyticsLogger, Clock clock, ElapsedTimer elapsedTimer, CacheManager cacheManager, TimingRecorder timingRecorder, EventBus eventBus, BackgroundExecutor backgroundExecutor, Point point) {
        // The supplier objects capture this before any field below is checked or assigned, so none
        // of them may read a field until the constructor has finished. Each is exposed as a
        // dagger.Lazy, and that contract has get return the same instance on every call.
        this.mapPreferences = new LazySingleton(new MapStateProvider(this));
        this.rendererProvider = new LazySingleton(new RendererProvider(this));
        // TileRendererProvider takes no argument because its FocusController needs only a fresh
        // FocusState.
        this.focusController = new LazySingleton(new TileRendererProvider());
        this.mapDataProvider = new LazySingleton(new MapEngineFactory(this));
        this.viewportProvider = new LazySingleton(new ViewportProvider(this));
        this.mapViewSupplier = new LazySingleton(new CarMapViewFactory(this));
        this.personalPlacesProvider = new LazySingleton(new PersonalPlacesFactory(this));
        this.mapSessionProvider = new LazySingleton(new MapSessionFactory(this));
        this.mapViewState = new LazySingleton(new MapViewStateFactory(this));
        // Built by MapControllerFactory. The map engine receives this lazy unresolved, while
        // getPinBitmaps forces it.
        this.mapResourceProvider = new LazySingleton(new MapControllerFactory(this));
        this.trafficOverlayProvider = new LazySingleton(new TrafficOverlayFactory(this));
        this.viewportState = new OptionalMapFieldProvider(this);
        this.tileCacheProvider = new LazySingleton(new TileCacheProvider(this));
        if (lock != null) {
            this.lock = lock;
            if (context != null) {
                this.context = context;
                if (layoutInflater != null) {
                    this.layoutInflater = layoutInflater;
                    if (mapEnvironment != null) {
                        this.mapConfig = mapEnvironment;
                        if (mapInputComponent != null) {
                            this.mapInput = mapInputComponent;
                            if (mapStore != null) {
                                this.mapStore = mapStore;
                                if (locationProvider != null) {
                                    this.locationProvider = locationProvider;
                                    if (analyticsLogger != null) {
                                        this.telemetry = analyticsLogger;
                                        if (clock != null) {
                                            this.errorReporter = clock;
                                            if (elapsedTimer != null) {
                                                this.timer = elapsedTimer;
                                                if (cacheManager != null) {
                                                    if (timingRecorder != null) {
                                                        this.eventRecorder = timingRecorder;
                                                        if (eventBus != null) {
                                                            this.eventBus = eventBus;
                                                            if (backgroundExecutor != null) {
                                                                this.mainThreadQueue = backgroundExecutor;
                                                                // The builder serves only as a holder. Its enabled
                                                                // flag and label placer are copied straight into
                                                                // MapPinOptions, which the map engine later receives
                                                                // as mapOptions.
                                                                MapPinOptionsBuilder mapPinOptionsBuilder = new MapPinOptionsBuilder();
                                                                mapPinOptionsBuilder.enabled = true;
                                                                mapPinOptionsBuilder.labelPlacer = new LabelPlacer();
                                                                this.mapOptions = new MapPinOptions(mapPinOptionsBuilder.enabled, mapPinOptionsBuilder.labelPlacer);
                                                                // The car component manager is built after every
                                                                // other field because it is handed viewportState,
                                                                // whose supplier reads ready and the map session
                                                                // lazy from this component.
                                                                Resources resources = context.getResources();
                                                                CarContext carContext = new CarContext(context);
                                                                this.carState = new DefaultCarComponentManager(new CarComponentResources(resources, carContext), this.viewportState, point);
                                                                // Registers the environment's caches globally.
                                                                CacheRegistry.setFileCache(mapEnvironment.getFileCache());
                                                                CacheRegistry.setMemoryCache(mapEnvironment.getMemoryCache());
                                                                CacheRegistry.setDiskCache(mapEnvironment.getDiskCache());
                                                                CacheRegistry.setPrefetchCache(mapEnvironment.getPrefetchCache());
                                                                CacheRegistry.setGlyphCache(mapEnvironment.getGlyphCache());
                                                                CacheRegistry.setLabelCache(mapEnvironment.getLabelCache());
                                                                // Reached only when all checks have passed, so the
                                                                // cache registration above happens only for a fully
                                                                // built component. Each failure path below throws
                                                                // instead.
                                                                return;
                                                            }
                                                            // Each throw matches the check at the same nesting
                                                            // depth, innermost first. This one is for a null
                                                            // backgroundExecutor, and the last one is for a null
                                                            // lock.
                                                            throw new NullPointerException();
                                                        }
                                                        throw new NullPointerException();
                                                    }
                                                    throw new NullPointerException();
                                                }
                                                throw new NullPointerException();
                                            }
                                            throw new NullPointerException();
                                        }
                                        throw new NullPointerException();
                                    }
                                    throw new NullPointerException();
                                }
                                throw new NullPointerException();
                            }
                            throw new NullPointerException();
                        }
                        throw new NullPointerException();
                    }
                    throw new NullPointerException();
                }
                throw new NullPointerException();
            }
            throw new NullPointerException();
        }
        throw new NullPointerException();
    }

    @Override
    public final boolean isVisible() {
        // Reports the ready flag. No code in this class writes it, so it stays false until some
        // other code sets the public field.
        return this.ready;
    }

    @Override
    public final Object getCalloutView() {
        // Returns the lock object that the map engine and the place overlay were also given.
        return this.lock;
    }

    @Override
    public final CarComponentManager getDetails() {
        // Returns the manager built in the constructor, which is non-null once construction
        // succeeds.
        return this.carState;
    }

    @Override
    public final dagger.Lazy<PlaceMarkerOverlay> getPlaceProvider() {
        // Returns the lazy itself, so the caller decides when the place marker overlay gets built.
        return this.personalPlacesProvider;
    }

    @Override
    public final dagger.Lazy<MapController> getMapProvider() {
        // Returned unresolved. DirectionsFactory and RouteMapProvider call get on it to reach the
        // map session's renderer and camera.
        return this.mapSessionProvider;
    }

    @Override
    public final MarkerManager getMap() {
        // Unlike most getters here, this one resolves its lazy. The first call builds the
        // MarkerManager through CarMapViewFactory, whose layer lazies may later build the map
        // engine.
        return this.mapViewSupplier.get();
    }

    @Override
    public final dagger.Lazy<MapEventModule> getInfoCardProvider() {
        // Returns the map event lazy without resolving it.
        return this.mapViewState;
    }

    @Override
    public final PinStyle getPinStyle() {
        // Same instance as the zoomable field.
        return this.zoomable;
    }

    @Override
    public final MapLayerState getPinBitmaps() {
        // Forces mapResourceProvider, so the first call builds the MapControllerFactory result.
        return this.mapResourceProvider.get();
    }
}
