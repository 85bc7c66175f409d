/*
 * Drives the guided-navigation map display from navigation state changes. onRouteChanged receives
 * the incoming state as uninterestingFlag and the previous one as state. When the incoming state
 * is navigating, it stores it in currentState and works out which parts differ. While the view is
 * active it then pushes a RouteModel to directionsRequester, closes directions, or centers the
 * camera during a reroute. Around search mode it records in trafficWasEnabled whether traffic was
 * on, turns traffic off, and turns it back on later, including from onResume. overlayStateSupplier
 * and getMapLayerMode derive the route display mode from currentState, so they only work after a
 * navigating state has arrived.
 */
package com.google.android.apps.gmm.navigation.ui.guidednav.subscribers;

import com.google.android.apps.gmm.directions.api.DirectionsListener;
import com.google.android.apps.gmm.directions.api.DirectionsApi;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.android.apps.gmm.map.events.MapEventDispatcher;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.map.MarkerManager;
import com.google.android.apps.gmm.map.routing.trip.Route;
import com.google.android.apps.gmm.map.routing.trip.RouteDetails;
import com.google.android.apps.gmm.map.routing.trip.RouteDetailsImpl;
import com.google.android.apps.gmm.map.routing.trip.Waypoint;
import com.google.android.apps.gmm.navigation.service.model.RoutePointHolder;
import com.google.android.apps.gmm.navigation.service.state.NavigationProgress;
import com.google.android.apps.gmm.navigation.service.state.RerouteInfo;
import com.google.android.apps.gmm.navigation.ui.camera.GuidedNavOverviewCamera;
import com.google.android.apps.gmm.navigation.ui.common.CameraMovementListener;
import com.google.android.apps.gmm.navigation.ui.common.NavigationUiListener;
import com.google.android.apps.gmm.navigation.ui.common.UiEventSubscriber;
import com.google.android.apps.gmm.navigation.ui.common.routesummary.NavigationStatus;
import com.google.android.apps.gmm.navigation.ui.common.routesummary.RouteListState;
import com.google.android.apps.gmm.navigation.ui.common.routesummary.SearchStatus;
import com.google.android.apps.gmm.navigation.ui.guidednav.state.NavigationState;
import com.google.android.apps.gmm.navigation.ui.guidednav.api.GuidedNavListener;
import com.google.android.apps.gmm.navigation.ui.guidednav.api.NavigationView;
import com.google.android.apps.gmm.layers.state.LayersController;
import com.google.android.apps.gmm.layers.state.LayerSet;
import com.google.android.apps.gmm.layers.state.LayerType;
import com.google.android.apps.gmm.map.callout.RouteDisplayMode;
import com.google.android.apps.gmm.map.polyline.RouteAnchor;
import com.google.android.apps.gmm.map.route.VehicleStyleSelector;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.directions.request.model.RouteModel;
import com.google.android.apps.gmm.directions.request.model.OriginMode;
import com.google.au.proto.MapOptions;
import com.google.common.a.ba;
import com.google.common.a.cu;
import com.google.maps.routing.data.RouteKey;

/**
 * The presenter for the Guided Nav view, manages directions requests.
 */
public class GuidedNavController2 extends AbstractGuidedNavPresenter {

    /**
     * Bus on which the camera listener is registered in onPause, and through which onRouteSelected
     * posts RoutePointHolder events.
     */
    public final EventBus eventBus;
    public final GuidedNavOverviewCamera overviewCamera;

    /**
     * Layer set whose traffic layer is switched off on entering search and restored afterwards;
     * the constructor requires it to be non-null.
     */
    private final LayerSet layersController;
    /**
     * Camera listener built in the constructor from the action listener, map controller and
     * uiListener; registered in onPause and removed from the map dispatcher in onActivate.
     */
    private final CameraMovementListener listener;
    /**
     * Target of the display commands issued here: stopNavigation, showRoutes, closeDirections and
     * updateDisplayMode.
     */
    public final DirectionsListener directionsRequester;
    public final MapController mapView;
    private final MapEventDispatcher mapEventDispatcher;
    /**
     * Used here only to center the map on a waypoint while the route is being recalculated.
     */
    private final MarkerManager cameraController;
    /**
     * Last state passed as uninterestingFlag while navigating, and null until then; read by
     * onResume, onRouteSelected and OverlayStateSupplier.
     */
    public NavigationState currentState;
    public final EventLogger eventLogger;
    /**
     * Field initializers run before the constructor body, so this listener already exists when the
     * constructor hands it to CameraMovementListener.
     */
    private final NavigationUiListener uiListener = new GuidedNavEventListener(this);

