/*
 * Holds the transit guidance object graph for one route and transit config, and acts as the
 * GuidanceHost for it. Five objects are scoped to the component (TransitNavigator, TransitTracker,
 * NavigationRegistry, Navigator and TripHelper), and each is stored at most once through
 * double-checked locking on a MemoizedSentinel placeholder. The per-call factories are reached
 * through providers kept in public volatile fields. SwitchingProvider33 fills in these fields on
 * first use and reads them back, so the two classes share that state. Creation chains through the
 * getters: getStateBridge calls provideRouting and getListener, and provideRouting calls
 * getNavigator, which reaches the tracker only lazily.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.directions.request.DirectionsSession;
import com.google.android.apps.gmm.directions.departure.DepartureListBuilder;
import com.google.android.apps.gmm.location.api.AndroidLocationManager;
import com.google.android.apps.gmm.map.routing.trip.Route;
import com.google.android.apps.gmm.navigation.core.Navigator;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.transit.go.config.TransitConfig;
import com.google.android.apps.gmm.transit.go.guidance.GuidanceHost;
import com.google.android.apps.gmm.transit.go.guidance.RouteWalker;
import com.google.android.apps.gmm.transit.go.guidance.StepFactory;
import com.google.android.apps.gmm.transit.go.guidance.TransitNavigator;
import com.google.android.apps.gmm.transit.go.guidance.TransitStageFactory;
import com.google.android.apps.gmm.transit.go.guidance.TransitStepFactory;
import com.google.android.apps.gmm.transit.go.guidance.TransitStepsFactory;
import com.google.android.apps.gmm.transit.go.guidance.WalkStateFactory;
import com.google.android.apps.gmm.transit.go.callbacks.NavigationRegistry;
import com.google.android.apps.gmm.transit.go.tracking.TransitTracker;
import com.google.android.apps.gmm.transit.go.trip.TripHelper;
import com.google.android.apps.gmm.transit.go.screenstate.CallbackDispatcher;
import com.google.android.apps.gmm.transit.go.util.ReplayStatus;
import com.google.android.apps.gmm.util.replay.ReplayController;
import com.google.android.libraries.clock.Clock;
import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MemoizedSentinel;
import javax.inject.Provider;

/**
 * Implements GuidanceHost's getNavigator, getStateBridge and getListener; provideRouting and
 * providePlanner are package-private so SwitchingProvider33 can call them.
 */
final class TransitComponentImpl implements GuidanceHost {
    /**
     * component.component is the app-level component, and component.component.parentComponent
     * supplies the shared services such as the event bus, clock, executors and server parameters.
     */
    public final TransitSubcomponent component;
    /**
     * Each cache field holds a MemoizedSentinel until its getter first builds the object, and then
     * holds the object itself. It is volatile so the unlocked first read in each getter sees a
     * fully published value.
     */
    private volatile Object planCache;
    private volatile Object routingCache;
    private volatile Object routeStateCache;
    private volatile Object navigationCache;
    /**
     * Backs getNavigator and holds the TransitNavigator.
     */
    private volatile Object transitManagerCache;
    /**
     * Provider for id 6, created in getNavigator and wrapped in a Lazy there; unlike the other
     * provider fields it is private.
     */
    private volatile Provider<TransitTracker> routingDataProvider;
    /**
     * Volatile provider fields start null and are filled in on demand, here or by
     * SwitchingProvider33, and are reused from then on.
     */
    public volatile Provider<TransitStepFactory> stopTimetableProvider;
    public volatile Provider<WalkStateFactory> timetableProvider;
    public volatile Provider<StepFactory> stopsProvider;
    /**
     * Final providers are set in the constructor and always return the builder's Route and
     * TransitConfig.
     */
    public final Provider<Route> mapStateProvider;
    public volatile Provider<NavigationRegistry> routeStateProvider;
    public volatile Provider<TransitStageFactory> journeysProvider;
    public final Provider<TransitConfig> transitConfigProvider;
    public volatile Provider<RouteWalker> tripsProvider;
    /**
     * Plain copies of the builder values, used where the getters need an instance rather than a
     * provider.
     */
    private final Route map;
    private final CallbackDispatcher tripService;
    private final TransitConfig config;

