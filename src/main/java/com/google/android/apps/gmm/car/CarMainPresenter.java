/*
 * Implements the car navigation callbacks on top of a stack of car screens. The constructor stores
 * a large set of collaborators and rejects null for every argument except three. The stack
 * drainer, screen factory, enroute search listener and free-nav session are assigned from outside
 * after construction. Most callbacks run the same sequence: raise the callback batcher's depth,
 * call onStart to reset the car context holder and advance the stack until it leaves the active
 * state, then build a screen or delegate a search, and finally release the batcher. onResume skips
 * the drain and pushes onto the current nav session's own stack instead.
 */
package com.google.android.apps.gmm.car;

import android.app.Application;
import android.content.Context;
import android.view.ViewGroup;

import com.google.android.apps.gmm.car.base.CarStateHolder;
import com.google.android.apps.gmm.car.base.MapSettingsUpdater;
import com.google.android.apps.gmm.car.overlay.card.CarComponentManager;
import com.google.android.apps.gmm.locationsharing.model.SharingManager;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesStore2;
import com.google.android.apps.gmm.shared.net.v2.rpc.BixRpcService;
import com.google.android.apps.gmm.shared.net.v2.rpc.RequestSender;
import com.google.android.apps.gmm.shared.net.v2.rpc.TactilePlaceDetailsRpc;
import com.google.android.apps.gmm.shared.picture.ResourceHolder;
import com.google.android.libraries.curvular.Binder2;
import com.google.au.proto.TripDetails;
import com.google.common.c.en;
import com.google.common.util.a.cc;
import com.google.common.util.a.cg;

/**
 * Interface to navigation and search parts of the app for car.
 */
