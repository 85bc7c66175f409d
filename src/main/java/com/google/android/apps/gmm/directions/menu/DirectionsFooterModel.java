/*
 * A directions footer view model that turns the selected route and the transit guidance state into
 * footer text, icons, visibility flags and UE3 logging params. updateFromRequest is the main
 * writer: it picks the route leg and sets showStartButton, transitTripDetails and hasParking, and
 * it configures the ChevronPromo that getPromo returns. Most getters first call syncTransitState,
 * which re-reads the GuidanceManager state and refreshes the cached navigating flag only when the
 * state object changes. currentTransit is shared with ClearTransitCallback, which nulls it on
 * guidance events so the next sync recomputes navigating. Until updateFromRequest runs, route is
 * null and most getters return false, empty text or null.
 */
package com.google.android.apps.gmm.directions.menu;

import android.app.Activity;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.dialog.DialogContext;
import com.google.android.apps.gmm.base.viewmodel.PromoViewModel;
import com.google.android.apps.gmm.directions.api.DirectionsMode;
import com.google.android.apps.gmm.directions.loader.DirectionsUtil;
import com.google.android.apps.gmm.directions.model.RouteSelection;
import com.google.android.apps.gmm.directions.departure.DirectionsHistoryStore;
import com.google.android.apps.gmm.directions.departure.TransitDisplays;
import com.google.android.apps.gmm.directions.routing.CardDisplayMode;
import com.google.android.apps.gmm.directions.routing.DirectionsCallback;
import com.google.android.apps.gmm.directions.routing.DirectionsState;
import com.google.android.apps.gmm.directions.routing.ForwardingDirectionsCallback;
import com.google.android.apps.gmm.directions.routing.TaxiCalloutManager;
import com.google.android.apps.gmm.directions.routing.TravelOptions;
import com.google.android.apps.gmm.directions.parking.ParkingUtils;
import com.google.android.apps.gmm.directions.viewmodel.DirectionsFooterViewModel;
import com.google.android.apps.gmm.location.updates.LocationProvider;
import com.google.android.apps.gmm.locationsharing.model.SharingManager;
import com.google.android.apps.gmm.map.routing.trip.Route;
import com.google.android.apps.gmm.map.routing.trip.RouteData;
import com.google.android.apps.gmm.map.routing.trip.Trip;
import com.google.android.apps.gmm.mylocation.api.MyLocationHost;
import com.google.android.apps.gmm.mylocation.camera.api.LocationEngine;
import com.google.android.apps.gmm.navevent.api.NavigationEvent;
import com.google.android.apps.gmm.navigation.ui.freenav2.NavigationUiController;
import com.google.android.apps.gmm.navparams.api.NavParamsCallback;
import com.google.android.apps.gmm.shared.config.AppFlags;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.proto.SerializableProto;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.time.TimeFormatter;
import com.google.android.apps.gmm.transit.go.GuidanceManager;
import com.google.android.apps.gmm.transit.go.actions.ActionData;
import com.google.android.apps.gmm.transit.go.actions.ActionFactory;
import com.google.android.apps.gmm.transit.go.screenstate.EventCallback;
import com.google.android.apps.gmm.transit.go.screenstate.CancelableList;
import com.google.android.apps.gmm.transit.go.screenstate.TransitModeChecker;
import com.google.android.apps.gmm.transit.go.screenstate.WeakCallback;
import com.google.android.apps.gmm.transit.go.trip.GuidanceState;
import com.google.android.apps.gmm.transit.go.trip.TransitSegment;
import com.google.android.apps.maps.R;
import com.google.maps.protos.directions.DepartureInfo;
import com.google.maps.routing2.EntityType;
import com.google.maps.protos.directions.FareInfo;
import com.google.maps.routing2.TimeInfo;
import com.google.maps.protos.directions.TransitDetails;
import com.google.maps.protos.gmm.travel.TravelMode;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

