/*
 * Runs the car navigation provider service, which wires its dependencies when created and then
 * reacts to car connections reported by its superclass. onCreate injects the fields through a
 * dagger component and builds the sensor dispatcher, connection controller, session suppliers,
 * navigation controller and navigation session, then sets serviceStarted. a(connectionInfo) tears
 * down whatever the stored connection type set up and starts the setup for the new type. e() and
 * onDestroy run the same teardown. The shared state is carConnectionState and serviceStarted, and
 * the private open/close helpers must run in start/close pairs because each checks what the other
 * left behind.
 */
package com.google.android.apps.gmm.car;

import android.annotation.TargetApi;
import android.app.Application;
import android.content.Intent;
import android.os.IBinder;
import android.os.SystemClock;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.appgraph.api.ApplicationComponent;
import com.google.android.apps.gmm.car.api.CarNotifier;
import com.google.android.apps.gmm.car.api.GmmCarProjectionStateEvent;
import com.google.android.apps.gmm.car.clientmode.ClientModeValue;
import com.google.android.apps.gmm.car.logging.SdkConnectionHolder;
import com.google.android.apps.gmm.car.connection.CarConnectionController;
import com.google.android.apps.gmm.car.connection.CarConnectionController2;
import com.google.android.apps.gmm.car.connection.CarConnectionState;
import com.google.android.apps.gmm.car.connection.CarSensorSource;
import com.google.android.apps.gmm.car.connection.ConnectionStatus;
import com.google.android.apps.gmm.car.connection.DefaultCarApiFactory;
import com.google.android.apps.gmm.car.connection.sensor.CompassSensorHandler;
import com.google.android.apps.gmm.car.connection.sensor.DrivingRestrictionsHandler;
import com.google.android.apps.gmm.car.connection.sensor.GpsSensorHandler;
import com.google.android.apps.gmm.car.connection.sensor.SatelliteStatusHandler;
import com.google.android.apps.gmm.car.connection.sensor.SensorEventDispatcher;
import com.google.android.apps.gmm.car.connection.sensor.WheelSpeedHandler;
import com.google.android.apps.gmm.car.component.CarAppComponent;
import com.google.android.apps.gmm.car.navigation.guidance.CarNavigationController;
import com.google.android.apps.gmm.car.navigation.guidance.CarNavigationResumer;
import com.google.android.apps.gmm.car.navigation.guidance.CarNavigationState;
import com.google.android.apps.gmm.car.navigation.guidance.ExecutingCallback;
import com.google.android.apps.gmm.car.navigation.guidance.GuidanceEventCallback;
import com.google.android.apps.gmm.car.navigation.guidance.ListenerSet;
import com.google.android.apps.gmm.car.navigation.guidance.NavigationStateListener;
import com.google.android.apps.gmm.car.navigation.guidance.NavigationStateSubscriber;
import com.google.android.apps.gmm.car.navigation.guidance.SessionCallbacks;
import com.google.android.apps.gmm.car.navigation.guidance.SessionListener;
import com.google.android.apps.gmm.car.navigation.guidance.SessionTimeout;
import com.google.android.apps.gmm.car.navigation.guidance.callbacks.GuidanceMarker;
import com.google.android.apps.gmm.car.navigation.prompt.OnboardingPromptRegistry;
import com.google.android.apps.gmm.car.navigation.session.CarNavigationSession;
import com.google.android.apps.gmm.car.navigation.session.NavigationStateCallback;
import com.google.android.apps.gmm.car.navigation.session.NavigationStateObserver;
import com.google.android.apps.gmm.car.overview.CarSessionManager;
import com.google.android.apps.gmm.car.overview.ProjectionStateCallback;
import com.google.android.apps.gmm.car.overview.monitor.ProjectionStateMonitor;
import com.google.android.apps.gmm.directions.request.DirectionsSession;
import com.google.android.apps.gmm.location.updates.LocationProvider;
import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.map.internal.store.resource.api.ResourceStore;
import com.google.android.apps.gmm.car.base.NavigationMode;
import com.google.android.apps.gmm.navigation.route.RouteRequester;
import com.google.android.apps.gmm.navigation.service.alerts.SuppressionManager;
import com.google.android.apps.gmm.navigation.service.api.NavigationServiceProvider;
import com.google.android.apps.gmm.navigation.service.model.NavigationState;
import com.google.android.apps.gmm.navigation.service.model.NavigationUpdateEvent;
import com.google.android.apps.gmm.navigation.service.state.NavigationEventType;
import com.google.android.apps.gmm.navigation.ui.auto.lifecycle.LifecycleMarker;
import com.google.android.apps.gmm.navigation.ui.auto.state.ActiveStateImpl;
import com.google.android.apps.gmm.notification.channels.listeners.ChannelProvider;
import com.google.android.apps.gmm.permission.api.PermissionChecker;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesStore2;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.inject.api.ComponentFactoryHolder;
import com.google.android.apps.gmm.shared.inject.api.ComponentSupplier;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.gmm.shared.util.tiles.TileStore;
import com.google.android.apps.gmm.shared.util.time.DistanceFormatter;
import com.google.android.apps.gmm.util.logging.ClearcutTimingEvent;
import com.google.android.apps.gmm.util.logging.api.AnalyticsLogger;
import com.google.android.apps.gmm.util.metrics.CarActivityMetrics;
import com.google.android.apps.gmm.util.metrics.ClearcutSession;
import com.google.android.apps.gmm.util.metrics.EventTag;
import com.google.android.apps.gmm.util.metrics.ServiceName;
import com.google.android.apps.gmm.util.replay.ReplayController;
import com.google.common.a.bf;
import com.google.common.a.cu;
import com.google.common.a.cv;
import com.google.common.c.fn;
import com.google.common.c.ge;
import com.google.common.c.gf;
import com.google.common.c.ou;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;