public final class CarMainPresenter implements com.google.android.apps.gmm.car.base.api.CarNavigationCallbacks {
    /**
     * The seven non-final fields from here down are not set by the constructor and stay null until
     * assigned from outside. The callbacks read viewStackDrainer, carScreenFactory,
     * enrouteSearchListener and freeNavSession, so those four must be assigned before any callback
     * runs, or that callback fails with a NullPointerException.
     */
    public MapSettingsUpdater mapSettingsUpdater;
    public com.google.android.apps.gmm.car.uikit.stack.CarTransitionListener transitionListener;
    /**
     * startVoiceSearch hands its searches to this listener, and onPause dismisses this listener's
     * navigationUi.
     */
    public com.google.android.apps.gmm.car.navigation.search.EnrouteSearchListener enrouteSearchListener;
    public com.google.android.apps.gmm.car.uikit.ViewStackImpl viewStack;
    /**
     * Builds every screen these callbacks push. The search presenters take nearly all their
     * constructor arguments from this factory's fields, and createScreen and
     * createDirectionsScreen build the other screens.
     */
    public CarScreenFactory carScreenFactory;
    /**
     * Owns the stack that onStart drains and that most callbacks push onto. Its dispatcher holds
     * the depth counter that onStart raises and releases around the drain.
     */
    public com.google.android.apps.gmm.car.uikit.ViewStackDrainer viewStackDrainer;
    /**
     * Only onResume reads this field. It pushes onto the guided nav controller's stack when one
     * exists and onto the free nav controller's stack otherwise, without draining either first.
     */
    public com.google.android.apps.gmm.car.navigation.FreeNavSession freeNavSession;
    /**
     * Created here rather than injected. Every callback except isNavigating and onStart raises its
     * depth on entry and calls release on exit. Each depth++ therefore needs exactly one matching
     * release on every path through the method, including any early return added later.
     */
    public final com.google.android.apps.gmm.car.uikit.callbacks.CallbackBatcher callbackBatcher = new com.google.android.apps.gmm.car.uikit.callbacks.CallbackBatcher();
    public final com.google.android.apps.gmm.shared.net.probe.ConnectivityChecker connectivityChecker;
    public final Object obj;
    public final Application application;
    public final com.google.android.libraries.time.Clock clock;
    public final com.google.android.apps.gmm.shared.util.Clock utilClock;
    public final com.google.android.apps.gmm.shared.util.threading.ExecutorProvider executorProvider;
    public final cg executor;
    public final cg secondaryExecutor;
    public final com.google.android.apps.gmm.shared.net.parameters.ServerParameters serverParameters;
    public final dagger.b_2<com.google.android.apps.gmm.location.updates.LocationProvider> locationProvider;
    public final com.google.android.apps.gmm.util.logging.api.AnalyticsLogger analyticsLogger;
    public final com.google.android.apps.gmm.shared.events.EventBus eventBus;
    public final com.google.android.apps.gmm.directions.departure.DirectionsHistoryStore directionsHistoryStore;
    public final com.google.android.apps.gmm.ai.events.EventLogger eventLogger;
    public final com.google.android.apps.gmm.shared.prefs.PreferenceStore preferenceStore;
    public final com.google.android.apps.gmm.shared.settings.PreferenceStore settingsStore;
    public final com.google.android.apps.gmm.login.api.AccountManager2 accountManager;
    public final com.google.android.apps.gmm.cache.ClockProvider clockProvider;
    public final com.google.android.apps.gmm.offline.fetch.api.RequestSender offlineRequestSender;
    public final dagger.b_2<com.google.android.apps.gmm.navigation.service.alert.api.AlertManager> alertManager;
    public final com.google.android.apps.gmm.shared.util.time.DistanceFormatter distanceFormatter;
    public final com.google.android.apps.gmm.navigation.service.alert.api.AlertMuteController alertMuteController;
    public final dagger.b_2<com.google.android.apps.gmm.voice.recognition.api.VoiceRecognizer> voiceRecognizer;
    public final dagger.b_2<com.google.android.apps.gmm.map.internal.store.resource.api.ResourceStore> resourceStore;
    public final dagger.b_2<PersonalPlacesStore2> personalPlacesStore;
    public final dagger.b_2<com.google.android.apps.gmm.personalplaces.api.PlaceSaveController> placeSaveController;
    public final dagger.b_2<com.google.android.apps.gmm.directions.traffic.overlay.OverlayManager> overlayManager;
    public final dagger.b_2<com.google.android.apps.gmm.hotels.api.HotelStore> hotelStore;
    public final com.google.android.apps.gmm.mapsactivity.api.ActivityPreferences activityPreferences;
    /**
     * Carries the same annotation as its constructor parameter and, unlike most fields, is stored
     * without a null check, so it can hold null.
     */
    @f.a.a_2
    public final com.google.android.apps.gmm.search.navigation.GuidedNavSearchController guidedNavSearchController;
    public final com.google.android.apps.gmm.search.navigation.SearchHelper searchHelper;
    public final com.google.android.apps.gmm.car.api.CarNotifier carNotifier;
    public final dagger.b_2<com.google.android.apps.gmm.action.ActionInfo> actionInfo;
    public final dagger.b_2<com.google.android.apps.gmm.shared.picture.ResourceDrawableProvider> locationRequest;
    public final dagger.b_2<ResourceHolder> resourceHolder;
    public final CarStateHolder carStateHolder;
    public final com.google.android.apps.gmm.car.base.ScreenStateManager screenStateManager;
    public final RequestSender requestSender;
    public final TactilePlaceDetailsRpc tactilePlaceDetailsRpc;
    public final com.google.android.apps.gmm.offline.download.ManagerFactory managerFactory;
    public final com.google.android.apps.gmm.offline.storage.OfflineStorage offlineStorage;
    public final com.google.android.apps.gmm.shared.net.v2.incident.TrafficIncidentSpec trafficIncidentSpec;
    public final f.b.b_2<com.google.android.apps.gmm.directions.request.DirectionsSession> directionsSessionProvider;
    public final com.google.android.apps.gmm.car.base.TitleView titleView;
    public final com.google.android.apps.gmm.car.base.CarContextHolder carContextHolder;
    public final com.google.android.apps.gmm.car.api.CarApi carApi;
    public final com.google.android.apps.gmm.car.overlay.host.CarScreenController carScreenController;
    public final com.google.android.apps.gmm.layers.state.LayerSet layerSet;
    public final com.google.android.apps.gmm.map.MapController mapController;
    public final com.google.android.apps.gmm.map.MarkerManager markerManager;
    public final CarComponentManager carComponentManager;
    public final com.google.android.apps.gmm.car.mapinteraction.controller.MapButtonsController mapButtonsController;
    public final com.google.android.apps.gmm.car.mapinteraction.controller.MapInteractionController mapInteractionController;
    public final com.google.android.apps.gmm.mylocation.camera.api.LocationController locationController;
    public final com.google.android.apps.gmm.car.base.PanelAnimator panelAnimator;
    public final com.google.android.apps.gmm.directions.api.DirectionsListener directionsListener;
    public final com.google.android.apps.gmm.car.base.InterceptorChain interceptorChain;
    public final com.google.android.apps.gmm.car.toast.ToastHost toastHost;
    public final com.google.android.apps.gmm.car.prefetch.StartPagePrefetcher startPagePrefetcher;
    public final com.google.android.apps.gmm.pulse.listeners.NavigationListener navigationListener;
    public final com.google.android.apps.gmm.car.base.api.CarEventSource carEventSource;
    public final Binder2 binder;
    public final com.google.android.libraries.curvular.DefaultBase defaultBase;
    /**
     * Not a constructor parameter: it is taken from binder.context, and onStop uses it to load the
     * recent-places title string.
     */
    public final Context context;
    public final com.google.android.apps.gmm.car.drawer.Dismissable dismissable;
    public final cc<com.google.android.apps.gmm.car.navigation.guidance.callbacks.GuidanceListener> guidanceListenerFuture;
    public final cc<com.google.android.apps.gmm.car.navigation.prompt.OnboardingPromptRegistry> promptRegistryFuture;
    public final com.google.android.apps.gmm.car.base.api.KeyInterceptable keyInterceptable;
    public final ViewGroup viewGroup;
    public final com.google.android.apps.gmm.navigation.ui.auto.api.StateProvider stateProvider;
    public final com.google.android.apps.gmm.car.navigation.guidednav.sharing.ShareSessionCache shareSessionCache;
    public final com.google.android.apps.gmm.car.base.CarBaseServices carBaseServices;
    public final SharingManager sharingManager;
    /**
     * Stored without a null check, unlike almost every other constructor argument.
     */
    public final BixRpcService bixRpcService;
    public final dagger.b_2<com.google.android.apps.gmm.features.api.FeatureClient> featureClient;
    public final dagger.b_2<com.google.android.apps.gmm.locationsharing.model.LocationLog> locationLog;
    public final dagger.b_2<com.google.android.apps.gmm.notification.channels.listeners.ChannelProvider> channelProvider;
    public final dagger.b_2<com.google.android.apps.gmm.offline.storage.OfflineManager> offlineManager;
    public final dagger.b_2<com.google.android.apps.gmm.suggest.api.SuggestManager> suggestManager;
    /**
     * Also stored without a null check, so this provider field can be null even though its
     * neighbours cannot.
     */
    public final dagger.b_2<com.google.android.apps.gmm.nightmode.NightModeManager> nightModeManager;
    public final dagger.b_2<com.google.android.apps.gmm.mapsactivity.api.TimelineState> timelineState;
    public final com.google.android.apps.gmm.search.request.SearchStateListener searchStateListener;
    public final com.google.android.apps.gmm.shared.util.ExternalStorage externalStorage;

