/*
 * Runs the free-navigation car screen. It keeps a screen stack that holds the implicit
 * destinations screen, plus an overlay stack for route and destination prompts, and overlayState
 * records which overlay is showing. The host calls onPush once, then alternates createScreen and
 * onPause, and ends with onRemoved. createScreen installs the input and map scroll interceptors,
 * registers map events and night mode, and applies the stored resume action; onPause removes these
 * and records whether the camera was tracking. The view model receives this controller as its
 * route view listener, so its callbacks open prompts through showOverlay, and each overlay change
 * re-arms a listener on the shared prompt future.
 */
package com.google.android.apps.gmm.car.navigation.freenav;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.google.android.apps.gmm.action.ActionInfo;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.car.api.CarApi;
import com.google.android.apps.gmm.car.api.CarNotifier;
import com.google.android.apps.gmm.car.base.CarContextHolder;
import com.google.android.apps.gmm.car.base.InterceptorChain;
import com.google.android.apps.gmm.car.base.ScreenStateManager;
import com.google.android.apps.gmm.car.base.api.CarLayoutConstants;
import com.google.android.apps.gmm.car.base.screens.CarScreenFactory;
import com.google.android.apps.gmm.car.base.screens.PlaceDetailsStyle;
import com.google.android.apps.gmm.car.overlay.card.CarComponentManager;
import com.google.android.apps.gmm.car.entity.PlaceListItem;
import com.google.android.apps.gmm.car.lifecycle.CarLifecycle;
import com.google.android.apps.gmm.car.lifecycle.CarLifecycleOwner;
import com.google.android.apps.gmm.car.lifecycle.LifecycleListener;
import com.google.android.apps.gmm.car.mapinteraction.MapEventSubscriberRegistry;
import com.google.android.apps.gmm.car.mapinteraction.controller.MapButtonsController;
import com.google.android.apps.gmm.car.mapinteraction.controller.MapInteractionController;
import com.google.android.apps.gmm.car.mapinteraction.view.AlertMuteToggle;
import com.google.android.apps.gmm.car.navigation.api.OverlayCallback;
import com.google.android.apps.gmm.car.navigation.destination.api.DestinationHandler;
import com.google.android.apps.gmm.car.navigation.freenav.implicitdestinations.ImplicitDestinationsController;
import com.google.android.apps.gmm.car.navigation.freenav.implicitdestinations.impl.ImplicitDestinationsPresenter;
import com.google.android.apps.gmm.car.navigation.freenav.implicitdestinations.impl.ViewStates;
import com.google.android.apps.gmm.car.navigation.freenav.mode.FreeNavAction;
import com.google.android.apps.gmm.car.navigation.freenav.mode.ModeHolder;
import com.google.android.apps.gmm.car.navigation.prompt.NavigationPrompt;
import com.google.android.apps.gmm.car.placedetails.transition.PlaceDetailsTransition;
import com.google.android.apps.gmm.car.toast.ToastController;
import com.google.android.apps.gmm.car.trafficincident.interaction.TrafficIncidentInteraction;
import com.google.android.apps.gmm.car.uikit.ViewStackDrainer;
import com.google.android.apps.gmm.car.uikit.ViewStackImpl;
import com.google.android.apps.gmm.car.uikit.callbacks.CallbackBatcher;
import com.google.android.apps.gmm.car.uikit.stack.CarScreen;
import com.google.android.apps.gmm.car.uikit.stack.CarScreenRouter;
import com.google.android.apps.gmm.car.uikit.stack.CarUiHelper;
import com.google.android.apps.gmm.car.uikit.stack.UiComponentSource;
import com.google.android.apps.gmm.car.uikit.stackstate.StackStates;
import com.google.android.apps.gmm.car.uikit.viewtransitioner.ViewOverlayController;
import com.google.android.apps.gmm.directions.api.DirectionsListener;
import com.google.android.apps.gmm.directions.departure.DirectionsHistoryStore;
import com.google.android.apps.gmm.directions.traffic.overlay.OverlayManager;
import com.google.android.apps.gmm.login.api.AccountStore;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.map.internal.store.resource.api.ResourceStore;
import com.google.android.apps.gmm.map.routing.trip.RouteDetails;
import com.google.android.apps.gmm.map.routing.trip.Waypoint;
import com.google.android.apps.gmm.map.tracking.TrackingMode;
import com.google.android.apps.gmm.mapsactivity.api.TimelineState;
import com.google.android.apps.gmm.mylocation.camera.api.LocationController;
import com.google.android.apps.gmm.navigation.service.alert.api.AlertManager;
import com.google.android.apps.gmm.navigation.service.alert.api.AlertMuteController;
import com.google.android.apps.gmm.navigation.service.events.StartNavigationEvent;
import com.google.android.apps.gmm.navigation.ui.auto.api.StateProvider;
import com.google.android.apps.gmm.navigation.ui.common.routesummary.RouteSummary;
import com.google.android.apps.gmm.navigation.ui.freenav.view.FreeNavRouteViewListener;
import com.google.android.apps.gmm.navigation.ui.freenav.state.FreeNavState;
import com.google.android.apps.gmm.nightmode.NightModeManager;
import com.google.android.apps.gmm.pulse.listeners.NavigationListener;
import com.google.android.apps.gmm.search.navigation.SearchHelper;
import com.google.android.apps.gmm.search.request.SearchStateListener;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.util.AppEnvironment;
import com.google.android.apps.gmm.shared.util.time.DistanceFormatter;
import com.google.android.apps.gmm.shared.util.threading.CallbackWrapper;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.gmm.util.logging.analytics.AnalyticsLogger;
import com.google.android.apps.gmm.voice.recognition.api.VoiceRecognizer;
import com.google.android.apps.maps.R;
import com.google.android.libraries.async.callbacks.CancelableCallback;
import com.google.android.libraries.curvular.CurvularEnvironment;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.time.Clock;
import com.google.common.collect.ImmutableList;
import com.google.common.util.a.ax;
import com.google.common.util.a.bk;
import com.google.common.util.a.bl;
import com.google.common.util.a.cg;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.maps.routing.common.RouteToken;