    /**
     * Unwraps the layer set from LayersController, the directions listener from DirectionsApi and
     * the experiment MapOptions from ServerParameters, then delegates to the constructor below.
     */
    @f.b.a_2
    public GuidedNavController2(
        GuidedNavListener actionListener,
        EventBus eventBus,
        EventLogger eventLogger,
        NavigationView view,
        GuidedNavOverviewCamera guidedNavOverviewCamera,
        LayersController layersController,
        MapController mapController,
        MarkerManager cameraController,
        MapEventDispatcher mapEventDispatcher,
        DirectionsApi directions,
        ServerParameters directionsParameters) {
        this(actionListener, eventBus, eventLogger, view, guidedNavOverviewCamera, layersController.getLayerSet(), mapController, cameraController, mapEventDispatcher, directions.getDirectionsListener(), directionsParameters.getDirectionsExperimentsParameters());
    }

    public GuidedNavController2(
        GuidedNavListener actionListener,
        EventBus eventBus,
        EventLogger eventLogger,
        NavigationView view,
        GuidedNavOverviewCamera guidedNavOverviewCamera,
        LayerSet layerSet,
        MapController mapController,
        MarkerManager cameraController,
        MapEventDispatcher mapEventDispatcher,
        DirectionsListener directions,
        MapOptions mapConfig) {
        super(actionListener, view);
        this.eventBus = eventBus;
        this.eventLogger = eventLogger;
        this.overviewCamera = guidedNavOverviewCamera;
        // Checked explicitly so that a missing layer set fails here, with its name in the message,
        // rather than at the first traffic toggle.
        if (layerSet == null) {
            throw new NullPointerException(String.valueOf("layersController"));
        }
        this.layersController = layerSet;
        this.mapEventDispatcher = mapEventDispatcher;
        // Needs uiListener, which is already built because field initializers run first.
        this.listener = new CameraMovementListener(actionListener, mapController, uiListener);
        this.directionsRequester = directions;
        this.mapView = mapController;
        this.cameraController = cameraController;
        // ViewportConfig reads mapConfig.opacity when it is constructed, so a null mapConfig
        // throws here.
        new ViewportConfig(mapConfig);
    }

    @Override
    public final void onPause() {
        // The map-dispatcher registration made here is paired with removeListener in onActivate.
        UiEventSubscriber.register(eventBus, listener);
        mapEventDispatcher.addListener(listener);
    }

    @Override
    public final void onActivate() {
        eventBus.postQuietly(listener);
        mapEventDispatcher.removeListener(listener);
    }

    /** Keeps track of whether traffic was enabled when we entered search mode. */
    private boolean trafficWasEnabled;

    /**
     * Passed to showRoutes as the display-mode supplier and evaluated directly before
     * updateDisplayMode. Its a() reads currentState without a null check, so it must not be
     * evaluated before a navigating state has been stored. Like uiListener, it is created before
     * the constructor body runs.
     */
    public final cu<RouteDisplayMode> overlayStateSupplier = new OverlayStateSupplier(this);

    @Override
    public final void onResume() {
        // If we extinguished traffic for SearchStatus, re-enable it.
        if (currentState != null) {
            final NavigationStatus status = currentState;
            // currentState is set only by onRouteChanged, so nothing happens before the first
            // navigating state. Traffic is restored only if the stored state is in search, traffic
            // was on before search, and the layer is currently off, so a layer that is already on
            // is not set again.
            if (status.searchStatus != SearchStatus.NO_SEARCH) {
                if (trafficWasEnabled) {
                    if (!layersController.isLayerEnabled(LayerType.TRAFFIC)) {
                        layersController.setTrafficEnabled(trafficWasEnabled);
                    }
                }
            }
        }

        super.onResume();
    }