    /**
     * Stores each argument in its field, checking them one by one in the order written in the
     * body, which is not the parameter order. The first null reached throws a NullPointerException
     * with no message, so only the throwing line shows which argument was null.
     * guidedNavSearchController, bixRpcService and nightModeManager are stored as given without a
     * check.
     */
    public CarMainPresenter(
            com.google.android.apps.gmm.shared.net.probe.ConnectivityChecker connectivityChecker,
            Object obj,
            Application application,
            com.google.android.libraries.time.Clock clock,
            com.google.android.apps.gmm.shared.util.Clock utilClock,
            com.google.android.apps.gmm.shared.util.threading.ExecutorProvider executorProvider,
            cg executor,
            cg secondaryExecutor,
            com.google.android.apps.gmm.shared.net.parameters.ServerParameters serverParameters,
            dagger.b_2<com.google.android.apps.gmm.location.updates.LocationProvider> locationProvider,
            com.google.android.apps.gmm.util.logging.api.AnalyticsLogger analyticsLogger,
            com.google.android.apps.gmm.shared.events.EventBus eventBus,
            com.google.android.apps.gmm.directions.departure.DirectionsHistoryStore directionsHistoryStore,
            com.google.android.apps.gmm.ai.events.EventLogger eventLogger,
            com.google.android.apps.gmm.shared.prefs.PreferenceStore preferenceStore,
            com.google.android.apps.gmm.shared.settings.PreferenceStore settingsStore,
            com.google.android.apps.gmm.login.api.AccountManager2 accountManager,
            com.google.android.apps.gmm.cache.ClockProvider clockProvider,
            com.google.android.apps.gmm.offline.fetch.api.RequestSender offlineRequestSender,
            dagger.b_2<com.google.android.apps.gmm.navigation.service.alert.api.AlertManager> alertManager,
            com.google.android.apps.gmm.shared.util.time.DistanceFormatter distanceFormatter,
            com.google.android.apps.gmm.navigation.service.alert.api.AlertMuteController alertMuteController,
            dagger.b_2<com.google.android.apps.gmm.voice.recognition.api.VoiceRecognizer> voiceRecognizer,
            dagger.b_2<com.google.android.apps.gmm.map.internal.store.resource.api.ResourceStore> resourceStore,
            dagger.b_2<PersonalPlacesStore2> personalPlacesStore,
            dagger.b_2<com.google.android.apps.gmm.personalplaces.api.PlaceSaveController> placeSaveController,
            dagger.b_2<com.google.android.apps.gmm.directions.traffic.overlay.OverlayManager> overlayManager,
            dagger.b_2<com.google.android.apps.gmm.hotels.api.HotelStore> hotelStore,
            com.google.android.apps.gmm.mapsactivity.api.ActivityPreferences activityPreferences,
            @f.a.a_2 com.google.android.apps.gmm.search.navigation.GuidedNavSearchController guidedNavSearchController,
            com.google.android.apps.gmm.search.navigation.SearchHelper searchHelper,
            com.google.android.apps.gmm.car.api.CarNotifier carNotifier,
            dagger.b_2<com.google.android.apps.gmm.action.ActionInfo> actionInfo,
            dagger.b_2<com.google.android.apps.gmm.shared.picture.ResourceDrawableProvider> locationRequest,
            dagger.b_2<ResourceHolder> resourceHolder,
            CarStateHolder carStateHolder,
            com.google.android.apps.gmm.car.base.ScreenStateManager screenStateManager,
            RequestSender requestSender,
            TactilePlaceDetailsRpc tactilePlaceDetailsRpc,
            com.google.android.apps.gmm.shared.net.v2.incident.TrafficIncidentSpec trafficIncidentSpec,
            f.b.b_2<com.google.android.apps.gmm.directions.request.DirectionsSession> directionsSessionProvider,
            com.google.android.apps.gmm.car.base.TitleView titleView,
            com.google.android.apps.gmm.car.base.CarContextHolder carContextHolder,
            com.google.android.apps.gmm.car.api.CarApi carApi,
            com.google.android.apps.gmm.car.overlay.host.CarScreenController carScreenController,
            com.google.android.apps.gmm.layers.state.LayerSet layerSet,
            com.google.android.apps.gmm.map.MapController mapController,
            com.google.android.apps.gmm.map.MarkerManager markerManager,
            CarComponentManager carComponentManager,
            com.google.android.apps.gmm.car.mapinteraction.controller.MapButtonsController mapButtonsController,
            com.google.android.apps.gmm.car.mapinteraction.controller.MapInteractionController mapInteractionController,
            com.google.android.apps.gmm.mylocation.camera.api.LocationController locationController,
            com.google.android.apps.gmm.car.base.PanelAnimator panelAnimator,
            com.google.android.apps.gmm.directions.api.DirectionsListener directionsListener,
            com.google.android.apps.gmm.car.base.InterceptorChain interceptorChain,
            com.google.android.apps.gmm.car.toast.ToastHost toastHost,
            com.google.android.apps.gmm.car.prefetch.StartPagePrefetcher startPagePrefetcher,
            com.google.android.apps.gmm.pulse.listeners.NavigationListener navigationListener,
            com.google.android.apps.gmm.car.base.api.CarEventSource carEventSource,
            Binder2 binder,
            com.google.android.libraries.curvular.DefaultBase defaultBase,
            com.google.android.apps.gmm.car.drawer.Dismissable dismissable,
            cc<com.google.android.apps.gmm.car.navigation.guidance.callbacks.GuidanceListener> guidanceListenerFuture,
            cc<com.google.android.apps.gmm.car.navigation.prompt.OnboardingPromptRegistry> promptRegistryFuture,
            com.google.android.apps.gmm.car.base.api.KeyInterceptable keyInterceptable,
            ViewGroup viewGroup,
            com.google.android.apps.gmm.navigation.ui.auto.api.StateProvider stateProvider,
            com.google.android.apps.gmm.car.navigation.guidednav.sharing.ShareSessionCache shareSessionCache,
            com.google.android.apps.gmm.car.base.CarBaseServices carBaseServices,
            SharingManager sharingManager,
            BixRpcService bixRpcService,
            dagger.b_2<com.google.android.apps.gmm.features.api.FeatureClient> featureClient,
            dagger.b_2<com.google.android.apps.gmm.locationsharing.model.LocationLog> locationLog,
            dagger.b_2<com.google.android.apps.gmm.notification.channels.listeners.ChannelProvider> channelProvider,
            dagger.b_2<com.google.android.apps.gmm.offline.storage.OfflineManager> offlineManager,
            dagger.b_2<com.google.android.apps.gmm.suggest.api.SuggestManager> suggestManager,
            dagger.b_2<com.google.android.apps.gmm.nightmode.NightModeManager> nightModeManager,
            dagger.b_2<com.google.android.apps.gmm.mapsactivity.api.TimelineState> timelineState,
            com.google.android.apps.gmm.search.request.SearchStateListener searchStateListener,
            com.google.android.apps.gmm.offline.download.ManagerFactory managerFactory,
            com.google.android.apps.gmm.offline.storage.OfflineStorage offlineStorage,
            com.google.android.apps.gmm.shared.util.ExternalStorage externalStorage) {
        if (connectivityChecker == null) {
            throw new NullPointerException();
        }
        this.connectivityChecker = connectivityChecker;
        if (obj == null) {
            throw new NullPointerException();
        }
        this.obj = obj;
        if (application == null) {
            throw new NullPointerException();
        }
        this.application = application;
        if (clock == null) {
            throw new NullPointerException();
        }
        this.clock = clock;
        if (utilClock == null) {
            throw new NullPointerException();
        }
        this.utilClock = utilClock;
        if (executorProvider == null) {
            throw new NullPointerException();
        }
        this.executorProvider = executorProvider;
        if (executor == null) {
            throw new NullPointerException();
        }
        this.executor = executor;
        if (secondaryExecutor == null) {
            throw new NullPointerException();
        }
        this.secondaryExecutor = secondaryExecutor;
        if (serverParameters == null) {
            throw new NullPointerException();
        }
        this.serverParameters = serverParameters;
        if (locationProvider == null) {
            throw new NullPointerException();
        }
        this.locationProvider = locationProvider;
        if (analyticsLogger == null) {
            throw new NullPointerException();
        }
        this.analyticsLogger = analyticsLogger;
        if (eventBus == null) {
            throw new NullPointerException();
        }
        this.eventBus = eventBus;
        if (directionsHistoryStore == null) {
            throw new NullPointerException();
        }
        this.directionsHistoryStore = directionsHistoryStore;
        if (eventLogger == null) {
            throw new NullPointerException();
        }
        this.eventLogger = eventLogger;
        if (preferenceStore == null) {
            throw new NullPointerException();
        }
        this.preferenceStore = preferenceStore;
        if (settingsStore == null) {
            throw new NullPointerException();
        }
        this.settingsStore = settingsStore;
        if (accountManager == null) {
            throw new NullPointerException();
        }
        this.accountManager = accountManager;
        if (clockProvider == null) {
            throw new NullPointerException();
        }
        this.clockProvider = clockProvider;
        if (offlineRequestSender == null) {
            throw new NullPointerException();
        }
        this.offlineRequestSender = offlineRequestSender;
        if (alertManager == null) {
            throw new NullPointerException();
        }
        this.alertManager = alertManager;
        if (distanceFormatter == null) {
            throw new NullPointerException();
        }
        this.distanceFormatter = distanceFormatter;
        if (alertMuteController == null) {
            throw new NullPointerException();
        }
        this.alertMuteController = alertMuteController;
        if (voiceRecognizer == null) {
            throw new NullPointerException();
        }
        this.voiceRecognizer = voiceRecognizer;
        if (resourceStore == null) {
            throw new NullPointerException();
        }
        this.resourceStore = resourceStore;
        if (personalPlacesStore == null) {
            throw new NullPointerException();
        }
        this.personalPlacesStore = personalPlacesStore;
        if (placeSaveController == null) {
            throw new NullPointerException();
        }
        this.placeSaveController = placeSaveController;
        if (overlayManager == null) {
            throw new NullPointerException();
        }
        this.overlayManager = overlayManager;
        if (hotelStore == null) {
            throw new NullPointerException();
        }
        this.hotelStore = hotelStore;
        if (activityPreferences == null) {
            throw new NullPointerException();
        }
        this.activityPreferences = activityPreferences;
        // No check here: a null guidedNavSearchController is accepted and stored.
        this.guidedNavSearchController = guidedNavSearchController;
        if (searchHelper == null) {
            throw new NullPointerException();
        }
        this.searchHelper = searchHelper;
        if (carNotifier == null) {
            throw new NullPointerException();
        }
        this.carNotifier = carNotifier;
        if (actionInfo == null) {
            throw new NullPointerException();
        }
        this.actionInfo = actionInfo;
        if (locationRequest == null) {
            throw new NullPointerException();
        }
        this.locationRequest = locationRequest;
        if (resourceHolder == null) {
            throw new NullPointerException();
        }
        this.resourceHolder = resourceHolder;
        if (carStateHolder == null) {
            throw new NullPointerException();
        }
        this.carStateHolder = carStateHolder;
        if (screenStateManager == null) {
            throw new NullPointerException();
        }
        this.screenStateManager = screenStateManager;
        if (requestSender == null) {
            throw new NullPointerException();
        }
        this.requestSender = requestSender;
        if (tactilePlaceDetailsRpc == null) {
            throw new NullPointerException();
        }
        this.tactilePlaceDetailsRpc = tactilePlaceDetailsRpc;
        // managerFactory and offlineStorage are checked here, between tactilePlaceDetailsRpc and
        // trafficIncidentSpec, although they sit near the end of the parameter list. If both
        // trafficIncidentSpec and offlineStorage are null, the throw happens at the offlineStorage
        // check.
        if (managerFactory == null) {
            throw new NullPointerException();
        }
        this.managerFactory = managerFactory;
        if (offlineStorage == null) {
            throw new NullPointerException();
        }
        this.offlineStorage = offlineStorage;
        if (trafficIncidentSpec == null) {
            throw new NullPointerException();
        }
        this.trafficIncidentSpec = trafficIncidentSpec;
        if (directionsSessionProvider == null) {
            throw new NullPointerException();
        }
        this.directionsSessionProvider = directionsSessionProvider;
        if (titleView == null) {
            throw new NullPointerException();
        }
        this.titleView = titleView;
        if (carContextHolder == null) {
            throw new NullPointerException();
        }
        this.carContextHolder = carContextHolder;
        if (carApi == null) {
            throw new NullPointerException();
        }
        this.carApi = carApi;
        if (carScreenController == null) {
            throw new NullPointerException();
        }
        this.carScreenController = carScreenController;
        if (layerSet == null) {
            throw new NullPointerException();
        }
        this.layerSet = layerSet;
        if (mapController == null) {
            throw new NullPointerException();
        }
        this.mapController = mapController;
        if (markerManager == null) {
            throw new NullPointerException();
        }
        this.markerManager = markerManager;
        if (carComponentManager == null) {
            throw new NullPointerException();
        }
        this.carComponentManager = carComponentManager;
        if (mapButtonsController == null) {
            throw new NullPointerException();
        }
        this.mapButtonsController = mapButtonsController;
        if (mapInteractionController == null) {
            throw new NullPointerException();
        }
        this.mapInteractionController = mapInteractionController;
        if (locationController == null) {
            throw new NullPointerException();
        }
        this.locationController = locationController;
        if (panelAnimator == null) {
            throw new NullPointerException();
        }
        this.panelAnimator = panelAnimator;
        if (directionsListener == null) {
            throw new NullPointerException();
        }
        this.directionsListener = directionsListener;
        if (interceptorChain == null) {
            throw new NullPointerException();
        }
        this.interceptorChain = interceptorChain;
        if (toastHost == null) {
            throw new NullPointerException();
        }
        this.toastHost = toastHost;
        if (startPagePrefetcher == null) {
            throw new NullPointerException();
        }
        this.startPagePrefetcher = startPagePrefetcher;
        if (navigationListener == null) {
            throw new NullPointerException();
        }
        this.navigationListener = navigationListener;
        if (carEventSource == null) {
            throw new NullPointerException();
        }
        this.carEventSource = carEventSource;
        if (binder == null) {
            throw new NullPointerException();
        }
        this.binder = binder;
        if (defaultBase == null) {
            throw new NullPointerException();
        }
        this.defaultBase = defaultBase;
        // The context is derived rather than injected, and is read only after binder has passed
        // its own check. A binder whose context field is null fails at the check just below.
        Context context = binder.context;
        if (context == null) {
            throw new NullPointerException();
        }
        this.context = context;
        if (dismissable == null) {
            throw new NullPointerException();
        }
        this.dismissable = dismissable;
        if (guidanceListenerFuture == null) {
            throw new NullPointerException();
        }
        this.guidanceListenerFuture = guidanceListenerFuture;
        if (promptRegistryFuture == null) {
            throw new NullPointerException();
        }
        this.promptRegistryFuture = promptRegistryFuture;
        if (keyInterceptable == null) {
            throw new NullPointerException();
        }
        this.keyInterceptable = keyInterceptable;
        if (viewGroup == null) {
            throw new NullPointerException();
        }
        this.viewGroup = viewGroup;
        if (stateProvider == null) {
            throw new NullPointerException();
        }
        this.stateProvider = stateProvider;
        if (shareSessionCache == null) {
            throw new NullPointerException();
        }
        this.shareSessionCache = shareSessionCache;
        if (carBaseServices == null) {
            throw new NullPointerException();
        }
        this.carBaseServices = carBaseServices;
        if (sharingManager == null) {
            throw new NullPointerException();
        }
        this.sharingManager = sharingManager;
        // bixRpcService is likewise stored without a check.
        this.bixRpcService = bixRpcService;
        if (featureClient == null) {
            throw new NullPointerException();
        }
        this.featureClient = featureClient;
        if (locationLog == null) {
            throw new NullPointerException();
        }
        this.locationLog = locationLog;
        if (channelProvider == null) {
            throw new NullPointerException();
        }
        this.channelProvider = channelProvider;
        if (offlineManager == null) {
            throw new NullPointerException();
        }
        this.offlineManager = offlineManager;
        if (suggestManager == null) {
            throw new NullPointerException();
        }
        this.suggestManager = suggestManager;
        // nightModeManager is stored without a check, whereas the fields on either side are
        // checked.
        this.nightModeManager = nightModeManager;
        if (timelineState == null) {
            throw new NullPointerException();
        }
        this.timelineState = timelineState;
        if (searchStateListener == null) {
            throw new NullPointerException();
        }
        this.searchStateListener = searchStateListener;
        if (externalStorage == null) {
            throw new NullPointerException();
        }
        this.externalStorage = externalStorage;
    }

