/*
 * Presents the guided-navigation card. Each navigation state is turned into cached view values:
 * travel mode, offline flag, step-list panel state, accessibility descriptions and overview-button
 * visibility. The view model's visibility getters are answered from these fields together with
 * server parameters, sign-in, connectivity and layer state, and button clicks are passed on to the
 * listener, the step list, the layer manager or the journey-sharing manager.
 * onNavigationStateChanged fills the fields and ends with updateView, so getters reflect the
 * latest state only after it has run. onCreate registers with the journey-sharing manager and
 * onDestroy removes it; onResume and onPause start and stop the sensor indicator; these pairs must
 * stay matched. Wherever a route is needed, it is taken from the selected trip,
 * trips[selection.getIndex()].
 */
package com.google.android.apps.gmm.navigation.ui.guidednav.banner;

import android.content.Context;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.google.android.apps.gmm.directions.departure.TransitDisplays;
import com.google.android.apps.gmm.directions.model.DirectionsIconModel;
import com.google.android.apps.gmm.map.routing.trip.Route;
import com.google.android.apps.gmm.map.routing.trip.RouteSource;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.au.proto.HistoryOptions;
import com.google.common.a.ct;
import com.google.common.c.fn;
import com.google.common.c.ge;
import com.google.common.c.gf;
import com.google.maps.proto.traffic.TrafficDelayCategory;

import java.util.Collections;
import java.util.List;

import javax.annotation.Nullable;
import javax.inject.Inject;

/**
 * Extends DataProvider for the shared card state (navState, stepList, panels, listener, context)
 * and acts as both the guided-nav view model and a journey-sharing listener, so the sharing
 * manager calls back into it.
 */