    /**
     * Returns the route key of the selected step's route, with the selected index taken from
     * progress.routeDetails. It returns null when the state, its reroute info, the selected step
     * or that step's route is missing. For example, two states without reroute info both yield
     * null and so compare as unchanged in onRouteChanged.
     */
    private static RouteKey getRouteKey(NavigationState state) {
        if (state != null) {
            RerouteInfo rerouteInfo = state.rerouteInfo;
            if (rerouteInfo != null) {
                if (rerouteInfo.progress.steps[rerouteInfo.progress.routeDetails.getSelectedIndex()] != null) {
                    if (state.rerouteInfo.progress.steps[state.rerouteInfo.progress.routeDetails.getSelectedIndex()].route != null) {
                        return state.rerouteInfo.progress.steps[state.rerouteInfo.progress.routeDetails.getSelectedIndex()].route.routeKey;
                    }
                }
            }
        }
        return null;
    }

    @Override
    public final void onRouteChanged(NavigationState uninterestingFlag, NavigationState state) {
        // Leaving navigation (previous state navigating, incoming one not) stops navigation on the
        // directions side. uninterestingFlag is dereferenced here even when state is null, so
        // callers must pass a non-null incoming state.
        if (state != null && !uninterestingFlag.isNavigating() && state.isNavigating()) {
            directionsRequester.stopNavigation();
        }
        // All display work below happens only for a navigating incoming state; otherwise only the
        // traffic restore at the end can run.
        if (uninterestingFlag.isNavigating()) {
            // Entering search (incoming state in search, previous one not): remember whether
            // traffic was on, then hide it. A non-null previous state is required, so the first
            // state received never triggers this.
            if (uninterestingFlag != null
                    && uninterestingFlag.searchStatus != SearchStatus.NO_SEARCH
                    && state != null
                    && (state == null
                    || state.searchStatus == SearchStatus.NO_SEARCH)) {
                trafficWasEnabled = layersController.isLayerEnabled(LayerType.TRAFFIC);
                layersController.setTrafficEnabled(false);
            } else if (uninterestingFlag != null
                    && (uninterestingFlag == null
                    || uninterestingFlag.searchStatus == SearchStatus.NO_SEARCH)
                    && state != null
                    && state.searchStatus != SearchStatus.NO_SEARCH
                    && trafficWasEnabled) {
                // Leaving search: traffic is restored only if it was on before search and is
                // currently off.
                if (!layersController.isLayerEnabled(LayerType.TRAFFIC)) {
                    layersController.setTrafficEnabled(trafficWasEnabled);
                }
            }
            // Stored before the redraw below, which reads currentState, and before
            // overlayStateSupplier is evaluated.
            currentState = uninterestingFlag;
            RerouteInfo newRerouteInfo = uninterestingFlag.rerouteInfo;
            // When the previous state is missing or not navigating, most comparisons below count
            // as changed and force a full redraw. The same flag guards the state.rerouteInfo
            // dereferences, which run only when it is true.
            boolean mHasRouteDetails = state != null && state.isNavigating();
            // A navigating state is expected to carry rerouteInfo; it is dereferenced here without
            // a check.
            final NavigationProgress newRouteDetails = newRerouteInfo.progress;
            final Route newRoute = newRouteDetails.steps[newRouteDetails.routeDetails.getSelectedIndex()].route;
            // Routes are compared by identity, so an equal but separately built Route counts as
            // changed.
            final boolean routeChanged = !mHasRouteDetails
                    || (newRoute != state.rerouteInfo.progress.steps[state.rerouteInfo.progress.routeDetails.getSelectedIndex()].route);
            // The alternate index stepIndex matters only while alternates are shown. With both
            // states showing alternates, stepIndex 1 versus 2 is a change; with neither showing,
            // it is not.
            final boolean showAlternatesChanged = !mHasRouteDetails
                    || (state.showsAlternates != uninterestingFlag.showsAlternates
                    || (state.showsAlternates
                    && state.stepIndex != uninterestingFlag.stepIndex));
            // Unlike routeChanged, the two route lists are compared with equals.
            final boolean currentStepsChanged = !mHasRouteDetails
                    || (!newRerouteInfo.progress.details.getRoutes()
                    .equals(state.rerouteInfo.progress.details.getRoutes()));
            final boolean availableRouteChanged = !mHasRouteDetails
                    || (state.selectedStep != uninterestingFlag.selectedStep);
            // Tested against state being null rather than against mHasRouteDetails, so a previous
            // state that is not navigating still has its needsRefresh compared.
            final boolean needsRefreshChanged =
                    state == null || (state.needsRefresh != uninterestingFlag.needsRefresh);
            final RouteKey states = getRouteKey(uninterestingFlag);
            final RouteKey mStates = getRouteKey(state);
            // Keys are compared by identity and are not forced by mHasRouteDetails; two null keys
            // count as unchanged.
            final boolean routeKeyChanged = states != mStates;
            final boolean currentRouteListChanged =
                    !mHasRouteDetails || (uninterestingFlag.routeList != state.routeList);
            final boolean currentSearchStatusChanged =
                    !mHasRouteDetails || (!ba.a(uninterestingFlag.searchStatus, state.searchStatus));
            final boolean cameraFollowingChanged =
                    !mHasRouteDetails
                            || (uninterestingFlag.cameraFollowing != state.cameraFollowing);

            // Nothing is redrawn while the view is inactive, even if something changed.
            if ((routeChanged
                    || showAlternatesChanged
                    || availableRouteChanged
                    || currentStepsChanged
                    || routeKeyChanged
                    || needsRefreshChanged
                    || currentRouteListChanged
                    || currentSearchStatusChanged
                    || cameraFollowingChanged)
                    && view.isActive()) {
                if (currentState != null && currentState.isNavigating()) {
                    RerouteInfo displayedRerouteInfo = currentState.rerouteInfo;
                    // A missing selected step closes the directions display instead of drawing it.
                    if (displayedRerouteInfo.progress.steps[displayedRerouteInfo.progress.routeDetails.getSelectedIndex()] != null) {
                        Route currentRoute = displayedRerouteInfo.progress.steps[displayedRerouteInfo.progress.routeDetails.getSelectedIndex()].route;
                        if (!displayedRerouteInfo.rerouting) {
                            SearchStatus currentSearchStatus = currentState.searchStatus;
                            final NavigationState status = currentState;
                            final RouteDetails directionsRequest;
                            final boolean isEnabled;
                            boolean showsAlternates;
                            // An active route list wins and supplies the details, the enabled flag
                            // and the selected route. Otherwise, alternates mode copies the
                            // details with stepIndex as the selected alternate, search mode draws
                            // the original details without alternates, and the default draws them
                            // with alternates. Only the route-list case can be enabled.
                            RouteListState currentRouteList = status.routeList;
                            if (currentRouteList == null) {
                                RouteDetails routePlan;
                                if (status.showsAlternates) {
                                    routePlan = displayedRerouteInfo.progress.details;
                                    int selectedAlternate = status.stepIndex;
                                    // Example: with three routes and stepIndex 2, the new details
                                    // keep all three routes and the original options, built with 2
                                    // as the selected alternate.
                                    directionsRequest = new RouteDetailsImpl(
                                            routePlan.getRoutes(), selectedAlternate, routePlan.getOptions());
                                    isEnabled = false;
                                    showsAlternates = true;
                                } else if (currentSearchStatus != SearchStatus.NO_SEARCH) {
                                    directionsRequest = displayedRerouteInfo.progress.details;
                                    isEnabled = false;
                                    showsAlternates = false;
                                } else {
                                    directionsRequest = displayedRerouteInfo.progress.details;
                                    isEnabled = false;
                                    showsAlternates = true;
                                }
                            } else {
                                directionsRequest = currentRouteList.details;
                                isEnabled = currentRouteList.enabled;
                                showsAlternates = true;
                                // The route at the list's own selected index replaces the step's
                                // route for setSelectedRouteId.
                                currentRoute = directionsRequest.getRoutes().get(directionsRequest.getSelectedIndex());
                            }

                            // hideOrigin forces OriginMode.NONE; otherwise getOriginMode decides,
                            // and subclasses may override it.
                            final OriginMode originMode = displayedRerouteInfo.hideOrigin
                                    ? OriginMode.NONE
                                    : getOriginMode();
                            // The camera is fitted to the routes only when it is not following.
                            // The destination and waypoints are always shown, and labels never
                            // are.
                            directionsRequester.showRoutes(
                                    RouteModel.builder()
                                            .setRouteDetails(directionsRequest)
                                            .setVehicleStyle(VehicleStyleSelector.INSTANCE)
                                            .setEnabled(isEnabled)

                                            .setFitCamera(!status.cameraFollowing)
                                            .setShowAlternates(showsAlternates)
                                            .setSelectedRouteId(currentRoute.getRouteId())
                                            .setOriginMode(originMode)
                                            .setShowDestination(true)
                                            .setSelectedStep(status.selectedStep)
                                            .setShowWaypoints(true)
                                            .setShowLabels(false)
                                            .setDisplayModeSupplier(overlayStateSupplier)
                                            .build());
                        } else {
                            // While rerouting, center the map on the second waypoint.
                            Waypoint exitWaypoint = currentRoute.waypoints[1];
                            LatLng2 exitPoint = exitWaypoint.latLng;
                            // A waypoint without coordinates leaves the camera where it is.
                            if (exitPoint != null) {
                                WorldPoint exitWorldPoint;
                                if (exitPoint != null) {
                                    exitWorldPoint = new WorldPoint();
                                    // The lat/lng pair is converted to a WorldPoint, which
                                    // setCenter takes together with the waypoint's feature id.
                                    exitWorldPoint.setLatLng(exitPoint.latitude, exitPoint.longitude);
                                } else {
                                    exitWorldPoint = null;
                                }
                                cameraController.setCenter(exitWaypoint.featureId, exitWorldPoint);
                            }
                        }
                    } else {
                        directionsRequester.closeDirections();
                    }
                }
            }
            // Runs whether or not the view is active. The display mode is refreshed when the route
            // object or its alternates availability changes, using the supplier's current mode and
            // whether the map is active.
            final boolean alternatesStateChanged = state == null
                    || uninterestingFlag.routeHolder.route.hasAlternates() != state.routeHolder.route.hasAlternates();
            final boolean routeHolderChanged = state == null
                    || uninterestingFlag.routeHolder.route != state.routeHolder.route;
            if (alternatesStateChanged || routeHolderChanged) {
                directionsRequester.updateDisplayMode(overlayStateSupplier.a(), mapView.mapState.active);
            }
        } else if (uninterestingFlag != null && uninterestingFlag.searchStatus != SearchStatus.NO_SEARCH) {
            if (trafficWasEnabled && !layersController.isLayerEnabled(LayerType.TRAFFIC)) {
                layersController.setTrafficEnabled(trafficWasEnabled);
            }
        }
    }