    /**
     * Advances the drainer's stack once and compares the result with STATE_ACTIVE, returning true
     * only for that state. It needs viewStackDrainer to be assigned and, unlike the other
     * callbacks, does not touch callbackBatcher.
     */
    @Override
    public final boolean isNavigating() {
        return com.google.android.apps.gmm.car.uikit.stack.CarUiHelper.advance(this.viewStackDrainer.stack) == com.google.android.apps.gmm.car.uikit.stackstate.StackStates.STATE_ACTIVE;
    }

    /**
     * Resets the car context holder, then advances the drainer's stack until advance stops
     * returning STATE_ACTIVE, with the dispatcher's depth raised for the whole drain. The pushing
     * callbacks other than onResume call it first, so their new screen goes onto a stack that has
     * just left its active state. The callbackBatcher depth they raise is a separate counter from
     * this dispatcher depth.
     */
    @Override
    public final void onStart() {
        // The reset runs before the drain, so the holder is already reset while the stack is being
        // advanced.
        this.carContextHolder.reset();
        // A local reference, so the increment, the loop and the release below all act on the same
        // drainer.
        com.google.android.apps.gmm.car.uikit.ViewStackDrainer viewStackDrainer = this.viewStackDrainer;
        // Paired with the release after the loop. If the stack is not active at the start, advance
        // runs once, returns another state, and the depth goes straight back down.
        viewStackDrainer.dispatcher.depth++;
        // Spins until the stack leaves the active state.
        while (com.google.android.apps.gmm.car.uikit.stack.CarUiHelper.advance(viewStackDrainer.stack) == com.google.android.apps.gmm.car.uikit.stackstate.StackStates.STATE_ACTIVE) {
        }
        // Runs only after the loop exits. For example, if advance returns STATE_ACTIVE twice and
        // then another state, three advance calls happen between the increment and this release.
        viewStackDrainer.dispatcher.release();
    }