import dagger.Lazy;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;

import javax.annotation.Nullable;

/**
 * Serves two roles: as a CarScreen it is driven by the host stack through onPush, createScreen,
 * onPause and onRemoved, and as a FreeNavRouteViewListener it receives callbacks from the
 * FreeNavViewModel it builds.
 */
public class FreeNavController implements CarScreen, FreeNavRouteViewListener {
    private MapEventSubscriberRegistry mapEventRegistry;
    /**
     * True from the end of createScreen until the start of onPause. onDestinationUpdated uses it
     * to choose between refreshing at once and posting the refresh to the main looper.
     */
    private boolean resumed;
    /**
     * Holds only the listener most recently attached by listenForPrompt. onPause empties its
     * delegate and drops the reference, and earlier listeners are not tracked here.
     */
    public CancelableCallback<NavigationPrompt> promptCallback;
    /**
     * Built in onPush and set to null in onRemoved. Most callbacks dereference it without a check,
     * so they may run only between those two calls.
     */
    public FreeNavViewModel viewModel;
    /**
     * Created and pushed onto screenStack in onPush, and set to null in onRemoved.
     * onImplicitDestinationsHidden and NavigationEventListener read its destinationsView
     * presenter.
     */
    public ImplicitDestinationsController implicitDestinations;
    /**
     * Bound to the main looper so that a destination refresh requested while paused runs later on
     * the main thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Holds one of the OverlayState constants, and NONE means no overlay is showing. showOverlay
     * sets it after pushing a screen; onBack, and refreshDestination for DESTINATION, reset it to
     * NONE after draining overlayStack.
     */
    public int overlayState = OverlayState.NONE;
    private final LifecycleListener lifecycleListener = new FreeNavLifecycleListener(this);
    /**
     * Walks through four steps: created in onPush, resumed in createScreen, un-resumed in onPause,
     * and destroyed in onRemoved. Each step checks the previous flag and throws
     * IllegalStateException when called out of order.
     */
    public final CarLifecycle lifecycle = new CarLifecycle(lifecycleListener);
    /**
     * Passed to every prompt and destination screen this controller creates, and to
     * ImplicitDestinationsController, so those screens can call back here.
     */
    public final OverlayCallback overlayCallback = new FreeNavOverlayCallback(this);
    private final Object parent;
    private final Clock clock;
    public final AppEnvironment appEnvironment;
    private final EventLogger eventLogger;
    public final EventBus eventBus;
    private final DirectionsHistoryStore directionsHistoryStore;
    public final AnalyticsLogger analyticsLogger;
    private final Lazy<AlertManager> alertManager;
    private final PreferenceStore preferenceStore;
    private final Lazy<VoiceRecognizer> voiceRecognizer;
    private final Lazy<ResourceStore> resourceStore;
    private final SearchHelper searchHelper;
    private final CarApi carApi;
    private final Lazy<ActionInfo> actionInfo;
    private final AccountStore accountStore;
    private final ExecutorProvider executorProvider;
    private final cg listeningExecutor;
    private final Executor backgroundExecutor;
    private final ServerParameters serverParameters;
    private final DistanceFormatter distanceFormatter;
    private final Lazy<OverlayManager> overlayManager;
    private final AlertMuteController alertMuteController;
    private final CurvularEnvironment environment;
    private final ModeHolder modeHolder;
    private final LocationController locationController;
    public final MapController mapController;
    private final MapInteractionController mapInteractionController;
    private final ScreenStateManager screenStateManager;
    private final MapButtonsController mapButtonsController;
    private final CarContextHolder carContextHolder;
    private final ToastController toastController;
    private final InterceptorChain interceptorChain;
    private final CallbackBatcher callbackBatcher;
    private final ViewStackDrainer mainStack;
    private final CarScreenFactory carScreenFactory;
    /**
     * Public because ImplicitDestinationsCallback builds the implicit destinations overlay through
     * it.
     */
    public final PromptScreenFactory promptScreenFactory;
    private final DirectionsListener directionsListener;
    private final ViewOverlayController viewOverlayController;
    private final UiComponentSource uiComponentSource;
    private final NightModeManager nightModeManager;
    private final CarNotifier carNotifier;
    private final CarLayoutConstants layoutConstants;
    private final SearchStateListener searchStateListener;
    /**
     * onPlaceSelected reads it only after isDone() is true, so a selection made before it
     * completes is ignored rather than blocking.
     */
    private final Future<DestinationHandler> destinationHandler;
    /**
     * A single future shared across resumes. Each overlay change and each createScreen adds
     * another listener to it through listenForPrompt.
     */
    private final ListenableFuture<NavigationPrompt> promptFuture;
    private final StateProvider stateProvider;
    private final Lazy<NavigationListener> navigationListener;
    private final Lazy<TimelineState> timelineState;
    private final ViewStackImpl screenStack;
    /**
     * Receives overlays, which showOverlay, onBack and refreshDestination drain and push.
     * onRemoved clears it before requiring screenStack to be empty.
     */
    public final ViewStackDrainer overlayStack;
    public final CarComponentManager componentManager;