/** An entry point for the car-optimized navigation experience. */
@TargetApi(21)
public final class CarNavigationProviderService extends com.google.android.apps.auto.sdk
		.a.j_2 { @f.b.a_2
    public dagger.b_2<NavigationServiceProvider> placesProvider;
    @f.b.a_2 public dagger.b_2<PersonalPlacesStore2> personalPlaceProvider;
    @f.b.a_2 public dagger.b_2<DistanceFormatter> distanceFormatter;
    @f.b.a_2 public Executor backgroundExecutorProvider;
    @f.b.a_2 public Application application;
    @f.b.a_2 public dagger.b_2<ChannelProvider> notificationChannelsProvider;
    @f.b.a_2 public dagger.b_2<LocationProvider> locationProvider;
    @f.b.a_2
    public ExecutorProvider scheduler;
    @f.b.a_2
    public EventBus eventBus;
    @f.b.a_2 public com.google.android.libraries.d.a_2 clock;
    @f.b.a_2 public dagger.b_2<AccountManager2> accountManager;
    @f.b.a_2 public dagger.b_2<ReplayController> replayController;
    @f.b.a_2 public dagger.b_2<PreferenceStore> preferencesProvider;
    @f.b.a_2 public f.b.b_2<DirectionsSession> directionsProvider;
    @f.b.a_2 public f.b.b_2<RouteRequester> routeRequesterProvider;
    @f.b.a_2 public dagger.b_2<TileStore> navigationTilesStore;
    @f.b.a_2 public dagger.b_2<ServerParameters> serverParameters; @f.b.a_2 public Executor executor;
    @f.b.a_2 public dagger.b_2<ActiveStateImpl> autoNavigationState;
    /**
     * Created at the end of onCreate and returned by onBind only for the internal action string.
     */
    private CarServiceBinder binder;
    /**
     * True from the end of onCreate until onDestroy; a() and e() throw IllegalStateException while
     * it is false.
     */
    private boolean serviceStarted;
    /**
     * Last connection info accepted by a(); null before any connection and after e() or onDestroy.
     * Its field a chooses which teardown branch runs and which element type is logged.
     */
    @f.a.a_2
    private com.google.android.apps.auto.sdk.a.a_2 carConnectionState;
    /**
     * Built in onCreate only when still null, and cleared in onDestroy; closeHeadunitConnection
     * reads its started flag and connection state.
     */
    @f.a.a_2
    private CarConnectionController projectionController;
    /**
     * Passed into CarConnectionState in onCreate, and installed by openHeadunitConnection as the
     * sensor source of the navigation controller's three sensor holders.
     */
    private CarConnectionController2 carProjectionListener;
    public cu<CarNavigationResumer>
        navigationControllerSupplier;
    public cu<CarSessionManager> projectionSessionSupplier;
    public OnboardingPromptRegistry promptController;
    /**
     * Its stateObserver is registered on the event bus by each startProjectionSession and
     * unregistered by each closeProjectionSession.
     */
    private CarNavigationSession navigationSession;
    public CarNavigationController navigationManager;
    @f.b.a_2 public dagger.b_2<ResourceStore>
        mapResourceProvider;
    /**
     * Shared by the prompt registry and by the connection handling, which suppresses
     * FREE_NAV_ONBOARDING under the source key "CarNavProviderService".
     */
    @f.b.a_2
    public SuppressionManager navigationService;
    /**
     * Starts with three handlers in onCreate; openHeadunitConnection can add GPS and wheel speed
     * handlers.
     */
    public SensorEventDispatcher carEventDispatcher;
    @f.b.a_2
    public AnalyticsLogger metricsLogger;
    @f.b.a_2
    public dagger.b_2<EventLogger> eventLogger;
    @f.b.a_2
    public PermissionChecker permissionChecker;
    /**
     * Holds the current SDK connection while a projection session is open and null otherwise.
     */
    @f.b.a_2
    public SdkConnectionHolder carClientModeHolder;
    @f.b.a_2
    public dagger.b_2<CarNotifier> carApiProvider;

    /**
     * Must finish before any connection callback, because a() and e() check serviceStarted, which
     * is set only near the end of this method. Every later step reads fields that are filled in by
     * the injection step.
     */
    @Override
    public final void onCreate() {
        // Captured before super.onCreate; it is subtracted from clock.c() at the end to give the
        // value recorded for CAR_SERVICE_ON_CREATE_TIME.
        long startTimeMillis = SystemClock.elapsedRealtime();
        super.onCreate();

        // The builder needs both the car component and the application component from the shared
        // factory; a missing one fails with NullPointerException before anything is injected.
        CarComponentBuilder componentBuilder = new CarComponentBuilder();
        CarAppComponent carAppComponent =
                ComponentFactoryHolder.componentFactory.getComponent(CarAppComponent.class);
        if (carAppComponent == null) {
            throw new NullPointerException();
        }
        componentBuilder.carAppComponent = carAppComponent;
        ApplicationComponent applicationComponent =
                ComponentFactoryHolder.componentFactory.getComponent(ApplicationComponent.class);
        if (applicationComponent == null) {
            throw new NullPointerException();
        }
        componentBuilder.applicationComponent = applicationComponent;
        // Each missing component is reported with its canonical class name, for example
        // "…CarAppComponent must be set".
        if (componentBuilder.carAppComponent == null) {
            throw new IllegalStateException(String.valueOf(CarAppComponent.class
                    .getCanonicalName()).concat(" must be set"));
        }
        if (componentBuilder.applicationComponent == null) {
            throw new IllegalStateException(String.valueOf(ApplicationComponent.class
                    .getCanonicalName()).concat(" must be set"));
        }
        // The factory's own component is used when it is a ComponentSupplier, and this injector is
        // used otherwise. Either way the target is cast to CarServiceListener, so injection must
        // happen before metricsLogger, eventBus or any other injected field is touched below.
        Object serviceInjector = new CarServiceInjector(componentBuilder);
        // Inject this service through the dagger component.
        ( ( CarServiceListener) (ComponentFactoryHolder.componentFactory instanceof
                ComponentSupplier
                        ? ((ComponentSupplier) ComponentFactoryHolder.componentFactory).getComponent()
                        : serviceInjector)).
                onServiceAttached(this);
        ((ClearcutSession) metricsLogger.getMetric(CarActivityMetrics.CAR_SERVICE_STARTUP)).pause();
        ((ClearcutSession) metricsLogger.getMetric(CarActivityMetrics.CAR_SERVICE_CONNECTION)).pause();

        // Built before CarConnectionState because that constructor takes it as an argument.
        carProjectionListener = new CarConnectionController2(eventBus);

        // Only these three handlers are always present; location-based handlers wait for
        // openHeadunitConnection and its permission check.
        List sensorHandlers = new ArrayList<>();
        sensorHandlers.add(new DrivingRestrictionsHandler());
        sensorHandlers.add(new CompassSensorHandler());
        sensorHandlers.add(new SatelliteStatusHandler());
        carEventDispatcher = new SensorEventDispatcher(sensorHandlers, eventBus);
        // Wraps the injected SuppressionManager; onDestroy resets the three suppression sources
        // this registry owns.
        promptController = new OnboardingPromptRegistry(
                navigationService);
        // Make a connection controller if one is not already in place.
        if (projectionController == null) {
            // One factory instance is shared by the connection state and the controller, so the
            // connect and disconnect calls in the head-unit helpers act on the factory that the
            // state was built with.
            DefaultCarApiFactory apiFactory = new DefaultCarApiFactory();
            CarConnectionState projectionState = new CarConnectionState(eventBus, apiFactory,
                    carProjectionListener, carEventDispatcher, carApiProvider);
            projectionController = new CarConnectionController(this, apiFactory, projectionState);
        }
        // The same navigationFactory object is handed to both CarProjectionFactory and
        // CarNavigationStateFactory.
        cu navigationFactory =
                cv.a(new CarNavigationFactory(this));
        projectionSessionSupplier =
                cv.a(new CarProjectionFactory(this, navigationFactory));
        // Gets a fresh ListenerSet; the rest of the class reaches into its stateSubscriber,
        // sensorHolder, sessionListener, sessionTimeout and guidanceNotifier.
        navigationManager =
                new CarNavigationController(eventBus, clock, preferencesProvider.a(),
                        placesProvider, new ListenerSet());

        // Subscribe the navigation state listener and report the initial state to it.
        CarNavigationController navigationManager = this.navigationManager;
        // The subscriber is wired by hand here, and onDestroy undoes each of these steps in
        // reverse.
        NavigationStateSubscriber stateSubscriber = navigationManager.stateSubscriber;
        NavigationStateListener stateListener = navigationManager.stateListener;
        if (stateListener == null) {
            throw new NullPointerException();
        }
        stateSubscriber.listener = stateListener;
        // Registration is allowed once; a second pass without onDestroy resetting the flag throws
        // IllegalStateException.
        if (stateSubscriber.registered) {
            throw new IllegalStateException();
        }
        // Starts from a state with neither guided nor free navigation, so the mode derived from it
        // below is null.
        stateSubscriber.navigationState = new NavigationState(null, null);
        EventBus subscriberEventBus = stateSubscriber.eventBus;
        // Two callbacks keyed by event class, with indexes 0 and 1, both delivered on the UI
        // thread to the same subscriber.
        fn stateCallbacks = new gf<>();
        stateCallbacks.a(NavigationUpdateEvent.class,
                new ExecutingCallback(0, NavigationUpdateEvent.class, stateSubscriber,
                        ThreadType.UI_THREAD));
        stateCallbacks.a(NavigationState.class,
                new ExecutingCallback(1, NavigationState.class, stateSubscriber,
                        ThreadType.UI_THREAD));
        subscriberEventBus.register(stateSubscriber, (ge) stateCallbacks.a());
        // The current mode comes from the navigation service provider and not from the empty state
        // built above.
        stateSubscriber.navigationMode =
                stateSubscriber.navigationServiceProvider.a().getNavigationMode();
        NavigationMode currentMode = stateSubscriber.navigationMode;
        NavigationState initialState = stateSubscriber.navigationState;
        if (initialState == null) {
            throw new NullPointerException();
        }
        // Worked case: guidedNavState and freeNavState are both null, so the right side is null.
        // If the provider reports FREE_NAV or GUIDED_NAV, they differ and registered becomes true;
        // if it reports null, registered stays false.
        if (currentMode != (initialState.guidedNavState == null
                ? initialState.freeNavState != null ? NavigationMode.FREE_NAV : null
                : NavigationMode.GUIDED_NAV)) {
            stateSubscriber.registered = true;
        }
        if (stateListener == null) {
            throw new NullPointerException();
        }
        NavigationState currentState = stateSubscriber.navigationState;
        if (currentState == null) {
            throw new NullPointerException();
        }
        // The listener receives the initial, empty state at once, before any NavigationUpdateEvent
        // or NavigationState arrives on the bus.
        stateListener.onNavigationStateChanged(currentState);

        // Read in startProjectionSession to decide whether to resume navigation or wait for a
        // guidance event.
        navigationControllerSupplier = cv.a(new CarNavigationStateFactory(
                this, navigationFactory));

        // Returned by the override a(); its event-bus registration follows each projection start
        // and stop.
        navigationSession = new CarNavigationSession(
                application, eventBus, distanceFormatter, mapResourceProvider, clock, executor);

        // Run the logging initialization on a background thread, 2 seconds from now.
        scheduler.executeDelayed(new CarLoggingInitializer(),
                ThreadType.BACKGROUND_THREADPOOL, 2000L);

        // Add local binder for exposing internal interface.
        binder = new CarServiceBinder(this);
        // Mark the service as "started".
        metricsLogger.onServiceCreated(ServiceName.CAR_NAVIGATION_PROVIDER_SERVICE);

        // Set only after every component above exists, so connection callbacks never see partly
        // built state.
        serviceStarted = true;
        // When the metric's timer is null, the elapsed time is computed but not recorded.
        ClearcutTimingEvent createTiming = (ClearcutTimingEvent) metricsLogger.getMetric(
                CarActivityMetrics.CAR_SERVICE_ON_CREATE_TIME);
        long elapsedMillis = clock.c() - startTimeMillis;
        com.google.android.gms.clearcut.u timer = createTiming.timer;
        if (timer != null) {
            timer.b(elapsedMillis);
        }
    }

    /**
     * Tears down any live connection first, because closeProjectionSession reads
     * projectionSessionSupplier and closeHeadunitConnection reads projectionController and
     * navigationManager, which are cleared afterwards.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (carConnectionState != null) {
            // Type 1 closes the head-unit connection and then the projection session. Any other
            // stored type deactivates the auto navigation state and then closes the projection
            // session.
            if (carConnectionState.a == 1) {
                closeHeadunitConnection();
                closeProjectionSession();
            } else {
                // A LifecycleMarker is posted only when the flag actually changes from true to
                // false, so a state that is already inactive posts nothing.
                ActiveStateImpl autoNavigationState = this.autoNavigationState.a();
                if (autoNavigationState.isActiveFlag) {
                    autoNavigationState.isActiveFlag = false;
                    autoNavigationState.stateHolder.post(new LifecycleMarker());
                }
                closeProjectionSession();
            }
            carConnectionState = null;
        }
        // From here on a() and e() throw IllegalStateException.
        serviceStarted = false;
        metricsLogger.onServiceDestroyed(ServiceName.CAR_NAVIGATION_PROVIDER_SERVICE);

        // Cleared only now, after the teardown above has finished reading these fields.
        projectionSessionSupplier = null;
        projectionController = null;

        // Lift the suppressions set up by the prompt registry.
        OnboardingPromptRegistry promptController = this.promptController;
        // All three sources use the same SuppressionManager, and each is reset to an empty EnumSet
        // under that manager's lock so it does not race other suppression updates.
        SuppressionManager reminderSuppression = promptController.suppressionManager;
        String reminderSource = OnboardingPromptRegistry.REMINDER_SOURCE;
        synchronized (reminderSuppression.lock) {
            reminderSuppression.updateSuppression(reminderSource,
                    EnumSet.noneOf(NavigationEventType.class));
        }
        SuppressionManager alertSuppression = promptController.suppressionManager;
        String alertSource = OnboardingPromptRegistry.ALERT_SOURCE;
        synchronized (alertSuppression.lock) {
            alertSuppression.updateSuppression(alertSource,
                    EnumSet.noneOf(NavigationEventType.class));
        }
        SuppressionManager promptSuppression = promptController.suppressionManager;
        String promptSource = OnboardingPromptRegistry.PROMPT_SOURCE;
        synchronized (promptSuppression.lock) {
            promptSuppression.updateSuppression(promptSource,
                    EnumSet.noneOf(NavigationEventType.class));
        }
        // Cleared only after the three resets above, which read it.
        this.promptController = null;
        carEventDispatcher = null;

        CarNavigationController navigationManager = this.navigationManager;
        // Guidance is ended only in GUIDED_NAV mode; in free navigation or with no mode, only the
        // cleanup below runs.
        if (navigationManager.navigationMode == NavigationMode.GUIDED_NAV) {
            CarNavigationResumer.endGuidance(navigationManager.guidanceState);
        }
        // Undoes the onCreate subscription: unregistering and resetting registered lets a new
        // onCreate pass its "already registered" check.
        navigationManager.guidanceNotifier.a().setEnabled(false);
        NavigationStateSubscriber stateSubscriber = navigationManager.stateSubscriber;
        stateSubscriber.eventBus.unregister(stateSubscriber);
        stateSubscriber.registered = false;
        stateSubscriber.navigationState = null;
        stateSubscriber.listener = null;
        navigationManager.navigationMode = null;
        navigationManager.started = false;
        this.navigationManager = null;
        navigationControllerSupplier = null;
        carProjectionListener = null;
        // The navigation tile store is closed last, after navigation and projection are shut down.
        navigationTilesStore.a().close();
    }

    /**
     * Objects.equals makes a null action count as a mismatch, so only intents whose action is
     * exactly the internal string get the local binder, and all others go to the superclass.
     */
    @Override
    public final IBinder onBind(Intent intent) {
        return Objects.equals(intent.getAction(), "com.google.android.apps.gmm.INTERNAL") ? binder
                : super.onBind(intent);
    }

    /**
     * The descriptor, writer and arguments are ignored; output is left to the replay controller's
     * dump.
     */
    @Override
    protected final void dump(FileDescriptor fd, PrintWriter writer, String[] args) {
        replayController.a().dump();
    }

    /**
     * Called with each new connection, on the UI thread, after onCreate. A connection of the same
     * type as the stored one is ignored. A different type first tears down what the old type set
     * up and then sets up the new one.
     */
    @Override
    protected final void a(
            com.google.android.apps.auto.sdk.a.a_2 connectionInfo) {
        super.a(connectionInfo);
        // Every connection helper below touches UI-thread state, so the thread is checked before
        // any work is done.
        ThreadType.UI_THREAD.checkCurrentThread(true);

        if (connectionInfo == null) {
            throw new NullPointerException();
        }
        // Rejects callbacks that arrive before onCreate finished or after onDestroy.
        if (!serviceStarted) {
            throw new IllegalStateException();
        }

        int newConnectionType = connectionInfo.a;
        if (carConnectionState != null) {
            int oldConnectionType = carConnectionState.a;
            // Returns before replacing carConnectionState, so the stored object stays the earlier
            // one of that type.
            if (oldConnectionType == newConnectionType) {
                return; // No actual change.
            }

            // Old type 2 is deactivated and its projection session closed. Old type 1 closes the
            // head-unit connection and then the projection session. Any other old type is only
            // replaced, with nothing closed.
            if (oldConnectionType == 2) {
                ActiveStateImpl autoNavigationState = this.autoNavigationState.a();
                if (autoNavigationState.isActiveFlag) {
                    autoNavigationState.isActiveFlag = false;
                    autoNavigationState.stateHolder.post(new LifecycleMarker());
                }
                closeProjectionSession();
            } else if (oldConnectionType == 1) {
                closeHeadunitConnection();
                closeProjectionSession();
            }
        }

        // Stored before the setup below, because startProjectionSession reads carConnectionState.
        carConnectionState = connectionInfo;
        // New type 1 starts the projection session and then opens the head-unit connection. New
        // type 2 starts the projection session, activates the auto navigation state and suppresses
        // onboarding. Any other type is stored without starting anything.
        if (connectionInfo.a != 1) {
            if (carConnectionState.a == 2) {
                startProjectionSession();
                ActiveStateImpl autoNavigationState = this.autoNavigationState.a();
                if (!autoNavigationState.isActiveFlag) {
                    autoNavigationState.isActiveFlag = true;
                    autoNavigationState.stateHolder.post(new LifecycleMarker());
                }
                SuppressionManager suppressionManager = navigationService;
                NavigationEventType suppressedEvent = NavigationEventType.FREE_NAV_ONBOARDING;
                // A one-element set, so only FREE_NAV_ONBOARDING is suppressed under this source
                // key, and the update is made while holding the manager's lock.
                ou suppressedEvents = new ou<>(suppressedEvent);
                synchronized (suppressionManager.lock) {
                    suppressionManager.updateSuppression("CarNavProviderService", suppressedEvents);
                }
            }
        } else {
            // The projection session is started before the sensors are connected, and teardown
            // closes them in the reverse order.
            startProjectionSession();
            openHeadunitConnection();
        }
    }

    /**
     * Handles disconnection on the UI thread: it runs the same per-type teardown as onDestroy and
     * forgets the connection, and does nothing more when no connection is stored.
     */
    @Override
    protected final void e() {
        super.e();
        ThreadType.UI_THREAD.checkCurrentThread(true);
        if (!serviceStarted) {
            throw new IllegalStateException();
        }
        if (carConnectionState != null) {
            if (carConnectionState.a == 1) {
                closeHeadunitConnection();
                closeProjectionSession();
            } else {
                ActiveStateImpl autoNavigationState = this.autoNavigationState.a();
                if (autoNavigationState.isActiveFlag) {
                    autoNavigationState.isActiveFlag = false;
                    autoNavigationState.stateHolder.post(new LifecycleMarker());
                }
                closeProjectionSession();
            }
            carConnectionState = null;
        }
    }

    /**
     * Returns the navigation session built in onCreate.
     */
    @Override
    protected final com.google.android.apps.auto.sdk.a.n a() {
        return navigationSession;
    }

    /**
     * Reads projectionSessionSupplier, which onDestroy sets to null, so this is only usable
     * between onCreate and onDestroy.
     */
    @Override
    protected final com.google.android.apps.auto.sdk.a.q b() {
        return projectionSessionSupplier.a().projectionCallback;
    }

    @Override
    protected final int c() {
        return 1;
    }

    @Override
    protected final int d() {
        return 1;
    }

    /**
     * Both ACCESS_FINE_LOCATION and CAR_SPEED must be granted before GPS and wheel speed handlers
     * join the dispatcher; with either missing, only the three handlers from onCreate remain.
     */
    private void openHeadunitConnection() {
        if (permissionChecker.isGranted("android.permission.ACCESS_FINE_LOCATION")
                && permissionChecker.isGranted("com.google.android.gms.permission.CAR_SPEED")) {
            SensorEventDispatcher sensorDispatcher = carEventDispatcher;
            sensorDispatcher.addHandler(new GpsSensorHandler());
            sensorDispatcher.addHandler(new WheelSpeedHandler());
        }
        // The API factory is connected before the sensor source is attached to the navigation
        // controller.
        projectionController.apiFactory.connect();

        // Feed the car sensors to the navigation controller.
        CarNavigationController navigationManager = this.navigationManager;
        CarConnectionController2 sensorSource = carProjectionListener;
        // The same sensor source object is set on the sensor holder, the session listener and the
        // session timeout, so all three read from one car connection.
        navigationManager.sensorHolder.sensorSource = sensorSource;
        SessionListener sessionListener = navigationManager.sessionListener;
        sessionListener.sensorSource = sensorSource;
        SessionCallbacks sessionCallbacks = sessionListener.callbacks;
        // The listener is refreshed only when it already has callbacks, and asks for a fresh
        // sensor update only while active.
        if (sessionCallbacks != null) {
            sessionListener.update(sessionCallbacks);
        }
        if (sessionListener.active) {
            CarSensorSource activeSource = sessionListener.sensorSource;
            if (activeSource != null) {
                activeSource.requestUpdate();
            }
        }
        // The timeout reevaluates only when it already holds a navigation state; otherwise the new
        // source is just stored.
        SessionTimeout sessionTimeout = navigationManager.sessionTimeout;
        sessionTimeout.sensorSource = sensorSource;
        CarNavigationState navigationState = sessionTimeout.state;
        if (navigationState != null) {
            sessionTimeout.update(navigationState);
        }
    }

    /**
     * Mirrors openHeadunitConnection: it detaches the sensor source from all three holders and
     * then, if the connection controller is started, unwinds the projection state and sensors
     * before disconnecting the API factory.
     */
    private void closeHeadunitConnection() {
        // Detach the car sensors from the navigation controller.
        CarNavigationController navigationManager = this.navigationManager;
        navigationManager.sensorHolder.sensorSource = null;
        SessionListener sessionListener = navigationManager.sessionListener;
        sessionListener.sensorSource = null;
        SessionCallbacks sessionCallbacks = sessionListener.callbacks;
        if (sessionCallbacks != null) {
            sessionListener.update(sessionCallbacks);
        }
        if (sessionListener.active) {
            CarSensorSource activeSource = sessionListener.sensorSource;
            if (activeSource != null) {
                activeSource.requestUpdate();
            }
        }
        SessionTimeout sessionTimeout = navigationManager.sessionTimeout;
        sessionTimeout.sensorSource = null;
        CarNavigationState navigationState = sessionTimeout.state;
        if (navigationState != null) {
            sessionTimeout.update(navigationState);
        }

        CarConnectionController projectionController = this.projectionController;
        // started is cleared first, so a second call finds it false and skips straight to the
        // disconnect.
        if (projectionController.started) {
            projectionController.started = false;
            CarConnectionState connectionState = projectionController.connectionState;
            ThreadType.UI_THREAD.checkCurrentThread(true);
            // The notifier is set inactive and a GmmCarProjectionStateEvent(false) is posted
            // before the sensors are released.
            connectionState.carNotifier.a().setProjectionActive(false);
            connectionState.eventBus.post(new GmmCarProjectionStateEvent(false));
            // Sensor cleanup runs only while a car connection exists, and it then requires a
            // sensor manager, throwing IllegalStateException if there is none.
            if (connectionState.carConnection != null) {
                CarConnectionController2 sensorController = connectionState.sensorController;
                ThreadType.UI_THREAD.checkCurrentThread(true);
                com.google.android.gms.car.ae carSensorManager = sensorController.carSensorManager;
                if (carSensorManager == null) {
                    throw new IllegalStateException();
                }
                carSensorManager.c();
                sensorController.connected = false;
                sensorController.carSensorManager.a();
                sensorController.carSensorManager = null;
                sensorController.listening = false;
                sensorController.setStatus(ConnectionStatus.DISCONNECTED);
                // Cleared after the sensor controller is marked DISCONNECTED, so this block runs
                // at most once per connection.
                connectionState.carConnection = null;
            }
            ThreadType.UI_THREAD.checkCurrentThread(true);
            // Resets the listener and drops any pending request, so a later connection starts
            // without leftovers.
            connectionState.connectionListener.reset();
            connectionState.pendingRequest = null;
        }
        // Runs whether or not the controller was started.
        projectionController.apiFactory.disconnect();
    }

    /**
     * Requires that no session is open, since the session manager's connectionState must be null,
     * and that carConnectionState is set. Calling it twice without closeProjectionSession in
     * between throws IllegalStateException.
     */
    private void startProjectionSession() {
        CarSessionManager sessionManager = projectionSessionSupplier.a();
        com.google.android.apps.auto.sdk.a.a_2 connectionState = carConnectionState;
        ThreadType.UI_THREAD.checkCurrentThread(true);
        if (sessionManager.connectionState != null) {
            throw new IllegalStateException();
        }
        if (connectionState == null) {
            throw new NullPointerException();
        }
        // Setting connectionState here marks the session as open; closeProjectionSession checks
        // and clears it.
        sessionManager.connectionState = connectionState;
        sessionManager.refresh();
        sessionManager.displayController.a().onProjectionStarted();
        ProjectionStateMonitor stateMonitor = sessionManager.stateMonitor;
        if (stateMonitor == null) {
            throw new NullPointerException();
        }
        // The monitor reports state changes to the session manager's handler until
        // closeProjectionSession stops it.
        stateMonitor.start(sessionManager.stateHandler::onStateChanged);
        ProjectionStateCallback projectionCallback = sessionManager.projectionCallback;
        // If the client is not yet connected, only the flag is set and no start notice is sent
        // here.
        projectionCallback.projectionStarted = true;
        if (projectionCallback.clientConnected) {
            projectionCallback.notifyStarted();
        }

        // Log the element type that belongs to the connection type.
        int connectionType = connectionState.a;
        com.google.common.logging.aq elementType;
        // Type 1 and type 2 each log their own element type; any other type logs nothing.
        if (connectionType == 1) {
            elementType = com.google.common.logging.aq.gW;
        } else if (connectionType == 2) {
            elementType = com.google.common.logging.aq.amy;
        } else {
            elementType = null;
        }
        if (elementType != null) {
            EventLogger eventLogger = sessionManager.eventLogger.a();
            ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
            paramsBuilder.clientLeafVe = elementType;
            Ue3LoggingParams params = paramsBuilder.build();
            // clientLeafVe was just set to a non-null value, so the last clause is false and this
            // error is not logged for these params.
            if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
                Logger.logError("Attempted to build invalid UE3 params.");
            }
            eventLogger.logParams(params);
        }

        // The holder and the state registry both receive the current connection;
        // closeProjectionSession resets both with null.
        SdkConnectionHolder clientModeHolder = carClientModeHolder;
        com.google.android.apps.auto.sdk.a.a_2 sdkConnection =
                clientModeHolder.sdkConnection = carConnectionState;
        clientModeHolder.stateRegistry.setState(EventTag.ANDROID_AUTO_CLIENT_MODE,
                new ClientModeValue(sdkConnection));

        // Check if we should kick off nav resumes
        CarNavigationResumer navigationResumer = navigationControllerSupplier.a();
        // An active session is resumed at once. Otherwise the resumer registers once for
        // GuidanceMarker events on the UI thread, and restorePending keeps repeated starts from
        // registering it again.
        if (navigationResumer.navigationSession.isActive()) {
            navigationResumer.resumeNavigation();
        } else if (!navigationResumer.restorePending) {
            EventBus resumerEventBus = navigationResumer.eventBus;
            fn guidanceCallbacks = new gf<>();
            guidanceCallbacks.a(GuidanceMarker.class,
                    new GuidanceEventCallback(GuidanceMarker.class, navigationResumer,
                            ThreadType.UI_THREAD));
            resumerEventBus.register(navigationResumer, (ge) guidanceCallbacks.a());
            navigationResumer.restorePending = true;
        }

        // Start listening for nav state changes
        CarNavigationSession navigationSession = this.navigationSession;
        // The observer is registered on every start and unregistered on every close, so starts and
        // closes must alternate.
        EventBus sessionEventBus = navigationSession.eventBus;
        NavigationStateObserver stateObserver = navigationSession.stateObserver;
        fn stateCallbacks = new gf<>();
        stateCallbacks.a(NavigationState.class,
                new NavigationStateCallback(NavigationState.class, stateObserver));
        sessionEventBus.register(stateObserver, (ge) stateCallbacks.a());
    }

    /**
     * Undoes startProjectionSession in reverse order. It requires an open session, meaning the
     * session manager's connectionState is non-null, and throws NullPointerException otherwise.
     */
    private void closeProjectionSession() {
        // Stop listening for nav state changes.
        CarNavigationSession navigationSession = this.navigationSession;
        navigationSession.eventBus.unregister(navigationSession.stateObserver);

        // Reset the fields that use current connection.
        SdkConnectionHolder clientModeHolder = carClientModeHolder;
        // The connection reference is dropped and the registry is told there is no client mode
        // connection.
        clientModeHolder.sdkConnection = null;
        clientModeHolder.stateRegistry.setState(EventTag.ANDROID_AUTO_CLIENT_MODE,
                new ClientModeValue(null));

        CarSessionManager sessionManager = projectionSessionSupplier.a();
        ThreadType.UI_THREAD.checkCurrentThread(true);
        if (sessionManager.connectionState == null) {
            throw new NullPointerException();
        }
        ProjectionStateCallback projectionCallback = sessionManager.projectionCallback;
        // A disconnect notice is sent only if the client was connected; projectionStarted is
        // cleared either way.
        if (projectionCallback.clientConnected) {
            projectionCallback.clientConnected = false;
            projectionCallback.notifyDisconnected();
        }
        projectionCallback.projectionStarted = false;
        // Refreshed after both flags are cleared, so the refresh sees the stopped state.
        sessionManager.refresh();
        ProjectionStateMonitor stateMonitor = sessionManager.stateMonitor;
        if (stateMonitor == null) {
            throw new NullPointerException();
        }
        stateMonitor.stop();
        sessionManager.displayController.a().onProjectionStopped();
        // Cleared last; this lets the next startProjectionSession pass its check that no session
        // is open.
        sessionManager.connectionState = null;
    }
}