    /**
     * Acts only on an active view with a navigating currentState that has no routeDetails.
     * Selecting the route already shown as selected does nothing; any other polyline posts a
     * RoutePointHolder carrying its location.
     */
    public void onRouteSelected(RouteAnchor polyline) {
        if (view.isActive()
                && currentState != null
                && currentState.isNavigating()
                && currentState.routeDetails == null) {
            Route currentRoute = currentState.rerouteInfo != null ? currentState.rerouteInfo.progress.steps[currentState.rerouteInfo.progress.routeDetails.getSelectedIndex()].route : null;
            if (!polyline.location.equals(currentRoute)) {
                eventBus.post(new RoutePointHolder(polyline.location));
            }
        }
    }

    /**
     * Used when reroute info does not hide the origin; this implementation always returns
     * FIRST_DESTINATION.
     */
    public OriginMode getOriginMode() {
        return OriginMode.FIRST_DESTINATION;
    }

    /**
     * @return The layer mode to use for the directions that are currently showing.
     */
    public RouteDisplayMode getMapLayerMode(NavigationState status) {
        // Search hides every route, whatever the map state.
        if (status.searchStatus != SearchStatus.NO_SEARCH) {
            return RouteDisplayMode.SHOW_NONE;
        }
        // Example: with no search and an inactive map, a route with alternates gives
        // SHOW_ALTERNATES_ONLY; the same route with the map active gives SHOW_ALL.
        if (!mapView.mapState.active && status.routeHolder.route.hasAlternates()) {
            return RouteDisplayMode.SHOW_ALTERNATES_ONLY;
        }
        return RouteDisplayMode.SHOW_ALL;
    }

}