    /**
     * Every argument except screenRouter is checked for null in parameter order, and the first
     * null throws NullPointerException. The stacks are built just before componentManager is
     * checked, so a null componentManager fails after they exist.
     */
    public FreeNavController(Object parent, Clock clock, AppEnvironment appEnvironment,
            EventLogger eventLogger, EventBus eventBus,
            DirectionsHistoryStore directionsHistoryStore, AnalyticsLogger analyticsLogger,
            Lazy<AlertManager> alertManager,
            PreferenceStore preferenceStore, Lazy<VoiceRecognizer> voiceRecognizer,
            Lazy<ResourceStore> resourceStore,
            SearchHelper searchHelper, CarApi carApi,
            Lazy<ActionInfo> actionInfo, AccountStore accountStore, ExecutorProvider executorProvider,
            cg listeningExecutor, Executor backgroundExecutor, ServerParameters serverParameters,
            DistanceFormatter distanceFormatter,
            Lazy<OverlayManager> overlayManager,
            AlertMuteController alertMuteController, CurvularEnvironment environment,
            ModeHolder modeHolder,
            LocationController locationController, MapController mapController,
            MapInteractionController mapInteractionController, ScreenStateManager screenStateManager,
            MapButtonsController mapButtonsController, CarContextHolder carContextHolder,
            ToastController toastController, InterceptorChain interceptorChain,
            CallbackBatcher callbackBatcher, ViewStackDrainer mainStack,
            CarScreenFactory carScreenFactory, PromptScreenFactory promptScreenFactory,
            CarLifecycleOwner lifecycleOwner, DirectionsListener directionsListener,
            ViewOverlayController viewOverlayController,
            UiComponentSource uiComponentSource, CarComponentManager componentManager,
            NightModeManager nightModeManager, CarNotifier carNotifier,
            CarLayoutConstants layoutConstants, SearchStateListener searchStateListener,
            Future<DestinationHandler> destinationHandler,
            ListenableFuture<NavigationPrompt> promptFuture,
            CarScreenRouter screenRouter, StateProvider stateProvider,
            Lazy<NavigationListener> navigationListener, Lazy<TimelineState> timelineState) {
        if (parent == null) {
            throw new NullPointerException();
        }
        this.parent = parent;
        if (clock == null) {
            throw new NullPointerException();
        }
        this.clock = clock;
        if (appEnvironment == null) {
            throw new NullPointerException();
        }
        this.appEnvironment = appEnvironment;
        if (eventLogger == null) {
            throw new NullPointerException();
        }
        this.eventLogger = eventLogger;
        if (eventBus == null) {
            throw new NullPointerException();
        }
        this.eventBus = eventBus;
        if (directionsHistoryStore == null) {
            throw new NullPointerException();
        }
        this.directionsHistoryStore = directionsHistoryStore;
        if (analyticsLogger == null) {
            throw new NullPointerException();
        }
        this.analyticsLogger = analyticsLogger;
        if (alertManager == null) {
            throw new NullPointerException();
        }
        this.alertManager = alertManager;
        if (preferenceStore == null) {
            throw new NullPointerException();
        }
        this.preferenceStore = preferenceStore;
        if (voiceRecognizer == null) {
            throw new NullPointerException();
        }
        this.voiceRecognizer = voiceRecognizer;
        if (resourceStore == null) {
            throw new NullPointerException();
        }
        this.resourceStore = resourceStore;
        if (searchHelper == null) {
            throw new NullPointerException();
        }
        this.searchHelper = searchHelper;
        if (carApi == null) {
            throw new NullPointerException();
        }
        this.carApi = carApi;
        if (actionInfo == null) {
            throw new NullPointerException();
        }
        this.actionInfo = actionInfo;
        if (accountStore == null) {
            throw new NullPointerException();
        }
        this.accountStore = accountStore;
        if (executorProvider == null) {
            throw new NullPointerException();
        }
        this.executorProvider = executorProvider;
        if (listeningExecutor == null) {
            throw new NullPointerException();
        }
        this.listeningExecutor = listeningExecutor;
        if (backgroundExecutor == null) {
            throw new NullPointerException();
        }
        this.backgroundExecutor = backgroundExecutor;
        if (serverParameters == null) {
            throw new NullPointerException();
        }
        this.serverParameters = serverParameters;
        if (distanceFormatter == null) {
            throw new NullPointerException();
        }
        this.distanceFormatter = distanceFormatter;
        if (overlayManager == null) {
            throw new NullPointerException();
        }
        this.overlayManager = overlayManager;
        if (alertMuteController == null) {
            throw new NullPointerException();
        }
        this.alertMuteController = alertMuteController;
        if (environment == null) {
            throw new NullPointerException();
        }
        this.environment = environment;
        if (modeHolder == null) {
            throw new NullPointerException();
        }
        this.modeHolder = modeHolder;
        if (locationController == null) {
            throw new NullPointerException();
        }
        this.locationController = locationController;
        if (mapController == null) {
            throw new NullPointerException();
        }
        this.mapController = mapController;
        if (mapInteractionController == null) {
            throw new NullPointerException();
        }
        this.mapInteractionController = mapInteractionController;
        if (screenStateManager == null) {
            throw new NullPointerException();
        }
        this.screenStateManager = screenStateManager;
        if (mapButtonsController == null) {
            throw new NullPointerException();
        }
        this.mapButtonsController = mapButtonsController;
        if (carContextHolder == null) {
            throw new NullPointerException();
        }
        this.carContextHolder = carContextHolder;
        if (toastController == null) {
            throw new NullPointerException();
        }
        this.toastController = toastController;
        if (interceptorChain == null) {
            throw new NullPointerException();
        }
        this.interceptorChain = interceptorChain;
        if (callbackBatcher == null) {
            throw new NullPointerException();
        }
        this.callbackBatcher = callbackBatcher;
        if (mainStack == null) {
            throw new NullPointerException();
        }
        this.mainStack = mainStack;
        if (carScreenFactory == null) {
            throw new NullPointerException();
        }
        this.carScreenFactory = carScreenFactory;
        if (promptScreenFactory == null) {
            throw new NullPointerException();
        }
        this.promptScreenFactory = promptScreenFactory;
        if (lifecycleOwner == null) {
            throw new NullPointerException();
        }
        if (directionsListener == null) {
            throw new NullPointerException();
        }
        this.directionsListener = directionsListener;
        if (viewOverlayController == null) {
            throw new NullPointerException();
        }
        this.viewOverlayController = viewOverlayController;
        if (uiComponentSource == null) {
            throw new NullPointerException();
        }
        this.uiComponentSource = uiComponentSource;
        if (nightModeManager == null) {
            throw new NullPointerException();
        }
        this.nightModeManager = nightModeManager;
        if (carNotifier == null) {
            throw new NullPointerException();
        }
        this.carNotifier = carNotifier;
        if (layoutConstants == null) {
            throw new NullPointerException();
        }
        this.layoutConstants = layoutConstants;
        if (searchStateListener == null) {
            throw new NullPointerException();
        }
        this.searchStateListener = searchStateListener;
        if (destinationHandler == null) {
            throw new NullPointerException();
        }
        this.destinationHandler = destinationHandler;
        if (promptFuture == null) {
            throw new NullPointerException();
        }
        this.promptFuture = promptFuture;
        if (stateProvider == null) {
            throw new NullPointerException();
        }
        this.stateProvider = stateProvider;
        if (navigationListener == null) {
            throw new NullPointerException();
        }
        this.navigationListener = navigationListener;
        if (timelineState == null) {
            throw new NullPointerException();
        }
        this.timelineState = timelineState;
        // screenRouter is used only here and is not null-checked. Both stacks share
        // callbackBatcher with the rest of the controller, so batched changes in any of them are
        // counted together.
        screenStack = new ViewStackImpl(screenRouter, callbackBatcher);
        overlayStack = new ViewStackDrainer(screenStack, callbackBatcher);
        if (componentManager == null) {
            throw new NullPointerException();
        }
        this.componentManager = componentManager;
    }

