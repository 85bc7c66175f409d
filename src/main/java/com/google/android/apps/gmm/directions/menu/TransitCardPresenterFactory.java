/*
 * Builds a TransitCardPresenter for one route. createPresenter reads flags from the route data and
 * request, asks SummaryModelFactory for a TransitCardBuilder and fills that builder's mutable
 * fields. It then chooses a step-info model and a summary model from the route's travel mode and
 * sheet state. Finally it pairs the summary with a new TransitDetailsCard and the factory's header
 * provider and executor. The DirectionsManager is reached only through the Lazy inside
 * hasNoTransitSteps.
 */
package com.google.android.apps.gmm.directions.menu;

import android.app.Activity;

import com.google.android.apps.gmm.base.viewmodels.DetailsModel;
import com.google.android.apps.gmm.directions.api.DirectionsManager;
import com.google.android.apps.gmm.directions.common.travel.TravelModeUtil;
import com.google.android.apps.gmm.directions.storage.TransitDirectionsController;
import com.google.android.apps.gmm.directions.model.DirectionsView;
import com.google.android.apps.gmm.directions.model.InfoSheetState;
import com.google.android.apps.gmm.directions.parking.actions.ParkingActions;
import com.google.android.apps.gmm.directions.parking.ParkingUtils;
import com.google.android.apps.gmm.directions.routing.SelectionListener;
import com.google.android.apps.gmm.directions.routing.TravelOptions;
import com.google.android.apps.gmm.directions.transitdetails.impl.TransitDetailsCard;
import com.google.android.apps.gmm.directions.transitdetails.impl.TransitDetailsFactory2;
import com.google.android.apps.gmm.map.routing.trip.LegStep;
import com.google.android.apps.gmm.map.routing.trip.Route;
import com.google.android.apps.gmm.map.routing.trip.Route2;
import com.google.android.apps.gmm.map.routing.trip.RouteData;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.libraries.curvular.az;
import com.google.ag.ce;
import com.google.maps.proto.entity.travel.TravelMode;
import com.google.maps.proto.entity.travel.TravelModeType;
import com.google.maps.proto.routing.PlaceRef;
import com.google.au.proto.PixelSize;
import com.google.au.proto.TransitRouteDetails;
import com.google.au.proto.TripOptions;

import dagger.Lazy;
import f.meta.Nullable;
import f.provide.Inject;

import java.util.Arrays;
import java.util.concurrent.Executor;

public final class TransitCardPresenterFactory {
    public final Activity activity;
    public final Executor executor;
    public final ParkingActions pageDetails;
    public final DirectionsDependencies presenter;
    public final SummaryModelFactory stepFactory;
    private final TransitDetailsFactory2 transitDetailsFactory;
    @Nullable
    private final Lazy<DirectionsManager> modelProvider;

    @Nullable
    private final GpsStatusProvider stateHolder;
    public final DirectionsListBuilder resources;
    public final az viewFactory;

    @Inject
    public TransitCardPresenterFactory(Activity activity, DirectionsDependencies directionsDependencies, TransitDetailsFactory2 transitDetailsFactory2, SummaryModelFactory summaryModelFactory, @Nullable Lazy<DirectionsManager> lazy, DirectionsListBuilder directionsListBuilder, ParkingActions parkingActions, az defaultBase, GpsStatusProvider gpsStatusProvider, Executor executor) {
        this.activity = activity;
        this.presenter = directionsDependencies;
        this.transitDetailsFactory = transitDetailsFactory2;
        this.stepFactory = summaryModelFactory;
        this.modelProvider = lazy;
        this.resources = directionsListBuilder;
        this.pageDetails = parkingActions;
        this.viewFactory = defaultBase;
        this.stateHolder = gpsStatusProvider;
        this.executor = executor;
    }