public final class GuidedNavCardPresenter extends DataProvider implements
        com.google.android.apps.gmm.locationsharing.api.JourneySharingListener,
        com.google.android.apps.gmm.navigation.ui.guidednav.viewmodel.GuidedNavViewModel {
    /**
     * Source of the text returned by getAssistantText; it is read only there, and that happens
     * only while isAssistantActive is true.
     */
    private com.google.android.apps.gmm.navigation.ui.guidednav.prompt.StepDescriptor stepDescriptor;
    /**
     * Set while a refresh is under way; the next state with an active route clears it, restores
     * the mute button and unbinds this view model.
     */
    private boolean isRefreshing;
    private boolean assistantEnabled;
    /**
     * Cached in onNavigationStateChanged and returned by isOverviewButtonVisible.
     */
    private boolean overviewVisible;
    @Nullable
    private com.google.maps.proto.geo.directions.TravelMode travelMode;
    /**
     * Recomputed on each active-route state and returned by isOffline; public, so other code can
     * read or overwrite it.
     */
    public boolean offlineMode;
    /**
     * Holds the last runnable that toggleLayer scheduled, so it can be reached after it has been
     * queued on the UI thread.
     */
    public Runnable scheduledUpdate;
    /**
     * Index of the current step in the selected trip; stays -1 until the first state with an
     * active route arrives.
     */
    private int currentStepIndex = -1;
    private final boolean hasRouteSummary;
    private boolean updatePending;
    /**
     * Retry action placed on the toast shown when a journey could not be created.
     */
    private final View.OnClickListener retryClickListener;
    /**
     * Cancel action placed on the toasts shown after a journey was created.
     */
    private final View.OnClickListener cancelClickListener;
    private final ExecutorProvider uiScheduler;
    private final com.google.android.apps.gmm.login.api.AccountManager2 loginManager;
    private final com.google.android.apps.gmm.shared.net.parameters.ServerParameters serverParameters;
    private final boolean isArrivalEnabled;
    private final com.google.android.apps.gmm.navigation.media.api.MediaController mediaController;
    private final com.google.android.apps.gmm.shared.settings.PreferenceStore preferences;
    @Nullable
    public final StepCallbacks stepCallbacks;
    /**
     * Lazy, so the icon factory is obtained only when getDirectionsIcons runs with an active
     * route.
     */
    private final dagger.Lazy<com.google.android.apps.gmm.directions.rendering.api.DirectionsIconFactory> directionsProvider;
    @Nullable
    private final com.google.android.apps.gmm.locationsharing.api.JourneySharingManager locationSharingManager;
    @Nullable
    private final dagger.Lazy<com.google.android.libraries.view.toast.ToastManager> toastManagerProvider;
    @Nullable
    private final com.google.android.apps.gmm.shared.net.status.api.NetworkStatus networkStatus;
    @Nullable
    public final com.google.android.apps.gmm.layers.api.LayerManager layerManager;
    @Nullable
    private final com.google.android.apps.gmm.navigation.settings.NavigationSettings navigationSettings;
    private final com.google.android.apps.gmm.shared.net.dispatch.NetworkDispatcher dispatcher;
    private final com.google.android.apps.gmm.shared.connectivity.ConnectivityHelper connectivityHelper;
    private final com.google.android.apps.gmm.shared.util.time.DistanceFormatter distanceFormatter;
    @Nullable
    private final com.google.android.apps.gmm.navigation.ui.assistant.api.AssistantController assistantProvider;

    /**
     * Injected constructor: the shared collaborators go to DataProvider and the rest are stored.
     * Nullable dependencies switch features off when they are absent: no sharing manager means no
     * journey sharing, no toast manager means no sharing toasts, no network status means the
     * map-layer buttons are hidden.
     */
    @Inject
    public GuidedNavCardPresenter(com.google.android.apps.gmm.shared.net.dispatch.NetworkDispatcher dispatcher,
            dagger.Lazy<com.google.android.apps.gmm.navigation.service.alert.api.AlertController> alertControllerProvider,
            com.google.android.apps.gmm.util.logging.api.ClearcutController clearcutController,
            com.google.android.apps.gmm.navigation.ui.guidednav.api.GuidedNavListener listener,
            com.google.android.apps.gmm.navigation.ui.guidednav.api.GuidedNavHost host, Context context,
            com.google.android.apps.gmm.analytics.api.UserEventLogger eventLogger, ExecutorProvider uiScheduler,
            com.google.android.apps.gmm.shared.events.EventBus eventBus,
            com.google.android.apps.gmm.shared.settings.PreferenceStore preferences,
            com.google.android.apps.gmm.login.api.AccountManager2 loginManager,
            com.google.android.apps.gmm.shared.util.time.DistanceFormatter distanceFormatter,
            com.google.android.apps.gmm.shared.net.parameters.ServerParameters serverParameters,
            com.google.android.libraries.time.Clock clock, @Nullable StepListViewModel stepList,
            @Nullable com.google.android.apps.gmm.navigation.media.api.MediaController mediaController,
            GuidedNavOptions options, boolean isArrivalEnabled, GuidedNavSession session,
            @Nullable StepCallbacks stepCallbacks,
            com.google.android.apps.gmm.navigation.ui.common.format.StepFormatter stepFormatter,
            com.google.android.apps.gmm.navigation.ui.prompts.PromptManager promptManager,
            dagger.Lazy<com.google.android.apps.gmm.directions.rendering.api.DirectionsIconFactory> directionsProvider,
            @Nullable com.google.android.apps.gmm.locationsharing.api.JourneySharingManager locationSharingManager,
            @Nullable dagger.Lazy<com.google.android.libraries.view.toast.ToastManager> toastManagerProvider,
            @Nullable com.google.android.apps.gmm.shared.net.status.api.NetworkStatus networkStatus,
            @Nullable dagger.Lazy<com.google.android.apps.gmm.layers.api.LayersComponent> layersProvider,
            @Nullable com.google.android.apps.gmm.navigation.settings.NavigationSettings navigationSettings,
            @Nullable com.google.android.apps.gmm.navigation.ui.assistant.api.AssistantController assistantProvider,
            com.google.android.apps.gmm.shared.connectivity.ConnectivityHelper connectivityHelper) {
        super(listener, host, context, eventLogger, eventBus, distanceFormatter, clock, stepList, options, session,
                stepFormatter, promptManager);
        this.hasRouteSummary = false;
        this.updatePending = false;
        this.retryClickListener = new RetryJourneySharingListener(this);
        this.cancelClickListener = new CancelJourneySharingListener(this);
        // clearcutController is not stored, but a null one is still rejected with a
        // NullPointerException that names the parameter.
        if (clearcutController == null) {
            throw new NullPointerException(String.valueOf("clearcutController"));
        }
        this.uiScheduler = uiScheduler;
        this.loginManager = loginManager;
        this.serverParameters = serverParameters;
        this.isArrivalEnabled = isArrivalEnabled;
        this.mediaController = mediaController;
        this.preferences = preferences;
        this.stepCallbacks = stepCallbacks;
        this.directionsProvider = directionsProvider;
        this.locationSharingManager = locationSharingManager;
        this.toastManagerProvider = toastManagerProvider;
        this.networkStatus = networkStatus;
        // Calls get() on the lazy layers provider right away, so the layers component is created
        // when this presenter is built, not on first layer use.
        this.layerManager = layersProvider != null ? layersProvider.get().getLayerManager() : null;
        this.navigationSettings = navigationSettings;
        this.dispatcher = dispatcher;
        this.connectivityHelper = connectivityHelper;
        this.distanceFormatter = distanceFormatter;
        this.assistantProvider = assistantProvider;
        // When step callbacks are supplied, their refresh hook is pointed at a runnable bound to
        // this presenter, so step changes reported through the callbacks reach this card.
        if (stepCallbacks != null) {
            stepCallbacks.refreshCallback = new StepChangedRunnable(this);
        }
    }

    @Override
    public final Boolean isAssistantActive() {
        return Boolean.valueOf(false) && this.isRefreshing;
    }

    /**
     * Runs on every navigation state change. After the base class update it acts only when the new
     * state has an active route: it caches derived view values, fixes the step-list panel state,
     * rebuilds the accessibility texts, tells the listener about a travel-mode change, and finally
     * calls updateView. When there is no active route, only the base class update runs.
     */
    @Override
    public final void onNavigationStateChanged(
            com.google.android.apps.gmm.navigation.ui.guidednav.state.GuidedNavState state,
            com.google.android.apps.gmm.navigation.ui.guidednav.state.GuidedNavState previousState) {
        boolean fallback = false;
        super.onNavigationStateChanged(state, previousState);
        if (state.hasActiveRoute()) {
            // Ends a pending refresh. The mute button is taken out of its automatic state: a
            // MINIMAL alert level is raised to UNMUTED, the button state is rebuilt from the level
            // now in effect, and both the button and this view model are unbound so their views
            // pick up the change.
            if (this.isRefreshing) {
                this.isRefreshing = false;
                com.google.android.apps.gmm.navigation.ui.common.controls.MuteButtonViewModel muteButton =
                        this.navigationPanel.controls.muteButton;
                if (muteButton != null) {
                    if (!this.isRefreshing) {
                        muteButton.autoMuted = false;
                        if (muteButton.alertSettings.getAlertLevel().equals(
                                com.google.android.apps.gmm.navigation.service.alert.api.AlertLevel.MINIMAL)) {
                            muteButton.alertController.setAlertLevel(
                                    com.google.android.apps.gmm.navigation.service.alert.api.AlertLevel.UNMUTED, "");
                        }
                        muteButton.buttonState = new com.google.android.apps.gmm.navigation.ui.common.views.MuteButtonState(
                                muteButton.alertSettings.getAlertLevel(), muteButton.alertController);
                        CurvularViews.unbind(muteButton);
                    } else if (Boolean.valueOf(false)) {
                        muteButton.autoMuted = true;
                        if (muteButton.alertSettings.getAlertLevel().equals(
                                com.google.android.apps.gmm.navigation.service.alert.api.AlertLevel.UNMUTED)) {
                            muteButton.alertController.setAlertLevel(
                                    com.google.android.apps.gmm.navigation.service.alert.api.AlertLevel.MINIMAL, "");
                        }
                        muteButton.buttonState = new com.google.android.apps.gmm.navigation.ui.common.views.MuteButtonState(
                                muteButton.alertSettings.getAlertLevel(), muteButton.alertController);
                        CurvularViews.unbind(muteButton);
                    }
                }
                CurvularViews.unbind(this);
            }
            com.google.android.apps.gmm.navigation.service.state.TripState tripState = state.serviceState.tripState;
            // An empty slot for the selected index means no trip is selected, so travelMode is
            // cleared to null.
            if (tripState.trips[tripState.selection.getIndex()] != null) {
                com.google.android.apps.gmm.navigation.service.state.TripState selectedTrip = state.serviceState.tripState;
                this.travelMode = selectedTrip.trips[selectedTrip.selection.getIndex()].route.travelMode;
            } else {
                this.travelMode = null;
            }
            // The panel should show when the step list is always visible or when the camera mode
            // shows it. A hidden panel counts as 0 and any other state as 1, and setState is
            // called only when the two differ. Example: camera mode hides the list and the panel
            // is COLLAPSED, so visible is 0 against 1 and the panel is set to HIDDEN. With visible
            // 1 and a COLLAPSED panel, nothing changes, so a panel the user expanded is left
            // alone.
            StepListViewModel stepList = this.stepList;
            if (stepList != null) {
                int visible;
                if (!this.stepListAlwaysVisible) {
                    if (!state.cameraState.mode.showsStepList()) {
                        visible = 0;
                    } else {
                        visible = 1;
                    }
                } else {
                    visible = 1;
                }
                com.google.android.apps.gmm.base.views.expandingscrollview.ExpandingPanelController panelController =
                        stepList.panelController;
                if (panelController != null && visible != (panelController.getPanel().getState()
                        == com.google.android.apps.gmm.base.views.expandingscrollview.ExpandingState.HIDDEN ? 0 : 1)) {
                    com.google.android.apps.gmm.base.views.expandingscrollview.ExpandingState expandingState = visible != 0
                            ? com.google.android.apps.gmm.base.views.expandingscrollview.ExpandingState.COLLAPSED
                            : com.google.android.apps.gmm.base.views.expandingscrollview.ExpandingState.HIDDEN;
                    stepList.panelController.setState(expandingState);
                }
            }
            // Reads the step index from the snapshot held in navState, not from the state
            // parameter.
            com.google.android.apps.gmm.navigation.service.state.TripState currentTrip = this.navState.serviceState.tripState;
            this.currentStepIndex = currentTrip.trips[currentTrip.selection.getIndex()].getCurrentStepIndex();
            // The traffic model is refreshed before its delay category and description are read
            // below, so both come from the same update.
            this.etaPanel.traffic.refresh();
            TrafficDelayCategory delayCategory = this.etaPanel.traffic.getDelayCategory();
            if (Boolean.valueOf(false) && delayCategory == TrafficDelayCategory.DELAY_NODATA) {
                com.google.android.apps.gmm.shared.util.time.SpannableHelper helper = this.spannableHelper;
                String etaString = this.etaText.toString();
                com.google.android.apps.gmm.shared.util.time.SpanBuilder spanBuilder =
                        new com.google.android.apps.gmm.shared.util.time.SpanBuilder(helper, etaString);
                com.google.android.apps.gmm.shared.util.time.SpanStyles style = spanBuilder.style;
                int color = spanBuilder.helper.resources.getColor(com.google.android.apps.maps.R.color.quantum_grey300);
                style.spans.add(new ForegroundColorSpan(color));
                spanBuilder.style = style;
                this.etaText = spanBuilder.format("%s");
                this.summaryText = TextUtils.concat(this.etaText, "  \u2022  ", this.distanceText);
            }
            // Builds the two accessibility descriptions for the step-list toggle. Each one joins
            // the traffic description, the in-progress sharing notice (only while sharing) and an
            // activation hint, leaving out empty parts. The close and open versions differ only in
            // that final hint.
            CharSequence description = this.etaPanel.traffic.description;
            CharSequence sharingText;
            if (this.isJourneySharing()) {
                sharingText = this.context.getString(com.google.android.apps.maps.R.string.JOURNEY_SHARING_IN_PROGRESS);
            } else {
                sharingText = null;
            }
            com.google.android.apps.gmm.shared.util.time.AccessibleTextBuilder closeBuilder =
                    new com.google.android.apps.gmm.shared.util.time.AccessibleTextBuilder(this.context);
            if (description != null && description.length() != 0) {
                closeBuilder.append(description);
                closeBuilder.empty = false;
            }
            if (sharingText != null && sharingText.length() != 0) {
                closeBuilder.append(sharingText);
                closeBuilder.empty = false;
            }
            CharSequence closeHint = this.context.getString(
                    com.google.android.apps.maps.R.string.ACCESSIBILITY_ACTIVATE_TO_CLOSE_STEP_LIST);
            if (closeHint != null && closeHint.length() != 0) {
                closeBuilder.append(closeHint);
                closeBuilder.empty = false;
            }
            this.closeStepListDescription = closeBuilder.toString();
            com.google.android.apps.gmm.shared.util.time.AccessibleTextBuilder openBuilder =
                    new com.google.android.apps.gmm.shared.util.time.AccessibleTextBuilder(this.context);
            if (description != null && description.length() != 0) {
                openBuilder.append(description);
                openBuilder.empty = false;
            }
            if (sharingText != null && sharingText.length() != 0) {
                openBuilder.append(sharingText);
                openBuilder.empty = false;
            }
            CharSequence openHint = this.context.getString(
                    com.google.android.apps.maps.R.string.ACCESSIBILITY_ACTIVATE_TO_OPEN_STEP_LIST);
            if (openHint != null && openHint.length() != 0) {
                openBuilder.append(openHint);
                openBuilder.empty = false;
            }
            this.openStepListDescription = openBuilder.toString();
            com.google.android.apps.gmm.navigation.service.state.TripState routeTrip = state.serviceState.tripState;
            Route route = routeTrip.trips[routeTrip.selection.getIndex()].route;
            // The route counts as offline when its travel mode is a local one and it has no server
            // response, or when its source is OFFLINE. Example: a route in a local travel mode
            // with a null serverResponse is offline whatever its source; a route in another mode
            // is offline only when its source is OFFLINE.
            this.offlineMode = Route.LOCAL_TRAVEL_MODES.contains(route.travelMode) && route.serverResponse == null
                    ? true : route.source == RouteSource.OFFLINE;
            // The overview button shows only when the route is not being rerouted, the assistant
            // is not active and the camera is not already in OVERVIEW mode; in every other case it
            // is hidden.
            this.overviewVisible = !state.serviceState.isRerouting && !this.isAssistantActive().booleanValue()
                    && state.cameraState.mode != com.google.android.apps.gmm.navigation.ui.camera.api.CameraMode.OVERVIEW
                    ? true : fallback;
            this.assistantEnabled = this.isAssistantActive();
            // Tells the listener when the selected route's travel mode differs between the
            // previous and the new state. Nothing is reported on the first state, when
            // previousState is null or had no active route.
            if (state != null && state.hasActiveRoute() && previousState != null && previousState.hasActiveRoute()) {
                com.google.android.apps.gmm.navigation.service.state.TripState newTrip = state.serviceState.tripState;
                com.google.maps.proto.geo.directions.TravelMode newMode =
                        newTrip.trips[newTrip.selection.getIndex()].route.travelMode;
                com.google.android.apps.gmm.navigation.service.state.TripState oldTrip = previousState.serviceState.tripState;
                if (newMode != oldTrip.trips[oldTrip.selection.getIndex()].route.travelMode) {
                    this.listener.onTravelModeChanged();
                }
            }
            // Runs after all fields above are set, so the refreshed view reads consistent values.
            this.updateView();
        }
    }

    @Override
    public final Boolean isLoading() {
        return false;
    }

    @Override
    public final Boolean isExpanded() {
        return false;
    }

    @Override
    public final Boolean isStepListAlwaysVisible() {
        return this.stepListAlwaysVisible;
    }

    @Override
    public final Boolean isOffline() {
        return this.offlineMode;
    }

    @Override
    public final Boolean isCompactLayout() {
        return this.compactLayout;
    }

    @Override
    public final Boolean isOverviewButtonVisible() {
        return this.overviewVisible;
    }

    @Override
    public final Boolean isAssistantPanelVisible() {
        return this.assistantEnabled && this.assistantProvider != null;
    }

    /**
     * Collapses the step list before asking the navigation actions to close. The same
     * collapse-then-delegate order is used by the search, route-options, alternates and
     * report-incident handlers.
     */
    @Override
    public final DefaultInstanceHolder onCloseClicked() {
        StepListViewModel stepList = this.stepList;
        if (stepList != null) {
            stepList.collapse();
        }
        this.navigationActions.close();
        return DefaultInstanceHolder.INSTANCE;
    }

    @Override
    public final Boolean isArrivalEnabled() {
        return this.isArrivalEnabled;
    }

    @Override
    @Nullable
    public final com.google.android.apps.gmm.navigation.ui.guidednav.viewmodel.StepListView getStepList() {
        return this.stepList;
    }

    @Override
    public final com.google.android.apps.gmm.navigation.ui.guidednav.viewmodel.HeaderView getHeader() {
        return this.navigationPanel.getHeader();
    }

    @Override
    public final String getTrafficOnlyArrivalText() {
        return this.context.getString(com.google.android.apps.gmm.navigation.NavigationHelpers.TRAFFIC_ONLY_ARRIVAL);
    }

    /**
     * The colour comes from the selected route's traffic state and the current night-mode flag, so
     * it follows the active theme.
     */
    @Override
    public final com.google.android.libraries.curvular.color.ColorValue getTrafficColor() {
        com.google.android.apps.gmm.navigation.service.state.TripState tripState = this.navState.serviceState.tripState;
        return com.google.android.libraries.curvular.color.Colors.fromResource(TransitDisplays.getTrafficColorRes(
                tripState.trips[tripState.selection.getIndex()].route.trafficState, 0,
                Boolean.valueOf(this.nightMode).booleanValue()));
    }

    @Override
    public final String getGuideMeButtonText() {
        return this.context.getString(com.google.android.apps.gmm.navigation.NavigationHelpers.GUIDE_ME_BUTTON_NAME);
    }

    @Override
    public final DefaultInstanceHolder onGuideMeClicked() {
        this.navigationActions.startGuidance();
        return DefaultInstanceHolder.INSTANCE;
    }

    /**
     * Registers this presenter with the sharing manager, so sharing changes and journey-creation
     * results come back through the listener methods below; onDestroy removes it again.
     */
    @Override
    public final void onCreate(Bundle inState) {
        super.onCreate(inState);
        com.google.android.apps.gmm.locationsharing.api.JourneySharingManager manager = this.locationSharingManager;
        if (manager != null) {
            manager.addListener(this);
        }
    }

    /**
     * Starts the sensor indicator: it is marked active, its updater is started, its listener is
     * registered with the sensor manager, and it is refreshed once so it shows a current value
     * straight away. onPause undoes these steps.
     */
    @Override
    public final void onResume() {
        super.onResume();
        com.google.android.apps.gmm.navigation.ui.common.controls.SensorIndicatorViewModel sensorIndicator =
                this.navigationPanel.controls.sensorIndicator;
        if (sensorIndicator != null) {
            sensorIndicator.active = true;
            sensorIndicator.updater.start();
            sensorIndicator.sensorManager.get().register(sensorIndicator.listener, sensorIndicator.config);
            sensorIndicator.refresh();
        }
        com.google.android.apps.gmm.navigation.ui.common.controls.MuteButtonViewModel muteButton =
                this.navigationPanel.controls.muteButton;
        if (muteButton != null && Boolean.valueOf(false)) {
            com.google.android.apps.gmm.shared.events.EventBus eventBus = muteButton.eventBus;
            fn subscriptions = new gf<>();
            subscriptions.a(com.google.android.apps.gmm.navigation.service.alert.api.AlertLevelChangedEvent.class,
                    new com.google.android.apps.gmm.navigation.ui.common.controls.AlertLevelEventHandler(
                            com.google.android.apps.gmm.navigation.service.alert.api.AlertLevelChangedEvent.class,
                            muteButton, ThreadType.UI_THREAD));
            eventBus.register(muteButton, (ge) subscriptions.a());
            muteButton.buttonState = new com.google.android.apps.gmm.navigation.ui.common.views.MuteButtonState(
                    muteButton.alertSettings.getAlertLevel(), muteButton.alertController);
            CurvularViews.unbind(muteButton);
        }
    }

    /**
     * Stops the sensor indicator in the reverse of onResume's order: it is marked inactive, its
     * updater is stopped and its sensor listener is unregistered.
     */
    @Override
    public final void onPause() {
        super.onPause();
        com.google.android.apps.gmm.navigation.ui.common.controls.SensorIndicatorViewModel sensorIndicator =
                this.navigationPanel.controls.sensorIndicator;
        if (sensorIndicator != null) {
            sensorIndicator.active = false;
            sensorIndicator.updater.stop();
            sensorIndicator.sensorManager.get().unregister(sensorIndicator.listener);
        }
        com.google.android.apps.gmm.navigation.ui.common.controls.MuteButtonViewModel muteButton =
                this.navigationPanel.controls.muteButton;
        if (muteButton != null && Boolean.valueOf(false)) {
            muteButton.eventBus.unregister(muteButton);
        }
    }

    /**
     * Removes the listener that onCreate added, so the sharing manager no longer calls back into
     * this presenter after it is destroyed.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        com.google.android.apps.gmm.locationsharing.api.JourneySharingManager manager = this.locationSharingManager;
        if (manager != null) {
            manager.removeListener(this);
        }
    }

    @Override
    public final com.google.android.apps.gmm.navigation.media.viewmodel.MediaViewModel getMediaViewModel() {
        return this.mediaController.getViewModel();
    }

    @Override
    public final DefaultInstanceHolder onSearchClicked() {
        StepListViewModel stepList = this.stepList;
        if (stepList != null) {
            stepList.collapse();
        }
        this.listener.onSearchRequested();
        return DefaultInstanceHolder.INSTANCE;
    }

    @Override
    public final DefaultInstanceHolder onOverflowClicked() {
        this.listener.onOverflowRequested();
        return DefaultInstanceHolder.INSTANCE;
    }

    @Override
    public final DefaultInstanceHolder onRouteOptionsClicked() {
        StepListViewModel stepList = this.stepList;
        if (stepList != null) {
            stepList.collapse();
        }
        this.listener.onRouteOptionsRequested();
        return DefaultInstanceHolder.INSTANCE;
    }

    @Override
    public final DefaultInstanceHolder onAlternatesClicked() {
        StepListViewModel stepList = this.stepList;
        if (stepList != null) {
            stepList.collapse();
        }
        this.listener.onAlternatesRequested();
        return DefaultInstanceHolder.INSTANCE;
    }

    /**
     * Returns an empty list when there is no snapshot or no active route. Otherwise the icons are
     * built from the selected route's route data with the lazily obtained icon factory.
     */
    @Override
    public final List<DirectionsIconModel> getDirectionsIcons() {
        com.google.android.apps.gmm.navigation.ui.common.state.NavigationSnapshot snapshot = this.navState;
        List<DirectionsIconModel> list;
        if (snapshot != null && snapshot.hasActiveRoute()) {
            com.google.android.apps.gmm.directions.rendering.api.DirectionsIconFactory factory =
                    this.directionsProvider.get();
            com.google.android.apps.gmm.navigation.service.state.TripState tripState = this.navState.serviceState.tripState;
            list = com.google.android.apps.gmm.directions.summary.icons.RouteIcons.fromRoute(factory,
                    tripState.trips[tripState.selection.getIndex()].route.routeData, null);
        } else {
            list = Collections.emptyList();
        }
        return list;
    }

    /**
     * True only when all of these hold: the user is signed in, the server offers at least one
     * report type, the device is connected (the offline-mode setting is off and the active network
     * reports connected), and reporting is not paused at the current time. A null active network
     * counts as disconnected.
     */
    @Override
    public final Boolean isReportIncidentVisible() {
        boolean visible = false;
        if (this.loginManager.isSignedIn() && this.serverParameters.getUgcParameters().reportTypes.size() > 0) {
            com.google.android.apps.gmm.shared.connectivity.ConnectivityHelper helper = this.connectivityHelper;
            boolean connected;
            if (!helper.offlineModeSetting.isEnabled()) {
                NetworkInfo networkInfo = helper.activeNetwork;
                connected = networkInfo != null ? networkInfo.isConnected() : false;
            } else {
                connected = false;
            }
            if (connected) {
                com.google.android.apps.gmm.navigation.settings.NavigationSettings settings = this.navigationSettings;
                if (!settings.isReportingPaused(settings.timeSource.now())) {
                    visible = true;
                }
            }
        }
        return visible;
    }

    /**
     * The promo can show only where the report button itself would show, and only if the promo's
     * own preference check agrees.
     */
    @Override
    public final Boolean isReportIncidentPromoVisible() {
        return this.isReportIncidentVisible()
                && com.google.android.apps.gmm.navigation.promo.IncidentReportPromo.shouldShow(this.preferences);
    }

    /**
     * Hidden when journey sharing is switched off on the server, or when the history options mark
     * sharing as disabled (missing options fall back to the default instance). When the options
     * are drive-only and the travel mode is not DRIVE, the button is hidden; a null travel mode
     * also counts as not DRIVE. In all other cases it shows exactly when the user is signed in.
     */
    @Override
    public final Boolean isJourneySharingButtonVisible() {
        Boolean visible;
        if (this.serverParameters.getEnableFeatureParameters().enableJourneySharing) {
            HistoryOptions options = this.serverParameters.getLocationSharingParameters().historyOptions;
            if (!(options == null ? HistoryOptions.DEFAULT_INSTANCE : options).sharingDisabled) {
                HistoryOptions driveOptions = this.serverParameters.getLocationSharingParameters().historyOptions;
                visible = (driveOptions == null ? HistoryOptions.DEFAULT_INSTANCE : driveOptions).driveOnly
                        && this.travelMode != com.google.maps.proto.geo.directions.TravelMode.DRIVE
                        ? Boolean.valueOf(false)
                        : Boolean.valueOf(this.loginManager.isSignedIn());
            } else {
                visible = false;
            }
        } else {
            visible = false;
        }
        return visible;
    }

    /**
     * Reads the flag that onJourneySharingClicked sets; it is false until that flag has been
     * written.
     */
    @Override
    public final Boolean hasUsedJourneySharing() {
        return this.preferences.getBoolean(
                com.google.android.apps.gmm.shared.settings.SettingKey.JOURNEY_SHARING_USED, false);
    }

    /**
     * Without a sharing manager, both isJourneySharingPending and isJourneySharing report false.
     */
    @Override
    public final Boolean isJourneySharingPending() {
        com.google.android.apps.gmm.locationsharing.api.JourneySharingManager manager = this.locationSharingManager;
        return manager != null && manager.isPending();
    }

    @Override
    public final Boolean isJourneySharing() {
        com.google.android.apps.gmm.locationsharing.api.JourneySharingManager manager = this.locationSharingManager;
        return manager != null && manager.isSharing();
    }

    /**
     * Acts only when connected, judged the same way as in isReportIncidentVisible. The listener is
     * told whether reporting is paused now, which needs navigationSettings to be present;
     * otherwise false is passed. When offline, the click only collapses the step list.
     */
    @Override
    public final DefaultInstanceHolder onReportIncidentClicked() {
        boolean reportingPaused = false;
        StepListViewModel stepList = this.stepList;
        if (stepList != null) {
            stepList.collapse();
        }
        com.google.android.apps.gmm.shared.connectivity.ConnectivityHelper helper = this.connectivityHelper;
        boolean connected;
        if (!helper.offlineModeSetting.isEnabled()) {
            NetworkInfo networkInfo = helper.activeNetwork;
            connected = networkInfo != null ? networkInfo.isConnected() : false;
        } else {
            connected = false;
        }
        if (connected) {
            com.google.android.apps.gmm.navigation.ui.guidednav.api.GuidedNavListener guidedNavListener = this.listener;
            com.google.android.apps.gmm.navigation.settings.NavigationSettings settings = this.navigationSettings;
            guidedNavListener.onReportIncident(
                    settings != null && settings.isReportingPaused(settings.timeSource.now()) ? true : reportingPaused);
        }
        return DefaultInstanceHolder.INSTANCE;
    }

    /**
     * Works as a toggle. An active share is stopped. When nothing is active or pending, the used
     * flag is saved and sharing is started. While a request is pending, a click does nothing, so
     * repeated taps do not start a second share.
     */
    @Override
    public final DefaultInstanceHolder onJourneySharingClicked() {
        com.google.android.apps.gmm.locationsharing.api.JourneySharingManager manager = this.locationSharingManager;
        if (manager != null) {
            if (manager.isSharing()) {
                this.stopJourneySharing();
            } else if (!this.locationSharingManager.isPending()) {
                com.google.android.apps.gmm.shared.settings.PreferenceStore store = this.preferences;
                com.google.android.apps.gmm.shared.settings.SettingKey key =
                        com.google.android.apps.gmm.shared.settings.SettingKey.JOURNEY_SHARING_USED;
                // The used flag is written only when the key reports itself as syncable; apply()
                // saves it asynchronously.
                if (key.isSyncable()) {
                    String keyName = key.toString();
                    store.sharedPreferences.edit().putBoolean(keyName, true).apply();
                }
                this.startJourneySharing();
            }
        }
        return DefaultInstanceHolder.INSTANCE;
    }

    /**
     * Stops a share that is active or still pending and collapses the step list; does nothing
     * without a manager or when neither is the case.
     */
    final void stopJourneySharing() {
        com.google.android.apps.gmm.locationsharing.api.JourneySharingManager manager = this.locationSharingManager;
        if (manager != null && (manager.isSharing() || this.locationSharingManager.isPending())) {
            this.locationSharingManager.stopSharing();
            this.stepList.collapse();
        }
    }

    /**
     * Starts only when no share is active or pending. The listener performs the actual start,
     * after the step list has been collapsed.
     */
    final void startJourneySharing() {
        com.google.android.apps.gmm.locationsharing.api.JourneySharingManager manager = this.locationSharingManager;
        if (manager != null && !manager.isSharing() && !this.locationSharingManager.isPending()) {
            this.stepList.collapse();
            this.listener.onStartJourneySharing();
        }
    }

    /**
     * Shown only with an active route whose request supports extra stops, and only while the
     * selected route has fewer than 10 waypoints. Example: 9 waypoints gives true, 10 gives false.
     */
    @Override
    public final Boolean isAddStopVisible() {
        com.google.android.apps.gmm.navigation.ui.common.state.NavigationSnapshot snapshot = this.navState;
        Boolean visible;
        if (snapshot != null && snapshot.hasActiveRoute()
                && com.google.android.apps.gmm.directions.departure.RouteFeatures.supportsAddingStops(
                        this.navState.getRouteRequest(), this.serverParameters)) {
            com.google.android.apps.gmm.navigation.service.state.TripState tripState = this.navState.serviceState.tripState;
            visible = tripState.trips[tripState.selection.getIndex()].route.waypoints.length < 10;
        } else {
            visible = Boolean.FALSE;
        }
        return visible;
    }

    @Override
    public final void onJourneySharingChanged() {
        this.updateView();
    }

    /**
     * Shows a toast with the result of journey creation unless the server switches these toasts
     * off; without a toast manager, the view is updated but no toast is shown. On success, a
     * single recipient is named in the message and several recipients get a generic message; both
     * toasts carry a cancel button. On failure, the toast offers a retry instead. When toasts are
     * switched off, this method does not update the view.
     */
    @Override
    public final void onJourneyCreationFinished() {
        if (!this.serverParameters.getLocationSharingParameters().disableJourneySharingToasts) {
            if (this.toastManagerProvider != null) {
                if (this.isJourneySharing()) {
                    com.google.android.apps.gmm.locationsharing.api.JourneySharingManager manager =
                            this.locationSharingManager;
                    if (manager == null) {
                        throw new NullPointerException();
                    }
                    List<String> recipients = manager.getRecipientNames();
                    // Exactly one recipient gets the message with that name; any other count, zero
                    // included, falls to the generic message.
                    if (recipients.size() == 1) {
                        com.google.android.libraries.view.toast.ToastBuilder builder =
                                com.google.android.libraries.view.toast.Toast.builder(this.toastManagerProvider.get());
                        Object[] formatArgs = {recipients.get(0)};
                        builder.message = builder.context.getString(
                                com.google.android.apps.maps.R.string.JOURNEY_SHARING_CREATED_ONE_USER, formatArgs);
                        View.OnClickListener clickListener = this.cancelClickListener;
                        String buttonText = builder.context.getString(com.google.android.apps.maps.R.string.JOURNEY_CANCEL);
                        // Each builder is new and starts with no buttons, so this limit of 3 is
                        // not reached when only one button is added.
                        if (builder.buttons.size() >= 3) {
                            String errorMessage = ct.a("You can only add %s buttons.", 3);
                            throw new IllegalStateException(errorMessage);
                        }
                        builder.buttons.add(new com.google.android.libraries.view.toast.ToastButton(buttonText,
                                clickListener, 0));
                        com.google.android.libraries.view.toast.ToastDuration duration = builder.manager.defaultDuration;
                        com.google.android.libraries.view.toast.Toast toast =
                                new com.google.android.libraries.view.toast.Toast(builder);
                        toast.manager.show(toast);
                    } else {
                        com.google.android.libraries.view.toast.ToastBuilder builder =
                                com.google.android.libraries.view.toast.Toast.builder(this.toastManagerProvider.get());
                        Object[] formatArgs = new Object[0];
                        builder.message = builder.context.getString(
                                com.google.android.apps.maps.R.string.JOURNEY_SHARING_CREATED, formatArgs);
                        View.OnClickListener clickListener = this.cancelClickListener;
                        String buttonText = builder.context.getString(com.google.android.apps.maps.R.string.JOURNEY_CANCEL);
                        if (builder.buttons.size() >= 3) {
                            String errorMessage = ct.a("You can only add %s buttons.", 3);
                            throw new IllegalStateException(errorMessage);
                        }
                        builder.buttons.add(new com.google.android.libraries.view.toast.ToastButton(buttonText,
                                clickListener, 0));
                        com.google.android.libraries.view.toast.ToastDuration duration = builder.manager.defaultDuration;
                        com.google.android.libraries.view.toast.Toast toast =
                                new com.google.android.libraries.view.toast.Toast(builder);
                        toast.manager.show(toast);
                    }
                } else {
                    com.google.android.libraries.view.toast.ToastBuilder builder =
                            com.google.android.libraries.view.toast.Toast.builder(this.toastManagerProvider.get());
                    Object[] formatArgs = new Object[0];
                    builder.message = builder.context.getString(
                            com.google.android.apps.maps.R.string.JOURNEY_WAS_NOT_CREATED, formatArgs);
                    View.OnClickListener clickListener = this.retryClickListener;
                    String buttonText = builder.context.getString(com.google.android.apps.maps.R.string.JOURNEY_RETRY);
                    if (builder.buttons.size() >= 3) {
                        String errorMessage = ct.a("You can only add %s buttons.", 3);
                        throw new IllegalStateException(errorMessage);
                    }
                    builder.buttons.add(new com.google.android.libraries.view.toast.ToastButton(buttonText,
                            clickListener, 0));
                    com.google.android.libraries.view.toast.ToastDuration duration = builder.manager.defaultDuration;
                    com.google.android.libraries.view.toast.Toast toast =
                            new com.google.android.libraries.view.toast.Toast(builder);
                    toast.manager.show(toast);
                }
            }
            this.updateView();
        }
    }

    @Override
    public final void onJourneySharingStopped() {
        this.updateView();
    }

    @Override
    public final Boolean isTrafficLayerEnabled() {
        com.google.android.apps.gmm.layers.api.LayerManager manager = this.layerManager;
        return manager != null && manager.isEnabled(com.google.android.apps.gmm.layers.state.LayerType.TRAFFIC);
    }

    @Override
    public final Boolean isSatelliteLayerEnabled() {
        com.google.android.apps.gmm.layers.api.LayerManager manager = this.layerManager;
        return manager != null && manager.isEnabled(com.google.android.apps.gmm.layers.state.LayerType.SATELLITE);
    }

    @Override
    public final Boolean isLayerPickerHidden() {
        return false;
    }

    /**
     * A smallest screen width of 360 dp or less counts as small: 360 gives true, 361 gives false.
     */
    @Override
    public final Boolean isSmallScreen() {
        return this.context.getResources().getConfiguration().smallestScreenWidthDp <= 360;
    }

    /**
     * Hidden without a network status or while it reports offline. When online with an active
     * route, the button depends on whether the selected route's travel mode supports the traffic
     * layer; when online without a route, it shows.
     */
    @Override
    public final Boolean isTrafficButtonVisible() {
        com.google.android.apps.gmm.shared.net.status.api.NetworkStatus status = this.networkStatus;
        Boolean visible;
        if (status != null && !status.isOffline()) {
            com.google.android.apps.gmm.navigation.ui.common.state.NavigationSnapshot snapshot = this.navState;
            if (snapshot != null && snapshot.hasActiveRoute()) {
                com.google.android.apps.gmm.navigation.service.state.TripState tripState =
                        this.navState.serviceState.tripState;
                visible = com.google.android.apps.gmm.directions.departure.RouteFeatures.supportsTrafficLayer(
                        tripState.trips[tripState.selection.getIndex()].route.travelMode);
            } else {
                visible = true;
            }
        } else {
            visible = false;
        }
        return visible;
    }

    /**
     * Depends only on network status: a missing status or an offline status hides the satellite
     * button.
     */
    @Override
    public final Boolean isSatelliteButtonVisible() {
        com.google.android.apps.gmm.shared.net.status.api.NetworkStatus status = this.networkStatus;
        return status != null && !status.isOffline();
    }

    @Override
    public final DefaultInstanceHolder onTrafficClicked() {
        toggleLayer(com.google.android.apps.gmm.layers.state.LayerType.TRAFFIC);
        return DefaultInstanceHolder.INSTANCE;
    }

    @Override
    public final DefaultInstanceHolder onSatelliteClicked() {
        toggleLayer(com.google.android.apps.gmm.layers.state.LayerType.SATELLITE);
        return DefaultInstanceHolder.INSTANCE;
    }

    /**
     * Returns the step descriptor's text only while the assistant is active and a descriptor is
     * set; otherwise it returns an empty string, never null.
     */
    @Override
    public final String getAssistantText() {
        if (this.isAssistantActive()) {
            com.google.android.apps.gmm.navigation.ui.guidednav.prompt.StepDescriptor descriptor = this.stepDescriptor;
            if (descriptor != null) {
                return descriptor.getText();
            }
        }
        return "";
    }

    /**
     * Null unless the assistant was enabled at the last state update and an assistant controller
     * was injected.
     */
    @Override
    @Nullable
    public final com.google.android.apps.gmm.navigation.ui.assistant.viewmodel.AssistantViewModel getAssistantViewModel() {
        if (this.assistantEnabled) {
            com.google.android.apps.gmm.navigation.ui.assistant.api.AssistantController controller = this.assistantProvider;
            if (controller != null) {
                return controller.getViewModel();
            }
        }
        return null;
    }

    @Override
    public final Boolean isVoiceSearchVisible() {
        return false;
    }

    /**
     * Toggles the layer when a layer manager exists and unbinds this view model so the layer
     * buttons redraw. It then hands a LayerChangeReporter to the network dispatcher and schedules
     * a LayerRefreshRunnable on the UI thread after 250 ms. These last two steps run even without
     * a layer manager.
     */
    private final void toggleLayer(com.google.android.apps.gmm.layers.state.LayerType layerType) {
        com.google.android.apps.gmm.layers.api.LayerManager manager = this.layerManager;
        if (manager != null) {
            manager.toggle(layerType);
            CurvularViews.unbind(this);
        }
        this.dispatcher.execute(new LayerChangeReporter(this, layerType));
        // Each toggle replaces scheduledUpdate with a new runnable; a runnable queued by an
        // earlier toggle stays queued.
        this.scheduledUpdate = new LayerRefreshRunnable(this);
        this.uiScheduler.executeDelayed(this.scheduledUpdate, ThreadType.UI_THREAD, 250L);
    }
}
