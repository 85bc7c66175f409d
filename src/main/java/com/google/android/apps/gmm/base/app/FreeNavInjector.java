/*
 * Builds and caches the objects one FreeNavFragment needs, on top of an activity-level component
 * that exposes app-level and parent-level services. Each private getter follows the same pattern:
 * its field starts as a MemoizedSentinel, and the first call builds the object under a lock,
 * stores it, and returns it on every later call. Getters call each other, so asking for one object
 * pulls in everything it depends on. Method a writes the services and cached objects into a
 * fragment's fields. getSession combines the lifecycle listener list from getActions with the
 * controller and state recorder.
 */
package com.google.android.apps.gmm.base.app;

import android.app.Application;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.fragments.host.FragmentFactory;
import com.google.android.apps.gmm.base.fragments.host.FragmentStack;
import com.google.android.apps.gmm.base.layout.insets.LayoutInsets;
import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.directions.api.DirectionsApi;
import com.google.android.apps.gmm.directions.departure.DirectionsHistoryStore;
import com.google.android.apps.gmm.directions.routing.api.DirectionsRouter;
import com.google.android.apps.gmm.action.ActionInfo;
import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.map.internal.store.resource.api.ResourceStore;
import com.google.android.apps.gmm.mapsactivity.api.TimelineState;
import com.google.android.apps.gmm.mylocation.api.MyLocationHost;
import com.google.android.apps.gmm.mylocation.api.MyLocationStateController;
import com.google.android.apps.gmm.navigation.service.alert.AlertMuteController;
import com.google.android.apps.gmm.navigation.service.alerts.SuppressionManager;
import com.google.android.apps.gmm.navigation.ui.assistant.AssistantManager;
import com.google.android.apps.gmm.navigation.ui.assistant.api.AssistantHost;
import com.google.android.apps.gmm.navigation.ui.assistant.impl.AssistantConnectorFactory;
import com.google.android.apps.gmm.navigation.ui.assistant.impl.AssistantDialogFactory;
import com.google.android.apps.gmm.navigation.ui.auto.state.ActiveStateImpl;
import com.google.android.apps.gmm.navigation.ui.camera.FreeNavCameraController;
import com.google.android.apps.gmm.navigation.ui.camera.MapCameraState;
import com.google.android.apps.gmm.navigation.ui.common.InsetBoundsProvider;
import com.google.android.apps.gmm.navigation.ui.common.MyLocationMonitor;
import com.google.android.apps.gmm.navigation.ui.common.NavigationAlertController;
import com.google.android.apps.gmm.navigation.ui.common.NavigationPanelController;
import com.google.android.apps.gmm.navigation.ui.common.RouteHolder;
import com.google.android.apps.gmm.navigation.ui.common.alerts.NavigationAlertPresenter;
import com.google.android.apps.gmm.navigation.ui.common.api.NavigationLifecycleListener;
import com.google.android.apps.gmm.navigation.ui.common.api.NavigationViewController;
import com.google.android.apps.gmm.navigation.ui.freenav.FreeNavController;
import com.google.android.apps.gmm.navigation.ui.freenav.FreeNavFragment;
import com.google.android.apps.gmm.navigation.ui.freenav.FreeNavLayoutBinder;
import com.google.android.apps.gmm.navigation.ui.freenav.FreeNavLifecycleComposite;
import com.google.android.apps.gmm.navigation.ui.freenav.FreeNavModel;
import com.google.android.apps.gmm.navigation.ui.freenav.FreeNavPresenter;
import com.google.android.apps.gmm.navigation.ui.freenav.FreeNavPresenter2;
import com.google.android.apps.gmm.navigation.ui.freenav.FreeNavPresenter3;
import com.google.android.apps.gmm.navigation.ui.freenav.FreeNavSpeechSearchPresenter;
import com.google.android.apps.gmm.navigation.ui.freenav.module.FreeNavModule;
import com.google.android.apps.gmm.navigation.ui.freenav.onboarding.FreeNavOnboardingPresenter;
import com.google.android.apps.gmm.navigation.ui.freenav.sheet.FreeNavStateRecorder;
import com.google.android.apps.gmm.navigation.ui.freenav.shortcut.RepeatedUseShortcutTutorial;
import com.google.android.apps.gmm.navigation.ui.freenav.shortcut.ShortcutTutorialContext;
import com.google.android.apps.gmm.navigation.ui.prompts.CompositePromptFactory;
import com.google.android.apps.gmm.navigation.ui.prompts.FreeNavPromptFactory;
import com.google.android.apps.gmm.navigation.ui.prompts.PromptViewBinder;
import com.google.android.apps.gmm.navigation.ui.prompts.incident.BannerPromptFactory;
import com.google.android.apps.gmm.navigation.ui.prompts.incident.BasicPromptFactory;
import com.google.android.apps.gmm.navigation.ui.prompts.incident.ConfigPromptFactory;
import com.google.android.apps.gmm.navigation.ui.prompts.incident.DrivingSuggestPromptFactory;
import com.google.android.apps.gmm.navigation.ui.prompts.incident.FeedbackPromptFactory;
import com.google.android.apps.gmm.navigation.ui.prompts.incident.FreeNavStatePromptFactory;
import com.google.android.apps.gmm.navigation.ui.prompts.incident.IncidentPromptFactory;
import com.google.android.apps.gmm.navigation.ui.prompts.incident.IncidentVotePromptFactory;
import com.google.android.apps.gmm.navigation.ui.prompts.incident.OnboardingPromptFactory;
import com.google.android.apps.gmm.navigation.ui.prompts.incident.PromptCallback4;
import com.google.android.apps.gmm.navigation.ui.prompts.incident.RerouteTrafficPromptFactory;
import com.google.android.apps.gmm.navigation.ui.prompts.incident.ResourcePromptFactory;
import com.google.android.apps.gmm.navigation.ui.prompts.incident.SimplePromptFactory;
import com.google.android.apps.gmm.navigation.ui.prompts.incident.StandardPromptFactory;
import com.google.android.apps.gmm.navigation.ui.prompts.incident.SuggestedPlacesPromptFactory;
import com.google.android.apps.gmm.navigation.ui.prompts.incident.TrafficReportPromptFactory;
import com.google.android.apps.gmm.nightmode.NightModeManager;
import com.google.android.apps.gmm.overlay.api.OverlayController;
import com.google.android.apps.gmm.permission.ApplicationPermissionChecker;
import com.google.android.apps.gmm.permission.PermissionRequestHandler;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesStore2;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesStore4;
import com.google.android.apps.gmm.search.navigation.SearchHelper;
import com.google.android.apps.gmm.search.request.SearchStateListener;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.experiments.ExperimentConfigurationManager;
import com.google.android.apps.gmm.shared.net.connectivity.api.ConnectivityMonitor;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.units.UnitFormatter;
import com.google.android.apps.gmm.tutorial.ThrottledTutorialManager;
import com.google.android.apps.gmm.util.OrientationLock;
import com.google.android.apps.gmm.util.metrics.api.MetricsReporter;
import com.google.android.apps.gmm.voice.recognition.api.VoiceRecognizer;
import com.google.android.apps.gmm.voice.control.VoiceController;
import com.google.android.apps.gmm.voice.promo.VoiceSearchPromo;
import com.google.android.libraries.assistant.appintegration.AppIntegrationClient;
import com.google.android.libraries.curvular.BindingContext;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.android.libraries.curvular.ViewBinder;
import com.google.android.libraries.time.Clock;
import com.google.android.libraries.view.toast.ToastManager;
import com.google.common.base.Optional;
import com.google.common.util.a.cg;
import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MemoizedSentinel;

import java.util.List;
import java.util.concurrent.Executor;

/**
 * Injects a {@link FreeNavFragment} and lazily creates the fragment-scoped objects it depends on.
 */
final class FreeNavInjector implements dagger.a.b_2 {
    /**
     * Stays null until the first call of a, which creates a FreeNavSwitchingProvider bound to this
     * injector with index 0 and stores it here. The fragment gets this holder as its
     * lifecycleCompositeProvider, so a itself never calls getSession. The
     * FreeNavLifecycleComposite is left for whoever asks the holder later.
     */
    private volatile f.b.b_2<FreeNavLifecycleComposite> freeNavSessionProvider;
    /**
     * Filled lazily inside getPromptManager with a FreeNavSwitchingProvider of index 4. In this
     * class only FreeNavStatePromptFactory receives it. The null check before creation means one
     * holder is made per injector and reused by any later prompt-tree build.
     */
    private volatile f.b.b_2<FreeNavController> controllerProvider;
    /**
     * Created on first use inside getAssistantController with index 5 and passed to
     * AssistantDialogFactory. Because it is stored on this injector, a second AssistantManager
     * build would get the same holder. In the shown code the assistant is built only once, since
     * its own getter caches the result.
     */
    private volatile f.b.b_2<AppIntegrationClient> appIntegrationProvider;
    /**
     * Shared prompt-callback holder with index 1. Every prompt factory built in getPromptSettings
     * and getPromptManager reads this field, and whichever block finds it null first creates it.
     * All the factories therefore end up holding one object. Without the stored field, each
     * factory would get its own holder.
     */
    private volatile f.b.b_2<PromptCallback4> promptProvider;
    /**
     * Camera-controller holder with index 6. It is created in a and handed to the fragment as
     * cameraControllerProvider. The fragment does not receive the FreeNavCameraController from
     * getUiState directly, so a does not build the camera controller.
     */
    private volatile f.b.b_2<FreeNavCameraController> uiStateProvider;
    /**
     * Holder with index 3. In the shown code it is created only in getPromptManager and only
     * RerouteTrafficPromptFactory receives it. getOptionalEntry builds the Optional that wraps the
     * cached controller.
     */
    private volatile f.b.b_2<Optional<NavigationViewController>> optionalEntryProvider;
    /**
     * Boolean holder with index 2. It is reused by most prompt factories in getPromptSettings and
     * getPromptManager, but not by SimplePromptFactory, FeedbackPromptFactory or
     * ConfigPromptFactory, whose constructors do not take it.
     */
    private volatile f.b.b_2<Boolean> booleanProvider;
    /**
     * Activity-level component that every getter reads. Through appComponent and
     * appComponent.parentComponent it reaches app-wide services such as the event bus, server
     * parameters, clock and executors. Several getters also write lazily created provider holders
     * back into these components, so those holders are shared beyond this injector.
     */
    public final ActivityComponentImpl component;
    /**
     * Every Object field from here to shortcutHandler is a memo cell. It holds a MemoizedSentinel
     * until its getter first runs, and afterwards it holds the built object for the rest of this
     * injector's life. The fields are volatile so that a thread taking the fast path, which reads
     * the field without a lock, sees a fully published object.
     */
    private volatile Object freeNavSession;
    private volatile Object actionList;
    private volatile Object controller;
    private volatile Object locationHandler;
    private volatile Object uiState;
    private volatile Object mapDisplay;
    private volatile Object viewState;
    private volatile Object sessionHandler;
    private volatile Object ttsController;
    private volatile Object navigationHandler;
    private volatile Object eventHandler;
    private volatile Object optionalEntry;
    private volatile Object assistantController;
    private volatile Object appIntegration;
    private volatile Object tripHandler;
    private volatile Object zoomHandler;
    private volatile Object onboardingHandler;
    private volatile Object promoHandler;
    private volatile Object locationListener;
    private volatile Object freeNavFactory;
    private volatile Object shortcutHandler;
    /**
     * The fragment this injector was built for, taken from the builder. Many cached objects, such
     * as the controller, the model, the state recorder and the layout binder, are built around
     * this reference and not around the argument passed to a.
     */
    private final FreeNavFragment host;
    /**
     * Fixed holder wrapping host. In the shown code it is used only as the fragment provider given
     * to FreeNavStatePromptFactory.
     */
    private final f.b.b_2<FreeNavFragment> hostProvider;

    /**
     * Each memo field gets its own new MemoizedSentinel because every getter synchronizes on the
     * sentinel it finds. With distinct sentinels, building the controller and building, say, the
     * promo handler lock different monitors. A single shared sentinel would make every first-time
     * build in this injector contend on one lock.
     */
    FreeNavInjector(ActivityComponentImpl c, FreeNavBuilder builder) {
        this.component = c;
        this.freeNavSession = new MemoizedSentinel();
        this.actionList = new MemoizedSentinel();
        this.controller = new MemoizedSentinel();
        this.locationHandler = new MemoizedSentinel();
        this.uiState = new MemoizedSentinel();
        this.mapDisplay = new MemoizedSentinel();
        this.viewState = new MemoizedSentinel();
        this.sessionHandler = new MemoizedSentinel();
        this.ttsController = new MemoizedSentinel();
        this.navigationHandler = new MemoizedSentinel();
        this.eventHandler = new MemoizedSentinel();
        this.optionalEntry = new MemoizedSentinel();
        this.assistantController = new MemoizedSentinel();
        this.appIntegration = new MemoizedSentinel();
        this.tripHandler = new MemoizedSentinel();
        this.zoomHandler = new MemoizedSentinel();
        this.onboardingHandler = new MemoizedSentinel();
        this.promoHandler = new MemoizedSentinel();
        this.locationListener = new MemoizedSentinel();
        this.freeNavFactory = new MemoizedSentinel();
        this.shortcutHandler = new MemoizedSentinel();
        // host is assigned before the null check below. If the builder's fragment is null, the
        // constructor throws, so no caller ever receives an injector whose host is null.
        this.host = builder.freeNavDependency;
        FreeNavFragment fragment = builder.freeNavDependency;
        if (fragment == null) {
            // The message matches the one the InstanceFactory path would report. The explicit
            // check makes the failure happen here, at construction, and not later when a getter
            // first touches the fragment.
            throw new NullPointerException("instance cannot be null");
        }
        this.hostProvider = new InstanceFactory<>(fragment);
    }