    /**
     * route.waypoints must hold at least one entry, because both the first and the last entries
     * are read. When a step-info model is built from legs, routeSteps.legs must also be non-empty.
     * The returned presenter's summary is null when the travel mode is missing or has no case
     * below.
     */
    public final TransitCardPresenter createPresenter(RouteData routeData, TravelOptions travelOptions, Route route, InfoSheetState infoSheetState, DirectionsView directionsView, @Nullable SelectionListener selectionListener, long departureTime, @Nullable DetailsModel detailsModel, TransitDirectionsController transitDirectionsController) {
        Route2 route2 = route.details;
        TransitRouteDetails transitRouteDetails = routeData.details;
        // complete is taken from the details only when bit 128 of patternType is set. For example,
        // patternType 129 uses the stored value, while patternType 1 gives false whatever the
        // field holds.
        boolean complete = (transitRouteDetails.patternType & 128) == 128 ? transitRouteDetails.complete : false;
        boolean hasReturnTrip = transitRouteDetails.hasReturnTrip;
        TripOptions tripOptions = route.request.tripOptions;
        // A missing tripOptions message reads as its default instance. A forNumber result of 0 is
        // treated as UNSPECIFIED, so only a TRANSIT value makes isTransit true.
        int modeType = TravelModeType.forNumber((tripOptions == null ? TripOptions.defaultInstance : tripOptions).bikeSpeed);
        boolean isTransit = (modeType == 0 ? TravelModeType.UNSPECIFIED : modeType) == TravelModeType.TRANSIT;
        // hasStops looks at the first waypoint only, while the last waypoint becomes the builder's
        // transitStep.
        boolean hasStops = route.waypoints[0].place != null;
        // A missing placeRef is replaced by its default instance, so the builder's placeRef is
        // non-null on this path.
        TransitCardBuilder builder = this.stepFactory.createSummaryModel(this.activity, infoSheetState, travelOptions.getMode(), route2, route.routeNumber, route.waypoints[route.waypoints.length - 1], route.request.placeRef == null ? PlaceRef.defaultInstance : route.request.placeRef);
        builder.departureTime = departureTime;
        builder.hasStops = hasStops;
        // A null listener falls back to the shared no-op listener, so every summary built here
        // gets a non-null listener.
        builder.selectionListener = selectionListener == null ? TransitCardBuilder.defaultSelectionListener : selectionListener;
        builder.arrivalTime = route.arrivalTime;
        builder.detailsState = detailsModel;
        builder.routeOptions = transitDirectionsController;
        // Pick the summary model that matches the route's travel mode and sheet state.
        TravelMode travelMode = TravelModeUtil.getTravelMode(builder.routeSteps);
        TravelModeSummaryModel summary;
        if (travelMode != null) {
            // An existing stepsHandler is kept. Otherwise a DRIVE route whose destination waypoint
            // is multiLeg and which has more than one leg uses its first two legs. Other DRIVE,
            // WALK, BICYCLE and TWO_WHEELER routes use only the first leg, and any other mode uses
            // the whole route.
            if (builder.stepsHandler == null) {
                LegStep[] legSteps;
                if (travelMode == TravelMode.DRIVE && builder.transitStep.multiLeg && (legSteps = builder.routeSteps.legs).length > 1) {
                    builder.stepsHandler = new LegStepInfo(builder.context, legSteps[0], legSteps[1]);
                } else if (travelMode == TravelMode.DRIVE || travelMode == TravelMode.WALK
                        || travelMode == TravelMode.BICYCLE || travelMode == TravelMode.TWO_WHEELER) {
                    builder.stepsHandler = new LegStepInfo(builder.context, builder.routeSteps.legs[0]);
                } else {
                    builder.stepsHandler = new RouteStepInfo(builder.context, builder.routeSteps);
                }
            }
            // DRIVE or TWO_WHEELER in either CARDUI_DIRECTIONS_SUMMARY_COMPACT style skips the
            // switch and gets a CompactDirectionsSummary. Any other mode or style goes through the
            // switch; for example, WALK in a compact style still does.
            if ((travelMode != TravelMode.DRIVE && travelMode != TravelMode.TWO_WHEELER)
                    || (builder.sheetState != InfoSheetState.CARDUI_DIRECTIONS_SUMMARY_COMPACT
                    && builder.sheetState != InfoSheetState.CARDUI_DIRECTIONS_SUMMARY_COMPACT_WITHOUT_DURATION)) {
                // Cases are chosen by the travel mode's ordinal. An ordinal with no case is
                // reported and leaves the summary null.
                switch (travelMode.ordinal()) {
                    case 0:
                    case 1:
                    case 2:
                    case 5:
                        // For this group of mode ordinals, sheet-state ordinals 1 to 3 get a
                        // CardDirectionsSummary and every other state gets a
                        // DefaultDirectionsSummary. Both receive the same route arguments.
                        switch (builder.sheetState.ordinal()) {
                            case 1:
                            case 2:
                            case 3: {
                                DirectionsFactory stepHolder = builder.stepHolder;
                                // The second argument of each checkNotNull call is the value's
                                // position in the constructor call. Unchecked positions, such as 6
                                // for routeIndex, are passed as they are.
                                summary = new CardDirectionsSummary(DirectionsFactory.checkNotNull(stepHolder.firstArgProvider.a(), 1), DirectionsFactory.checkNotNull(stepHolder.secondArgProvider.a(), 2), DirectionsFactory.checkNotNull(stepHolder.thirdArgProvider.a(), 3), DirectionsFactory.checkNotNull(builder.context, 4), DirectionsFactory.checkNotNull(builder.routeSteps, 5), builder.routeIndex, DirectionsFactory.checkNotNull(builder.transitStep, 7), DirectionsFactory.checkNotNull(builder.stepsHandler, 8), DirectionsFactory.checkNotNull(builder.summaryInfo, 9), builder.isTransit, builder.selectionListener, builder.arrivalTime, builder.detailsState, builder.placeRef);
                                break;
                            }
                            default: {
                                RouteCardFactory detailRenderer = builder.detailRenderer;
                                summary = new DefaultDirectionsSummary(RouteCardFactory.checkNotNull(detailRenderer.firstArgProvider.a(), 1), RouteCardFactory.checkNotNull(detailRenderer.secondArgProvider.a(), 2), RouteCardFactory.checkNotNull(detailRenderer.thirdArgProvider.a(), 3), RouteCardFactory.checkNotNull(builder.context, 4), RouteCardFactory.checkNotNull(builder.routeSteps, 5), builder.routeIndex, RouteCardFactory.checkNotNull(builder.transitStep, 7), RouteCardFactory.checkNotNull(builder.stepsHandler, 8), RouteCardFactory.checkNotNull(builder.summaryInfo, 9), builder.isTransit, builder.selectionListener, builder.arrivalTime, builder.detailsState, builder.placeRef);
                                break;
                            }
                        }
                        break;
                    case 3: {
                        StationCardFactory transitHeader = builder.transitHeader;
                        // TransitSummary is the only summary here that receives departureTime,
                        // builder.route and the controller, along with the fixed
                        // PixelSize.SVG_LIGHT.
                        PixelSize pixelSize = PixelSize.SVG_LIGHT;
                        summary = new TransitSummary(StationCardFactory.checkNotNull(transitHeader.firstArgProvider.a(), 1), StationCardFactory.checkNotNull(transitHeader.secondArgProvider.a(), 2), StationCardFactory.checkNotNull(transitHeader.thirdArgProvider.a(), 3), StationCardFactory.checkNotNull(transitHeader.fourthArgProvider.a(), 4), StationCardFactory.checkNotNull(transitHeader.fifthArgProvider.a(), 5), StationCardFactory.checkNotNull(transitHeader.sixthArgProvider.a(), 6), StationCardFactory.checkNotNull(builder.context, 7), StationCardFactory.checkNotNull(builder.routeSteps, 8), builder.routeIndex, builder.route, builder.hasStops, builder.selectionListener, StationCardFactory.checkNotNull(pixelSize, 13), builder.departureTime, builder.arrivalTime, builder.detailsState, builder.routeOptions);
                        break;
                    }
                    case 7: {
                        FactoryNullChecks compactHeader = builder.compactHeader;
                        // GenericModeSummary takes the builder's own travelMode rather than the
                        // mode derived from the route steps, and it receives no destination
                        // waypoint or summary info.
                        summary = new GenericModeSummary(FactoryNullChecks.checkNotNull(compactHeader.firstArgProvider.a(), 1), FactoryNullChecks.checkNotNull(builder.context, 2), FactoryNullChecks.checkNotNull(builder.travelMode, 3), FactoryNullChecks.checkNotNull(builder.routeSteps, 4), builder.routeIndex, FactoryNullChecks.checkNotNull(builder.stepsHandler, 6), builder.arrivalTime, builder.selectionListener);
                        break;
                    }
                    default:
                        // An unsupported mode is reported rather than thrown, and the presenter is
                        // still built with a null summary.
                        Logger.reportError("travel mode not supported: %s", travelMode);
                        summary = null;
                        break;
                }
            } else {
                NetworkCardFactory modeHolder = builder.modeHolder;
                summary = new CompactDirectionsSummary(NetworkCardFactory.checkNotNull(modeHolder.firstArgProvider.a(), 1), NetworkCardFactory.checkNotNull(modeHolder.secondArgProvider.a(), 2), NetworkCardFactory.checkNotNull(modeHolder.thirdArgProvider.a(), 3), NetworkCardFactory.checkNotNull(builder.context, 4), NetworkCardFactory.checkNotNull(builder.routeSteps, 5), builder.routeIndex, NetworkCardFactory.checkNotNull(builder.transitStep, 7), NetworkCardFactory.checkNotNull(builder.stepsHandler, 8), builder.isTransit, builder.selectionListener, builder.detailsState, builder.placeRef);
            }
        } else {
            // When the route steps yield no travel mode, this is also reported rather than thrown.
            Logger.reportError("travel mode unavailable");
            summary = null;
        }
        // Only a summary that was built gets the sheet style. A null summary passes the cast below
        // unchanged and reaches the presenter as null.
        if (summary != null) {
            summary.setCardStyle(builder.sheetState);
        }
        TransitSummary transitSummary = (TransitSummary) summary;
        TransitDetailsFactory2 transitDetailsFactory2 = this.transitDetailsFactory;
        ce legs = routeData.details.legs;
        boolean noTransitSteps = hasNoTransitSteps(route);
        // Positions 1 to 9, 13 and 15 go through checkNotNull. The flags complete, hasReturnTrip,
        // isTransit and noTransitSteps were computed earlier in this method from the route data,
        // request and waypoints.
        TransitDetailsCard transitDetailsCard = new TransitDetailsCard(TransitDetailsFactory2.checkNotNull(transitDetailsFactory2.firstArgProvider.a(), 1), TransitDetailsFactory2.checkNotNull(transitDetailsFactory2.secondArgProvider.a(), 2), TransitDetailsFactory2.checkNotNull(transitDetailsFactory2.thirdArgProvider.a(), 3), TransitDetailsFactory2.checkNotNull(transitDetailsFactory2.fourthArgProvider.a(), 4), TransitDetailsFactory2.checkNotNull(transitDetailsFactory2.fifthArgProvider.a(), 5), TransitDetailsFactory2.checkNotNull(transitDetailsFactory2.sixthArgProvider.a(), 6), TransitDetailsFactory2.checkNotNull(transitDetailsFactory2.seventhArgProvider.a(), 7), TransitDetailsFactory2.checkNotNull(route, 8), TransitDetailsFactory2.checkNotNull(legs, 9), complete, hasReturnTrip, isTransit, TransitDetailsFactory2.checkNotNull(directionsView, 13), noTransitSteps, TransitDetailsFactory2.checkNotNull(transitDirectionsController, 15));
        // The presenter gets no trip model, the route's routeNumber as its index, and the
        // factory's header provider and executor. Because the controller is passed in, the
        // presenter registers for its updates.
        return new TransitCardPresenter(transitSummary, null, transitDetailsCard, route.routeNumber, directionsView, this.viewFactory, this.stateHolder, this.executor, transitDirectionsController);
    }

    /**
     * True only when ParkingUtils.countFlagged over the waypoints returns 0 or less, a
     * DirectionsManager provider was injected, and that manager reports enabled. Thanks to
     * short-circuiting, the Lazy is resolved only after the first two conditions hold; for
     * example, a count of 1 returns false without touching the manager.
     */
    final boolean hasNoTransitSteps(Route route) {
        return ParkingUtils.countFlagged(Arrays.asList(route.waypoints)) <= 0 && this.modelProvider != null && this.modelProvider.get().isEnabled();
    }
}