    /**
     * Must run once, before createScreen(). A second call throws IllegalStateException because
     * lifecycle.created is already true. The implicit destinations screen is pushed before the
     * lifecycle is marked created, and the view model is built after both.
     */
    @Override
    public final void onPush() {
        // Gathers the presenters handed to the view model; the only entry added below is the
        // implicit destinations presenter.
        List list = new ArrayList<>();
        // Receives this controller, overlayCallback and an ImplicitDestinationsCallback. Through
        // that callback the destinations screen can ask for the implicit destinations overlay via
        // showOverlay.
        implicitDestinations = new ImplicitDestinationsController(environment, viewOverlayController,
                uiComponentSource, eventBus, distanceFormatter, carNotifier, layoutConstants, this,
                overlayCallback, carContextHolder, mapInteractionController, screenStateManager,
                new ImplicitDestinationsCallback(this), eventLogger, carScreenFactory, overlayStack,
                callbackBatcher);
        ViewStackImpl stack = this.screenStack;
        CarScreen screen = implicitDestinations;
        if (screen == null) {
            throw new NullPointerException();
        }
        // Pushes onto screenStack inline. The current top is paused first, the new screen then
        // gets its own onPush, and only after that is it appended, so a failing onPush leaves
        // entries unchanged.
        stack.pauseTop();
        screen.onPush();
        stack.entries.add(screen);
        // When the stack is inactive, neither a sync nor a pending refresh is recorded for this
        // push.
        if (stack.active) {
            // Defer the refresh while a batch of stack changes is open.
            if (stack.dispatcher.depth > 0) {
                stack.pendingRefresh = true;
            } else {
                stack.syncHost();
            }
        }
        list.addAll(ImmutableList.of(implicitDestinations.destinationsView));
        CarLifecycle lifecycle = this.lifecycle;
        if (lifecycle.created) {
            throw new IllegalStateException();
        }
        lifecycle.created = true;
        lifecycle.update();
        // Receives this controller as its listener and the list of presenters built above.
        // navigationListener is resolved with get() here, while the other Lazy dependencies are
        // passed on unresolved.
        viewModel = new FreeNavViewModel(environment.context, eventBus, preferenceStore,
                directionsHistoryStore, voiceRecognizer, resourceStore, searchHelper, carApi, actionInfo,
                serverParameters, analyticsLogger, accountStore, eventLogger, executorProvider,
                listeningExecutor, backgroundExecutor, alertMuteController, alertManager, clock,
                overlayManager, distanceFormatter, this, searchStateListener, locationController,
                mapController, mapButtonsController.buttonModel, directionsListener, componentManager,
                nightModeManager, carNotifier, list, stateProvider, navigationListener.get(), timelineState);
        // Created with no saved state, so it starts fresh on every push.
        viewModel.create((Bundle) null);
        // Created here but registered only in createScreen() and unregistered in onPause(), so map events
        // reach it only while visible.
        mapEventRegistry = new MapEventSubscriberRegistry(eventBus,
                new PlaceDetailsTransition(carScreenFactory, callbackBatcher, mainStack),
                new TrafficIncidentInteraction(carScreenFactory, callbackBatcher, mainStack));
    }