    /**
     * Drains the stack through onStart, then pushes a new recent-places search presenter. Both
     * steps happen between one raise and one release of the callbackBatcher depth.
     */
    @Override
    public final void onStop() {
        // Raised before onStart, so the drain and the push below both run inside the same raised
        // callbackBatcher depth.
        this.callbackBatcher.depth++;
        onStart();
        CarScreenFactory carScreenFactory = this.carScreenFactory;
        // The title is loaded from app resources through the context taken from binder. It fills
        // the presenter's title argument, while the query argument stays null.
        String string = this.context.getResources().getString(com.google.android.apps.maps.R.string.CAR_TITLE_RECENT_PLACES);
        // Compared with showSearchResults, this presenter differs only in four arguments: a null
        // query, the title string, SearchType.RECENT_PLACES and a null segmentInfo. The three
        // provider get() calls and createCarLocationHelper() each run once per presenter built.
        com.google.android.apps.gmm.car.search.CarSearchPresenter presenter = new com.google.android.apps.gmm.car.search.CarSearchPresenter(carScreenFactory.accountManager, carScreenFactory.userState, carScreenFactory.clientParams,
                carScreenFactory.locationProvider.get(), carScreenFactory.hotelsProvider.get(), carScreenFactory.analytics, carScreenFactory.clearcutLogger, carScreenFactory.dataStore, carScreenFactory.viewContext, carScreenFactory.carApi, carScreenFactory.clock, carScreenFactory.mapController, carScreenFactory.carAppHost, carScreenFactory.carSettingsManager, carScreenFactory.searchResultsManager, carScreenFactory.carScreenManager,
                carScreenFactory.screenStack, carScreenFactory, carScreenFactory.createCarLocationHelper(), null, string, 0, true, com.google.android.apps.gmm.car.search.SearchType.RECENT_PLACES,
                carScreenFactory.searchSupplier.get(), 0, null, carScreenFactory.prefs, carScreenFactory.uiKitNavigator);
        // Pushed onto the drainer's stack, not onto the freeNavSession stacks that onResume uses.
        this.viewStackDrainer.stack.push(presenter);
        // Closes the depth raised at the top of the method, after the push has already happened.
        this.callbackBatcher.release();
    }