    /**
     * The sentinels are set before any getter can run. map and config must be non-null or
     * construction fails with NullPointerException; tripService is copied as given.
     */
    TransitComponentImpl(TransitSubcomponent paramTransitSubcomponent, TransitComponentBuilder paramTransitComponentBuilder) {
        this.component = paramTransitSubcomponent;
        this.transitManagerCache = new MemoizedSentinel();
        this.planCache = new MemoizedSentinel();
        this.routingCache = new MemoizedSentinel();
        this.routeStateCache = new MemoizedSentinel();
        this.navigationCache = new MemoizedSentinel();
        Route localRoute = paramTransitComponentBuilder.map;
        if (localRoute == null) {
            throw new NullPointerException("instance cannot be null");
        }
        this.mapStateProvider = InstanceFactory.create(localRoute);
        TransitConfig localConfig = paramTransitComponentBuilder.config;
        if (localConfig == null) {
            throw new NullPointerException("instance cannot be null");
        }
        this.transitConfigProvider = InstanceFactory.create(localConfig);
        this.map = paramTransitComponentBuilder.map;
        this.tripService = paramTransitComponentBuilder.tripService;
        this.config = paramTransitComponentBuilder.config;
    }

    /**
     * Returns the component's single TransitTracker, building it on the first call. The
     * dependencies are a directions-session provider, services from the outer component, the
     * route, a ReplayStatus wrapping the replay controller, the navigator and the config. Any null
     * from an outer service throws NullPointerException before anything is stored, so the cache
     * keeps its sentinel and a later call tries again.
     */
    final TransitTracker provideRouting() {
        Object cached = this.routingCache;
        Object result;
        // Double-checked lazy creation of the scoped instance.
        if (cached instanceof MemoizedSentinel) {
            // Locks on the sentinel itself and re-reads the field inside, so a thread that loses
            // the race returns the winner's instance instead of building a second one.
            synchronized (cached) {
                result = this.routingCache;
                if (result instanceof MemoizedSentinel) {
                    Provider<DirectionsSession> localDirectionsSessionProvider = this.component.component.directionsSessionProvider();
                    PreferenceStore preferenceStore = this.component.component.parentComponent.preferenceStore();
                    if (preferenceStore == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    EventBus eventBus = this.component.component.parentComponent.eventBus();
                    if (eventBus == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    ExecutorProvider executorProvider = this.component.component.parentComponent.executorProvider();
                    if (executorProvider == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    Route route = this.map;
                    ReplayController replayController = this.component.component.parentComponent.replayController();
                    if (replayController == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    if (this.component.component.parentComponent.serverParameters() == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    ReplayStatus replayStatus = new ReplayStatus(replayController);
                    Clock clock = this.component.component.parentComponent.clock();
                    if (clock == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    EventLogger localEventLogger = this.component.component.parentComponent.eventLogger();
                    if (localEventLogger == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    // getNavigator locks a different sentinel and takes the tracker only as a
                    // Lazy, so it does not call back into this method while this lock is held.
                    TransitNavigator localTransitNavigator = getNavigator();
                    ServerParameters localServerParameters = this.component.component.parentComponent.serverParameters();
                    if (localServerParameters == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    ReplayController localReplayController = this.component.component.parentComponent.replayController();
                    if (localReplayController == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    TransitConfig transitConfig = this.config;
                    result = new TransitTracker(localDirectionsSessionProvider, preferenceStore, eventBus, executorProvider, route, replayStatus, clock, localEventLogger, localTransitNavigator, localServerParameters, localReplayController, transitConfig);
                    // reentrantCheck stores result if the field still holds the sentinel. If a
                    // nested call has already stored a different instance, it throws
                    // IllegalStateException rather than keep two trackers.
                    this.routingCache = DoubleCheck.reentrantCheck(this.routingCache, result);
                }
            }
        } else {
            result = cached;
        }
        return (TransitTracker) result;
    }

    /**
     * Returns the single TransitNavigator, building it on the first call. It uses a
     * TransitStepsFactory over providers 0 and 3, the trip service, route, config, a Lazy tracker,
     * the memoized TripHelper, a new departure list builder and the outer clock.
     */
    @Override
    public final TransitNavigator getNavigator() {
        Object cached = this.transitManagerCache;
        Object result;
        if (cached instanceof MemoizedSentinel) {
            synchronized (cached) {
                result = this.transitManagerCache;
                if (result instanceof MemoizedSentinel) {
                    Provider<TransitStepFactory> stopTimetable = this.stopTimetableProvider;
                    if (stopTimetable == null) {
                        stopTimetable = new SwitchingProvider33<>(this, 0);
                        this.stopTimetableProvider = stopTimetable;
                    }
                    Provider<WalkStateFactory> timetable = this.timetableProvider;
                    if (timetable == null) {
                        timetable = new SwitchingProvider33<>(this, 3);
                        this.timetableProvider = timetable;
                    }
                    TransitStepsFactory stepsFactory = new TransitStepsFactory(stopTimetable, timetable);
                    CallbackDispatcher dispatcher = this.tripService;
                    Route route = this.map;
                    TransitConfig transitConfig = this.config;
                    // Provider 6 resolves to provideRouting, which itself calls this method.
                    // Wrapping it in DoubleCheck.lazy defers that call, whereas fetching the
                    // tracker eagerly here would recurse.
                    Provider<TransitTracker> routingData = this.routingDataProvider;
                    if (routingData == null) {
                        routingData = new SwitchingProvider33<>(this, 6);
                        this.routingDataProvider = routingData;
                    }
                    Lazy<TransitTracker> localLazy = DoubleCheck.lazy(routingData);
                    TripHelper planner = providePlanner();
                    DepartureListBuilder localDepartureListBuilder = this.component.createDirectionsProvider();
                    Clock clock = this.component.component.parentComponent.clock();
                    if (clock == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    result = new TransitNavigator(stepsFactory, dispatcher, route, transitConfig, localLazy, planner, localDepartureListBuilder, clock);
                    this.transitManagerCache = DoubleCheck.reentrantCheck(this.transitManagerCache, result);
                }
            }
        } else {
            result = cached;
        }
        return (TransitNavigator) result;
    }

    /**
     * Returns the single NavigationRegistry. Building it first forces the TransitTracker, and
     * through it the TransitNavigator, then the Navigator, in that order.
     */
    @Override
    public final NavigationRegistry getStateBridge() {
        Object cached = this.routeStateCache;
        Object result;
        if (cached instanceof MemoizedSentinel) {
            synchronized (cached) {
                result = this.routeStateCache;
                if (result instanceof MemoizedSentinel) {
                    EventBus eventBus = this.component.component.parentComponent.eventBus();
                    if (eventBus == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    AndroidLocationManager locationManager = this.component.component.getLocationProvider2();
                    TransitTracker localTransitTracker = provideRouting();
                    Navigator localNavigator = getListener();
                    ExecutorProvider executorProvider = this.component.component.parentComponent.executorProvider();
                    if (executorProvider == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    ServerParameters serverParameters = this.component.component.parentComponent.serverParameters();
                    if (serverParameters == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    TransitConfig transitConfig = this.config;
                    result = new NavigationRegistry(eventBus, locationManager, localTransitTracker, localNavigator, executorProvider, serverParameters, transitConfig);
                    this.routeStateCache = DoubleCheck.reentrantCheck(this.routeStateCache, result);
                }
            }
        } else {
            result = cached;
        }
        return (NavigationRegistry) result;
    }

    /**
     * Returns the single Navigator, made by Navigator.create from the route, the event bus and the
     * navigation parameters held in ServerParameters, with false as the last argument.
     */
    @Override
    public final Navigator getListener() {
        Object cached = this.navigationCache;
        Object result;
        if (cached instanceof MemoizedSentinel) {
            synchronized (cached) {
                result = this.navigationCache;
                if (result instanceof MemoizedSentinel) {
                    Route route = this.map;
                    EventBus eventBus = this.component.component.parentComponent.eventBus();
                    if (eventBus == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    ServerParameters serverParameters = this.component.component.parentComponent.serverParameters();
                    if (serverParameters == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    result = Navigator.create(route, eventBus, serverParameters.getNavigationParameters(), false);
                    // A null from Navigator.create is reported as a failed provides method. Like
                    // every throw in these getters, it leaves the cache holding its sentinel.
                    if (result == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                    }
                    this.navigationCache = DoubleCheck.reentrantCheck(this.navigationCache, result);
                }
            }
        } else {
            result = cached;
        }
        return (Navigator) result;
    }

    /**
     * Returns the single TripHelper built from the route, shared by getNavigator and id 5 of
     * SwitchingProvider33. The same local variable carries either the re-read cached value or the
     * newly stored one, and that is what is returned.
     */
    final TripHelper providePlanner() {
        Object localObject1 = this.planCache;
        if (localObject1 instanceof MemoizedSentinel) {
            synchronized (localObject1) {
                localObject1 = this.planCache;
                if (localObject1 instanceof MemoizedSentinel) {
                    localObject1 = new TripHelper(this.map);
                    this.planCache = DoubleCheck.reentrantCheck(this.planCache, localObject1);
                }
            }
        }
        return (TripHelper) localObject1;
    }
}