    /**
     * Expects a paused state. Either interceptor slot that is already filled throws
     * IllegalStateException, so a second createScreen() without onPause() fails part way through.
     */
    @Override
    @Nullable
    public final CarScreen createScreen() {
        // Clears the listener on the shared alert mute toggle and unbinds its Curvular views.
        AlertMuteToggle alertMuteToggle = mapInteractionController.buttons.alertMuteToggle;
        alertMuteToggle.listener = null;
        CurvularViews.unbind(alertMuteToggle);
        nightModeManager.register(viewModel.cameraController);
        // Must happen before onPause, which throws IllegalStateException if lifecycle.resumed is
        // false.
        lifecycle.resume();
        mapEventRegistry.register();
        InterceptorChain chain = interceptorChain;
        FreeNavInputInterceptor inputInterceptor = new FreeNavInputInterceptor(this);
        if (chain.inputInterceptor != null) {
            throw new IllegalStateException();
        }
        chain.inputInterceptor = inputInterceptor;
        InterceptorChain scrollChain = interceptorChain;
        MapMoveListener mapMoveListener = new MapMoveListener(this);
        if (scrollChain.mapScrollListener != null) {
            throw new IllegalStateException();
        }
        scrollChain.mapScrollListener = mapMoveListener;
        // resumeAction is read from modeHolder; onPause writes FreeNavAction.FOLLOW into it when
        // the camera was tracking. A value of 0 throws NullPointerException. Otherwise index =
        // action - 1: action 1 gives index 0 and starts camera following, action 2 gives index 1
        // and leaves the camera as it is, and any larger value throws
        // UnsupportedOperationException naming the action.
        int action = modeHolder.resumeAction;
        int actionIndex = action - 1;
        if (action == 0) {
            throw new NullPointerException();
        }
        switch (actionIndex) {
            case 0:
                viewModel.cameraController.startFollowing();
                break;
            case 1:
                break;
            default:
                throw new UnsupportedOperationException(
                        "Unsupported resume action" + FreeNavAction.describe(action));
        }
        // Set only after interceptors and the resume action are in place. From here on,
        // onDestinationUpdated refreshes directly instead of posting to the handler.
        resumed = true;
        // Re-arms the prompt listener each time the screen is shown, because onPause cancelled the
        // previous one.
        listenForPrompt();
        // Attaches screenStack's listener; onPause detaches it. The return value may be null, as
        // the annotation allows.
        return screenStack.attachListener();
    }