public class DirectionsFooterModel
implements DirectionsFooterViewModel {
    /**
     * Source of the GuidanceState that syncTransitState compares against currentTransit; also read
     * once in the constructor.
     */
    private final GuidanceManager transitManager;
    private final LocationProvider locationProvider;
    private final PreferenceStore preferences;
    private final TransitModeChecker transitModeChecker;
    /**
     * Wraps the optional DirectionsCallback. Every use here reads its delegate and does nothing
     * when the delegate is null.
     */
    private final ForwardingDirectionsCallback navigationHolder;
    private final TaxiCalloutManager routeSettings;
    private final DirectionsHistoryStore routeOptions;
    /**
     * Promo returned by getPromo. updateFromRequest sets its travel mode, enabled flag and route
     * data, and its runnable calls back into onRouteChanged.
     */
    private final ChevronPromo bottomSheet;
    private final Activity activity;
    private final com.google.android.libraries.d.a_2 clock;
    private final CancelableList transitSession;
    /**
     * A ClearTransitCallback kept in a field for the model's lifetime; the constructor registers
     * it with the guidance manager.
     */
    private final EventCallback transitStateListener;
    @f.a.a_2
    private Route route;
    /**
     * Computed in updateFromRequest; isVisible and isDisabled both require it.
     */
    private boolean showStartButton;
    public boolean expanded;
    @f.a.a_2
    private AppFlags selection;
    /**
     * Read by isVisible, getTrailingImage and isDivided, where it has the same effect as an active
     * delegate.
     */
    public boolean forceShow;
    /**
     * Chooses between the two footer strings in getFooter.
     */
    private boolean hasParking;
    /**
     * Cached result of GuidanceState.matchesRoute for the current route. It is refreshed only
     * inside syncTransitState, so read it after that call.
     */
    private boolean navigating;
    /**
     * True only when the directions mode is TRANSIT_TRIP_DETAILS and the chosen route is a transit
     * route. It switches most getters between the start or preview presentation and the guidance
     * presentation.
     */
    private boolean transitTripDetails;
    @f.a.a_2
    public GuidanceState currentTransit;

    public DirectionsFooterModel(LocationProvider locationProvider, PreferenceStore preferenceStore, TransitModeChecker transitModeChecker, Activity activity, DirectionsHistoryStore directionsHistoryStore, GuidanceManager guidanceManager, com.google.android.libraries.d.a_2 clock, com.google.android.libraries.curvular.az defaultBase, ActionFactory actionFactory, SharingManager sharingManager, TaxiCalloutManager taxiCalloutManager, com.google.android.libraries.curvular.dh binder2, ServerParameters serverParameters, dagger.b_2<com.google.android.libraries.view.toast.g_2> toastManager, MyLocationHost myLocationHost, SummaryDependenciesFactory summaryDependenciesFactory, Executor executor, DialogContext dialogContext, com.google.common.base.Optional<NavigationEvent> navigationEvent, NavigationUiController navigationUiController, @f.a.a_2 DirectionsCallback directionsCallback) {
        this.transitSession = new CancelableList();
        this.selection = null;
        this.forceShow = false;
        this.hasParking = false;
        this.navigating = false;
        // Created before the registration further down, which needs it.
        this.transitStateListener = new ClearTransitCallback(this);
        this.locationProvider = locationProvider;
        this.preferences = preferenceStore;
        this.transitModeChecker = transitModeChecker;
        this.navigationHolder = new ForwardingDirectionsCallback(directionsCallback);
        this.activity = activity;
        this.transitManager = guidanceManager;
        this.clock = clock;
        this.showStartButton = false;
        this.routeOptions = directionsHistoryStore;
        LocationEngine locationEngine = myLocationHost.getTutorial().getLocationEngine();
        // Each dependency is checked non-null before DirectionsDependencies2 is built for the
        // promo. The location engine comes from the tutorial of myLocationHost.
        NavParamsCallback navParamsCallback = SummaryDependenciesFactory.checkNotNull(summaryDependenciesFactory.eventManager.get(), 1);
        ServerParameters serverParameters2 = SummaryDependenciesFactory.checkNotNull(summaryDependenciesFactory.networkManager.get(), 2);
        ExecutorProvider executorProvider = SummaryDependenciesFactory.checkNotNull(summaryDependenciesFactory.taskRunner.get(), 3);
        LocationEngine checkedLocationEngine = SummaryDependenciesFactory.checkNotNull(locationEngine, 4);
        DirectionsDependencies2 directionsDependencies2 = new DirectionsDependencies2(navParamsCallback, serverParameters2, executorProvider, checkedLocationEngine);
        // Lets the promo re-report the selected route index to the delegate through
        // onRouteChanged.
        Runnable runnable = this::onRouteChanged;
        this.bottomSheet = new ChevronPromo(serverParameters, preferenceStore, binder2, defaultBase, activity, directionsDependencies2, runnable);
        // Seeded with the manager's current state. Until updateFromRequest or ClearTransitCallback
        // clears it, syncTransitState sees no change and navigating keeps its false default.
        this.currentTransit = guidanceManager.getState();
        WeakCallback.register(this.transitStateListener, guidanceManager, this.transitSession, executor);
        this.routeSettings = taxiCalloutManager;
        // An ActivationCallback, built around this model and defaultBase, is tied to the
        // controller's ready future only when a navigation event is supplied.
        if (navigationEvent.isPresent()) {
            com.google.common.util.a.cc readyFuture = navigationEvent.get().getController().getReadyFuture();
            ActivationCallback activationCallback = new ActivationCallback(this, defaultBase, this);
            readyFuture.a(new com.google.common.util.a.bl<>(readyFuture, activationCallback), executor);
        }
    }

    /**
     * Needs showStartButton, a route and the allowed test. For example, with enabled flags,
     * forceShow false and a null delegate, allowed is false, so the footer is hidden even when a
     * start button is wanted. With null or disabled flags, allowed is always true.
     */
    @Override
    public final Boolean isVisible() {
        AppFlags appFlags = this.selection;
        boolean allowed;
        if (appFlags != null && appFlags.enabled) {
            if (this.forceShow) {
                allowed = true;
            } else {
                DirectionsCallback directionsCallback = this.navigationHolder.delegate;
                allowed = directionsCallback != null && directionsCallback.isActive();
            }
        } else {
            allowed = true;
        }
        return this.showStartButton && this.route != null && allowed;
    }

    /**
     * Never true while the footer is visible or without a route. Otherwise the route's travel-mode
     * ordinal decides: ordinals 0, 1, 2, 5 and 6 collapse, 3 defers to transitModeChecker, 4 and 7
     * do not collapse, and any other ordinal throws.
     */
    @Override
    public final Boolean isCollapsed() {
        if (this.isVisible().booleanValue()) {
            return false;
        }
        Route route = this.route;
        if (route == null) {
            return false;
        }
        TravelMode travelMode = route.travelMode;
        switch (travelMode.ordinal()) {
            case 0: 
            case 1: 
            case 2: 
            case 5: 
            case 6: {
                return true;
            }
            case 3: {
                return this.transitModeChecker.shouldShowTransit(this.route);
            }
            case 4: 
            case 7: {
                return false;
            }
            default: {
                throw new RuntimeException(String.format("Missed travel mode: %s", travelMode));
            }
        }
    }

    @Override
    public final Boolean isSelectable() {
        return true;
    }

    /**
     * Besides returning dk.a, this reports the route's selected index to the delegate with true,
     * the same call onRouteChanged makes.
     */
    @Override
    public final com.google.android.libraries.curvular.dk getPrimaryColor() {
        Route route = this.route;
        if (route != null) {
            ForwardingDirectionsCallback holder = this.navigationHolder;
            int selectedIndex = route.selectedIndex;
            DirectionsCallback directionsCallback = holder.delegate;
            if (directionsCallback != null) {
                directionsCallback.onStepSelected(selectedIndex, true);
            }
        }
        return com.google.android.libraries.curvular.dk.a;
    }

    /**
     * Called by the promo's runnable and by getClickAction while navigating. It does nothing when
     * either the route or the delegate is null.
     */
    final void onRouteChanged() {
        Route route = this.route;
        if (route != null) {
            ForwardingDirectionsCallback holder = this.navigationHolder;
            int selectedIndex = route.selectedIndex;
            DirectionsCallback directionsCallback = holder.delegate;
            if (directionsCallback != null) {
                directionsCallback.onStepSelected(selectedIndex, true);
            }
        }
    }

    @Override
    public final com.google.android.libraries.curvular.dk getSecondaryColor() {
        return com.google.android.libraries.curvular.dk.a;
    }

    @Override
    public final Boolean isSelectedVisible() {
        return false;
    }

    @Override
    public final com.google.android.libraries.curvular.dk getAccentImageHolder() {
        return com.google.android.libraries.curvular.dk.a;
    }

    @Override
    public final Boolean isBold() {
        return false;
    }

    @Override
    public final com.google.android.libraries.curvular.j.v getOverlayColor() {
        return com.google.android.libraries.curvular.j.b_2.a(android.R.color.black);
    }

    @Override
    @f.a.a_2
    public final com.google.android.libraries.curvular.j.ag getAccentImage() {
        return com.google.android.libraries.curvular.j.b_2.c(R.drawable.launch_arwn_button_background);
    }

    @Override
    public final com.google.android.libraries.curvular.j.v getPadding() {
        return com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_white_1000);
    }

    @Override
    public final com.google.android.libraries.curvular.j.ag getOverlayImage() {
        return Typography.quantumFlatBlueButtonBackground();
    }

    @Override
    public final Ue3LoggingParams getPrimaryAction() {
        return Ue3LoggingParams.EMPTY;
    }

    @Override
    public final Ue3LoggingParams getSecondaryAction() {
        return Ue3LoggingParams.EMPTY;
    }

    @Override
    public final com.google.android.libraries.curvular.j.v getMargin() {
        return com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_white_1000);
    }

    /**
     * Besides returning dk.a, this calls onReset on the delegate when one is present.
     */
    @Override
    public final com.google.android.libraries.curvular.dk getTitleColor() {
        DirectionsCallback directionsCallback = this.navigationHolder.delegate;
        if (directionsCallback != null) {
            directionsCallback.onReset();
        }
        return com.google.android.libraries.curvular.dk.a;
    }

    /**
     * Event code choice: in transit trip details it is ahu; otherwise it is lE when
     * DirectionsUtil.canStartNavigation allows a start and lI when it does not. The route's info
     * from TransitDisplays sets the VE type. It returns null without a route.
     */
    @Override
    @f.a.a_2
    public final Ue3LoggingParams getTapAction() {
        Route route = this.route;
        Ue3LoggingParams ue3LoggingParams;
        if (route != null) {
            com.google.common.logging.aq eventCode = this.transitTripDetails ? com.google.common.logging.aq.ahu : (DirectionsUtil.canStartNavigation(route, this.locationProvider, this.preferences, this.routeOptions) ? com.google.common.logging.aq.lE : com.google.common.logging.aq.lI);
            Route currentRoute = this.route;
            if (currentRoute == null) {
                throw new NullPointerException();
            }
            ParamsBuilder2 builder = Ue3LoggingParams.fromVeType(TransitDisplays.getRouteInfo(currentRoute.details));
            builder.clientLeafVe = eventCode;
            ue3LoggingParams = builder.build();
            // The validity check only logs a message; the params are returned either way.
            if (com.google.common.a.bf.a(ue3LoggingParams.serverEi) && com.google.common.a.bf.a(ue3LoggingParams.serverVed) && ue3LoggingParams.clientLeafVe == null) {
                Logger.logMessage("Attempted to build invalid UE3 params.");
            }
        } else {
            ue3LoggingParams = null;
        }
        return ue3LoggingParams;
    }

    /**
     * Same construction as getTapAction but with the fixed code lC, whatever the trip-details or
     * start state.
     */
    @Override
    @f.a.a_2
    public final Ue3LoggingParams getLongTapAction() {
        Route route = this.route;
        Ue3LoggingParams ue3LoggingParams;
        if (route != null) {
            if (route == null) {
                throw new NullPointerException();
            }
            ParamsBuilder2 builder = Ue3LoggingParams.fromVeType(TransitDisplays.getRouteInfo(route.details));
            builder.clientLeafVe = com.google.common.logging.aq.lC;
            ue3LoggingParams = builder.build();
            if (com.google.common.a.bf.a(ue3LoggingParams.serverEi) && com.google.common.a.bf.a(ue3LoggingParams.serverVed) && ue3LoggingParams.clientLeafVe == null) {
                Logger.logMessage("Attempted to build invalid UE3 params.");
            }
        } else {
            ue3LoggingParams = null;
        }
        return ue3LoggingParams;
    }

    @Override
    @f.a.a_2
    public final Ue3LoggingParams getOverflowAction() {
        return null;
    }

    /**
     * Outside trip details it shows the start label when navigation can start and the preview
     * label otherwise. In trip details it shows the start label until guidance matches the route,
     * then returns null.
     */
    @Override
    @f.a.a_2
    public final String getBadgeText() {
        if (!this.transitTripDetails) {
            return DirectionsUtil.canStartNavigation(this.route, this.locationProvider, this.preferences, this.routeOptions) ? this.activity.getString(R.string.PERSISTENT_FOOTER_START_BUTTON) : this.activity.getString(R.string.NAVIGATION_FAB_LABEL_PREVIEW);
        }
        this.syncTransitState();
        if (!this.navigating) return this.activity.getString(R.string.PERSISTENT_FOOTER_START_BUTTON);
        return null;
    }

    /**
     * hasParking comes from ParkingUtils.shouldShowDriveParking in updateFromRequest; trip details
     * show no footer text.
     */
    @Override
    public final String getFooter() {
        if (this.transitTripDetails) return "";
        if (!this.hasParking) return this.activity.getString(R.string.PERSISTENT_FOOTER_STEPS_AND_MORE);
        return this.activity.getString(R.string.PERSISTENT_FOOTER_STEPS_AND_PARKING);
    }

    /**
     * Follows the same split as getBadgeText. Outside trip details it shows a navigation icon or a
     * preview arrow. In trip details it shows the close button while navigating and the navigation
     * icon otherwise.
     */
    @Override
    public final com.google.android.libraries.curvular.j.ag getLeadingImage() {
        if (!this.transitTripDetails) {
            if (!DirectionsUtil.canStartNavigation(this.route, this.locationProvider, this.preferences, this.routeOptions)) return com.google.android.libraries.curvular.j.b_2.a(R.drawable.ic_qu_arrow_preview_enlarged, com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_white_1000));
            return com.google.android.libraries.curvular.j.b_2.a(R.drawable.ic_qu_navigation, com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_white_1000));
        }
        this.syncTransitState();
        if (this.navigating) return com.google.android.libraries.curvular.j.b_2.c(R.drawable.ic_qu_nav_closebtn_day);
        return com.google.android.libraries.curvular.j.b_2.a(R.drawable.ic_qu_navigation, com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_white_1000));
    }

    /**
     * Unlike the leading image, this syncs and checks navigating even outside trip details. The
     * close button wins; then forceShow or an active delegate gives the maps icon, and the lists
     * icon is the fallback.
     */
    @Override
    public final com.google.android.libraries.curvular.j.ag getTrailingImage() {
        this.syncTransitState();
        if (Boolean.valueOf(this.navigating).booleanValue()) {
            return com.google.android.libraries.curvular.j.b_2.c(R.drawable.ic_qu_nav_closebtn_day);
        }
        if (this.forceShow) return com.google.android.libraries.curvular.j.b_2.c(R.drawable.quantum_ic_maps_grey600_18);
        if (this.navigationHolder.delegate != null && this.navigationHolder.delegate.isActive()) {
            return com.google.android.libraries.curvular.j.b_2.c(R.drawable.quantum_ic_maps_grey600_18);
        }
        return com.google.android.libraries.curvular.j.b_2.c(R.drawable.ic_qu_lists_white);
    }

    /**
     * Same condition that gives the maps icon in getTrailingImage.
     */
    @Override
    public final Boolean isDivided() {
        boolean active = this.forceShow || this.navigationHolder.delegate != null && this.navigationHolder.delegate.isActive();
        return active;
    }

    @Override
    public final Boolean isExpandable() {
        this.syncTransitState();
        return this.navigating;
    }

    @Override
    public final Boolean isDividerVisible() {
        return this.route != null && this.route.travelMode == TravelMode.TRANSIT;
    }

    /**
     * Text appears only for a route in transit trip details. While navigating it is the guidance
     * timing's elapsed millis, truncated to seconds (for example 90,500 ms becomes 90 s) and
     * formatted as a time of day. Otherwise it is the route's departure time, with default
     * instances standing in for missing transit details, departure info or time.
     */
    @Override
    public final String getHeaderText() {
        if (this.route != null && this.transitTripDetails) {
            this.syncTransitState();
            if (Boolean.valueOf(this.navigating).booleanValue()) {
                // This second syncTransitState call only fetches the state. navigating changes
                // only if the manager returned a different state object since the call above.
                return TimeFormatter.formatTimeOfDay(this.activity, TimeUnit.MILLISECONDS.toSeconds(this.syncTransitState().getTiming().getElapsedMillis()));
            }
            Route route = this.route;
            if (route == null) {
                throw new NullPointerException();
            }
            TransitDetails transitDetails = route.details.tripDetails.transitDetails;
            DepartureInfo departureInfo = (transitDetails == null ? TransitDetails.DEFAULT_INSTANCE : transitDetails).departureInfo;
            if (departureInfo == null) {
                departureInfo = DepartureInfo.DEFAULT_INSTANCE;
            }
            // The primary time is used only when its presence bit is set.
            TimeInfo timeInfo;
            if ((departureInfo.bitField0 & 0x20) == 32) {
                timeInfo = departureInfo.primaryTime;
                if (timeInfo == null) {
                    timeInfo = TimeInfo.DEFAULT_INSTANCE;
                }
            } else {
                timeInfo = departureInfo.secondaryTime;
                if (timeInfo == null) {
                    timeInfo = TimeInfo.DEFAULT_INSTANCE;
                }
            }
            return TimeFormatter.formatTimeProto(this.activity, timeInfo);
        }
        return "";
    }

    /**
     * True when a start button is wanted and the route is a transit route.
     */
    @Override
    public final Boolean isDisabled() {
        return this.showStartButton && this.isDividerVisible() != false;
    }

    /**
     * True while navigating or for any non-null, non-transit route. A null route with no matching
     * guidance gives false.
     */
    @Override
    public final Boolean isRequired() {
        this.syncTransitState();
        return this.navigating || (this.route == null || this.route.travelMode == TravelMode.TRANSIT) == false;
    }

    /**
     * While navigating, this re-reports the selected route index. Otherwise it resets the delegate
     * if there is one. Either way it returns dk.a.
     */
    @Override
    public final com.google.android.libraries.curvular.dk getClickAction() {
        this.syncTransitState();
        if (Boolean.valueOf(this.navigating).booleanValue()) {
            this.onRouteChanged();
            return com.google.android.libraries.curvular.dk.a;
        }
        DirectionsCallback directionsCallback = this.navigationHolder.delegate;
        if (directionsCallback == null) return com.google.android.libraries.curvular.dk.a;
        directionsCallback.onReset();
        return com.google.android.libraries.curvular.dk.a;
    }

    @Override
    public final String getHint() {
        if (this.transitTripDetails) return "";
        return this.activity.getResources().getString(R.string.BOTTOM_SHEET_SHOW_MAP);
    }

    /**
     * Empty unless guidance matches the route.
     */
    @Override
    public final String getSubtitle() {
        this.syncTransitState();
        if (!Boolean.valueOf(this.navigating).booleanValue()) return "";
        return this.activity.getString(R.string.ACCESSIBILITY_TRANSIT_GUIDANCE_OFF);
    }

    /**
     * Builds the aht logging params with a segment proto only while guidance matches the route;
     * otherwise it returns null. The proto carries the number of steps after the root segment, the
     * total step count and the guidance action type.
     */
    @Override
    @f.a.a_2
    public final Ue3LoggingParams getLocation() {
        Ue3LoggingParams ue3LoggingParams = null;
        this.syncTransitState();
        if (Boolean.valueOf(this.navigating).booleanValue()) {
            Route route = this.route;
            if (route == null) {
                throw new NullPointerException();
            }
            ParamsBuilder2 builder = Ue3LoggingParams.fromVeType(TransitDisplays.getRouteInfo(route.details));
            builder.clientLeafVe = com.google.common.logging.aq.aht;
            GuidanceState guidanceState = this.syncTransitState();
            TransitSegment transitSegment = guidanceState.getTripState().getRootSegment();
            com.google.common.logging.b.bn segmentBuilder = (com.google.common.logging.b.bn) com.google.common.logging.b.bm.a.a(com.google.ag.br.e, null);
            // Steps after the current one.
            int remainingSteps = 0;
            // For segments A-B-C-D with B as the root segment, this walks C and D, so
            // remainingSteps is 2.
            for (TransitSegment nextSegment = transitSegment; nextSegment.step.nextStep != null; nextSegment = nextSegment.next()) {
                remainingSteps++;
            }
            segmentBuilder.G();
            com.google.common.logging.b.bm remainingSegment = (com.google.common.logging.b.bm) segmentBuilder.b_3;
            remainingSegment.b |= 2;
            remainingSegment.c = remainingSteps;
            // Total steps: the current one plus those after and before it.
            int stepCount = 0;
            // With the same A-B-C-D chain, stepCount is again 2, the +1 for B gives 3, and walking
            // back to A makes totalSteps 4.
            for (TransitSegment nextSegment = transitSegment; nextSegment.step.nextStep != null; nextSegment = nextSegment.next()) {
                stepCount++;
            }
            int totalSteps = stepCount + 1;
            while (transitSegment.step.prevStep != null) {
                transitSegment = transitSegment.previous();
                totalSteps++;
            }
            segmentBuilder.G();
            com.google.common.logging.b.bm totalSegment = (com.google.common.logging.b.bm) segmentBuilder.b_3;
            totalSegment.b |= 1;
            totalSegment.f = totalSteps;
            // With no action data, the default bo.f value is used.
            ActionData actionData = ActionFactory.createActionData(guidanceState);
            int actionType;
            if (actionData == null) {
                actionType = com.google.common.logging.b.bo.f;
            } else {
                actionType = actionData.actionType;
            }
            segmentBuilder.G();
            com.google.common.logging.b.bm actionSegment = (com.google.common.logging.b.bm) segmentBuilder.b_3;
            // An action type of 0 throws; any other value is stored minus one, so 3 is stored as
            // 2.
            if (actionType == 0) {
                throw new NullPointerException();
            }
            actionSegment.b |= 4;
            actionSegment.d = actionType - 1;
            // The segment proto is nested in a directions event proto, which is wrapped in a
            // SerializableProto as the builder's visual-element params.
            com.google.common.logging.b.au eventBuilder = (com.google.common.logging.b.au) com.google.common.logging.directions.at.a.a(com.google.ag.br.e, null);
            eventBuilder.G();
            com.google.common.logging.directions.at eventInstance = (com.google.common.logging.directions.at) eventBuilder.b_3;
            eventInstance.p = (com.google.common.logging.b.bm) segmentBuilder.L();
            eventInstance.b |= 0x20000000;
            com.google.common.logging.directions.at event = (com.google.common.logging.directions.at) eventBuilder.L();
            builder.visualElementParams.set(event != null ? new SerializableProto<>(event) : null);
            ue3LoggingParams = builder.build();
            if (com.google.common.a.bf.a(ue3LoggingParams.serverEi) && com.google.common.a.bf.a(ue3LoggingParams.serverVed) && ue3LoggingParams.clientLeafVe == null) {
                Logger.logMessage("Attempted to build invalid UE3 params.");
            }
            return ue3LoggingParams;
        }
        return ue3LoggingParams;
    }

    @Override
    public final Integer getMaxLines() {
        return R.id.start_button;
    }

    @Override
    @f.a.a_2
    public final com.google.android.libraries.curvular.j.ag getBackground() {
        return null;
    }

    /**
     * Returns text only for a route in transit trip details. When not navigating, the route's fare
     * value, or -1 without a fare, goes to formatDurationSpanned. While navigating, it uses the
     * guidance start time minus the clock's b() value, floored at 0 and truncated to seconds: a
     * 125,900 ms gap gives 125. A negative value yields "".
     */
    @Override
    public final String getLabelAt(int formatOption) {
        if (this.route != null && this.transitTripDetails) {
            this.syncTransitState();
            int seconds;
            if (!Boolean.valueOf(this.navigating).booleanValue()) {
                Route route = this.route;
                if (route == null) {
                    throw new NullPointerException();
                }
                FareInfo fareInfo = TransitDisplays.getFare(route.details);
                seconds = fareInfo != null ? fareInfo.value : -1;
            } else {
                long remainingMillis = this.syncTransitState().getTiming().startTimeMillis - this.clock.b();
                if (remainingMillis < 0L) {
                    remainingMillis = 0L;
                }
                seconds = (int) TimeUnit.MILLISECONDS.toSeconds(remainingMillis);
            }
            if (seconds >= 0) return TimeFormatter.formatDurationSpanned(this.activity.getResources(), seconds, formatOption).toString();
            return "";
        }
        return "";
    }

    @Override
    @f.a.a_2
    public final String getSubhint() {
        return null;
    }

    @Override
    public final PromoViewModel getPromo() {
        return this.bottomSheet;
    }

    /**
     * Must run before the getters reflect a request. It configures the promo first, then replaces
     * route, flags and derived booleans. The promo's route data changes only when the origin has a
     * trip, so an origin without one keeps the previous value.
     */
    public final void updateFromRequest(DirectionsState directionsState, AppFlags appFlags) {
        ChevronPromo chevronPromo = this.bottomSheet;
        chevronPromo.travelMode = directionsState.getTravelOptions().getMode();
        // The promo is enabled only when the route request's entity type is my location.
        chevronPromo.enabled = directionsState.getRouteRequest().entityType == EntityType.ENTITY_TYPE_MY_LOCATION;
        if (directionsState.getTravelOptions().getOrigin() != null && (Trip) directionsState.getTravelOptions().getOrigin().getTripOptional().getValue() != null) {
            Trip trip = (Trip) directionsState.getTravelOptions().getOrigin().getTripOptional().getValue();
            com.google.common.base.Optional routeData;
            if (trip != null) {
                RouteData data = trip.routeData;
                routeData = data != null ? com.google.common.base.Optional.of(data) : com.google.common.base.Optional.absent();
            } else {
                routeData = com.google.common.base.Optional.absent();
            }
            chevronPromo.route = routeData;
        }
        chevronPromo.updateStep();
        this.selection = appFlags;
        TravelOptions travelOptions = directionsState.getTravelOptions();
        RouteSelection origin = travelOptions.getOrigin();
        Route route;
        if ((Trip) origin.getTripOptional().getValue() != null) {
            Trip trip = (Trip) origin.getTripOptional().getValue();
            // The leg is looked up by the origin's leg id within its trip.
            route = trip != null ? trip.findLegById(origin.getLegId(), this.activity) : null;
        } else {
            route = null;
        }
        this.route = route;
        // Clearing the cached state makes the next syncTransitState recompute navigating against
        // the new route, provided the manager has a non-null state.
        this.currentTransit = null;
        com.google.android.libraries.curvular.ed.a(this);
        CardDisplayMode displayMode = directionsState.getCardDisplayMode();
        TravelMode travelMode = travelOptions.getMode();
        boolean isTransitTripDetails;
        if (directionsState.getMode().equals(DirectionsMode.TRANSIT_TRIP_DETAILS)) {
            Route currentRoute = this.route;
            isTransitTripDetails = currentRoute != null && currentRoute.travelMode == TravelMode.TRANSIT;
        } else {
            isTransitTripDetails = false;
        }
        this.transitTripDetails = isTransitTripDetails;
        TravelMode requestedMode = travelOptions.getMode();
        // A start is possible except with ODELAY_CARDS, a transit travel mode or a requested taxi
        // mode.
        boolean startable = displayMode == CardDisplayMode.ODELAY_CARDS ? false : travelMode == TravelMode.TRANSIT ? false : requestedMode != TravelMode.TAXI;
        Route currentRoute = this.route;
        boolean isTaxiRoute = currentRoute != null && currentRoute.travelMode == TravelMode.TAXI;
        // Example: a driving request with normal cards, a non-taxi route and no two-wheeler route
        // gives true unless the display mode is STATUS_ONLY. In transit trip details, startable is
        // false, so only transitModeChecker.shouldShowTransit can turn the button on.
        this.showStartButton = (startable || this.transitTripDetails && this.transitModeChecker.shouldShowTransit(this.route)) && !isTaxiRoute && !this.routeSettings.hasTwoWheelerRoute() && directionsState.getCardDisplayMode() != CardDisplayMode.STATUS_ONLY;
        this.hasParking = ParkingUtils.shouldShowDriveParking(directionsState.getSteps(), directionsState.getTravelMode());
    }

    /**
     * Compares states by identity, so navigating is recomputed only when the manager returns a
     * different object than the cached one. Without a route it becomes false. The fresh state is
     * returned even when nothing was recomputed, and several getters use it directly.
     */
    private final GuidanceState syncTransitState() {
        boolean matches;
        GuidanceState guidanceState = this.transitManager.getState();
        if (this.currentTransit != guidanceState) {
            this.currentTransit = guidanceState;
            if (this.route != null) {
                if (this.route == null) throw new NullPointerException();
                matches = guidanceState.matchesRoute(this.route);
            } else {
                matches = false;
            }
            this.navigating = matches;
        }
        return guidanceState;
    }
}