    /**
     * Drains the stack, then pushes a search presenter for the given query, passing segmentInfo
     * through to it unchanged.
     */
    @Override
    public final void showSearchResults(String query, com.google.maps.geo.SegmentInfo segmentInfo) {
        // Same bracket as onStop: the depth is raised before the drain and released after the
        // push.
        this.callbackBatcher.depth++;
        onStart();
        CarScreenFactory carScreenFactory = this.carScreenFactory;
        // The query fills the slot that holds null in onStop, the title slot is null here, and the
        // search type is SEARCH rather than RECENT_PLACES. All other arguments match onStop.
        com.google.android.apps.gmm.car.search.CarSearchPresenter presenter = new com.google.android.apps.gmm.car.search.CarSearchPresenter(carScreenFactory.accountManager, carScreenFactory.userState, carScreenFactory.clientParams,
                carScreenFactory.locationProvider.get(), carScreenFactory.hotelsProvider.get(), carScreenFactory.analytics, carScreenFactory.clearcutLogger, carScreenFactory.dataStore, carScreenFactory.viewContext, carScreenFactory.carApi, carScreenFactory.clock, carScreenFactory.mapController, carScreenFactory.carAppHost, carScreenFactory.carSettingsManager, carScreenFactory.searchResultsManager, carScreenFactory.carScreenManager,
                carScreenFactory.screenStack, carScreenFactory, carScreenFactory.createCarLocationHelper(), query, null, 0, true, com.google.android.apps.gmm.car.search.SearchType.SEARCH, carScreenFactory.searchSupplier.get(), 0,
                segmentInfo, carScreenFactory.prefs, carScreenFactory.uiKitNavigator);
        // As in onStop, the presenter lands on the freshly drained stack of viewStackDrainer.
        this.viewStackDrainer.stack.push(presenter);
        this.callbackBatcher.release();
    }