    /**
     * Undoes createScreen(). Calling it without a prior createScreen() throws IllegalStateException when it
     * reaches the interceptor or lifecycle checks.
     */
    @Override
    public final void onPause() {
        resumed = false;
        // Cancels the prompt listener before anything else, so prompt delivery through it stops as
        // soon as pausing begins.
        CancelableCallback<NavigationPrompt> callback = promptCallback;
        if (callback != null) {
            callback.delegate.set(null);
            promptCallback = null;
        }
        screenStack.detachListener();
        // Only a tracking camera overwrites the resume action with FOLLOW. When tracking is OFF,
        // the earlier resumeAction is kept, so the next createScreen repeats whatever was stored
        // before.
        if (locationController.getTrackingMode() != TrackingMode.OFF) {
            ModeHolder holder = modeHolder;
            int action = FreeNavAction.FOLLOW;
            if (action == 0) {
                throw new NullPointerException();
            }
            holder.resumeAction = action;
        }
        // Must follow the tracking check above; stopping first could change the tracking mode that
        // check reads.
        viewModel.cameraController.stopFollowing();
        InterceptorChain chain = interceptorChain;
        if (chain.inputInterceptor == null) {
            throw new IllegalStateException();
        }
        chain.inputInterceptor = null;
        InterceptorChain scrollChain = interceptorChain;
        if (scrollChain.mapScrollListener == null) {
            throw new IllegalStateException();
        }
        scrollChain.mapScrollListener = null;
        // Unregisters map events to match the register() call in createScreen, so map events stop
        // reaching this screen while it is paused.
        MapEventSubscriberRegistry registry = mapEventRegistry;
        registry.eventBus.unregister(registry.subscriber);
        CarLifecycle lifecycle = this.lifecycle;
        if (!lifecycle.resumed) {
            throw new IllegalStateException();
        }
        lifecycle.resumed = false;
        // The lifecycle flag is cleared last, after all hooks added in createScreen have been
        // removed.
        lifecycle.update();
    }