    /**
     * Builds the FreeNavController once from the host fragment, server parameters and event bus.
     * Most other getters in this class take it as a dependency. Worked case: on the first call the
     * field holds sentinel S, the lock on S is taken, the field is still S, so the controller is
     * built and stored. On a second call the field holds the controller, the instanceof test
     * fails, and it is returned without locking. Unlike most getters here it is not private.
     */
    final FreeNavController getController() {
        Object localInstance = this.controller;
        Object instance;
        if (localInstance instanceof MemoizedSentinel) {
            // The lock object is the sentinel just read, not this injector. Two threads that both
            // saw S queue on S. The second then rereads the field, finds the controller, and skips
            // building it.
            synchronized (localInstance) {
                // This reread inside the lock is the second half of double-checked locking.
                // Without it, a thread that waited on the lock would build and store a second
                // controller after the first thread had finished.
                instance = this.controller;
                if (instance instanceof MemoizedSentinel) {
                    FreeNavFragment fragment = this.host;
                    ServerParameters serverParameters = this.component.appComponent.parentComponent.getServerParameters();
                    // Component methods declared non-null are checked here. A null throws before
                    // anything is stored, so the field keeps its sentinel and the next call
                    // retries the whole build from the start.
                    if (serverParameters == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    EventBus eventBus = this.component.appComponent.parentComponent.getEventBus();
                    if (eventBus == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    instance = new FreeNavController(fragment, serverParameters, eventBus);
                    // DoubleCheck.reentrantCheck returns the new object when the field still holds
                    // a sentinel. If a nested call on this thread stored a different object in the
                    // meantime, it throws IllegalStateException rather than silently keeping two
                    // controllers.
                    this.controller = DoubleCheck.reentrantCheck(this.controller, instance);
                }
            }
        } else {
            // Fast path: the field already holds the built controller, so it is returned with no
            // lock and no component lookups.
            instance = localInstance;
        }
        return (FreeNavController) instance;
    }

    /**
     * Builds FreeNavPresenter through FreeNavModule.provideFreeNavPresenter from the event bus,
     * preference store, my-location host, night-mode manager and executor. The cached presenter is
     * reused by getUiState and appears in the list built by getActions.
     */
    private final FreeNavPresenter getLocationHandler() {
        Object localInstance = this.locationHandler;
        Object instance;
        if (localInstance instanceof MemoizedSentinel) {
            synchronized (localInstance) {
                instance = this.locationHandler;
                if (instance instanceof MemoizedSentinel) {
                    EventBus eventBus = this.component.appComponent.parentComponent.getEventBus();
                    if (eventBus == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    PreferenceStore preferenceStore = this.component.appComponent.parentComponent.getPreferenceStore();
                    if (preferenceStore == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    // myLocationManager() is the only dependency here that is not null-checked.
                    // Whatever the activity component returns is passed straight to the module
                    // method.
                    MyLocationHost myLocationManager = this.component.myLocationManager();
                    NightModeManager nightModeManager = this.component.appComponent.parentComponent.getNightModeManager();
                    if (nightModeManager == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    Executor executor = this.component.appComponent.parentComponent.getExecutor();
                    if (executor == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    instance = FreeNavModule.provideFreeNavPresenter(eventBus, preferenceStore, myLocationManager, nightModeManager, executor);
                    // A provider method returning null is rejected before caching. Because of
                    // this, the memo field only ever moves from sentinel to a real presenter, and
                    // the fast path can cast it without checking.
                    if (instance == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                    }
                    this.locationHandler = DoubleCheck.reentrantCheck(this.locationHandler, instance);
                }
            }
        } else {
            instance = localInstance;
        }
        return (FreeNavPresenter) instance;
    }

    /**
     * Builds MapCameraState once from the activity, the map controller and the clock. In this
     * class only getUiState calls it, so it is created as part of the camera controller's first
     * build.
     */
    private final MapCameraState getMapDisplay() {
        Object localInstance = this.mapDisplay;
        Object instance;
        if (localInstance instanceof MemoizedSentinel) {
            synchronized (localInstance) {
                instance = this.mapDisplay;
                if (instance instanceof MemoizedSentinel) {
                    ActivityComponentImpl activityComponent = this.component;
                    // The activity is read straight from the component field and passed on without
                    // a null check, unlike the map controller and clock below.
                    android.support.v7.app.p activity = activityComponent.activity;
                    MapController mapController = activityComponent.getMapComponent().getMapController();
                    if (mapController == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                    }
                    Clock clock = this.component.appComponent.parentComponent.getClock();
                    if (clock == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    instance = FreeNavModule.provideMapCameraState(activity, mapController, clock);
                    if (instance == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                    }
                    this.mapDisplay = DoubleCheck.reentrantCheck(this.mapDisplay, instance);
                }
            }
        } else {
            instance = localInstance;
        }
        return (MapCameraState) instance;
    }

    /**
     * Same memoization as the other getters, but it reuses localInstance for both reads. After the
     * lock the variable holds either the object another thread stored or the one built here. Only
     * getUiState calls it.
     */
    private final InsetBoundsProvider getViewState() {
        Object localInstance = this.viewState;
        if (localInstance instanceof MemoizedSentinel) {
            synchronized (localInstance) {
                localInstance = this.viewState;
                if (localInstance instanceof MemoizedSentinel) {
                    // InsetBoundsProvider is built directly from the component's insets host and
                    // layout insets, with no module method and no null checks on either value.
                    localInstance = new InsetBoundsProvider(this.component.getInsetsHost(), this.component.getLayoutInsets());
                    this.viewState = DoubleCheck.reentrantCheck(this.viewState, localInstance);
                }
            }
        }
        return (InsetBoundsProvider) localInstance;
    }

    /**
     * Builds the FreeNavCameraController. It needs the location presenter, controller, event bus,
     * activity, map controller, camera state, my-location host, inset bounds and server
     * parameters. While holding this getter's lock, it calls four other getters, and each of those
     * may take its own sentinel lock. It is not private, and getSessionHandler and getActions both
     * use the cached result.
     */
    final FreeNavCameraController getUiState() {
        Object localInstance = this.uiState;
        Object instance;
        if (localInstance instanceof MemoizedSentinel) {
            synchronized (localInstance) {
                instance = this.uiState;
                if (instance instanceof MemoizedSentinel) {
                    // These nested calls run under the uiState sentinel's monitor. They lock other
                    // sentinels, never this one, so Java's reentrant monitors are not needed for
                    // them. A nested call that came back to getUiState would, however, reach the
                    // reentrantCheck case.
                    FreeNavPresenter locationHandler = getLocationHandler();
                    FreeNavController freeNavController = getController();
                    EventBus eventBus = this.component.appComponent.parentComponent.getEventBus();
                    if (eventBus == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    ActivityComponentImpl activityComponent = this.component;
                    android.support.v7.app.p activity = activityComponent.activity;
                    MapController mapController = activityComponent.getMapComponent().getMapController();
                    if (mapController == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                    }
                    // The camera state and inset bounds are fetched here for the first time in
                    // normal flow. If getMapDisplay or getViewState throws, the uiState field
                    // stays a sentinel and the next call retries.
                    MapCameraState mapDisplay = getMapDisplay();
                    MyLocationHost myLocationManager = this.component.myLocationManager();
                    InsetBoundsProvider viewState = getViewState();
                    ServerParameters serverParameters = this.component.appComponent.parentComponent.getServerParameters();
                    if (serverParameters == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    // The argument order is positional and mixes the injector's own objects with
                    // component services. Two of the parameters share the
                    // MapController/MapCameraState area, so when editing, keep the order that
                    // provideFreeNavCameraController declares.
                    instance = FreeNavModule.provideFreeNavCameraController(locationHandler, freeNavController, eventBus, activity,
                            mapController, mapDisplay, myLocationManager, viewState, serverParameters);
                    if (instance == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                    }
                    this.uiState = DoubleCheck.reentrantCheck(this.uiState, instance);
                }
            }
        } else {
            instance = localInstance;
        }
        return (FreeNavCameraController) instance;
    }

    /**
     * Builds the FreeNavModel through FreeNavModule.provideFreeNavModel. Its inputs are the host
     * fragment, controller, event bus, camera controller, map controller, directions API, event
     * logger, server parameters, night-mode manager, a lazy navigation service and the executor.
     * Calling it also forces getUiState, and with it the location presenter, camera state and
     * inset bounds.
     */
    private final FreeNavModel getSessionHandler() {
        Object localInstance = this.sessionHandler;
        Object instance;
        if (localInstance instanceof MemoizedSentinel) {
            synchronized (localInstance) {
                instance = this.sessionHandler;
                if (instance instanceof MemoizedSentinel) {
                    if (this.component.appComponent.parentComponent.getPreferenceStore() == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    FreeNavFragment fragment = this.host;
                    FreeNavController freeNavController = getController();
                    EventBus eventBus = this.component.appComponent.parentComponent.getEventBus();
                    if (eventBus == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    FreeNavCameraController uiState = getUiState();
                    MapController mapController = this.component.getMapComponent().getMapController();
                    if (mapController == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                    }
                    DirectionsApi directionsApi = this.component.directionsApi();
                    EventLogger eventLogger = this.component.appComponent.parentComponent.getEventLogger();
                    if (eventLogger == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    ServerParameters serverParameters = this.component.appComponent.parentComponent.getServerParameters();
                    if (serverParameters == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    NightModeManager nightModeManager = this.component.appComponent.parentComponent.getNightModeManager();
                    if (nightModeManager == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    AppComponentImpl appComponent = this.component.appComponent;
                    // The navigation-service holder lives on the app component and is created
                    // there on first need. Later readers, in this injector or elsewhere, then find
                    // and reuse the same object.
                    f.b.b_2 navigationServiceProvider = appComponent.navigationServiceProvider;
                    if (navigationServiceProvider == null) {
                        navigationServiceProvider = new SwitchingProvider32<>(appComponent, 90);
                        appComponent.navigationServiceProvider = (f.b.b_2) navigationServiceProvider;
                    }
                    // DoubleCheck.lazy wraps the holder so that get() is called on it only on
                    // first use, and that result is then kept. The model therefore receives the
                    // navigation service without building it now.
                    Lazy navigationService = DoubleCheck.lazy(navigationServiceProvider);
                    Executor executor = this.component.appComponent.parentComponent.getExecutor();
                    if (executor == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    instance = FreeNavModule.provideFreeNavModel(fragment, freeNavController, eventBus, uiState, mapController,
                            directionsApi, eventLogger, serverParameters, nightModeManager, navigationService, executor);
                    this.sessionHandler = DoubleCheck.reentrantCheck(this.sessionHandler, instance);
                }
            }
        } else {
            instance = localInstance;
        }
        return (FreeNavModel) instance;
    }

    /**
     * Builds FreeNavPresenter3 from the activity, event bus, host fragment and connectivity
     * monitor. The same cached object is assigned to the fragment's ttsController in a and is also
     * one entry in the getActions list.
     */
    private final FreeNavPresenter3 getTtsController() {
        Object localInstance = this.ttsController;
        Object instance;
        if (localInstance instanceof MemoizedSentinel) {
            synchronized (localInstance) {
                instance = this.ttsController;
                if (instance instanceof MemoizedSentinel) {
                    // The activity field is cast to BaseFragmentActivity. A different activity
                    // type fails here with ClassCastException. The null check after the cast only
                    // catches a component whose activity field is null.
                    BaseFragmentActivity baseActivity = (BaseFragmentActivity) this.component.activity;
                    if (baseActivity == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                    }
                    EventBus eventBus = this.component.appComponent.parentComponent.getEventBus();
                    if (eventBus == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    FreeNavFragment fragment = this.host;
                    ConnectivityMonitor connectivityMonitor = this.component.appComponent.parentComponent.getConnectivityMonitor();
                    if (connectivityMonitor == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    FreeNavPresenter3 freeNavPresenter3 = new FreeNavPresenter3(baseActivity, eventBus, fragment, connectivityMonitor);
                    // reentrantCheck is called with the local presenter, and instance is then set
                    // to that local object. When the field was still a sentinel this is the same
                    // value reentrantCheck stored, so callers get exactly the cached presenter.
                    this.ttsController = DoubleCheck.reentrantCheck(this.ttsController, freeNavPresenter3);
                    instance = freeNavPresenter3;
                }
            }
        } else {
            instance = localInstance;
        }
        return (FreeNavPresenter3) instance;
    }

    /**
     * Builds NavigationAlertPresenter from the activity, event bus, alert-mute controller,
     * tutorial manager, a UI-controller holder and server parameters. In this class only
     * getNavigationHandler calls it, so it is created when the state recorder is first built.
     */
    private final NavigationAlertPresenter getEventHandler() {
        Object localInstance = this.eventHandler;
        Object instance;
        if (localInstance instanceof MemoizedSentinel) {
            synchronized (localInstance) {
                instance = this.eventHandler;
                if (instance instanceof MemoizedSentinel) {
                    ActivityComponentImpl activityComponent = this.component;
                    android.support.v7.app.p activity = activityComponent.activity;
                    EventBus eventBus = activityComponent.appComponent.parentComponent.getEventBus();
                    if (eventBus == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    AlertMuteController alertMuteController = this.component.appComponent.getAlertMuteController();
                    ThrottledTutorialManager tutorialManager = this.component.appComponent.getTutorialManager();
                    // The UI controller is passed as an unresolved holder, so creating the alert
                    // presenter does not resolve it.
                    f.b.b_2 uiControllerProvider = this.component.uiControllerProvider();
                    ServerParameters serverParameters = this.component.appComponent.parentComponent.getServerParameters();
                    if (serverParameters == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    instance = new NavigationAlertPresenter(activity, eventBus, alertMuteController, tutorialManager,
                            uiControllerProvider, serverParameters);
                    this.eventHandler = DoubleCheck.reentrantCheck(this.eventHandler, instance);
                }
            }
        } else {
            instance = localInstance;
        }
        return (NavigationAlertPresenter) instance;
    }

    /**
     * Wraps the cached controller in an Optional. It is always present here, because getController
     * builds the controller with new and never yields null. Repeated calls return the same
     * Optional object, and its content is the very controller held in the controller field.
     */
    final Optional<NavigationViewController> getOptionalEntry() {
        Object localInstance = this.optionalEntry;
        Object instance;
        if (localInstance instanceof MemoizedSentinel) {
            synchronized (localInstance) {
                instance = this.optionalEntry;
                if (instance instanceof MemoizedSentinel) {
                    FreeNavController freeNavController = getController();
                    if (freeNavController == null) {
                        // This explicit check comes before Optional.of. For a null argument the
                        // call would otherwise fail inside Optional.of with its own exception.
                        throw new NullPointerException();
                    }
                    instance = (Optional) Optional.of(freeNavController);
                    this.optionalEntry = DoubleCheck.reentrantCheck(this.optionalEntry, instance);
                }
            }
        } else {
            instance = localInstance;
        }
        return (Optional) instance;
    }

    /**
     * Not memoized: every call builds a new IncidentPromptFactory. It passes only holders, so no
     * app service is resolved at this point. In this class its single caller is getPromptManager,
     * which in turn runs only inside getNavigationHandler's one-time build.
     */
    private final IncidentPromptFactory getPromptSettings() {
        ActivityComponentImpl activityComponent = this.component;
        // contextProvider is read directly from the activity component without the
        // null-then-create step used for the app-level holders. A null there would be passed on
        // unchanged.
        f.b.b_2 contextProvider = activityComponent.contextProvider;
        f.b.b_2 audio = activityComponent.appComponent.audioProvider();
        AppComponentImpl appComponent = this.component.appComponent;
        f.b.b_2 eventBusProvider = appComponent.eventBusProvider;
        // Shared-holder pattern: read the app component's field, and if it is null, create a
        // SwitchingProvider32 and store it back. On a fresh app component the first reader creates
        // it and every later reader reuses that one object. Nothing here locks, so the field is
        // written without synchronization.
        if (eventBusProvider == null) {
            eventBusProvider = new SwitchingProvider32<>(appComponent, 2);
            appComponent.eventBusProvider = (f.b.b_2) eventBusProvider;
        }
        f.b.b_2 serverParametersProvider = appComponent.serverParametersProvider;
        if (serverParametersProvider == null) {
            serverParametersProvider = new SwitchingProvider32<>(appComponent, 72);
            appComponent.serverParametersProvider = (f.b.b_2) serverParametersProvider;
        }
        f.b.b_2 navigationState = this.component.appComponent.navigationStateProvider();
        f.b.b_2 timeProvider = appComponent.timeProvider;
        if (timeProvider == null) {
            timeProvider = new SwitchingProvider32<>(appComponent, 1);
            appComponent.timeProvider = (f.b.b_2) timeProvider;
        }
        f.b.b_2 eventLoggerProvider = appComponent.eventLoggerProvider;
        if (eventLoggerProvider == null) {
            eventLoggerProvider = new SwitchingProvider32<>(appComponent, 56);
            appComponent.eventLoggerProvider = (f.b.b_2) eventLoggerProvider;
        }
        f.b.b_2 listeningExecutorProvider = appComponent.listeningExecutorProvider;
        if (listeningExecutorProvider == null) {
            listeningExecutorProvider = new SwitchingProvider32<>(appComponent, 318);
            appComponent.listeningExecutorProvider = (f.b.b_2) listeningExecutorProvider;
        }
        f.b.b_2 executorSupplier = appComponent.executorSupplier;
        if (executorSupplier == null) {
            executorSupplier = new SwitchingProvider32<>(appComponent, 105);
            appComponent.executorSupplier = (f.b.b_2) executorSupplier;
        }
        f.b.b_2 promptCallbacks = this.promptProvider;
        // The index-1 prompt-callback holder belongs to this injector. If getPromptManager already
        // created it, this check finds it set and reuses it.
        if (promptCallbacks == null) {
            promptCallbacks = new FreeNavSwitchingProvider<>(this, 1);
            this.promptProvider = (f.b.b_2) promptCallbacks;
        }
        f.b.b_2 booleans = this.booleanProvider;
        if (booleans == null) {
            booleans = new FreeNavSwitchingProvider<>(this, 2);
            this.booleanProvider = (f.b.b_2) booleans;
        }
        f.b.b_2 bindingContextProvider = this.component.bindingContextProvider;
        // The binding-context holder is kept on the activity component and created with
        // SwitchingProvider27. Each time IncidentPromptFactory is built it therefore shares the
        // component-wide holder.
        if (bindingContextProvider == null) {
            bindingContextProvider = new SwitchingProvider27<>(this.component, 22);
            this.component.bindingContextProvider = (f.b.b_2) bindingContextProvider;
        }
        return new IncidentPromptFactory(contextProvider, audio, eventBusProvider, serverParametersProvider, navigationState,
                timeProvider, eventLoggerProvider, listeningExecutorProvider, executorSupplier, promptCallbacks, booleans,
                bindingContextProvider);
    }

    /**
     * Builds the whole prompt-factory tree and returns it as one FreeNavPromptFactory. Nine
     * factories go into a CompositePromptFactory, and five more factories plus the incident
     * factory from getPromptSettings go in beside it. Nothing is cached here: each call builds
     * fresh factories, but the app-level holders they receive are shared. The only caller in this
     * class is getNavigationHandler, so one tree exists per injector.
     */
    private final FreeNavPromptFactory getPromptManager() {
        AppComponentImpl appComponent = this.component.appComponent;
        // Resolved eagerly and null-checked because CompositePromptFactory takes the
        // ServerParameters instance. Every other factory below gets a serverParametersProvider
        // holder instead.
        ServerParameters serverParameters = appComponent.parentComponent.getServerParameters();
        if (serverParameters == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        // Worked case on a fresh app component: eventBusProvider is null here, so a holder is
        // created and stored. When the same read repeats for the next factory, it finds that
        // holder, and so do all the later copies. Every factory in this tree ends up sharing one
        // event-bus holder.
        f.b.b_2<EventBus> eventBusProvider1 = appComponent.eventBusProvider;
        if (eventBusProvider1 == null) {
            eventBusProvider1 = new SwitchingProvider32<>(appComponent, 2);
            appComponent.eventBusProvider = (f.b.b_2) eventBusProvider1;
        }
        f.b.b_2<ServerParameters> serverParametersProvider1 = appComponent.serverParametersProvider;
        if (serverParametersProvider1 == null) {
            serverParametersProvider1 = new SwitchingProvider32<>(appComponent, 72);
            appComponent.serverParametersProvider = (f.b.b_2) serverParametersProvider1;
        }
        // navigationStateProvider() is a component method, not a field read. It has no null
        // fallback here, and each factory block calls it again.
        f.b.b_2 navigationState1 = appComponent.navigationStateProvider();
        f.b.b_2 context1 = this.component.contextProvider;
        f.b.b_2<Clock> timeProvider1 = appComponent.timeProvider;
        if (timeProvider1 == null) {
            timeProvider1 = new SwitchingProvider32<>(appComponent, 1);
            appComponent.timeProvider = (f.b.b_2) timeProvider1;
        }
        f.b.b_2<EventLogger> eventLoggerProvider1 = appComponent.eventLoggerProvider;
        if (eventLoggerProvider1 == null) {
            eventLoggerProvider1 = new SwitchingProvider32<>(appComponent, 56);
            appComponent.eventLoggerProvider = (f.b.b_2) eventLoggerProvider1;
        }
        f.b.b_2 audio1 = appComponent.audioProvider();
        f.b.b_2<cg> listeningExecutorProvider1 = appComponent.listeningExecutorProvider;
        if (listeningExecutorProvider1 == null) {
            listeningExecutorProvider1 = new SwitchingProvider32<>(appComponent, 318);
            appComponent.listeningExecutorProvider = (f.b.b_2) listeningExecutorProvider1;
        }
        f.b.b_2<Executor> executorSupplier1 = appComponent.executorSupplier;
        if (executorSupplier1 == null) {
            executorSupplier1 = new SwitchingProvider32<>(appComponent, 105);
            appComponent.executorSupplier = (f.b.b_2) executorSupplier1;
        }
        f.b.b_2<PromptCallback4> promptCallbacks1 = this.promptProvider;
        if (promptCallbacks1 == null) {
            promptCallbacks1 = new FreeNavSwitchingProvider<>(this, 1);
            this.promptProvider = (f.b.b_2) promptCallbacks1;
        }
        // The prompt-settings holder is fetched only for TrafficReportPromptFactory. It is the
        // only factory in this tree that receives it.
        f.b.b_2 promptSettingsProvider = appComponent.promptSettingsProvider;
        if (promptSettingsProvider == null) {
            promptSettingsProvider = new SwitchingProvider32<>(appComponent, 449);
            appComponent.promptSettingsProvider = (f.b.b_2) promptSettingsProvider;
        }
        f.b.b_2<Boolean> booleans1 = this.booleanProvider;
        if (booleans1 == null) {
            booleans1 = new FreeNavSwitchingProvider<>(this, 2);
            this.booleanProvider = (f.b.b_2) booleans1;
        }
        // Twelve positional holder arguments. The order here, with context after navigation state
        // and audio after the event logger, is specific to this constructor and differs from its
        // siblings.
        TrafficReportPromptFactory trafficReportPromptFactory = new TrafficReportPromptFactory(eventBusProvider1,
                serverParametersProvider1, navigationState1, context1, timeProvider1, eventLoggerProvider1, audio1,
                listeningExecutorProvider1, executorSupplier1, promptCallbacks1, promptSettingsProvider, booleans1);
        // Only RerouteTrafficPromptFactory needs the Optional-of-controller holder, so it is
        // created on first need. The stored field makes a later tree build reuse it.
        f.b.b_2<Optional<NavigationViewController>> optionalEntries = this.optionalEntryProvider;
        if (optionalEntries == null) {
            optionalEntries = new FreeNavSwitchingProvider<>(this, 3);
            this.optionalEntryProvider = (f.b.b_2) optionalEntries;
        }
        f.b.b_2<EventBus> eventBusProvider2 = appComponent.eventBusProvider;
        if (eventBusProvider2 == null) {
            eventBusProvider2 = new SwitchingProvider32<>(appComponent, 2);
            appComponent.eventBusProvider = (f.b.b_2) eventBusProvider2;
        }
        f.b.b_2 navigationState2 = appComponent.navigationStateProvider();
        // The voice-recognizer, action-info, search-state, preference-store and route-state
        // holders below are first requested here. Later readers, such as getFreeNavFactory for the
        // voice recognizer and the voice controller in a for search state, reuse them.
        f.b.b_2<VoiceRecognizer> voiceRecognizerProvider = appComponent.voiceRecognizerProvider;
        if (voiceRecognizerProvider == null) {
            voiceRecognizerProvider = new SwitchingProvider32<>(appComponent, 450);
            appComponent.voiceRecognizerProvider = (f.b.b_2) voiceRecognizerProvider;
        }
        f.b.b_2<ActionInfo> actionInfoProvider = appComponent.actionInfoProvider;
        if (actionInfoProvider == null) {
            actionInfoProvider = new SwitchingProvider32<>(appComponent, 94);
            appComponent.actionInfoProvider = (f.b.b_2) actionInfoProvider;
        }
        f.b.b_2<SearchStateListener> searchStateListenerProvider = appComponent.searchStateListenerProvider;
        if (searchStateListenerProvider == null) {
            searchStateListenerProvider = new SwitchingProvider32<>(appComponent, 321);
            appComponent.searchStateListenerProvider = (f.b.b_2) searchStateListenerProvider;
        }
        f.b.b_2<PreferenceStore> preferenceStoreProvider = appComponent.preferenceStoreProvider;
        if (preferenceStoreProvider == null) {
            preferenceStoreProvider = new SwitchingProvider32<>(appComponent, 7);
            appComponent.preferenceStoreProvider = (f.b.b_2) preferenceStoreProvider;
        }
        f.b.b_2<Clock> timeProvider2 = appComponent.timeProvider;
        if (timeProvider2 == null) {
            timeProvider2 = new SwitchingProvider32<>(appComponent, 1);
            appComponent.timeProvider = (f.b.b_2) timeProvider2;
        }
        f.b.b_2 context2 = this.component.contextProvider;
        f.b.b_2<ServerParameters> serverParametersProvider2 = appComponent.serverParametersProvider;
        if (serverParametersProvider2 == null) {
            serverParametersProvider2 = new SwitchingProvider32<>(appComponent, 72);
            appComponent.serverParametersProvider = (f.b.b_2) serverParametersProvider2;
        }
        f.b.b_2<EventLogger> eventLoggerProvider2 = appComponent.eventLoggerProvider;
        if (eventLoggerProvider2 == null) {
            eventLoggerProvider2 = new SwitchingProvider32<>(appComponent, 56);
            appComponent.eventLoggerProvider = (f.b.b_2) eventLoggerProvider2;
        }
        f.b.b_2 routeStateProvider = appComponent.routeStateProvider;
        if (routeStateProvider == null) {
            routeStateProvider = new SwitchingProvider32<>(appComponent, 125);
            appComponent.routeStateProvider = (f.b.b_2) routeStateProvider;
        }
        f.b.b_2<cg> listeningExecutorProvider2 = appComponent.listeningExecutorProvider;
        if (listeningExecutorProvider2 == null) {
            listeningExecutorProvider2 = new SwitchingProvider32<>(appComponent, 318);
            appComponent.listeningExecutorProvider = (f.b.b_2) listeningExecutorProvider2;
        }
        f.b.b_2<Executor> executorSupplier2 = appComponent.executorSupplier;
        if (executorSupplier2 == null) {
            executorSupplier2 = new SwitchingProvider32<>(appComponent, 105);
            appComponent.executorSupplier = (f.b.b_2) executorSupplier2;
        }
        f.b.b_2<PromptCallback4> promptCallbacks2 = this.promptProvider;
        if (promptCallbacks2 == null) {
            promptCallbacks2 = new FreeNavSwitchingProvider<>(this, 1);
            this.promptProvider = (f.b.b_2) promptCallbacks2;
        }
        f.b.b_2 audio2 = appComponent.audioProvider();
        f.b.b_2<Boolean> booleans2 = this.booleanProvider;
        if (booleans2 == null) {
            booleans2 = new FreeNavSwitchingProvider<>(this, 2);
            this.booleanProvider = (f.b.b_2) booleans2;
        }
        // The widest factory, with seventeen holders. It is the only one given voice, action,
        // search-state, route-state and Optional-controller inputs. Keep the positional order when
        // editing, because many arguments share raw types and a swap may still compile.
        RerouteTrafficPromptFactory rerouteTrafficPromptFactory = new RerouteTrafficPromptFactory(optionalEntries,
                eventBusProvider2, navigationState2, voiceRecognizerProvider, actionInfoProvider, searchStateListenerProvider,
                preferenceStoreProvider, timeProvider2, context2, serverParametersProvider2, eventLoggerProvider2,
                routeStateProvider, listeningExecutorProvider2, executorSupplier2, promptCallbacks2, audio2, booleans2);
        f.b.b_2<EventBus> eventBusProvider3 = appComponent.eventBusProvider;
        if (eventBusProvider3 == null) {
            eventBusProvider3 = new SwitchingProvider32<>(appComponent, 2);
            appComponent.eventBusProvider = (f.b.b_2) eventBusProvider3;
        }
        f.b.b_2<ServerParameters> serverParametersProvider3 = appComponent.serverParametersProvider;
        if (serverParametersProvider3 == null) {
            serverParametersProvider3 = new SwitchingProvider32<>(appComponent, 72);
            appComponent.serverParametersProvider = (f.b.b_2) serverParametersProvider3;
        }
        f.b.b_2 navigationState3 = appComponent.navigationStateProvider();
        f.b.b_2<Clock> timeProvider3 = appComponent.timeProvider;
        if (timeProvider3 == null) {
            timeProvider3 = new SwitchingProvider32<>(appComponent, 1);
            appComponent.timeProvider = (f.b.b_2) timeProvider3;
        }
        f.b.b_2<EventLogger> eventLoggerProvider3 = appComponent.eventLoggerProvider;
        if (eventLoggerProvider3 == null) {
            eventLoggerProvider3 = new SwitchingProvider32<>(appComponent, 56);
            appComponent.eventLoggerProvider = (f.b.b_2) eventLoggerProvider3;
        }
        f.b.b_2 context3 = this.component.contextProvider;
        f.b.b_2<cg> listeningExecutorProvider3 = appComponent.listeningExecutorProvider;
        if (listeningExecutorProvider3 == null) {
            listeningExecutorProvider3 = new SwitchingProvider32<>(appComponent, 318);
            appComponent.listeningExecutorProvider = (f.b.b_2) listeningExecutorProvider3;
        }
        f.b.b_2<Executor> executorSupplier3 = appComponent.executorSupplier;
        if (executorSupplier3 == null) {
            executorSupplier3 = new SwitchingProvider32<>(appComponent, 105);
            appComponent.executorSupplier = (f.b.b_2) executorSupplier3;
        }
        f.b.b_2<PromptCallback4> promptCallbacks3 = this.promptProvider;
        if (promptCallbacks3 == null) {
            promptCallbacks3 = new FreeNavSwitchingProvider<>(this, 1);
            this.promptProvider = (f.b.b_2) promptCallbacks3;
        }
        f.b.b_2<Boolean> booleans3 = this.booleanProvider;
        if (booleans3 == null) {
            booleans3 = new FreeNavSwitchingProvider<>(this, 2);
            this.booleanProvider = (f.b.b_2) booleans3;
        }
        // BannerPromptFactory takes no audio holder. Its order puts the event logger before the
        // context, which StandardPromptFactory and BasicPromptFactory reverse.
        BannerPromptFactory bannerPromptFactory = new BannerPromptFactory(eventBusProvider3, serverParametersProvider3,
                navigationState3, timeProvider3, eventLoggerProvider3, context3, listeningExecutorProvider3, executorSupplier3,
                promptCallbacks3, booleans3);
        f.b.b_2<EventBus> eventBusProvider4 = appComponent.eventBusProvider;
        if (eventBusProvider4 == null) {
            eventBusProvider4 = new SwitchingProvider32<>(appComponent, 2);
            appComponent.eventBusProvider = (f.b.b_2) eventBusProvider4;
        }
        f.b.b_2<ServerParameters> serverParametersProvider4 = appComponent.serverParametersProvider;
        if (serverParametersProvider4 == null) {
            serverParametersProvider4 = new SwitchingProvider32<>(appComponent, 72);
            appComponent.serverParametersProvider = (f.b.b_2) serverParametersProvider4;
        }
        f.b.b_2 navigationState4 = appComponent.navigationStateProvider();
        f.b.b_2 context4 = this.component.contextProvider;
        f.b.b_2<Clock> timeProvider4 = appComponent.timeProvider;
        if (timeProvider4 == null) {
            timeProvider4 = new SwitchingProvider32<>(appComponent, 1);
            appComponent.timeProvider = (f.b.b_2) timeProvider4;
        }
        f.b.b_2<EventLogger> eventLoggerProvider4 = appComponent.eventLoggerProvider;
        if (eventLoggerProvider4 == null) {
            eventLoggerProvider4 = new SwitchingProvider32<>(appComponent, 56);
            appComponent.eventLoggerProvider = (f.b.b_2) eventLoggerProvider4;
        }
        f.b.b_2 audio4 = appComponent.audioProvider();
        f.b.b_2<cg> listeningExecutorProvider4 = appComponent.listeningExecutorProvider;
        if (listeningExecutorProvider4 == null) {
            listeningExecutorProvider4 = new SwitchingProvider32<>(appComponent, 318);
            appComponent.listeningExecutorProvider = (f.b.b_2) listeningExecutorProvider4;
        }
        f.b.b_2<Executor> executorSupplier4 = appComponent.executorSupplier;
        if (executorSupplier4 == null) {
            executorSupplier4 = new SwitchingProvider32<>(appComponent, 105);
            appComponent.executorSupplier = (f.b.b_2) executorSupplier4;
        }
        f.b.b_2<PromptCallback4> promptCallbacks4 = this.promptProvider;
        if (promptCallbacks4 == null) {
            promptCallbacks4 = new FreeNavSwitchingProvider<>(this, 1);
            this.promptProvider = (f.b.b_2) promptCallbacks4;
        }
        f.b.b_2<Boolean> booleans4 = this.booleanProvider;
        if (booleans4 == null) {
            booleans4 = new FreeNavSwitchingProvider<>(this, 2);
            this.booleanProvider = (f.b.b_2) booleans4;
        }
        // DrivingSuggestPromptFactory receives audio, unlike Banner, IncidentVote, Onboarding and
        // SuggestedPlaces. Context comes right after navigation state, as in
        // TrafficReportPromptFactory.
        DrivingSuggestPromptFactory drivingSuggestPromptFactory = new DrivingSuggestPromptFactory(eventBusProvider4,
                serverParametersProvider4, navigationState4, context4, timeProvider4, eventLoggerProvider4, audio4,
                listeningExecutorProvider4, executorSupplier4, promptCallbacks4, booleans4);
        f.b.b_2<EventBus> eventBusProvider5 = appComponent.eventBusProvider;
        if (eventBusProvider5 == null) {
            eventBusProvider5 = new SwitchingProvider32<>(appComponent, 2);
            appComponent.eventBusProvider = (f.b.b_2) eventBusProvider5;
        }
        f.b.b_2<ServerParameters> serverParametersProvider5 = appComponent.serverParametersProvider;
        if (serverParametersProvider5 == null) {
            serverParametersProvider5 = new SwitchingProvider32<>(appComponent, 72);
            appComponent.serverParametersProvider = (f.b.b_2) serverParametersProvider5;
        }
        f.b.b_2 navigationState5 = appComponent.navigationStateProvider();
        f.b.b_2<Clock> timeProvider5 = appComponent.timeProvider;
        if (timeProvider5 == null) {
            timeProvider5 = new SwitchingProvider32<>(appComponent, 1);
            appComponent.timeProvider = (f.b.b_2) timeProvider5;
        }
        f.b.b_2<EventLogger> eventLoggerProvider5 = appComponent.eventLoggerProvider;
        if (eventLoggerProvider5 == null) {
            eventLoggerProvider5 = new SwitchingProvider32<>(appComponent, 56);
            appComponent.eventLoggerProvider = (f.b.b_2) eventLoggerProvider5;
        }
        f.b.b_2 context5 = this.component.contextProvider;
        f.b.b_2<cg> listeningExecutorProvider5 = appComponent.listeningExecutorProvider;
        if (listeningExecutorProvider5 == null) {
            listeningExecutorProvider5 = new SwitchingProvider32<>(appComponent, 318);
            appComponent.listeningExecutorProvider = (f.b.b_2) listeningExecutorProvider5;
        }
        f.b.b_2<Executor> executorSupplier5 = appComponent.executorSupplier;
        if (executorSupplier5 == null) {
            executorSupplier5 = new SwitchingProvider32<>(appComponent, 105);
            appComponent.executorSupplier = (f.b.b_2) executorSupplier5;
        }
        f.b.b_2<PromptCallback4> promptCallbacks5 = this.promptProvider;
        if (promptCallbacks5 == null) {
            promptCallbacks5 = new FreeNavSwitchingProvider<>(this, 1);
            this.promptProvider = (f.b.b_2) promptCallbacks5;
        }
        f.b.b_2<Boolean> booleans5 = this.booleanProvider;
        if (booleans5 == null) {
            booleans5 = new FreeNavSwitchingProvider<>(this, 2);
            this.booleanProvider = (f.b.b_2) booleans5;
        }
        // IncidentVotePromptFactory and OnboardingPromptFactory below take the same ten holders in
        // the same order. A change to one constructor signature does not carry over to the other.
        IncidentVotePromptFactory incidentVotePromptFactory = new IncidentVotePromptFactory(eventBusProvider5,
                serverParametersProvider5, navigationState5, timeProvider5, eventLoggerProvider5, context5,
                listeningExecutorProvider5, executorSupplier5, promptCallbacks5, booleans5);
        f.b.b_2<EventBus> eventBusProvider6 = appComponent.eventBusProvider;
        if (eventBusProvider6 == null) {
            eventBusProvider6 = new SwitchingProvider32<>(appComponent, 2);
            appComponent.eventBusProvider = (f.b.b_2) eventBusProvider6;
        }
        f.b.b_2<ServerParameters> serverParametersProvider6 = appComponent.serverParametersProvider;
        if (serverParametersProvider6 == null) {
            serverParametersProvider6 = new SwitchingProvider32<>(appComponent, 72);
            appComponent.serverParametersProvider = (f.b.b_2) serverParametersProvider6;
        }
        f.b.b_2 navigationState6 = appComponent.navigationStateProvider();
        f.b.b_2<Clock> timeProvider6 = appComponent.timeProvider;
        if (timeProvider6 == null) {
            timeProvider6 = new SwitchingProvider32<>(appComponent, 1);
            appComponent.timeProvider = (f.b.b_2) timeProvider6;
        }
        f.b.b_2<EventLogger> eventLoggerProvider6 = appComponent.eventLoggerProvider;
        if (eventLoggerProvider6 == null) {
            eventLoggerProvider6 = new SwitchingProvider32<>(appComponent, 56);
            appComponent.eventLoggerProvider = (f.b.b_2) eventLoggerProvider6;
        }
        f.b.b_2 context6 = this.component.contextProvider;
        f.b.b_2<cg> listeningExecutorProvider6 = appComponent.listeningExecutorProvider;
        if (listeningExecutorProvider6 == null) {
            listeningExecutorProvider6 = new SwitchingProvider32<>(appComponent, 318);
            appComponent.listeningExecutorProvider = (f.b.b_2) listeningExecutorProvider6;
        }
        f.b.b_2<Executor> executorSupplier6 = appComponent.executorSupplier;
        if (executorSupplier6 == null) {
            executorSupplier6 = new SwitchingProvider32<>(appComponent, 105);
            appComponent.executorSupplier = (f.b.b_2) executorSupplier6;
        }
        f.b.b_2<PromptCallback4> promptCallbacks6 = this.promptProvider;
        if (promptCallbacks6 == null) {
            promptCallbacks6 = new FreeNavSwitchingProvider<>(this, 1);
            this.promptProvider = (f.b.b_2) promptCallbacks6;
        }
        f.b.b_2<Boolean> booleans6 = this.booleanProvider;
        if (booleans6 == null) {
            booleans6 = new FreeNavSwitchingProvider<>(this, 2);
            this.booleanProvider = (f.b.b_2) booleans6;
        }
        // Same inputs as IncidentVotePromptFactory. Each is built around its own local holder
        // variables, yet these point to the same shared objects.
        OnboardingPromptFactory onboardingPromptFactory = new OnboardingPromptFactory(eventBusProvider6,
                serverParametersProvider6, navigationState6, timeProvider6, eventLoggerProvider6, context6,
                listeningExecutorProvider6, executorSupplier6, promptCallbacks6, booleans6);
        f.b.b_2<EventBus> eventBusProvider7 = appComponent.eventBusProvider;
        if (eventBusProvider7 == null) {
            eventBusProvider7 = new SwitchingProvider32<>(appComponent, 2);
            appComponent.eventBusProvider = (f.b.b_2) eventBusProvider7;
        }
        f.b.b_2<ServerParameters> serverParametersProvider7 = appComponent.serverParametersProvider;
        if (serverParametersProvider7 == null) {
            serverParametersProvider7 = new SwitchingProvider32<>(appComponent, 72);
            appComponent.serverParametersProvider = (f.b.b_2) serverParametersProvider7;
        }
        f.b.b_2 navigationState7 = appComponent.navigationStateProvider();
        f.b.b_2 context7 = this.component.contextProvider;
        f.b.b_2<Clock> timeProvider7 = appComponent.timeProvider;
        if (timeProvider7 == null) {
            timeProvider7 = new SwitchingProvider32<>(appComponent, 1);
            appComponent.timeProvider = (f.b.b_2) timeProvider7;
        }
        f.b.b_2<EventLogger> eventLoggerProvider7 = appComponent.eventLoggerProvider;
        if (eventLoggerProvider7 == null) {
            eventLoggerProvider7 = new SwitchingProvider32<>(appComponent, 56);
            appComponent.eventLoggerProvider = (f.b.b_2) eventLoggerProvider7;
        }
        f.b.b_2<cg> listeningExecutorProvider7 = appComponent.listeningExecutorProvider;
        if (listeningExecutorProvider7 == null) {
            listeningExecutorProvider7 = new SwitchingProvider32<>(appComponent, 318);
            appComponent.listeningExecutorProvider = (f.b.b_2) listeningExecutorProvider7;
        }
        f.b.b_2<Executor> executorSupplier7 = appComponent.executorSupplier;
        if (executorSupplier7 == null) {
            executorSupplier7 = new SwitchingProvider32<>(appComponent, 105);
            appComponent.executorSupplier = (f.b.b_2) executorSupplier7;
        }
        f.b.b_2<PromptCallback4> promptCallbacks7 = this.promptProvider;
        if (promptCallbacks7 == null) {
            promptCallbacks7 = new FreeNavSwitchingProvider<>(this, 1);
            this.promptProvider = (f.b.b_2) promptCallbacks7;
        }
        f.b.b_2<Boolean> booleans7 = this.booleanProvider;
        if (booleans7 == null) {
            booleans7 = new FreeNavSwitchingProvider<>(this, 2);
            this.booleanProvider = (f.b.b_2) booleans7;
        }
        // SuggestedPlacesPromptFactory puts context before the time holder and takes no audio. The
        // pattern of re-reading each shared field is kept, even though the fields are all set by
        // now.
        SuggestedPlacesPromptFactory suggestedPlacesPromptFactory = new SuggestedPlacesPromptFactory(eventBusProvider7,
                serverParametersProvider7, navigationState7, context7, timeProvider7, eventLoggerProvider7,
                listeningExecutorProvider7, executorSupplier7, promptCallbacks7, booleans7);
        f.b.b_2<EventBus> eventBusProvider8 = appComponent.eventBusProvider;
        if (eventBusProvider8 == null) {
            eventBusProvider8 = new SwitchingProvider32<>(appComponent, 2);
            appComponent.eventBusProvider = (f.b.b_2) eventBusProvider8;
        }
        f.b.b_2<ServerParameters> serverParametersProvider8 = appComponent.serverParametersProvider;
        if (serverParametersProvider8 == null) {
            serverParametersProvider8 = new SwitchingProvider32<>(appComponent, 72);
            appComponent.serverParametersProvider = (f.b.b_2) serverParametersProvider8;
        }
        f.b.b_2 navigationState8 = appComponent.navigationStateProvider();
        f.b.b_2<Clock> timeProvider8 = appComponent.timeProvider;
        if (timeProvider8 == null) {
            timeProvider8 = new SwitchingProvider32<>(appComponent, 1);
            appComponent.timeProvider = (f.b.b_2) timeProvider8;
        }
        f.b.b_2 context8 = this.component.contextProvider;
        f.b.b_2<EventLogger> eventLoggerProvider8 = appComponent.eventLoggerProvider;
        if (eventLoggerProvider8 == null) {
            eventLoggerProvider8 = new SwitchingProvider32<>(appComponent, 56);
            appComponent.eventLoggerProvider = (f.b.b_2) eventLoggerProvider8;
        }
        f.b.b_2<cg> listeningExecutorProvider8 = appComponent.listeningExecutorProvider;
        if (listeningExecutorProvider8 == null) {
            listeningExecutorProvider8 = new SwitchingProvider32<>(appComponent, 318);
            appComponent.listeningExecutorProvider = (f.b.b_2) listeningExecutorProvider8;
        }
        f.b.b_2<Executor> executorSupplier8 = appComponent.executorSupplier;
        if (executorSupplier8 == null) {
            executorSupplier8 = new SwitchingProvider32<>(appComponent, 105);
            appComponent.executorSupplier = (f.b.b_2) executorSupplier8;
        }
        f.b.b_2<PromptCallback4> promptCallbacks8 = this.promptProvider;
        if (promptCallbacks8 == null) {
            promptCallbacks8 = new FreeNavSwitchingProvider<>(this, 1);
            this.promptProvider = (f.b.b_2) promptCallbacks8;
        }
        f.b.b_2<Boolean> booleans8 = this.booleanProvider;
        if (booleans8 == null) {
            booleans8 = new FreeNavSwitchingProvider<>(this, 2);
            this.booleanProvider = (f.b.b_2) booleans8;
        }
        // StandardPromptFactory and BasicPromptFactory receive identical holder lists in identical
        // order: time, then context, then event logger.
        StandardPromptFactory standardPromptFactory = new StandardPromptFactory(eventBusProvider8, serverParametersProvider8,
                navigationState8, timeProvider8, context8, eventLoggerProvider8, listeningExecutorProvider8, executorSupplier8,
                promptCallbacks8, booleans8);
        f.b.b_2 eventBusProvider9 = appComponent.eventBusProvider;
        if (eventBusProvider9 == null) {
            eventBusProvider9 = new SwitchingProvider32<>(appComponent, 2);
            appComponent.eventBusProvider = (f.b.b_2) eventBusProvider9;
        }
        f.b.b_2 serverParametersProvider9 = appComponent.serverParametersProvider;
        if (serverParametersProvider9 == null) {
            serverParametersProvider9 = new SwitchingProvider32<>(appComponent, 72);
            appComponent.serverParametersProvider = (f.b.b_2) serverParametersProvider9;
        }
        f.b.b_2 navigationState9 = appComponent.navigationStateProvider();
        f.b.b_2 timeProvider9 = appComponent.timeProvider;
        if (timeProvider9 == null) {
            timeProvider9 = new SwitchingProvider32<>(appComponent, 1);
            appComponent.timeProvider = (f.b.b_2) timeProvider9;
        }
        f.b.b_2 context9 = this.component.contextProvider;
        f.b.b_2 eventLoggerProvider9 = appComponent.eventLoggerProvider;
        if (eventLoggerProvider9 == null) {
            eventLoggerProvider9 = new SwitchingProvider32<>(appComponent, 56);
            appComponent.eventLoggerProvider = (f.b.b_2) eventLoggerProvider9;
        }
        f.b.b_2 listeningExecutorProvider9 = appComponent.listeningExecutorProvider;
        if (listeningExecutorProvider9 == null) {
            listeningExecutorProvider9 = new SwitchingProvider32<>(appComponent, 318);
            appComponent.listeningExecutorProvider = (f.b.b_2) listeningExecutorProvider9;
        }
        f.b.b_2 executorSupplier9 = appComponent.executorSupplier;
        if (executorSupplier9 == null) {
            executorSupplier9 = new SwitchingProvider32<>(appComponent, 105);
            appComponent.executorSupplier = (f.b.b_2) executorSupplier9;
        }
        f.b.b_2 promptCallbacks9 = this.promptProvider;
        if (promptCallbacks9 == null) {
            promptCallbacks9 = new FreeNavSwitchingProvider<>(this, 1);
            this.promptProvider = (f.b.b_2) promptCallbacks9;
        }
        f.b.b_2 booleans9 = this.booleanProvider;
        if (booleans9 == null) {
            booleans9 = new FreeNavSwitchingProvider<>(this, 2);
            this.booleanProvider = (f.b.b_2) booleans9;
        }
        // Last of the nine factories fed to the composite. The variables from here on are raw
        // f.b.b_2 types, so a wrong argument order would not be caught by generics.
        BasicPromptFactory basicPromptFactory = new BasicPromptFactory(eventBusProvider9, serverParametersProvider9,
                navigationState9, timeProvider9, context9, eventLoggerProvider9, listeningExecutorProvider9, executorSupplier9,
                promptCallbacks9, booleans9);
        // CompositePromptFactory gets the resolved ServerParameters plus the nine factories built
        // above, in this positional order. Each factory has a distinct class, so a swap would not
        // compile.
        CompositePromptFactory compositePromptFactory = new CompositePromptFactory(serverParameters,
                trafficReportPromptFactory, rerouteTrafficPromptFactory, bannerPromptFactory, drivingSuggestPromptFactory,
                incidentVotePromptFactory, onboardingPromptFactory, suggestedPlacesPromptFactory, standardPromptFactory,
                basicPromptFactory);
        f.b.b_2<EventBus> eventBusProvider10 = appComponent.eventBusProvider;
        if (eventBusProvider10 == null) {
            eventBusProvider10 = new SwitchingProvider32<>(appComponent, 2);
            appComponent.eventBusProvider = (f.b.b_2) eventBusProvider10;
        }
        f.b.b_2 navigationState10 = appComponent.navigationStateProvider();
        f.b.b_2 context10 = this.component.contextProvider;
        f.b.b_2<Clock> timeProvider10 = appComponent.timeProvider;
        if (timeProvider10 == null) {
            timeProvider10 = new SwitchingProvider32<>(appComponent, 1);
            appComponent.timeProvider = (f.b.b_2) timeProvider10;
        }
        f.b.b_2<EventLogger> eventLoggerProvider10 = appComponent.eventLoggerProvider;
        if (eventLoggerProvider10 == null) {
            eventLoggerProvider10 = new SwitchingProvider32<>(appComponent, 56);
            appComponent.eventLoggerProvider = (f.b.b_2) eventLoggerProvider10;
        }
        f.b.b_2<cg> listeningExecutorProvider10 = appComponent.listeningExecutorProvider;
        if (listeningExecutorProvider10 == null) {
            listeningExecutorProvider10 = new SwitchingProvider32<>(appComponent, 318);
            appComponent.listeningExecutorProvider = (f.b.b_2) listeningExecutorProvider10;
        }
        f.b.b_2<Executor> executorSupplier10 = appComponent.executorSupplier;
        if (executorSupplier10 == null) {
            executorSupplier10 = new SwitchingProvider32<>(appComponent, 105);
            appComponent.executorSupplier = (f.b.b_2) executorSupplier10;
        }
        f.b.b_2<PromptCallback4> promptCallbacks10 = this.promptProvider;
        if (promptCallbacks10 == null) {
            promptCallbacks10 = new FreeNavSwitchingProvider<>(this, 1);
            this.promptProvider = (f.b.b_2) promptCallbacks10;
        }
        // The resource, unit-formatter, binding-context and media-controller holders are first
        // needed here. Unit formatting is shared again with FreeNavStatePromptFactory below.
        f.b.b_2<ResourceStore> resourceStoreProvider = appComponent.resourceStoreProvider;
        if (resourceStoreProvider == null) {
            resourceStoreProvider = new SwitchingProvider32<>(appComponent, 54);
            appComponent.resourceStoreProvider = (f.b.b_2) resourceStoreProvider;
        }
        f.b.b_2<UnitFormatter> unitFormatterProvider1 = appComponent.unitFormatterProvider;
        if (unitFormatterProvider1 == null) {
            unitFormatterProvider1 = new SwitchingProvider32<>(appComponent, 332);
            appComponent.unitFormatterProvider = (f.b.b_2) unitFormatterProvider1;
        }
        f.b.b_2<Boolean> booleans10 = this.booleanProvider;
        if (booleans10 == null) {
            booleans10 = new FreeNavSwitchingProvider<>(this, 2);
            this.booleanProvider = (f.b.b_2) booleans10;
        }
        f.b.b_2<BindingContext> bindingContextProvider = this.component.bindingContextProvider;
        if (bindingContextProvider == null) {
            bindingContextProvider = new SwitchingProvider27<>(this.component, 22);
            this.component.bindingContextProvider = (f.b.b_2) bindingContextProvider;
        }
        f.b.b_2 mediaControllerProvider = appComponent.mediaControllerProvider;
        if (mediaControllerProvider == null) {
            mediaControllerProvider = new SwitchingProvider32<>(appComponent, 451);
            appComponent.mediaControllerProvider = (f.b.b_2) mediaControllerProvider;
        }
        f.b.b_2<ServerParameters> serverParametersProvider10 = appComponent.serverParametersProvider;
        if (serverParametersProvider10 == null) {
            serverParametersProvider10 = new SwitchingProvider32<>(appComponent, 72);
            appComponent.serverParametersProvider = (f.b.b_2) serverParametersProvider10;
        }
        f.b.b_2<PreferenceStore> preferenceStoreProvider2 = appComponent.preferenceStoreProvider;
        if (preferenceStoreProvider2 == null) {
            preferenceStoreProvider2 = new SwitchingProvider32<>(appComponent, 7);
            appComponent.preferenceStoreProvider = (f.b.b_2) preferenceStoreProvider2;
        }
        // ResourcePromptFactory has no server-parameters holder near the front. That holder and
        // the preference-store holder come last in its list, after the media controller.
        ResourcePromptFactory resourcePromptFactory = new ResourcePromptFactory(eventBusProvider10, navigationState10,
                context10, timeProvider10, eventLoggerProvider10, listeningExecutorProvider10, executorSupplier10,
                promptCallbacks10, resourceStoreProvider, unitFormatterProvider1, booleans10, bindingContextProvider,
                mediaControllerProvider, serverParametersProvider10, preferenceStoreProvider2);
        f.b.b_2 context11 = this.component.contextProvider;
        f.b.b_2 eventBusProvider11 = appComponent.eventBusProvider;
        if (eventBusProvider11 == null) {
            eventBusProvider11 = new SwitchingProvider32<>(appComponent, 2);
            appComponent.eventBusProvider = (f.b.b_2) eventBusProvider11;
        }
        f.b.b_2 serverParametersProvider11 = appComponent.serverParametersProvider;
        if (serverParametersProvider11 == null) {
            serverParametersProvider11 = new SwitchingProvider32<>(appComponent, 72);
            appComponent.serverParametersProvider = (f.b.b_2) serverParametersProvider11;
        }
        f.b.b_2 navigationState11 = appComponent.navigationStateProvider();
        f.b.b_2 timeProvider11 = appComponent.timeProvider;
        if (timeProvider11 == null) {
            timeProvider11 = new SwitchingProvider32<>(appComponent, 1);
            appComponent.timeProvider = (f.b.b_2) timeProvider11;
        }
        f.b.b_2 eventLoggerProvider11 = appComponent.eventLoggerProvider;
        if (eventLoggerProvider11 == null) {
            eventLoggerProvider11 = new SwitchingProvider32<>(appComponent, 56);
            appComponent.eventLoggerProvider = (f.b.b_2) eventLoggerProvider11;
        }
        f.b.b_2 audio11 = appComponent.audioProvider();
        f.b.b_2 unitFormatterProvider2 = appComponent.unitFormatterProvider;
        if (unitFormatterProvider2 == null) {
            unitFormatterProvider2 = new SwitchingProvider32<>(appComponent, 332);
            appComponent.unitFormatterProvider = (f.b.b_2) unitFormatterProvider2;
        }
        f.b.b_2 listeningExecutorProvider11 = appComponent.listeningExecutorProvider;
        if (listeningExecutorProvider11 == null) {
            listeningExecutorProvider11 = new SwitchingProvider32<>(appComponent, 318);
            appComponent.listeningExecutorProvider = (f.b.b_2) listeningExecutorProvider11;
        }
        f.b.b_2 executorSupplier11 = appComponent.executorSupplier;
        if (executorSupplier11 == null) {
            executorSupplier11 = new SwitchingProvider32<>(appComponent, 105);
            appComponent.executorSupplier = (f.b.b_2) executorSupplier11;
        }
        f.b.b_2 promptCallbacks11 = this.promptProvider;
        if (promptCallbacks11 == null) {
            promptCallbacks11 = new FreeNavSwitchingProvider<>(this, 1);
            this.promptProvider = (f.b.b_2) promptCallbacks11;
        }
        // The InstanceFactory built in the constructor around host. It is cast to the raw type so
        // it fits the constructor parameter.
        f.b.b_2<FreeNavFragment> fragmentProvider = this.hostProvider;
        f.b.b_2 controllers = this.controllerProvider;
        // The index-4 controller holder is created once here and kept on this injector for any
        // later build.
        if (controllers == null) {
            controllers = new FreeNavSwitchingProvider<>(this, 4);
            this.controllerProvider = (f.b.b_2) controllers;
        }
        f.b.b_2 booleans11 = this.booleanProvider;
        if (booleans11 == null) {
            booleans11 = new FreeNavSwitchingProvider<>(this, 2);
            this.booleanProvider = (f.b.b_2) booleans11;
        }
        // FreeNavStatePromptFactory is the only factory tied to this fragment: it receives the
        // host-fragment holder and the controller holder. It also gets audio and unit formatting.
        FreeNavStatePromptFactory freeNavStatePromptFactory = new FreeNavStatePromptFactory(context11, eventBusProvider11,
                serverParametersProvider11, navigationState11, timeProvider11, eventLoggerProvider11, audio11,
                unitFormatterProvider2, listeningExecutorProvider11, executorSupplier11, promptCallbacks11,
                (f.b.b_2) fragmentProvider, controllers, booleans11);
        f.b.b_2 eventBusProvider12 = appComponent.eventBusProvider;
        if (eventBusProvider12 == null) {
            eventBusProvider12 = new SwitchingProvider32<>(appComponent, 2);
            appComponent.eventBusProvider = (f.b.b_2) eventBusProvider12;
        }
        f.b.b_2 serverParametersProvider12 = appComponent.serverParametersProvider;
        if (serverParametersProvider12 == null) {
            serverParametersProvider12 = new SwitchingProvider32<>(appComponent, 72);
            appComponent.serverParametersProvider = (f.b.b_2) serverParametersProvider12;
        }
        f.b.b_2 navigationState12 = appComponent.navigationStateProvider();
        f.b.b_2 timeProvider12 = appComponent.timeProvider;
        if (timeProvider12 == null) {
            timeProvider12 = new SwitchingProvider32<>(appComponent, 1);
            appComponent.timeProvider = (f.b.b_2) timeProvider12;
        }
        f.b.b_2 eventLoggerProvider12 = appComponent.eventLoggerProvider;
        if (eventLoggerProvider12 == null) {
            eventLoggerProvider12 = new SwitchingProvider32<>(appComponent, 56);
            appComponent.eventLoggerProvider = (f.b.b_2) eventLoggerProvider12;
        }
        f.b.b_2 listeningExecutorProvider12 = appComponent.listeningExecutorProvider;
        if (listeningExecutorProvider12 == null) {
            listeningExecutorProvider12 = new SwitchingProvider32<>(appComponent, 318);
            appComponent.listeningExecutorProvider = (f.b.b_2) listeningExecutorProvider12;
        }
        f.b.b_2 executorSupplier12 = appComponent.executorSupplier;
        if (executorSupplier12 == null) {
            executorSupplier12 = new SwitchingProvider32<>(appComponent, 105);
            appComponent.executorSupplier = (f.b.b_2) executorSupplier12;
        }
        f.b.b_2 promptCallbacks12 = this.promptProvider;
        if (promptCallbacks12 == null) {
            promptCallbacks12 = new FreeNavSwitchingProvider<>(this, 1);
            this.promptProvider = (f.b.b_2) promptCallbacks12;
        }
        f.b.b_2 context12 = this.component.contextProvider;
        // SimplePromptFactory takes no Boolean holder and puts context last, after the prompt
        // callbacks.
        SimplePromptFactory simplePromptFactory = new SimplePromptFactory(eventBusProvider12, serverParametersProvider12,
                navigationState12, timeProvider12, eventLoggerProvider12, listeningExecutorProvider12, executorSupplier12,
                promptCallbacks12, context12);
        f.b.b_2 eventBusProvider13 = appComponent.eventBusProvider;
        if (eventBusProvider13 == null) {
            eventBusProvider13 = new SwitchingProvider32<>(appComponent, 2);
            appComponent.eventBusProvider = (f.b.b_2) eventBusProvider13;
        }
        f.b.b_2 serverParametersProvider13 = appComponent.serverParametersProvider;
        if (serverParametersProvider13 == null) {
            serverParametersProvider13 = new SwitchingProvider32<>(appComponent, 72);
            appComponent.serverParametersProvider = (f.b.b_2) serverParametersProvider13;
        }
        f.b.b_2 navigationState13 = appComponent.navigationStateProvider();
        f.b.b_2 timeProvider13 = appComponent.timeProvider;
        if (timeProvider13 == null) {
            timeProvider13 = new SwitchingProvider32<>(appComponent, 1);
            appComponent.timeProvider = (f.b.b_2) timeProvider13;
        }
        f.b.b_2 eventLoggerProvider13 = appComponent.eventLoggerProvider;
        if (eventLoggerProvider13 == null) {
            eventLoggerProvider13 = new SwitchingProvider32<>(appComponent, 56);
            appComponent.eventLoggerProvider = (f.b.b_2) eventLoggerProvider13;
        }
        // The feedback-manager holder comes from the activity component, not the app component. It
        // is created with SwitchingProvider27 when absent and stored there for reuse.
        f.b.b_2 feedbackManagerProvider = this.component.feedbackManagerProvider;
        if (feedbackManagerProvider == null) {
            feedbackManagerProvider = new SwitchingProvider27<>(this.component, 56);
            this.component.feedbackManagerProvider = (f.b.b_2) feedbackManagerProvider;
        }
        f.b.b_2 listeningExecutorProvider13 = appComponent.listeningExecutorProvider;
        if (listeningExecutorProvider13 == null) {
            listeningExecutorProvider13 = new SwitchingProvider32<>(appComponent, 318);
            appComponent.listeningExecutorProvider = (f.b.b_2) listeningExecutorProvider13;
        }
        f.b.b_2 executorSupplier13 = appComponent.executorSupplier;
        if (executorSupplier13 == null) {
            executorSupplier13 = new SwitchingProvider32<>(appComponent, 105);
            appComponent.executorSupplier = (f.b.b_2) executorSupplier13;
        }
        f.b.b_2 promptCallbacks13 = this.promptProvider;
        if (promptCallbacks13 == null) {
            promptCallbacks13 = new FreeNavSwitchingProvider<>(this, 1);
            this.promptProvider = (f.b.b_2) promptCallbacks13;
        }
        f.b.b_2 context13 = this.component.contextProvider;
        // FeedbackPromptFactory is the only factory here that receives the feedback-manager
        // holder. Like SimplePromptFactory, it takes context last and no Boolean holder.
        FeedbackPromptFactory feedbackPromptFactory = new FeedbackPromptFactory(eventBusProvider13, serverParametersProvider13,
                navigationState13, timeProvider13, eventLoggerProvider13, feedbackManagerProvider, listeningExecutorProvider13,
                executorSupplier13, promptCallbacks13, context13);
        f.b.b_2 eventBusProvider14 = appComponent.eventBusProvider;
        if (eventBusProvider14 == null) {
            eventBusProvider14 = new SwitchingProvider32<>(appComponent, 2);
            appComponent.eventBusProvider = (f.b.b_2) eventBusProvider14;
        }
        f.b.b_2 navigationState14 = appComponent.navigationStateProvider();
        f.b.b_2 timeProvider14 = appComponent.timeProvider;
        if (timeProvider14 == null) {
            timeProvider14 = new SwitchingProvider32<>(appComponent, 1);
            appComponent.timeProvider = (f.b.b_2) timeProvider14;
        }
        f.b.b_2 eventLoggerProvider14 = appComponent.eventLoggerProvider;
        if (eventLoggerProvider14 == null) {
            eventLoggerProvider14 = new SwitchingProvider32<>(appComponent, 56);
            appComponent.eventLoggerProvider = (f.b.b_2) eventLoggerProvider14;
        }
        f.b.b_2 listeningExecutorProvider14 = appComponent.listeningExecutorProvider;
        if (listeningExecutorProvider14 == null) {
            listeningExecutorProvider14 = new SwitchingProvider32<>(appComponent, 318);
            appComponent.listeningExecutorProvider = (f.b.b_2) listeningExecutorProvider14;
        }
        f.b.b_2 executorSupplier14 = appComponent.executorSupplier;
        if (executorSupplier14 == null) {
            executorSupplier14 = new SwitchingProvider32<>(appComponent, 105);
            appComponent.executorSupplier = (f.b.b_2) executorSupplier14;
        }
        f.b.b_2 promptCallbacks14 = this.promptProvider;
        if (promptCallbacks14 == null) {
            promptCallbacks14 = new FreeNavSwitchingProvider<>(this, 1);
            this.promptProvider = (f.b.b_2) promptCallbacks14;
        }
        f.b.b_2 context14 = this.component.contextProvider;
        f.b.b_2 serverParametersProvider14 = appComponent.serverParametersProvider;
        if (serverParametersProvider14 == null) {
            serverParametersProvider14 = new SwitchingProvider32<>(appComponent, 72);
            appComponent.serverParametersProvider = (f.b.b_2) serverParametersProvider14;
        }
        // ConfigPromptFactory places server parameters last, after context. Most siblings take
        // that holder second.
        ConfigPromptFactory configPromptFactory = new ConfigPromptFactory(eventBusProvider14, navigationState14,
                timeProvider14, eventLoggerProvider14, listeningExecutorProvider14, executorSupplier14, promptCallbacks14,
                context14, serverParametersProvider14);
        // Built last through getPromptSettings. That method repeats the shared-holder lookups, but
        // by now every field is set, so it only reads them and makes no new holders.
        IncidentPromptFactory incidentPromptFactory = getPromptSettings();
        return new FreeNavPromptFactory(compositePromptFactory, resourcePromptFactory, freeNavStatePromptFactory,
                simplePromptFactory, feedbackPromptFactory, configPromptFactory, incidentPromptFactory);
    }

    /**
     * Builds the AppIntegrationClient from the activity once and caches it. It is not private.
     * Inside this class the index-5 holder passed to AssistantDialogFactory is the route by which
     * it is reached.
     */
    final AppIntegrationClient getAppIntegration() {
        Object localInstance = this.appIntegration;
        if (localInstance instanceof MemoizedSentinel) {
            synchronized (localInstance) {
                localInstance = this.appIntegration;
                if (localInstance instanceof MemoizedSentinel) {
                    android.support.v7.app.p activity = this.component.activity;
                    localInstance = new AppIntegrationClient(activity);
                    this.appIntegration = DoubleCheck.reentrantCheck(this.appIntegration, localInstance);
                }
            }
        }
        return (AppIntegrationClient) localInstance;
    }

    /**
     * Builds the AssistantManager from the base activity, server parameters, search-state
     * listener, active state, a connector factory, a dialog factory and the event bus. The cached
     * object is given to FreeNavStateRecorder and is also assigned to the fragment's assistantHost
     * in a, so both share one manager.
     */
    private final AssistantHost getAssistantController() {
        Object localInstance = this.assistantController;
        Object instance;
        if (localInstance instanceof MemoizedSentinel) {
            synchronized (localInstance) {
                instance = this.assistantController;
                if (instance instanceof MemoizedSentinel) {
                    BaseFragmentActivity baseActivity = (BaseFragmentActivity) this.component.activity;
                    if (baseActivity == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                    }
                    AppComponentImpl appComponent = this.component.appComponent;
                    ServerParameters serverParameters = appComponent.parentComponent.getServerParameters();
                    if (serverParameters == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    SearchStateListener searchStateListener = appComponent.getSearchStateListener();
                    ActiveStateImpl activeState = appComponent.getActiveState();
                    // The base-activity holder is read from the activity component twice. The read
                    // at the dialog-factory step finds the holder this block stored, so both
                    // factories share it.
                    f.b.b_2 baseActivityProvider = this.component.baseActivityProvider;
                    if (baseActivityProvider == null) {
                        baseActivityProvider = new SwitchingProvider27<>(this.component, 21);
                        this.component.baseActivityProvider = (f.b.b_2) baseActivityProvider;
                    }
                    f.b.b_2 uiControllerProvider = this.component.uiControllerProvider();
                    f.b.b_2<MetricsReporter> metricsReporterProvider = appComponent.metricsReporterProvider;
                    if (metricsReporterProvider == null) {
                        metricsReporterProvider = new SwitchingProvider32<>(appComponent, 14);
                        appComponent.metricsReporterProvider = (f.b.b_2) metricsReporterProvider;
                    }
                    // The connector factory receives holders for the activity, UI controller and
                    // metrics reporter. None of them is resolved while the assistant manager is
                    // being built.
                    AssistantConnectorFactory connectorFactory = new AssistantConnectorFactory(baseActivityProvider,
                            uiControllerProvider, metricsReporterProvider);
                    f.b.b_2 baseActivityProvider2 = this.component.baseActivityProvider;
                    if (baseActivityProvider2 == null) {
                        baseActivityProvider2 = new SwitchingProvider27<>(this.component, 21);
                        this.component.baseActivityProvider = (f.b.b_2) baseActivityProvider2;
                    }
                    f.b.b_2 appIntegrations = this.appIntegrationProvider;
                    if (appIntegrations == null) {
                        appIntegrations = new FreeNavSwitchingProvider<>(this, 5);
                        this.appIntegrationProvider = (f.b.b_2) appIntegrations;
                    }
                    f.b.b_2 nightModeManagerProvider = appComponent.nightModeManagerProvider;
                    if (nightModeManagerProvider == null) {
                        nightModeManagerProvider = new SwitchingProvider32<>(appComponent, 273);
                        appComponent.nightModeManagerProvider = (f.b.b_2) nightModeManagerProvider;
                    }
                    f.b.b_2<cg> listeningExecutorProvider = appComponent.listeningExecutorProvider;
                    if (listeningExecutorProvider == null) {
                        listeningExecutorProvider = new SwitchingProvider32<>(appComponent, 318);
                        appComponent.listeningExecutorProvider = (f.b.b_2) listeningExecutorProvider;
                    }
                    // The dialog factory gets the index-5 app-integration holder, so the
                    // AppIntegrationClient is not created while the assistant manager is being
                    // built.
                    AssistantDialogFactory dialogFactory = new AssistantDialogFactory(baseActivityProvider2, appIntegrations,
                            nightModeManagerProvider, listeningExecutorProvider);
                    EventBus eventBus = appComponent.parentComponent.getEventBus();
                    if (eventBus == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    instance = new AssistantManager(baseActivity, serverParameters, searchStateListener, activeState,
                            connectorFactory, dialogFactory, eventBus);
                    this.assistantController = DoubleCheck.reentrantCheck(this.assistantController, instance);
                }
            }
        } else {
            instance = localInstance;
        }
        return (AssistantHost) instance;
    }

    /**
     * Builds FreeNavStateRecorder from fifteen inputs. These include the controller, alert
     * presenter, the full prompt-factory tree, the assistant manager and two executors. Its first
     * call is the most expensive build in this class, because it triggers getEventHandler,
     * getPromptManager and getAssistantController. The same recorder goes to getSession,
     * getActions and the PromptViewBinder set up in a.
     */
    private final FreeNavStateRecorder getNavigationHandler() {
        Object localInstance = this.navigationHandler;
        Object instance;
        if (localInstance instanceof MemoizedSentinel) {
            synchronized (localInstance) {
                instance = this.navigationHandler;
                if (instance instanceof MemoizedSentinel) {
                    FreeNavFragment fragment = this.host;
                    FreeNavController freeNavController = getController();
                    AppComponentImpl appComponent = this.component.appComponent;
                    AccountManager2 accountManager = appComponent.parentComponent.getAccountManager();
                    if (accountManager == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    android.support.v7.app.p activity = this.component.activity;
                    EventBus eventBus = appComponent.parentComponent.getEventBus();
                    if (eventBus == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    NavigationAlertPresenter alertPresenter = getEventHandler();
                    // getPromptManager is not cached itself. Calling it only inside this memoized
                    // build gives one prompt-factory tree per injector.
                    FreeNavPromptFactory promptFactory = getPromptManager();
                    f.b.b_2 uiControllerProvider = this.component.uiControllerProvider();
                    ThrottledTutorialManager tutorialManager = appComponent.getTutorialManager();
                    ServerParameters serverParameters = appComponent.parentComponent.getServerParameters();
                    if (serverParameters == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    EventLogger eventLogger = appComponent.parentComponent.getEventLogger();
                    if (eventLogger == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    // The value of type cg and the background executor are both null-checked
                    // parent-component services. Both are passed on beside each other as separate
                    // arguments.
                    cg listeningExecutor = appComponent.parentComponent.getListeningExecutor();
                    if (listeningExecutor == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    Executor executor = appComponent.parentComponent.getBackgroundExecutor();
                    if (executor == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    ActiveStateImpl activeState = appComponent.getActiveState();
                    AssistantHost assistantHost = getAssistantController();
                    instance = new FreeNavStateRecorder(fragment, freeNavController, accountManager, activity, eventBus,
                            alertPresenter, promptFactory, uiControllerProvider, tutorialManager, serverParameters, eventLogger,
                            listeningExecutor, executor, activeState, assistantHost);
                    this.navigationHandler = DoubleCheck.reentrantCheck(this.navigationHandler, instance);
                }
            }
        } else {
            instance = localInstance;
        }
        return (FreeNavStateRecorder) instance;
    }

    /**
     * Builds FreeNavPresenter2 from the activity, event bus, permission checker, permission
     * request handler, host fragment and a MyLocationMonitor. The monitor is created inline and
     * not cached separately, so it exists only inside this presenter.
     */
    private final FreeNavPresenter2 getTripHandler() {
        Object localInstance = this.tripHandler;
        Object instance;
        if (localInstance instanceof MemoizedSentinel) {
            synchronized (localInstance) {
                instance = this.tripHandler;
                if (instance instanceof MemoizedSentinel) {
                    android.support.v7.app.p activity = this.component.activity;
                    AppComponentImpl appComponent = this.component.appComponent;
                    EventBus eventBus = appComponent.parentComponent.getEventBus();
                    if (eventBus == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    ApplicationPermissionChecker permissionChecker = this.component.applicationPermissionChecker();
                    PermissionRequestHandler permissionRequestHandler = appComponent.getPermissionRequestHandler();
                    FreeNavFragment fragment = this.host;
                    PreferenceStore preferenceStore = appComponent.parentComponent.getPreferenceStore();
                    if (preferenceStore == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    f.b.b_2 locationServiceProvider = appComponent.locationServiceProvider;
                    if (locationServiceProvider == null) {
                        locationServiceProvider = new SwitchingProvider32<>(appComponent, 3);
                        appComponent.locationServiceProvider = (f.b.b_2) locationServiceProvider;
                    }
                    // The location service is wrapped with DoubleCheck.lazy, so the monitor
                    // resolves it on first use and not while it is being constructed.
                    Lazy locationService = DoubleCheck.lazy(locationServiceProvider);
                    // MyLocationStateController is looked up in the activity registry by class. A
                    // missing entry yields null, and the getter throws before caching, so the next
                    // call retries the lookup.
                    MyLocationStateController myLocationStateController = this.component.registry()
                            .lookup(MyLocationStateController.class);
                    if (myLocationStateController == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                    }
                    MyLocationMonitor myLocationMonitor = new MyLocationMonitor(fragment, preferenceStore, locationService,
                            myLocationStateController);
                    instance = new FreeNavPresenter2(activity, eventBus, permissionChecker, permissionRequestHandler, fragment,
                            myLocationMonitor);
                    this.tripHandler = DoubleCheck.reentrantCheck(this.tripHandler, instance);
                }
            }
        } else {
            instance = localInstance;
        }
        return (FreeNavPresenter2) instance;
    }

    /**
     * Builds NavigationPanelController from the controller, event bus and a RouteHolder. The
     * RouteHolder is made here from the map controller and directions router, and it is not shared
     * with any other object in this class.
     */
    private final NavigationPanelController getZoomHandler() {
        Object localInstance = this.zoomHandler;
        Object instance;
        if (localInstance instanceof MemoizedSentinel) {
            synchronized (localInstance) {
                instance = this.zoomHandler;
                if (instance instanceof MemoizedSentinel) {
                    FreeNavController freeNavController = getController();
                    EventBus eventBus = this.component.appComponent.parentComponent.getEventBus();
                    if (eventBus == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    MapController mapController = this.component.getMapComponent().getMapController();
                    if (mapController == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                    }
                    DirectionsRouter directionsRouter = this.component.directionsRouter();
                    RouteHolder routeHolder = new RouteHolder(mapController, directionsRouter);
                    instance = new NavigationPanelController(freeNavController, eventBus, routeHolder);
                    this.zoomHandler = DoubleCheck.reentrantCheck(this.zoomHandler, instance);
                }
            }
        } else {
            instance = localInstance;
        }
        return (NavigationPanelController) instance;
    }

    /**
     * Builds VoiceSearchPromo from eleven inputs, including the host fragment and a new
     * DefaultBase. The cached promo is shared by getOnboardingHandler, the getActions list, and
     * the fragment's voiceSearchPromo field set in a.
     */
    private final VoiceSearchPromo getPromoHandler() {
        Object localInstance = this.promoHandler;
        Object instance;
        if (localInstance instanceof MemoizedSentinel) {
            synchronized (localInstance) {
                instance = this.promoHandler;
                if (instance instanceof MemoizedSentinel) {
                    BaseFragmentActivity baseActivity = (BaseFragmentActivity) this.component.activity;
                    if (baseActivity == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                    }
                    AppComponentImpl appComponent = this.component.appComponent;
                    EventBus eventBus = appComponent.parentComponent.getEventBus();
                    if (eventBus == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    PreferenceStore preferenceStore = appComponent.parentComponent.getPreferenceStore();
                    if (preferenceStore == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    SuppressionManager suppressionManager = appComponent.getSuppressionManager();
                    ExecutorProvider executorProvider = appComponent.parentComponent.getExecutorProvider();
                    if (executorProvider == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    ViewBinder viewBinder = this.component.viewBinder();
                    // A fresh DefaultBase is made for the promo. Because the promo itself is
                    // cached, this happens once per injector.
                    DefaultBase defaultBase = new DefaultBase();
                    ServerParameters serverParameters = appComponent.parentComponent.getServerParameters();
                    if (serverParameters == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    ThrottledTutorialManager tutorialManager = appComponent.getTutorialManager();
                    FreeNavFragment fragment = this.host;
                    ActiveStateImpl activeState = appComponent.getActiveState();
                    instance = new VoiceSearchPromo(baseActivity, eventBus, preferenceStore, suppressionManager,
                            executorProvider, viewBinder, defaultBase, serverParameters, tutorialManager, fragment, activeState);
                    this.promoHandler = DoubleCheck.reentrantCheck(this.promoHandler, instance);
                }
            }
        } else {
            instance = localInstance;
        }
        return (VoiceSearchPromo) instance;
    }

    /**
     * Builds FreeNavOnboardingPresenter from fifteen inputs: stores, clocks, executors, logging, a
     * lazy account state, the experiment manager and the voice-search promo. It calls
     * getPromoHandler while holding its own lock, so on a first run the promo is built here before
     * getActions asks for it.
     */
    private final FreeNavOnboardingPresenter getOnboardingHandler() {
        Object localInstance = this.onboardingHandler;
        Object instance;
        if (localInstance instanceof MemoizedSentinel) {
            synchronized (localInstance) {
                instance = this.onboardingHandler;
                if (instance instanceof MemoizedSentinel) {
                    BaseFragmentActivity baseActivity = (BaseFragmentActivity) this.component.activity;
                    if (baseActivity == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                    }
                    AppComponentImpl appComponent = this.component.appComponent;
                    ToastManager toastManager = appComponent.parentComponent.getToastManager();
                    if (toastManager == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    PersonalPlacesStore2 personalPlacesStore = this.component.personalPlacesStore();
                    TimelineState timelineState = appComponent.getTimelineState();
                    PersonalPlacesStore4 aliasStore = appComponent.getAliasStore();
                    PreferenceStore preferenceStore = appComponent.parentComponent.getPreferenceStore();
                    if (preferenceStore == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    EventBus eventBus = appComponent.parentComponent.getEventBus();
                    if (eventBus == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    // Both a ClockProvider and a Clock are resolved and passed as separate
                    // arguments. Each is null-checked on its own.
                    ClockProvider clockProvider = appComponent.parentComponent.getClockProvider();
                    if (clockProvider == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    Clock clock = appComponent.parentComponent.getClock();
                    if (clock == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    ExecutorProvider executorProvider = appComponent.parentComponent.getExecutorProvider();
                    if (executorProvider == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    EventLogger eventLogger = appComponent.parentComponent.getEventLogger();
                    if (eventLogger == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    f.b.b_2 accountStateProvider = appComponent.accountStateProvider;
                    if (accountStateProvider == null) {
                        accountStateProvider = new SwitchingProvider32<>(appComponent, 9);
                        appComponent.accountStateProvider = (f.b.b_2) accountStateProvider;
                    }
                    // The account state is given to the presenter as a DoubleCheck.lazy. It is
                    // resolved on first get() and then kept.
                    Lazy accountState = DoubleCheck.lazy(accountStateProvider);
                    ExperimentConfigurationManager experimentManager = appComponent.parentComponent
                            .getExperimentConfigurationManager();
                    if (experimentManager == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    VoiceSearchPromo voiceSearchPromo = getPromoHandler();
                    ActiveStateImpl activeState = appComponent.getActiveState();
                    instance = new FreeNavOnboardingPresenter(baseActivity, toastManager, personalPlacesStore, timelineState,
                            aliasStore, preferenceStore, eventBus, clockProvider, clock, executorProvider, eventLogger,
                            accountState, experimentManager, voiceSearchPromo, activeState);
                    this.onboardingHandler = DoubleCheck.reentrantCheck(this.onboardingHandler, instance);
                }
            }
        } else {
            instance = localInstance;
        }
        return (FreeNavOnboardingPresenter) instance;
    }

    /**
     * Builds NavigationAlertController through FreeNavModule.provideNavigationAlertController from
     * server parameters, the registry's OverlayController and the cached controller. Its only
     * caller in this class is getActions.
     */
    private final NavigationAlertController getLocationListener() {
        Object localInstance = this.locationListener;
        Object instance;
        if (localInstance instanceof MemoizedSentinel) {
            synchronized (localInstance) {
                instance = this.locationListener;
                if (instance instanceof MemoizedSentinel) {
                    ServerParameters serverParameters = this.component.appComponent.parentComponent.getServerParameters();
                    if (serverParameters == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    OverlayController overlayController = this.component.registry().lookup(OverlayController.class);
                    if (overlayController == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                    }
                    // getController is called inside the argument list, after both null checks
                    // have passed. A failed lookup therefore never forces the controller to be
                    // built.
                    instance = FreeNavModule.provideNavigationAlertController(serverParameters, overlayController,
                            getController());
                    this.locationListener = DoubleCheck.reentrantCheck(this.locationListener, instance);
                }
            }
        } else {
            instance = localInstance;
        }
        return (NavigationAlertController) instance;
    }

    /**
     * Builds FreeNavSpeechSearchPresenter through FreeNavModule.provideSpeechSearchPresenter. It
     * takes seventeen inputs, and two of them, navigation state and voice recognizer, are wrapped
     * with DoubleCheck.lazy. In this class only getActions calls it.
     */
    private final FreeNavSpeechSearchPresenter getFreeNavFactory() {
        Object localInstance = this.freeNavFactory;
        Object instance;
        if (localInstance instanceof MemoizedSentinel) {
            synchronized (localInstance) {
                instance = this.freeNavFactory;
                if (instance instanceof MemoizedSentinel) {
                    AppComponentImpl appComponent = this.component.appComponent;
                    // A new Lazy wrapper is made around navigationStateProvider(). Since this
                    // getter is memoized, that happens once per injector.
                    Lazy navigationState = DoubleCheck.lazy(appComponent.navigationStateProvider());
                    f.b.b_2 voiceRecognizerProvider = appComponent.voiceRecognizerProvider;
                    if (voiceRecognizerProvider == null) {
                        voiceRecognizerProvider = new SwitchingProvider32<>(appComponent, 450);
                        appComponent.voiceRecognizerProvider = (f.b.b_2) voiceRecognizerProvider;
                    }
                    Lazy voiceRecognizer = DoubleCheck.lazy(voiceRecognizerProvider);
                    MetricsReporter metricsReporter = appComponent.parentComponent.getMetricsReporter();
                    if (metricsReporter == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    ServerParameters serverParameters = appComponent.parentComponent.getServerParameters();
                    if (serverParameters == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    Clock clock = appComponent.parentComponent.getClock();
                    if (clock == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    FreeNavFragment fragment = this.host;
                    FreeNavController freeNavController = getController();
                    android.support.v7.app.p activity = this.component.activity;
                    EventBus eventBus = appComponent.parentComponent.getEventBus();
                    if (eventBus == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    PreferenceStore preferenceStore = appComponent.parentComponent.getPreferenceStore();
                    if (preferenceStore == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    DirectionsHistoryStore directionsHistoryStore = appComponent.getDirectionsHistoryStore();
                    AccountManager2 accountManager = appComponent.parentComponent.getAccountManager();
                    if (accountManager == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    MapController mapController = this.component.getMapComponent().getMapController();
                    if (mapController == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                    }
                    SearchHelper searchHelper = this.component.searchHelper();
                    ExecutorProvider executorProvider = appComponent.parentComponent.getExecutorProvider();
                    if (executorProvider == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    EventLogger eventLogger = appComponent.parentComponent.getEventLogger();
                    if (eventLogger == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    NightModeManager nightModeManager = appComponent.parentComponent.getNightModeManager();
                    if (nightModeManager == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    instance = FreeNavModule.provideSpeechSearchPresenter(navigationState, voiceRecognizer, metricsReporter,
                            serverParameters, clock, fragment, freeNavController, activity, eventBus, preferenceStore,
                            directionsHistoryStore, accountManager, mapController, searchHelper, executorProvider, eventLogger,
                            nightModeManager);
                    if (instance == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                    }
                    this.freeNavFactory = DoubleCheck.reentrantCheck(this.freeNavFactory, instance);
                }
            }
        } else {
            instance = localInstance;
        }
        return (FreeNavSpeechSearchPresenter) instance;
    }

    /**
     * Builds the lifecycle-listener list through FreeNavModule.provideLifecycleListeners. Java
     * evaluates the twelve arguments left to right, so the first call builds the controller,
     * location presenter, camera controller, model, presenter 3, state recorder, trip presenter,
     * panel controller, onboarding presenter, alert controller, speech presenter and promo in that
     * order. Objects already built earlier in that chain, such as the controller and the promo,
     * come back from cache.
     */
    private final List<NavigationLifecycleListener> getActions() {
        Object localInstance = this.actionList;
        Object instance;
        if (localInstance instanceof MemoizedSentinel) {
            synchronized (localInstance) {
                instance = this.actionList;
                if (instance instanceof MemoizedSentinel) {
                    instance = FreeNavModule.provideLifecycleListeners(getController(), getLocationHandler(), getUiState(),
                            getSessionHandler(), getTtsController(), getNavigationHandler(), getTripHandler(),
                            getZoomHandler(), getOnboardingHandler(), getLocationListener(), getFreeNavFactory(),
                            getPromoHandler());
                    // A null list is rejected before caching, so getSession never receives a null
                    // list from this getter.
                    if (instance == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                    }
                    this.actionList = DoubleCheck.reentrantCheck(this.actionList, instance);
                }
            }
        } else {
            instance = localInstance;
        }
        return (List) instance;
    }

    /**
     * Builds RepeatedUseShortcutTutorial from the preference store, a ShortcutTutorialContext, the
     * tutorial manager, the event logger and the active state. The context is built inline from
     * the activity, executor provider and layout insets. It is used only by a, for the fragment's
     * shortcutTutorial field.
     */
    private final RepeatedUseShortcutTutorial getShortcutHandler() {
        Object localInstance = this.shortcutHandler;
        Object instance;
        if (localInstance instanceof MemoizedSentinel) {
            synchronized (localInstance) {
                instance = this.shortcutHandler;
                if (instance instanceof MemoizedSentinel) {
                    AppComponentImpl appComponent = this.component.appComponent;
                    PreferenceStore preferenceStore = appComponent.parentComponent.getPreferenceStore();
                    if (preferenceStore == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    android.support.v7.app.p activity = this.component.activity;
                    ExecutorProvider executorProvider = appComponent.parentComponent.getExecutorProvider();
                    if (executorProvider == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    LayoutInsets layoutInsets = this.component.getLayoutInsets();
                    ShortcutTutorialContext tutorialContext = new ShortcutTutorialContext(activity, executorProvider,
                            layoutInsets);
                    ThrottledTutorialManager tutorialManager = appComponent.getTutorialManager();
                    EventLogger eventLogger = appComponent.parentComponent.getEventLogger();
                    if (eventLogger == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    ActiveStateImpl activeState = appComponent.getActiveState();
                    instance = new RepeatedUseShortcutTutorial(preferenceStore, tutorialContext, tutorialManager, eventLogger,
                            activeState);
                    this.shortcutHandler = DoubleCheck.reentrantCheck(this.shortcutHandler, instance);
                }
            }
        } else {
            instance = localInstance;
        }
        return (RepeatedUseShortcutTutorial) instance;
    }

    @Override
    public final void a(Object instance) {
        // The argument is cast to FreeNavFragment, and any other type throws ClassCastException.
        // The fields below are written into this argument, but the cached objects fetched through
        // the getters were built around host.
        FreeNavFragment fragment = (FreeNavFragment) instance;
        AppComponentImpl appComponent = this.component.appComponent;
        // Fields are filled one at a time in this order. If any null check throws partway, the
        // fragment keeps the fields already set and the rest stay unset.
        EventLogger analyticsLogger = appComponent.parentComponent.getEventLogger();
        if (analyticsLogger == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        fragment.analyticsLogger = analyticsLogger;
        MapController mapController = this.component.getMapComponent().getMapController();
        if (mapController == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        if (mapController == null) {
            throw new NullPointerException();
        }
        // The map controller is stored wrapped in Optional.of. It has already been null-checked
        // above, so the Optional is always present.
        fragment.mapController = Optional.of(mapController);
        Executor executor = appComponent.parentComponent.getExecutor();
        if (executor == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        fragment.uiExecutor = executor;
        Application application = appComponent.parentComponent.getApplication();
        if (application == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        fragment.application = application;
        MetricsReporter metricsReporter = appComponent.parentComponent.getMetricsReporter();
        if (metricsReporter == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        fragment.metricsReporter = metricsReporter;
        ServerParameters serverParameters = appComponent.parentComponent.getServerParameters();
        if (serverParameters == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        fragment.serverParameters = serverParameters;
        Clock clock = appComponent.parentComponent.getClock();
        if (clock == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        fragment.clock = clock;
        // The fragment gets the index-0 holder rather than a call to getSession. As a result, a
        // does not build the location presenter, camera controller, model, trip and panel
        // handlers, onboarding presenter, alert controller or speech presenter. Only the objects a
        // asks for directly are built here.
        f.b.b_2<FreeNavLifecycleComposite> sessionProvider = this.freeNavSessionProvider;
        if (sessionProvider == null) {
            sessionProvider = new FreeNavSwitchingProvider<>(this, 0);
            this.freeNavSessionProvider = (f.b.b_2) sessionProvider;
        }
        fragment.lifecycleCompositeProvider = sessionProvider;
        fragment.directionsApi = this.component.directionsApi();
        EventBus eventBus = appComponent.parentComponent.getEventBus();
        if (eventBus == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        fragment.eventBus = eventBus;
        // A new FragmentFactory is made on every call of a, unlike the fragment stack below, which
        // is kept on the activity component.
        fragment.fragmentFactory = new FragmentFactory();
        // The FragmentStack is cached on the activity component. The first injection creates it
        // from the activity, and later fragments under the same activity component get the same
        // stack.
        FragmentStack fragmentStack = this.component.fragmentStack;
        if (fragmentStack == null) {
            android.support.v7.app.p activity = this.component.activity;
            fragmentStack = new FragmentStack(activity);
            this.component.fragmentStack = fragmentStack;
        }
        fragment.fragmentStack = fragmentStack;
        fragment.shortcutTutorial = getShortcutHandler();
        f.b.b_2 fragmentHostProvider = this.component.fragmentHostProvider;
        if (fragmentHostProvider == null) {
            fragmentHostProvider = new SwitchingProvider27<>(this.component, 87);
            this.component.fragmentHostProvider = (f.b.b_2) fragmentHostProvider;
        }
        // The fragment-host holder lives on the activity component. The fragment receives it as a
        // DoubleCheck.lazy, so it is resolved on first use and then kept.
        fragment.fragmentHost = DoubleCheck.lazy(fragmentHostProvider);
        fragment.ttsController = getTtsController();
        fragment.navigationStatus = appComponent.getNavigationStatus();
        fragment.promptHost = this.component.promptHost();
        // Getting the state recorder here triggers its full first build: alert presenter,
        // prompt-factory tree and assistant manager. That build usually happens during a, before
        // any lifecycle callback runs.
        FreeNavStateRecorder stateRecorder = getNavigationHandler();
        ViewBinder promptViewBinder = this.component.viewBinder();
        ServerParameters promptServerParameters = appComponent.parentComponent.getServerParameters();
        if (promptServerParameters == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        // PromptViewBinder combines the cached state recorder, the component's view binder and a
        // separately fetched ServerParameters. It is rebuilt on every call of a.
        fragment.promptViewBinder = new PromptViewBinder(stateRecorder, promptViewBinder, promptServerParameters);
        android.support.v7.app.p activity = this.component.activity;
        // A new OrientationLock is made from the activity on every injection. It is not cached on
        // this injector.
        fragment.orientationLock = new OrientationLock(activity);
        PreferenceStore preferenceStore = appComponent.parentComponent.getPreferenceStore();
        if (preferenceStore == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        fragment.preferenceStore = preferenceStore;
        ClockProvider clockProvider = appComponent.parentComponent.getClockProvider();
        if (clockProvider == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        fragment.clockProvider = clockProvider;
        ViewBinder layoutViewBinder = this.component.viewBinder();
        FreeNavFragment hostFragment = this.host;
        // FreeNavLayoutBinder is built around host, not the argument fragment. The two are
        // expected to be the same object for the binder to act on the fragment being filled.
        fragment.layoutBinder = new FreeNavLayoutBinder(layoutViewBinder, hostFragment);
        fragment.tutorialManager = appComponent.getTutorialManager();
        fragment.freeNavController = getController();
        fragment.navigationStarter = this.component.navigationStarter();
        fragment.viewBinder = this.component.viewBinder();
        ActivityComponentImpl activityComponent = this.component;
        // The same BaseFragmentActivity cast as in the getters. A non-matching activity fails here
        // with ClassCastException before the voice controller is built.
        BaseFragmentActivity baseActivity = (BaseFragmentActivity) activityComponent.activity;
        if (baseActivity == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        EventLogger voiceEventLogger = activityComponent.appComponent.parentComponent.getEventLogger();
        if (voiceEventLogger == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        f.b.b_2 voiceUiProvider = activityComponent.voiceUiProvider;
        if (voiceUiProvider == null) {
            voiceUiProvider = new SwitchingProvider27<>(activityComponent, 43);
            activityComponent.voiceUiProvider = (f.b.b_2) voiceUiProvider;
        }
        // The voice UI, navigation state and search-state listener are each wrapped with
        // DoubleCheck.lazy, so building the VoiceController resolves none of them.
        Lazy voiceUi = DoubleCheck.lazy(voiceUiProvider);
        Lazy navigationState = DoubleCheck.lazy(activityComponent.appComponent.navigationStateProvider());
        AppComponentImpl voiceAppComponent = activityComponent.appComponent;
        f.b.b_2 searchStateListenerProvider = voiceAppComponent.searchStateListenerProvider;
        if (searchStateListenerProvider == null) {
            searchStateListenerProvider = new SwitchingProvider32<>(voiceAppComponent, 321);
            voiceAppComponent.searchStateListenerProvider = (f.b.b_2) searchStateListenerProvider;
        }
        Lazy searchStateListener = DoubleCheck.lazy(searchStateListenerProvider);
        MetricsReporter voiceMetricsReporter = activityComponent.appComponent.parentComponent.getMetricsReporter();
        if (voiceMetricsReporter == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        // VoiceController is built fresh on each call of a and is not cached on this injector,
        // unlike the promo and assistant assigned next.
        fragment.voiceController = new VoiceController(baseActivity, voiceEventLogger, voiceUi, navigationState,
                searchStateListener, voiceMetricsReporter);
        fragment.voiceSearchPromo = getPromoHandler();
        fragment.activeState = appComponent.getActiveState();
        ExecutorProvider executorProvider = appComponent.parentComponent.getExecutorProvider();
        if (executorProvider == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        fragment.executorProvider = executorProvider;
        EventLogger eventLogger = appComponent.parentComponent.getEventLogger();
        if (eventLogger == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        fragment.eventLogger = eventLogger;
        // The same AssistantManager that was passed to FreeNavStateRecorder. Both reach one shared
        // assistant instance.
        fragment.assistantHost = getAssistantController();
        f.b.b_2<FreeNavCameraController> cameraControllerProvider = this.uiStateProvider;
        if (cameraControllerProvider == null) {
            // Index-6 holder, created once per injector and kept in uiStateProvider. The fragment
            // therefore gets the camera controller indirectly, and a does not build it.
            cameraControllerProvider = new FreeNavSwitchingProvider<>(this, 6);
            this.uiStateProvider = (f.b.b_2) cameraControllerProvider;
        }
        fragment.cameraControllerProvider = cameraControllerProvider;
    }

    /**
     * Builds the FreeNavLifecycleComposite from the listener list, the controller and the state
     * recorder. getActions already builds the controller and the state recorder, so the two later
     * arguments come from cache and are the same objects contained in the list. It is not private,
     * and it uses the single-variable form of the memo pattern.
     */
    final FreeNavLifecycleComposite getSession() {
        Object localInstance = this.freeNavSession;
        if (localInstance instanceof MemoizedSentinel) {
            synchronized (localInstance) {
                localInstance = this.freeNavSession;
                if (localInstance instanceof MemoizedSentinel) {
                    localInstance = new FreeNavLifecycleComposite(getActions(), getController(), getNavigationHandler());
                    // reentrantCheck guards against a nested call on this thread that stored a
                    // different composite while the list was being built. In that case it throws,
                    // and the first composite is kept.
                    this.freeNavSession = DoubleCheck.reentrantCheck(this.freeNavSession, localInstance);
                }
            }
        }
        return (FreeNavLifecycleComposite) localInstance;
    }
}