    /**
     * Drains the stack, then hands the query, event code and trip details to the enroute search
     * listener instead of pushing a screen itself. tripDetails is forwarded exactly as received.
     */
    @Override
    public final void startVoiceSearch(String query, com.google.common.logging.EventCode eventCode, @f.a.a_2 TripDetails tripDetails) {
        this.callbackBatcher.depth++;
        onStart();
        // The other arguments are fixed: an empty string, three nulls and false. Only query,
        // eventCode and tripDetails vary between calls.
        this.enrouteSearchListener.startSearch(query, "", null, null, eventCode, false, tripDetails, null);
        this.callbackBatcher.release();
    }

    /**
     * Drains the stack, then dismisses the enroute search listener's navigation UI if it has one;
     * nothing is pushed.
     */
    @Override
    public final void onPause() {
        this.callbackBatcher.depth++;
        onStart();
        // Read into a local before the thread check, so enrouteSearchListener must be assigned
        // even though only its navigationUi is used.
        com.google.android.apps.gmm.car.navigation.search.EnrouteSearchListener enrouteSearchListener = this.enrouteSearchListener;
        // The thread check runs before navigationUi is read, so this callback is expected on the
        // UI thread. What happens off that thread is decided inside ThreadType.
        com.google.android.apps.gmm.shared.util.threading.ThreadType.UI_THREAD.checkThread(true);
        com.google.android.apps.gmm.navigation.ui.common.api.NavigationUiComponent2 navigationUi = enrouteSearchListener.navigationUi;
        // navigationUi can be null. In that case the method only drains the stack and releases the
        // batcher.
        if (navigationUi != null) {
            navigationUi.dismiss();
        }
        this.callbackBatcher.release();
    }