    /**
     * Clears overlays first. screenStack must then hold no screens, or this throws
     * IllegalStateException. viewModel is null afterwards, so nothing that uses it may run after
     * onRemoved().
     */
    @Override
    public final void onRemoved() {
        overlayStack.clear();
        if (!screenStack.entries.isEmpty()) {
            throw new IllegalStateException("Must be empty");
        }
        implicitDestinations = null;
        mapEventRegistry = null;
        // Destroys the view model before the lifecycle itself is destroyed; both references to
        // helpers created in onPush are already null by this point.
        viewModel.destroy();
        viewModel = null;
        lifecycle.destroy();
    }

    @Override
    public final boolean isActive() {
        return lifecycle.active;
    }

    /**
     * Opens the route prompt as the ROUTE overlay with no summary, true for the fifth argument and
     * the constant aq.gO. showRoutePrompt instead passes false and null for those two.
     */
    @Override
    public final void onRouteOverviewRequested() {
        PromptScreenFactory promptScreenFactory = this.promptScreenFactory;
        FreeNavViewModel model = viewModel;
        showOverlay(promptScreenFactory.createRoutePrompt(model.cameraController, overlayCallback,
                model.routeState, null, true, com.google.common.logging.aq.gO), OverlayState.ROUTE);
    }

    /**
     * Hides the destinations presenter with wasSelected false. NavigationEventListener does the
     * same but sets wasSelected true, so that flag tells a user dismissal from a started
     * navigation.
     */
    @Override
    public final void onImplicitDestinationsHidden() {
        ImplicitDestinationsPresenter presenter = implicitDestinations.destinationsView;
        presenter.toggleState.state = ViewStates.HIDDEN;
        presenter.wasSelected = false;
    }

    /**
     * Starts navigation by posting an event rather than calling a service. NavigationEventListener
     * travels with it as the request callback.
     */
    @Override
    public final void onNavigateTo(Waypoint waypoint) {
        eventBus.post(new StartNavigationEvent(waypoint, null, true, new NavigationEventListener(this)));
    }

    /**
     * Acts only when destinationHandler has completed and handle(...) on the value from bk.a
     * returns false. In that case, inside one callback batch, it pops every screen off mainStack
     * and then pushes place details for the place. If the future is still pending, or the handler
     * returns true, nothing happens here.
     */
    @Override
    public final void onPlaceSelected(Waypoint waypoint, RouteDetails routeDetails, @Nullable RouteToken routeToken) {
        PlaceListItem place = PlaceListItem.from(waypoint, environment.context.getResources(), null);
        if (destinationHandler.isDone()
                && !bk.a(destinationHandler).handle(place, routeDetails, routeToken, null)) {
            // Raising callbackBatcher.depth before the drain and lowering it with release() after
            // the push keeps both changes within one batch. The inner dispatcher depth covers only
            // the drain.
            callbackBatcher.depth++;
            ViewStackDrainer stack = mainStack;
            stack.dispatcher.depth++;
            // Pop every screen off the stack.
            while (CarUiHelper.advance(stack.stack) == StackStates.STATE_DONE) {}
            stack.dispatcher.release();
            ViewStackDrainer targetStack = mainStack;
            CarScreen screen = carScreenFactory.createPlaceDetails(place, null, false, false, null,
                    PlaceDetailsStyle.DEFAULT, false, false, true, ImmutableList.of(), null);
            targetStack.stack.push(screen);
            callbackBatcher.release();
        }
    }

    @Override
    public final void scheduleTimeout() {
        // Runs a FreeNavTimeoutTask on the UI thread after 10000 ms (10 seconds). Each call
        // schedules another task, and nothing here cancels earlier ones.
        executorProvider.executeDelayed(new FreeNavTimeoutTask(this), ThreadType.UI_THREAD, 10000L);
    }

    @Override
    public final void onInteractionLockout(int reason) {
        ToastController toastController = this.toastController;
        toastController.show(toastController.host.context.getString(R.string.STEP_LIST_INTERACTION_LOCKOUT));
    }

    /**
     * While resumed, the destination overlay is updated at once. Otherwise a DestinationRefresher
     * is posted to the main looper, so the update runs later on the main thread.
     */
    @Override
    public final void onDestinationUpdated() {
        if (resumed) {
            refreshDestination();
        } else {
            handler.post(new DestinationRefresher(this));
        }
    }

    @Override
    public final void onRouteSummaryUpdated(RouteSummary summary) {
        // A new route summary replaces whatever overlay is showing with a route prompt for that
        // summary.
        showRoutePrompt(summary);
    }

    @Override
    public final void onRoutePromptRequested() {
        // Passes no summary, so the prompt is built from the current route state alone.
        showRoutePrompt(null);
    }

