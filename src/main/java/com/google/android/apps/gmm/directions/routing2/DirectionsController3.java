/*
 * Coordinates route requests and route drawing for directions. requestRoute records the latest
 * request in routeState, clears the drawn markers and queues two background jobs: a RouteFetchTask
 * and a RouteBuilderTask that builds polylines from the coordinates findSteps picks for each
 * route. start and stop bracket the active period. start registers event-bus handlers and a
 * day/night listener and reattaches the callout manager and overlay; stop undoes these and clears
 * routeCache. Two locks split the shared state: routeState's own monitor guards the pending
 * request, and stateLock guards directionsListener and routeSession.
 */
package com.google.android.apps.gmm.directions.routing2;

import android.content.Context;

import com.google.ag.ce;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.directions.request.api.RouteModel;
import com.google.android.apps.gmm.directions.routing2.fetch.RouteFetcher;
import com.google.android.apps.gmm.directions.overlay.RouteCalloutManager;
import com.google.android.apps.gmm.directions.overlay.RouteOverlay;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.map.MarkerManager;
import com.google.android.apps.gmm.map.api.overlay.MapOverlay;
import com.google.android.apps.gmm.map.api.overlay.OverlayManager;
import com.google.android.apps.gmm.map.camera2.MapCamera;
import com.google.android.apps.gmm.map.internal.style.FeatureStore;
import com.google.android.apps.gmm.map.location.LocationEvent;
import com.google.android.apps.gmm.map.polyline.MapMarkerFactory;
import com.google.android.apps.gmm.map.polyline.StyleProvider;
import com.google.android.apps.gmm.map.route.polyline.api.PolylineService;
import com.google.android.apps.gmm.map.routing.trip.LayerState;
import com.google.android.apps.gmm.map.routing.trip.Route;
import com.google.android.apps.gmm.map.routing.trip.RouteDetails;
import com.google.android.apps.gmm.navigation.ui.guidednav.controller.GuidedNavController;
import com.google.android.apps.gmm.nightmode.DayNightState;
import com.google.android.apps.gmm.nightmode.NightModeManager;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.libraries.observable.listener.StateListener;
import com.google.android.libraries.time.Clock;
import com.google.common.a.bi;
import com.google.common.c.cr;
import com.google.common.c.cs;
import com.google.common.c.en;
import com.google.common.c.fn;
import com.google.common.c.ge;
import com.google.common.c.gf;
import com.google.common.c.gy;
import com.google.maps.routing2.Coordinates;
import com.google.maps.protos.routing.RouteCoordinates;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public class DirectionsController3 {

    /**
     * Returns the coordinates to draw for route, always read from the selected route's
     * RouteCoordinates, so any other route is drawn only from data carried by the selected one.
     * The selected route gets selectedCoordinates as they are. Any other route gets the entries of
     * allCoordinates that pass SegmentLineFilter and then StepTypeFilter, passed through en.a. The
     * result comes from en.c() when there are no routes, when the selected route has no
     * RouteCoordinates, or when route's segmentId is 0.
     */
    static List<Coordinates> findSteps(RouteDetails routeDetails, Route route) {
        if (routeDetails.getRoutes().isEmpty()) {
            return en.c();
        }
        // The selected index is used without a range check, so it must lie within getRoutes().
        int routeIndex = routeDetails.getSelectedIndex();
        Route selectedRoute = (Route) routeDetails.getRoutes().get(routeIndex);
        RouteCoordinates routeCoordinates = selectedRoute.routeCoordinates;
        if (routeCoordinates == null) {
            return en.c();
        } else if (route == selectedRoute) {
            return routeCoordinates.selectedCoordinates;
        } else if (route.trip.details.segmentId == 0) {
            return en.c();
        } else {
            ce<Coordinates> allCoordinates = routeCoordinates.allCoordinates;
            cr filtered;
            if (allCoordinates instanceof cr) {
                filtered = (cr) allCoordinates;
            } else {
                filtered = new cs(allCoordinates, allCoordinates);
            }
            // The two stages run in order: first keep entries whose transit segmentId matches
            // route, then keep the highlighted ones among those. For example, 10 entries with 4 in
            // the segment, 3 of them highlighted, return 3.
            SegmentLineFilter segmentFilter = new SegmentLineFilter(route);
            Iterable source = (Iterable) filtered.a.a(filtered);
            if (source == null) {
                throw new NullPointerException();
            }
            cr forTransitSegment = (cr) new gy(source, segmentFilter);
            bi stepFilter = StepTypeFilter.INSTANCE;
            Iterable segmentCoordinates = (Iterable) forTransitSegment.a.a(forTransitSegment);
            if (segmentCoordinates == null) {
                throw new NullPointerException();
            }
            if (stepFilter == null) {
                throw new NullPointerException();
            }
            cr firstStops = (cr) new gy(segmentCoordinates, stepFilter);
            return en.a((Iterable) firstStops.a.a(firstStops));
        }
    }

    @f.a.a_2
    public LocationEvent locationSource;
    /**
     * Every access to this field, here and in RouteBuilderTask, holds stateLock; it is attached on
     * start and detached on stop and whenever route markers are removed.
     */
    @f.a.a_2
    public RouteCalloutManager directionsListener;
    @f.a.a_2
    public LayerState routeResult;
    /**
     * Its vertices are rebuilt from its routes on start and at the end of each RouteBuilderTask
     * run, and it is reset on stop and on marker removal; it is always accessed under stateLock.
     */
    @f.a.a_2
    public RouteOverlay routeSession;
    @f.a.a_2
    public DayNightState activityWatcher;
    /**
     * Overlays waiting to be taken off the map, guarded by the list's own monitor;
     * removeRouteMarkers drains it, then removes and destroys each overlay.
     */
    public final List<MapOverlay> pendingMarkers;
    public final List<WeakReference<RouteCalloutManager>> listeners;
    private final RouteFetcher routeRequestFactory;
    public final EventBus eventBus;
    private final ExecutorProvider threadPool;
    public final Executor callbackExecutor;
    public final MapController mapController;
    public final MarkerManager mapProvider;
    public final Context context;
    public final GuidedNavController guidedNavController;
    public final dagger.b_2<PolylineService> dataProvider;
    public final StyleProvider routeExecutors;
    public final MapMarkerFactory routeCache;
    public final EventLogger analyticsLogger;
    public final NightModeManager globalEventManager;
    public final MapCamera mapEngine;
    public final FeatureStore glRenderer;
    public final Clock clock;
    public final ServerParameters networkManager;
    /**
     * Makes start and stop idempotent: getAndSet lets only the call that flips the flag do the
     * work, so a second start without a stop registers nothing twice.
     */
    private final AtomicBoolean started;
    /**
     * Holds the latest request, its callback and a flag, guarded by its own monitor. While the
     * flag is false, requestRoute drops a request equal to the stored route; clearRoute sets it to
     * true so the same request runs again.
     */
    public final PendingState routeState;
    /**
     * Added to the NightModeManager state observable on start, run on callbackExecutor, and
     * removed on stop.
     */
    private final StateListener<DayNightState> navigationStateListener;
    /**
     * Guards directionsListener and routeSession across start, stop, marker removal and
     * RouteBuilderTask.
     */
    public final Object stateLock;
    public volatile boolean active;

    /**
     * Fields that take no arguments are set first. Eight dependencies are then null-checked in
     * order (routeRequestFactory, eventBus, threadPool, callbackExecutor, mapController,
     * mapProvider, context, globalEventManager), and the first null one throws
     * NullPointerException. The other nine arguments are stored even when null.
     */
    @f.b.a_2
    public DirectionsController3(
            RouteFetcher routeRequestFactory,
            EventBus eventBus,
            ExecutorProvider threadPool,
            Executor callbackExecutor,
            MapController mapController,
            MarkerManager mapProvider,
            Context context,
            GuidedNavController guidedNavController,
            dagger.b_2<PolylineService> dataProvider,
            StyleProvider routeExecutors,
            MapMarkerFactory routeCache,
            EventLogger analyticsLogger,
            NightModeManager globalEventManager,
            MapCamera mapEngine,
            FeatureStore glRenderer,
        Clock clock,
        ServerParameters networkManager) {
        this.pendingMarkers = new ArrayList();
        this.listeners = new ArrayList();
        this.started = new AtomicBoolean(false);
        this.routeState = new PendingState();
        this.navigationStateListener = new NavigationStateCallback(this);
        this.stateLock = new Object();
        this.active = false;
        if (routeRequestFactory == null) {
            throw new NullPointerException();
        } else {
            this.routeRequestFactory = routeRequestFactory;
            if (eventBus == null) {
                throw new NullPointerException();
            } else {
                this.eventBus = eventBus;
                if (threadPool == null) {
                    throw new NullPointerException();
                } else {
                    this.threadPool = threadPool;
                    if (callbackExecutor == null) {
                        throw new NullPointerException();
                    } else {
                        this.callbackExecutor = callbackExecutor;
                        if (mapController == null) {
                            throw new NullPointerException();
                        } else {
                            this.mapController = mapController;
                            if (mapProvider == null) {
                                throw new NullPointerException();
                            } else {
                                this.mapProvider = mapProvider;
                                if (context == null) {
                                    throw new NullPointerException();
                                } else {
                                    this.context = context;
                                    this.guidedNavController = guidedNavController;
                                    this.dataProvider = dataProvider;
                                    this.routeExecutors = routeExecutors;
                                    this.routeCache = routeCache;
                                    this.analyticsLogger = analyticsLogger;
                                    if (globalEventManager == null) {
                                        throw new NullPointerException();
                                    } else {
                                        this.globalEventManager = globalEventManager;
                                        this.mapEngine = mapEngine;
                                        this.glRenderer = glRenderer;
                                        this.clock = clock;
                                        this.networkManager = networkManager;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Only the first call after construction or after a stop does anything. It maps LayerState to
     * RouteEventHandler 0 and LocationEvent to RouteEventHandler 1 on the event bus, adds the
     * day/night listener, then under stateLock reattaches directionsListener and recomputes
     * routeSession.vertices from its routes.
     */
    public final void start() {
        if (!this.started.getAndSet(true)) {
            EventBus bus = this.eventBus;
            fn builder = new gf();
            builder.a(LayerState.class, new RouteEventHandler(0, LayerState.class, this));
            builder.a(LocationEvent.class, new RouteEventHandler(1, LocationEvent.class, this));
            bus.registerHandlers(this, (ge) builder.a());
            this.globalEventManager.getStateObservable().addListener(this.navigationStateListener, this.callbackExecutor);
            synchronized (this.stateLock) {
                if (this.directionsListener != null) {
                    this.directionsListener.attach(this.mapEngine, this.eventBus, this.context, this.analyticsLogger,
                            this.glRenderer);
                }
                if (this.routeSession != null) {
                    this.routeSession.vertices = this.routeSession.buildVertices(this.routeSession.routes);
                }
            }
        }
    }

    /**
     * Only acts while started. It removes the day/night listener, calls
     * eventBus.postQuietly(this), detaches the callout manager and resets the overlay under
     * stateLock, then clears routeCache outside the lock.
     */
    public final void stop() {
        if (this.started.getAndSet(false)) {
            this.globalEventManager.getStateObservable().removeListener(this.navigationStateListener);
            this.eventBus.postQuietly(this);
            synchronized (this.stateLock) {
                if (this.directionsListener != null) {
                    this.directionsListener.detach();
                }
                if (this.routeSession != null) {
                    this.routeSession.reset();
                }
            }
            this.routeCache.clear();
        }

    }

    /**
     * Forgets the pending request and callback and sets the flag, so the next requestRoute is not
     * dropped as a duplicate, then removes the drawn markers.
     */
    public final void clearRoute() {
        synchronized (this.routeState) {
            this.routeState.route = null;
            this.routeState.listener = null;
            this.routeState.active = true;
        }

        this.removeRouteMarkers();
    }

    private final void removeRouteMarkers() {
        OverlayManager apiMap = this.mapController.mapRendererProvider.get().getRenderer().getOverlayManager();
        ArrayList markers = new ArrayList();
        // Copies, then clears the list under its monitor. The overlays are removed after the lock
        // is released, so threads adding to pendingMarkers wait only for the copy.
        synchronized (this.pendingMarkers) {
            markers.addAll(this.pendingMarkers);
            this.pendingMarkers.clear();
        }

        int index = 0;

        for (int size = markers.size(); index < size; ++index) {
            MapOverlay marker = (MapOverlay) markers.get(index);
            apiMap.removeOverlay(marker);
            apiMap.destroyOverlay(marker);
        }

        // The detach and reset run even when there were no pending markers.
        synchronized (this.stateLock) {
            if (this.directionsListener != null) {
                this.directionsListener.detach();
            }

            if (this.routeSession != null) {
                this.routeSession.reset();
            }

        }
    }

    /**
     * Unless ignoreCache is set, a request equal to the stored one is dropped while the routeState
     * flag is false. For example, two calls with the same model and ignoreCache false return on
     * the second call before any marker removal or fetch; ignoreCache true, or a clearRoute in
     * between, lets the second call through. Otherwise the new request and callback replace the
     * stored ones before markers are cleared.
     */
    public final void requestRoute(RouteModel routeResult, boolean ignoreCache, DirectionsListener listener) {
        RouteRequestCallback callback = new RouteRequestCallback(this, routeResult, listener);
        synchronized (this.routeState) {
            if (!ignoreCache && !this.routeState.active && routeResult.equals(this.routeState.route)) {
                return;
            }

            this.routeState.route = routeResult;
            this.routeState.listener = callback;
            this.routeState.active = false;
        }

        this.removeRouteMarkers();
        ExecutorProvider pool = this.threadPool;
        RouteFetcher fetcher = this.routeRequestFactory;
        RouteFetchTask task;
        // routeResult and threadPool must be non-null; these checks throw NullPointerException
        // naming the missing one.
        if (routeResult == null) {
            throw new NullPointerException(String.valueOf("request"));
        } else if (pool == null) {
            throw new NullPointerException(String.valueOf("threadPool"));
        } else {
            task = new RouteFetchTask(routeResult, fetcher, pool, callback);
            pool.execute(task, ThreadType.BACKGROUND_THREADPOOL);
            // RouteBuilderTask draws from routeResult's own RouteDetails, and the shown code sets
            // no order between it and the fetch queued just before it.
            this.threadPool.execute(new RouteBuilderTask(this, routeResult), ThreadType.BACKGROUND_THREADPOOL);
        }
    }
}