    /**
     * Unlike the other pushing callbacks, this one does not call onStart. Whatever is already on
     * the target stack stays there, and the screen from createScreen(true) goes on top of it.
     */
    @Override
    public final void onResume() {
        this.callbackBatcher.depth++;
        // Built once and pushed onto exactly one of the two stacks chosen below.
        com.google.android.apps.gmm.car.uikit.stack.CarListItem item = this.carScreenFactory.createScreen(true);
        com.google.android.apps.gmm.car.navigation.FreeNavSession freeNavSession = this.freeNavSession;
        // guidedNavController is read once, so the choice below uses a single reading of the
        // session's state.
        com.google.android.apps.gmm.car.navigation.guidednav.GuidedNavController guidedNavController = freeNavSession.guidedNavController;
        // A non-null guidedNavController takes the screen. For example, while a guided session is
        // set, the free nav controller's stack is left untouched.
        if (guidedNavController != null) {
            guidedNavController.viewStackDrainer.stack.push(item);
        } else {
            // Reached only when freeNavSession has no guidedNavController, so the free nav
            // controller's stack receives the screen.
            freeNavSession.freeNavController.viewStackDrainer.stack.push(item);
        }
        // Closes the batcher depth raised at the top, after the screen has been pushed onto
        // whichever stack was chosen.
        this.callbackBatcher.release();
    }

    /**
     * Drains the stack and pushes a directions screen for placeListItem. index, optionWeights and
     * optionEnabled are forwarded to the factory, and every other argument is fixed.
     */
    @Override
    public final void showDirections(com.google.android.apps.gmm.car.entity.PlaceListItem placeListItem, int index,
            @f.a.a_2 com.google.android.apps.gmm.directions.model2.OptionWeights optionWeights, boolean optionEnabled) {
        this.callbackBatcher.depth++;
        onStart();
        // The fixed arguments, in order, are null, true and false before optionWeights and index,
        // then false and false, and after optionEnabled the value from en.c() followed by null.
        com.google.android.apps.gmm.car.uikit.stack.CarListItem item = this.carScreenFactory.createDirectionsScreen(placeListItem, null, true, false, optionWeights, index, false, false, optionEnabled, en.c(),
                null);
        // Pushed onto the drainer's stack after the drain, the same stack the search screens use.
        this.viewStackDrainer.stack.push(item);
        this.callbackBatcher.release();
    }
}