    /**
     * Replaces any current overlay with a route prompt built from the view model's camera
     * controller and route state. summary may be null.
     */
    final void showRoutePrompt(@Nullable RouteSummary summary) {
        PromptScreenFactory promptScreenFactory = this.promptScreenFactory;
        FreeNavViewModel model = viewModel;
        showOverlay(promptScreenFactory.createRoutePrompt(model.cameraController, overlayCallback,
                model.routeState, summary, false, null), OverlayState.ROUTE);
    }

    /**
     * With a pending destination, shows it as the DESTINATION overlay and replaces any other
     * overlay. Without one, it removes only a DESTINATION overlay. For example, when overlayState
     * is ROUTE and no destination is pending, nothing changes.
     */
    final void refreshDestination() {
        if (Boolean.valueOf(viewModel.destinationState.pendingDestination != null)) {
            showOverlay(promptScreenFactory.createDestinationScreen(overlayCallback,
                    viewModel.destinationState.pendingDestination), OverlayState.DESTINATION);
        } else if (overlayState == OverlayState.DESTINATION) {
            ViewStackDrainer stack = overlayStack;
            stack.dispatcher.depth++;
            while (CarUiHelper.advance(stack.stack) == StackStates.STATE_DONE) {}
            stack.dispatcher.release();
            // Reset before re-arming the prompt listener, matching the order in onBack.
            overlayState = OverlayState.NONE;
            listenForPrompt();
        }
    }

    /**
     * Skipped entirely when server parameters suppress prompts, leaving promptCallback unchanged.
     * Otherwise each call adds a listener to the same prompt future and keeps only the newest one
     * in promptCallback for onPause() to cancel.
     */
    private final void listenForPrompt() {
        // The suppressPrompts flag is read on every call, so a changed server parameter takes
        // effect at the next resume or overlay change.
        if (!serverParameters.getCarParameters().suppressPrompts) {
            ListenableFuture<NavigationPrompt> future = promptFuture;
            PromptCallback callback = new PromptCallback(this);
            ax executor = ax.INSTANCE;
            // The callback is wrapped so that onPause can cut it off later through promptCallback
            // without removing the listener from the future.
            CancelableCallback callbackRef = new CancelableCallback<>(new CallbackWrapper<>(callback));
            future.addListener(new bl<>(future, callbackRef), executor);
            promptCallback = callbackRef;
        }
    }

    @Override
    public final int onBack() {
        int result;
        // With an overlay showing, back empties the whole overlay stack and always reports
        // STATE_DONE. Only without an overlay does back reach screenStack.
        if (overlayState != OverlayState.NONE) {
            ViewStackDrainer stack = overlayStack;
            stack.dispatcher.depth++;
            while (CarUiHelper.advance(stack.stack) == StackStates.STATE_DONE) {}
            stack.dispatcher.release();
            overlayState = OverlayState.NONE;
            listenForPrompt();
            result = StackStates.STATE_DONE;
        } else {
            // The state returned by advancing screenStack is passed straight back to the caller.
            result = CarUiHelper.advance(screenStack);
        }
        return result;
    }

    /**
     * Requires a non-null screen and a state other than NONE. Inside one callback batch it pops
     * every overlay and pushes the new one. For example, showing DESTINATION over a ROUTE prompt
     * pops the route prompt, pushes the destination screen and sets overlayState to DESTINATION.
     */
    final void showOverlay(CarScreen screen, int state) {
        if (screen == null) {
            throw new NullPointerException();
        }
        if (state == OverlayState.NONE) {
            throw new IllegalArgumentException();
        }
        callbackBatcher.depth++;
        ViewStackDrainer stack = overlayStack;
        stack.dispatcher.depth++;
        // Replace whatever overlay is showing with the new screen.
        while (CarUiHelper.advance(stack.stack) == StackStates.STATE_DONE) {}
        stack.dispatcher.release();
        ViewStackDrainer targetStack = overlayStack;
        if (screen == null) {
            throw new NullPointerException();
        }
        targetStack.stack.push(screen);
        callbackBatcher.release();
        // Set only after the push, so if the push throws, overlayState still names the previous
        // overlay.
        overlayState = state;
        // Each new overlay re-arms the prompt listener; onBack and refreshDestination do the same
        // when they clear an overlay.
        listenForPrompt();
    }

    /**
     * State changes, view visibility and route cancellation need no action in this controller, so
     * these overrides are empty.
     */
    @Override
    public final void onStateChanged(FreeNavState state) {}

    @Override
    public final void onViewShown() {}

    @Override
    public final void onViewHidden() {}

    @Override
    public final void onRouteCancelled() {}
}
