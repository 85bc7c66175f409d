/*
 * Turns the state of a directions RouteRequest into one DirectionsPageItem: either a page of trip
 * cards or a page carrying one clickable message. buildPage looks first at whether the request is
 * loading, has a Trip, or failed. It then branches on the server's route status and metadata. Each
 * card comes from addTripCard, which fills a TransitCardBuilder from the SummaryModelFactory,
 * picks a steps handler and a summary model from the route's own travel mode and the sheet state,
 * and appends the model to a list builder shared across the whole page. Before each call to
 * buildMessagePage, one or two Ue3LoggingParams are sent to the EventLogger, tagged with the
 * search-result token when a trip exists.
 */
package com.google.android.apps.gmm.directions.menu;

import android.app.Activity;
import android.content.Context;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.viewmodels.DetailsModel;
import com.google.android.apps.gmm.directions.common.liveTimes.LiveTimesViewModel;
import com.google.android.apps.gmm.directions.model2.RouteRequest;
import com.google.android.apps.gmm.directions.departure.util.RouteTravelModes;
import com.google.android.apps.gmm.directions.loader.RequestParamsFactory;
import com.google.android.apps.gmm.directions.model.DirectionsItemModel;
import com.google.android.apps.gmm.directions.model.InfoSheetState;
import com.google.android.apps.gmm.directions.model.RouteNamingModel;
import com.google.android.apps.gmm.directions.model.StepsHandler;
import com.google.android.apps.gmm.directions.model.SummaryCallbacks;
import com.google.android.apps.gmm.directions.routing.ExtendedDirectionsCallback;
import com.google.android.apps.gmm.directions.routing.SelectionListener;
import com.google.android.apps.gmm.directions.storage.TransitDirectionsController;
import com.google.android.apps.gmm.directions.views.DepartureViewParams;
import com.google.android.apps.gmm.map.routing.trip.LegStep;
import com.google.android.apps.gmm.map.routing.trip.Route;
import com.google.android.apps.gmm.map.routing.trip.Route2;
import com.google.android.apps.gmm.map.routing.trip.RouteData;
import com.google.android.apps.gmm.map.routing.trip.Trip;
import com.google.android.apps.gmm.map.routing.trip.Waypoint;
import com.google.android.apps.gmm.shared.net.NetworkError;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.au.proto.directions.DirectionsQuery;
import com.google.au.proto.directions.IconFormat;
import com.google.au.proto.SortOrder;
import com.google.au.proto.TimeWindow2;
import com.google.au.proto.TransitSearchResult;
import com.google.au.proto.ViewMode2;
import com.google.common.a.cu;
import com.google.maps.model.common.travel.TravelMode;
import com.google.maps.model.directions.PlaceRef;
import com.google.maps.model.directions.RouteLegInfo;
import com.google.maps.model.directions.RouteStatus;

/**
 * Holds no mutable state of its own, so one instance can build pages again and again; every page
 * reuses the same collaborators given to the constructor.
 */
public final class DirectionsPageBuilder {
    private final Activity activity;
    /**
     * Passed unchanged as the last argument of every DirectionsPageItem this class builds,
     * including the empty and message pages.
     */
    private final RouteNamingModel cardOptions;
    /**
     * Read only on the error path, and there only when the callback has a query.
     */
    private final ServerParameters directionsService;
    private final EventLogger eventLogger;
    /**
     * Shared with the clickable message items and with the RouteOptionsSource of the route-options
     * page, so both act on the same store.
     */
    private final RequestParamsFactory routeStore;
    private final PreferenceStore settings;
    /**
     * Source of the TransitCardBuilder that addTripCard configures for each trip card.
     */
    private final SummaryModelFactory tripModelFactory;
    /**
     * Handed to every trip card as the builder's routeOptions; only the transit summary model
     * reads it back.
     */
    private final TransitDirectionsController tripCardCallbacks;

    /**
     * The constructor's parameter order differs from the field order, and the parameter named
     * callbacks is stored as tripCardCallbacks.
     */
    public DirectionsPageBuilder(EventLogger eventLogger, Activity activity, SummaryModelFactory tripModelFactory, RequestParamsFactory routeStore, PreferenceStore settings, ServerParameters directionsService, TransitDirectionsController callbacks, RouteNamingModel cardOptions) {
        this.eventLogger = eventLogger;
        this.activity = activity;
        this.tripModelFactory = tripModelFactory;
        this.routeStore = routeStore;
        this.settings = settings;
        this.directionsService = directionsService;
        this.tripCardCallbacks = callbacks;
        this.cardOptions = cardOptions;
    }

    /**
     * Produces exactly one page per call. It returns a card page when the trip has warnings, and
     * an empty placeholder while loading with no trip or when showOverview is set. Otherwise it
     * returns a message page chosen by route status or network error. fallbackMode decides the
     * taxi and transit extras and the mode of message pages; departureTimeMilliseconds and
     * directionsCallback pass through to every card; departureViewParams is read only when live
     * times are built.
     */
    public final DirectionsPageItem buildPage(ExtendedDirectionsCallback directionsCallback, TravelMode fallbackMode, RouteRequest request, long departureTimeMilliseconds, boolean showOverview, DepartureViewParams departureViewParams) {
        DirectionsPageItem directionsPageItem;
        // A request that is neither loading nor holding a trip is taken as failed, and the outer
        // else picks its message from request.getError().
        if (request.isLoading() || (Trip) request.getResult().a() != null) {
            Trip trip = (Trip) request.getResult().a();
            // Status handling needs a trip and showOverview off. Either a still-loading request
            // without a trip, or a request for the overview, falls through to the empty page near
            // the end of the method.
            if (trip != null && !showOverview) {
                // True only while the request is still loading and its result has no trip;
                // otherwise false. It becomes the low-confidence flag of the card page.
                boolean showLowConfidenceMessage = request.isLoading() ? (Trip) request.getResult().a() == null : false;
                RouteData data = trip.routeData;
                // The status comes from the proto's timeOffset number. A number that RouteStatus
                // does not recognize maps to null and is then handled as SUCCESS, so unknown
                // statuses take the same path as success.
                RouteStatus parsedStatus = RouteStatus.forNumber(data.proto.timeOffset);
                RouteStatus status = parsedStatus == null ? RouteStatus.SUCCESS : parsedStatus;
                TransitSearchResult searchResult = data.metadata.searchResult;
                // Falls back to the default instance's token when the metadata has no search
                // result. The same token becomes serverEi on every event logged below and on every
                // message page built from a trip.
                String routeRequest = (searchResult == null ? TransitSearchResult.DEFAULT_INSTANCE : searchResult).token;
                // The cases below are keyed on the status ordinal, so reordering RouteStatus
                // constants changes which branch each status takes.
                switch (status.ordinal()) {
                    case 0:
                        // Cards are built only when the warnings list is non-empty; its size is
                        // also the upper bound for valid route indices. An empty list logs two
                        // events and shows CANT_FIND_A_WAY_THERE.
                        if (data.proto.warnings.size() != 0) {
                            RouteData data2 = trip.routeData;
                            // True when the first waypoint has a location. Each card stores it in
                            // the builder's isTransit field, which the transit summary model
                            // reads.
                            boolean originResolved = trip.waypoints[0].location != null;
                            // In grouped mode each fare-info entry gives a text header followed by
                            // the cards its entries point at, so a route can appear under several
                            // headers or under none. Without groups there is one card per index.
                            boolean grouped = DirectionsPageItem.hasRouteGroups(data2);
                            com.google.common.c.eo<DirectionsItemModel> itemsBuilder = com.google.common.c.en.g();
                            if (grouped) {
                                // Every card in both modes is given the second waypoint, so the
                                // trip must have at least two waypoints.
                                Waypoint waypoint = trip.waypoints[1];
                                int size = data2.proto.warnings.size();
                                int size2 = data2.proto.fareInfos.size();
                                for (int i = 0; i < size2; i++) {
                                    RouteLegInfo routeLegInfo = data2.proto.fareInfos.get(i);
                                    itemsBuilder.b(new TextOnlyItem(routeLegInfo.title));
                                    int size3 = routeLegInfo.entries.size();
                                    for (int i2 = 0; i2 < size3; i2++) {
                                        int routeIndex = routeLegInfo.entries.get(i2).routeIndex;
                                        // Entries whose routeIndex falls outside zero up to the
                                        // warnings count are skipped and produce no card. With 3
                                        // warnings, indices 0, 1 and 2 are used while -1 or 3 are
                                        // dropped, so a header can end up with no cards under it.
                                        if (routeIndex >= 0 && routeIndex < size) {
                                            Route2 route;
                                            if (routeIndex >= 0) {
                                                // loadRoute runs for the index before the array
                                                // read. An index at or past routes.length still
                                                // reaches addTripCard, but with a null route.
                                                if (data2.routes.length > routeIndex) {
                                                    data2.loadRoute(routeIndex);
                                                    route = data2.routes[routeIndex];
                                                } else {
                                                    route = null;
                                                }
                                            } else {
                                                route = null;
                                            }
                                            // findLegById is looked up with the same index as the
                                            // route and the activity. It becomes routeDetails,
                                            // which the annotation allows to be null.
                                            addTripCard(fallbackMode, route, routeIndex, trip.findLegById(routeIndex, this.activity), waypoint, directionsCallback, departureTimeMilliseconds, originResolved, itemsBuilder, this.tripCardCallbacks);
                                        }
                                    }
                                }
                            } else {
                                // One card per index in order. With 2 warnings, cards for routes 0
                                // and 1 are appended, unless addTripCard fails to build one and
                                // drops it.
                                int size4 = data2.proto.warnings.size();
                                for (int i4 = 0; i4 < size4; i4++) {
                                    Route2 route;
                                    if (i4 >= 0) {
                                        if (data2.routes.length > i4) {
                                            data2.loadRoute(i4);
                                            route = data2.routes[i4];
                                        } else {
                                            route = null;
                                        }
                                    } else {
                                        route = null;
                                    }
                                    addTripCard(fallbackMode, route, i4, trip.findLegById(i4, this.activity), trip.waypoints[1], directionsCallback, departureTimeMilliseconds, originResolved, itemsBuilder, this.tripCardCallbacks);
                                }
                            }
                            // The frozen list keeps append order: headers and cards in grouped
                            // order, or route index order.
                            com.google.common.c.en<DirectionsItemModel> items = itemsBuilder.a();
                            TextHolder textHolder = null;
                            LiveTimesViewModel liveTimesViewModel = null;
                            // Taxi pages get a fixed estimate disclaimer. Transit pages may get
                            // live times instead. Other modes get neither.
                            if (fallbackMode == TravelMode.TAXI) {
                                textHolder = new TextHolder(this.activity.getString(R.string.DIRECTIONS_TAXI_FARES_AND_TIMES_ARE_ESTIMATES));
                            } else if (fallbackMode == TravelMode.TRANSIT) {
                                // Both suppliers wrap the same frozen items list.
                                AnyStepEnabledSupplier anyStepEnabledSupplier = new AnyStepEnabledSupplier(items);
                                cu<Boolean> itemsEnabledSupplier = new ItemsEnabledSupplier(items);
                                // The enabled supplier is asked once here. The live-times model is
                                // created only when it answers true at build time, and it also
                                // gets both suppliers.
                                if (itemsEnabledSupplier.a().booleanValue()) {
                                    liveTimesViewModel = new LiveTimesViewModel(this.activity, departureViewParams, anyStepEnabledSupplier, itemsEnabledSupplier);
                                }
                            }
                            // Equivalent to fallbackMode == TravelMode.TAXI; it fills the taxi
                            // flag of the page.
                            boolean isTaxi;
                            if (fallbackMode == TravelMode.TAXI) {
                                isTaxi = true;
                            } else {
                                isTaxi = false;
                            }
                            // The card page takes legs, complete and hasReturnTrip from the route
                            // proto, together with the grouped flag, the low-confidence flag and
                            // whichever of the disclaimer or live-times model was made.
                            directionsPageItem = new DirectionsPageItem(this.activity.getResources(), fallbackMode, null, null, items, data2.proto.legs, data2.proto.complete, data2.proto.hasReturnTrip, showLowConfidenceMessage, grouped, textHolder, liveTimesViewModel, isTaxi, this.cardOptions);
                        } else {
                            ParamsBuilder2 paramsBuilder2 = Ue3LoggingParams.builder();
                            paramsBuilder2.clientLeafVe = com.google.common.logging.aq.lr;
                            paramsBuilder2.serverEi = routeRequest;
                            Ue3LoggingParams ue3LoggingParams = paramsBuilder2.build();
                            // This check only writes a log line. The params are sent to the event
                            // logger on the next line whether or not the check fires; the same
                            // pattern repeats after every build below.
                            if (com.google.common.a.bf.a(ue3LoggingParams.serverEi) && com.google.common.a.bf.a(ue3LoggingParams.serverVed) && ue3LoggingParams.clientLeafVe == null) {
                                Logger.logMessage("Attempted to build invalid UE3 params.");
                            }
                            this.eventLogger.logParams(ue3LoggingParams);
                            ParamsBuilder2 paramsBuilder22 = Ue3LoggingParams.builder();
                            paramsBuilder22.clientLeafVe = com.google.common.logging.y.bE;
                            paramsBuilder22.serverEi = routeRequest;
                            Ue3LoggingParams ue3LoggingParams2 = paramsBuilder22.build();
                            if (com.google.common.a.bf.a(ue3LoggingParams2.serverEi) && com.google.common.a.bf.a(ue3LoggingParams2.serverVed) && ue3LoggingParams2.clientLeafVe == null) {
                                Logger.logMessage("Attempted to build invalid UE3 params.");
                            }
                            this.eventLogger.logParams(ue3LoggingParams2);
                            // Message pages from a trip carry the token as serverEi, have no
                            // format arguments, and here pass false as shouldDoFallbackRequest.
                            directionsPageItem = buildMessagePage(fallbackMode, directionsCallback, routeRequest, false, false, null, null, R.string.CANT_FIND_A_WAY_THERE, null, new Object[0]);
                        }
                        break;
                    // The ordinal-1 status logs one event and shows BAD_WAYPOINT_COUNT without a
                    // fallback request.
                    case 1:
                        ParamsBuilder2 paramsBuilder23 = Ue3LoggingParams.builder();
                        paramsBuilder23.clientLeafVe = com.google.common.logging.aq.lq;
                        paramsBuilder23.serverEi = routeRequest;
                        Ue3LoggingParams ue3LoggingParams3 = paramsBuilder23.build();
                        if (com.google.common.a.bf.a(ue3LoggingParams3.serverEi) && com.google.common.a.bf.a(ue3LoggingParams3.serverVed) && ue3LoggingParams3.clientLeafVe == null) {
                            Logger.logMessage("Attempted to build invalid UE3 params.");
                        }
                        this.eventLogger.logParams(ue3LoggingParams3);
                        directionsPageItem = buildMessagePage(fallbackMode, directionsCallback, routeRequest, false, false, null, null, R.string.BAD_WAYPOINT_COUNT, null, new Object[0]);
                        break;
                    case 2:
                        // The ordinal-2 status builds an entirely empty page: no message item, no
                        // items, no legs and every flag false. It is the only status branch that
                        // logs nothing.
                        directionsPageItem = new DirectionsPageItem(this.activity.getResources(), fallbackMode, null, null, com.google.common.c.en.c(), com.google.common.c.en.c(), false, false, false, false, null, null, false, this.cardOptions);
                        break;
                    case 3:
                        // Picks the place to name in the no-results message: the first unassigned
                        // step if one exists, otherwise the trip's last waypoint.
                        Waypoint waypoint2 = DirectionsPageItem.findFirstUnassignedStep(trip);
                        if (waypoint2 == null) {
                            Waypoint[] waypointArr = trip.waypoints;
                            waypoint2 = waypointArr[waypointArr.length - 1];
                        }
                        ParamsBuilder2 paramsBuilder24 = Ue3LoggingParams.builder();
                        paramsBuilder24.clientLeafVe = com.google.common.logging.aq.lP;
                        paramsBuilder24.serverEi = routeRequest;
                        Ue3LoggingParams ue3LoggingParams4 = paramsBuilder24.build();
                        if (com.google.common.a.bf.a(ue3LoggingParams4.serverEi) && com.google.common.a.bf.a(ue3LoggingParams4.serverVed) && ue3LoggingParams4.clientLeafVe == null) {
                            Logger.logMessage("Attempted to build invalid UE3 params.");
                        }
                        this.eventLogger.logParams(ue3LoggingParams4);
                        // The waypoint's name, taken from getName(true), is the only format
                        // argument for SEARCH_NO_RESULTS.
                        directionsPageItem = buildMessagePage(fallbackMode, directionsCallback, routeRequest, false, false, null, null, R.string.SEARCH_NO_RESULTS, null, waypoint2.getName(true));
                        break;
                    case 4:
                        // A missing schedule falls back to the default instance, and a sort order
                        // number of 0 is handled as OPTION_ONE before the comparison.
                        TimeWindow2 timeWindow2 = data.proto.schedule;
                        int sortOrder = SortOrder.forNumber((timeWindow2 == null ? TimeWindow2.DEFAULT_INSTANCE : timeWindow2).sortOrder);
                        // OPTION_TWO yields a page whose only content is a RouteOptionsSource
                        // built from the callback and route store. Its mode comes from the trip's
                        // own travel mode, not from fallbackMode.
                        if ((sortOrder == 0 ? SortOrder.OPTION_ONE : sortOrder) == SortOrder.OPTION_TWO) {
                            ParamsBuilder2 paramsBuilder25 = Ue3LoggingParams.builder();
                            paramsBuilder25.clientLeafVe = com.google.common.logging.aq.nB;
                            paramsBuilder25.serverEi = routeRequest;
                            Ue3LoggingParams ue3LoggingParams5 = paramsBuilder25.build();
                            if (com.google.common.a.bf.a(ue3LoggingParams5.serverEi) && com.google.common.a.bf.a(ue3LoggingParams5.serverVed) && ue3LoggingParams5.clientLeafVe == null) {
                                Logger.logMessage("Attempted to build invalid UE3 params.");
                            }
                            this.eventLogger.logParams(ue3LoggingParams5);
                            TravelMode fallbackMode2 = trip.travelMode;
                            directionsPageItem = new DirectionsPageItem(this.activity.getResources(), fallbackMode2, new RouteOptionsSource(directionsCallback, this.routeStore, fallbackMode2), null, com.google.common.c.en.c(), com.google.common.c.en.c(), false, false, false, false, null, null, false, this.cardOptions);
                        } else {
                            // A view mode number of 0 is handled as OPTION_ONE. OPTION_THREE is
                            // the only result-branch message that passes true as
                            // shouldDoFallbackRequest.
                            int viewMode = ViewMode2.forNumber(data.metadata.viewMode);
                            if ((viewMode == 0 ? ViewMode2.OPTION_ONE : viewMode) == ViewMode2.OPTION_THREE) {
                                ParamsBuilder2 paramsBuilder26 = Ue3LoggingParams.builder();
                                paramsBuilder26.clientLeafVe = com.google.common.logging.aq.lr;
                                paramsBuilder26.serverEi = routeRequest;
                                Ue3LoggingParams ue3LoggingParams6 = paramsBuilder26.build();
                                if (com.google.common.a.bf.a(ue3LoggingParams6.serverEi) && com.google.common.a.bf.a(ue3LoggingParams6.serverVed) && ue3LoggingParams6.clientLeafVe == null) {
                                    Logger.logMessage("Attempted to build invalid UE3 params.");
                                }
                                this.eventLogger.logParams(ue3LoggingParams6);
                                ParamsBuilder2 paramsBuilder27 = Ue3LoggingParams.builder();
                                paramsBuilder27.clientLeafVe = com.google.common.logging.y.bD;
                                paramsBuilder27.serverEi = routeRequest;
                                Ue3LoggingParams ue3LoggingParams7 = paramsBuilder27.build();
                                if (com.google.common.a.bf.a(ue3LoggingParams7.serverEi) && com.google.common.a.bf.a(ue3LoggingParams7.serverVed) && ue3LoggingParams7.clientLeafVe == null) {
                                    Logger.logMessage("Attempted to build invalid UE3 params.");
                                }
                                this.eventLogger.logParams(ue3LoggingParams7);
                                directionsPageItem = buildMessagePage(fallbackMode, directionsCallback, routeRequest, true, false, null, null, R.string.CANT_FIND_A_WAY_THERE, null, new Object[0]);
                            } else {
                                // Transit trips with more than two segments get the one-stop-only
                                // message. For example, 3 segments shows it, while 2 segments
                                // falls to the generic can't-find message below.
                                if (fallbackMode == TravelMode.TRANSIT && data.proto.segments.size() > 2) {
                                    ParamsBuilder2 paramsBuilder28 = Ue3LoggingParams.builder();
                                    paramsBuilder28.clientLeafVe = com.google.common.logging.aq.ny;
                                    paramsBuilder28.serverEi = routeRequest;
                                    Ue3LoggingParams ue3LoggingParams8 = paramsBuilder28.build();
                                    if (com.google.common.a.bf.a(ue3LoggingParams8.serverEi) && com.google.common.a.bf.a(ue3LoggingParams8.serverVed) && ue3LoggingParams8.clientLeafVe == null) {
                                        Logger.logMessage("Attempted to build invalid UE3 params.");
                                    }
                                    this.eventLogger.logParams(ue3LoggingParams8);
                                    directionsPageItem = buildMessagePage(fallbackMode, directionsCallback, routeRequest, false, false, null, null, R.string.TRANSIT_DIRECTIONS_ONLY_ONE_STOP_SUPPORTED, null, new Object[0]);
                                } else {
                                    ParamsBuilder2 paramsBuilder29 = Ue3LoggingParams.builder();
                                    paramsBuilder29.clientLeafVe = com.google.common.logging.aq.lr;
                                    paramsBuilder29.serverEi = routeRequest;
                                    Ue3LoggingParams ue3LoggingParams9 = paramsBuilder29.build();
                                    if (com.google.common.a.bf.a(ue3LoggingParams9.serverEi) && com.google.common.a.bf.a(ue3LoggingParams9.serverVed) && ue3LoggingParams9.clientLeafVe == null) {
                                        Logger.logMessage("Attempted to build invalid UE3 params.");
                                    }
                                    this.eventLogger.logParams(ue3LoggingParams9);
                                    ParamsBuilder2 paramsBuilder210 = Ue3LoggingParams.builder();
                                    paramsBuilder210.clientLeafVe = com.google.common.logging.y.bC;
                                    paramsBuilder210.serverEi = routeRequest;
                                    Ue3LoggingParams ue3LoggingParams10 = paramsBuilder210.build();
                                    if (com.google.common.a.bf.a(ue3LoggingParams10.serverEi) && com.google.common.a.bf.a(ue3LoggingParams10.serverVed) && ue3LoggingParams10.clientLeafVe == null) {
                                        Logger.logMessage("Attempted to build invalid UE3 params.");
                                    }
                                    this.eventLogger.logParams(ue3LoggingParams10);
                                    directionsPageItem = buildMessagePage(fallbackMode, directionsCallback, routeRequest, false, false, null, null, R.string.CANT_FIND_A_WAY_THERE, null, new Object[0]);
                                }
                            }
                        }
                        break;
                    // Status ordinals not matched above log the generic pair of events and show
                    // CANT_FIND_A_WAY_THERE.
                    default:
                        ParamsBuilder2 paramsBuilder211 = Ue3LoggingParams.builder();
                        paramsBuilder211.clientLeafVe = com.google.common.logging.aq.lr;
                        paramsBuilder211.serverEi = routeRequest;
                        Ue3LoggingParams ue3LoggingParams11 = paramsBuilder211.build();
                        if (com.google.common.a.bf.a(ue3LoggingParams11.serverEi) && com.google.common.a.bf.a(ue3LoggingParams11.serverVed) && ue3LoggingParams11.clientLeafVe == null) {
                            Logger.logMessage("Attempted to build invalid UE3 params.");
                        }
                        this.eventLogger.logParams(ue3LoggingParams11);
                        ParamsBuilder2 paramsBuilder212 = Ue3LoggingParams.builder();
                        paramsBuilder212.clientLeafVe = com.google.common.logging.y.bB;
                        paramsBuilder212.serverEi = routeRequest;
                        Ue3LoggingParams ue3LoggingParams12 = paramsBuilder212.build();
                        if (com.google.common.a.bf.a(ue3LoggingParams12.serverEi) && com.google.common.a.bf.a(ue3LoggingParams12.serverVed) && ue3LoggingParams12.clientLeafVe == null) {
                            Logger.logMessage("Attempted to build invalid UE3 params.");
                        }
                        this.eventLogger.logParams(ue3LoggingParams12);
                        directionsPageItem = buildMessagePage(fallbackMode, directionsCallback, routeRequest, false, false, null, null, R.string.CANT_FIND_A_WAY_THERE, null, new Object[0]);
                        break;
                }
            } else {
                // The placeholder while loading or when the overview is shown: no items and no
                // legs. It passes true in the slot that carries showLowConfidenceMessage on the
                // card page.
                directionsPageItem = new DirectionsPageItem(this.activity.getResources(), fallbackMode, null, null, com.google.common.c.en.c(), com.google.common.c.en.c(), false, false, true, false, null, null, false, this.cardOptions);
            }
        } else {
            request.getError();
            // Server errors show SOMETHING_WENT_WRONG without a fallback request. No token is
            // attached on this path because there is no trip.
            if (request.getError() == NetworkError.HTTP_SERVER_ERROR) {
                ParamsBuilder2 paramsBuilder215 = Ue3LoggingParams.builder();
                paramsBuilder215.clientLeafVe = com.google.common.logging.aq.nn;
                Ue3LoggingParams ue3LoggingParams15 = paramsBuilder215.build();
                if (com.google.common.a.bf.a(ue3LoggingParams15.serverEi) && com.google.common.a.bf.a(ue3LoggingParams15.serverVed) && ue3LoggingParams15.clientLeafVe == null) {
                    Logger.logMessage("Attempted to build invalid UE3 params.");
                }
                this.eventLogger.logParams(ue3LoggingParams15);
                directionsPageItem = buildMessagePage(fallbackMode, directionsCallback, null, false, false, null, null, R.string.SOMETHING_WENT_WRONG, null, new Object[0]);
            } else {
                // getDirectionsPageParameters is called only when the callback returns a non-null
                // query.
                DirectionsQuery directionsQuery = directionsCallback.getQuery();
                if (directionsQuery != null) {
                    PlaceRef placeRef = directionsQuery.placeRef;
                    if ((placeRef == null ? PlaceRef.DEFAULT_INSTANCE : placeRef) != null) {
                        this.directionsService.getDirectionsPageParameters();
                    }
                }
                // Both remaining error messages pass true as shouldDoFallbackRequest: offline for
                // NO_CONNECTIVITY, and DATA_REQUEST_ERROR for any other error, including a null
                // one.
                if (request.getError() == NetworkError.NO_CONNECTIVITY) {
                    ParamsBuilder2 paramsBuilder213 = Ue3LoggingParams.builder();
                    paramsBuilder213.clientLeafVe = com.google.common.logging.aq.ml;
                    Ue3LoggingParams ue3LoggingParams13 = paramsBuilder213.build();
                    if (com.google.common.a.bf.a(ue3LoggingParams13.serverEi) && com.google.common.a.bf.a(ue3LoggingParams13.serverVed) && ue3LoggingParams13.clientLeafVe == null) {
                        Logger.logMessage("Attempted to build invalid UE3 params.");
                    }
                    this.eventLogger.logParams(ue3LoggingParams13);
                    directionsPageItem = buildMessagePage(fallbackMode, directionsCallback, null, true, false, null, null, R.string.MAPS_OFFLINE_TITLE, null, new Object[0]);
                } else {
                    ParamsBuilder2 paramsBuilder214 = Ue3LoggingParams.builder();
                    paramsBuilder214.clientLeafVe = com.google.common.logging.aq.ls;
                    Ue3LoggingParams ue3LoggingParams14 = paramsBuilder214.build();
                    if (com.google.common.a.bf.a(ue3LoggingParams14.serverEi) && com.google.common.a.bf.a(ue3LoggingParams14.serverVed) && ue3LoggingParams14.clientLeafVe == null) {
                        Logger.logMessage("Attempted to build invalid UE3 params.");
                    }
                    this.eventLogger.logParams(ue3LoggingParams14);
                    directionsPageItem = buildMessagePage(fallbackMode, directionsCallback, null, true, false, null, null, R.string.DATA_REQUEST_ERROR, null, new Object[0]);
                }
            }
        }
        // Every branch above assigns directionsPageItem exactly once, so the result is never left
        // unset.
        return directionsPageItem;
    }

    /**
     * Builds one summary model for a route and appends it to itemsBuilder. If no model can be
     * made, it logs the tripIndex and appends nothing, so the page can hold fewer cards than the
     * indices visited. The builder starts with the DIRECTIONS_RESULT_TRIPCARD sheet state, and
     * later steps read that state back from the builder.
     */
    private final void addTripCard(TravelMode travelMode, Route2 route, int tripIndex, @f.a.a_2 Route routeDetails, Waypoint waypoint, SelectionListener selectionListener, long departureTime, boolean originResolved, com.google.common.c.eo<DirectionsItemModel> itemsBuilder, TransitDirectionsController transitDirectionsController) {
        TransitCardBuilder transitCardBuilder = this.tripModelFactory.createSummaryModel(this.activity, InfoSheetState.DIRECTIONS_RESULT_TRIPCARD, travelMode, route, tripIndex, waypoint, null);
        // originResolved is stored as isTransit. Only the transit model reads that field, together
        // with departureTime and routeOptions.
        transitCardBuilder.departureTime = departureTime;
        transitCardBuilder.isTransit = originResolved;
        // A null listener from the caller is replaced with
        // TransitCardBuilder.defaultSelectionListener before any model is built.
        if (selectionListener == null) {
            selectionListener = TransitCardBuilder.defaultSelectionListener;
        }
        transitCardBuilder.selectionListener = selectionListener;
        transitCardBuilder.routeOptions = transitDirectionsController;
        transitCardBuilder.route = routeDetails;
        // The card mode comes from the builder's routeSteps, not from the travelMode argument. A
        // null result means no card and a log line.
        TravelMode routeMode = RouteTravelModes.getTravelMode(transitCardBuilder.routeSteps);
        TravelModeSummaryModel summaryModel;
        if (routeMode == null) {
            Logger.logMessage("travel mode unavailable");
            summaryModel = null;
        } else {
            // A steps handler is picked only when the factory left none on the builder; a handler
            // that is already set is kept.
            if (transitCardBuilder.stepsHandler == null) {
                LegStep[] legs;
                // A drive route that shows both endpoints and has two or more legs gets a handler
                // over legs 0 and 1; with 3 legs, the third is not given to it. Modes other than
                // drive, walk, bicycle and two-wheeler get a handler over the whole route. The
                // remaining case reads legs[0], so the route must have at least one leg.
                if (routeMode == TravelMode.DRIVE && transitCardBuilder.transitStep.showBothEndpoints && (legs = transitCardBuilder.routeSteps.legs).length > 1) {
                    transitCardBuilder.stepsHandler = new WaypointStepsHandler(transitCardBuilder.context, legs[0], legs[1]);
                } else if (routeMode != TravelMode.DRIVE && routeMode != TravelMode.WALK
                        && routeMode != TravelMode.BICYCLE && routeMode != TravelMode.TWO_WHEELER) {
                    transitCardBuilder.stepsHandler = new RouteStepsHandler(transitCardBuilder.context, transitCardBuilder.routeSteps);
                } else {
                    transitCardBuilder.stepsHandler = new WaypointStepsHandler(transitCardBuilder.context, transitCardBuilder.routeSteps.legs[0]);
                }
            }
            // Compact driving sheets get their own model; otherwise the card type follows the travel mode.
            if ((routeMode == TravelMode.DRIVE || routeMode == TravelMode.TWO_WHEELER) && (transitCardBuilder.sheetState
                    == InfoSheetState.CARDUI_DIRECTIONS_SUMMARY_COMPACT || transitCardBuilder.sheetState
                    == InfoSheetState.CARDUI_DIRECTIONS_SUMMARY_COMPACT_WITHOUT_DURATION)) {
                // The second number given to checkNotNull follows the constructor argument's
                // position. Arguments passed without a check, such as routeIndex at position 6,
                // still use up a number.
                CompactDriveSummaryModelFactory factory = transitCardBuilder.compactDriveFactory;
                Context cardContext = transitCardBuilder.context;
                Route2 cardRoute = transitCardBuilder.routeSteps;
                int cardRouteIndex = transitCardBuilder.routeIndex;
                Waypoint cardWaypoint = transitCardBuilder.transitStep;
                StepsHandler cardStepsHandler = transitCardBuilder.stepsHandler;
                boolean cardExpanded = transitCardBuilder.expanded;
                SelectionListener cardListener = transitCardBuilder.selectionListener;
                DetailsModel cardDetails = transitCardBuilder.detailsState;
                PlaceRef cardPlaceRef = transitCardBuilder.placeRef;
                // Each provider's a() is called again for every card built, not once per page.
                summaryModel = new CompactDriveSummaryModel(CompactDriveSummaryModelFactory.checkNotNull(factory.firstProvider.a(), 1),
                        CompactDriveSummaryModelFactory.checkNotNull(factory.secondProvider.a(), 2),
                        CompactDriveSummaryModelFactory.checkNotNull(factory.thirdProvider.a(), 3),
                        CompactDriveSummaryModelFactory.checkNotNull(cardContext, 4),
                        CompactDriveSummaryModelFactory.checkNotNull(cardRoute, 5), cardRouteIndex,
                        CompactDriveSummaryModelFactory.checkNotNull(cardWaypoint, 7),
                        CompactDriveSummaryModelFactory.checkNotNull(cardStepsHandler, 8), cardExpanded, cardListener,
                        cardDetails, cardPlaceRef);
            } else {
                // The model is keyed on the route mode's ordinal. Ordinals 0, 1, 2 and 5 choose by
                // sheet state; 3 builds a transit model; 7 builds a generic model; any other
                // ordinal is logged and produces no card.
                switch (routeMode.ordinal()) {
                    case 0:
                    case 1:
                    case 2:
                    case 5:
                        // Sheet-state ordinals 1 to 3 use the card factory and every other ordinal
                        // uses the default factory. Both get the same arguments, including the
                        // summary callbacks and current time.
                        switch (transitCardBuilder.sheetState.ordinal()) {
                            case 1:
                            case 2:
                            case 3:
                                {
                                    CardSummaryModelFactory factory = transitCardBuilder.cardFactory;
                                    Context cardContext = transitCardBuilder.context;
                                    Route2 cardRoute = transitCardBuilder.routeSteps;
                                    int cardRouteIndex = transitCardBuilder.routeIndex;
                                    Waypoint cardWaypoint = transitCardBuilder.transitStep;
                                    StepsHandler cardStepsHandler = transitCardBuilder.stepsHandler;
                                    SummaryCallbacks cardCallbacks = transitCardBuilder.summaryCallbacks;
                                    boolean cardExpanded = transitCardBuilder.expanded;
                                    SelectionListener cardListener = transitCardBuilder.selectionListener;
                                    long cardTime = transitCardBuilder.currentTime;
                                    DetailsModel cardDetails = transitCardBuilder.detailsState;
                                    PlaceRef cardPlaceRef = transitCardBuilder.placeRef;
                                    summaryModel = new CardSummaryModel(CardSummaryModelFactory.checkNotNull(factory.firstProvider.a(), 1),
                                            CardSummaryModelFactory.checkNotNull(factory.secondProvider.a(), 2),
                                            CardSummaryModelFactory.checkNotNull(factory.thirdProvider.a(), 3),
                                            CardSummaryModelFactory.checkNotNull(cardContext, 4),
                                            CardSummaryModelFactory.checkNotNull(cardRoute, 5), cardRouteIndex,
                                            CardSummaryModelFactory.checkNotNull(cardWaypoint, 7),
                                            CardSummaryModelFactory.checkNotNull(cardStepsHandler, 8),
                                            CardSummaryModelFactory.checkNotNull(cardCallbacks, 9), cardExpanded, cardListener,
                                            cardTime, cardDetails, cardPlaceRef);
                                    break;
                                }
                            default:
                                {
                                    DefaultSummaryModelFactory factory = transitCardBuilder.defaultFactory;
                                    Context cardContext = transitCardBuilder.context;
                                    Route2 cardRoute = transitCardBuilder.routeSteps;
                                    int cardRouteIndex = transitCardBuilder.routeIndex;
                                    Waypoint cardWaypoint = transitCardBuilder.transitStep;
                                    StepsHandler cardStepsHandler = transitCardBuilder.stepsHandler;
                                    SummaryCallbacks cardCallbacks = transitCardBuilder.summaryCallbacks;
                                    boolean cardExpanded = transitCardBuilder.expanded;
                                    SelectionListener cardListener = transitCardBuilder.selectionListener;
                                    long cardTime = transitCardBuilder.currentTime;
                                    DetailsModel cardDetails = transitCardBuilder.detailsState;
                                    PlaceRef cardPlaceRef = transitCardBuilder.placeRef;
                                    summaryModel = new DefaultSummaryModel(DefaultSummaryModelFactory.checkNotNull(factory.firstProvider.a(), 1),
                                            DefaultSummaryModelFactory.checkNotNull(factory.secondProvider.a(), 2),
                                            DefaultSummaryModelFactory.checkNotNull(factory.thirdProvider.a(), 3),
                                            DefaultSummaryModelFactory.checkNotNull(cardContext, 4),
                                            DefaultSummaryModelFactory.checkNotNull(cardRoute, 5), cardRouteIndex,
                                            DefaultSummaryModelFactory.checkNotNull(cardWaypoint, 7),
                                            DefaultSummaryModelFactory.checkNotNull(cardStepsHandler, 8),
                                            DefaultSummaryModelFactory.checkNotNull(cardCallbacks, 9), cardExpanded, cardListener,
                                            cardTime, cardDetails, cardPlaceRef);
                                    break;
                                }
                        }
                        break;
                    // The transit model takes no steps handler and no place ref. It gets the route
                    // details, the isTransit flag, the departure time, the route options and a
                    // fixed SVG_LIGHT icon format, plus six provider values.
                    case 3:
                        {
                            TransitSummaryModelFactory factory = transitCardBuilder.transitFactory;
                            Context cardContext = transitCardBuilder.context;
                            Route2 cardRoute = transitCardBuilder.routeSteps;
                            int cardRouteIndex = transitCardBuilder.routeIndex;
                            Route cardRouteDetails = transitCardBuilder.route;
                            boolean cardIsTransit = transitCardBuilder.isTransit;
                            SelectionListener cardListener = transitCardBuilder.selectionListener;
                            IconFormat iconFormat = IconFormat.SVG_LIGHT;
                            long cardDepartureTime = transitCardBuilder.departureTime;
                            long cardTime = transitCardBuilder.currentTime;
                            DetailsModel cardDetails = transitCardBuilder.detailsState;
                            TransitDirectionsController cardRouteOptions = transitCardBuilder.routeOptions;
                            summaryModel = new TransitSummaryModel(TransitSummaryModelFactory.checkNotNull(factory.firstProvider.a(), 1),
                                    TransitSummaryModelFactory.checkNotNull(factory.secondProvider.a(), 2),
                                    TransitSummaryModelFactory.checkNotNull(factory.thirdProvider.a(), 3),
                                    TransitSummaryModelFactory.checkNotNull(factory.fourthProvider.a(), 4),
                                    TransitSummaryModelFactory.checkNotNull(factory.fifthProvider.a(), 5),
                                    TransitSummaryModelFactory.checkNotNull(factory.sixthProvider.a(), 6),
                                    TransitSummaryModelFactory.checkNotNull(cardContext, 7),
                                    TransitSummaryModelFactory.checkNotNull(cardRoute, 8), cardRouteIndex, cardRouteDetails,
                                    cardIsTransit, cardListener, TransitSummaryModelFactory.checkNotNull(iconFormat, 13),
                                    cardDepartureTime, cardTime, cardDetails, cardRouteOptions);
                            break;
                        }
                    // The generic model gets the builder's travelMode, which may differ from
                    // routeMode, together with the steps handler, time and listener. It receives
                    // no details, callbacks or place ref.
                    case 7:
                        {
                            GenericSummaryModelFactory factory = transitCardBuilder.genericFactory;
                            Context cardContext = transitCardBuilder.context;
                            TravelMode cardTravelMode = transitCardBuilder.travelMode;
                            Route2 cardRoute = transitCardBuilder.routeSteps;
                            int cardRouteIndex = transitCardBuilder.routeIndex;
                            StepsHandler cardStepsHandler = transitCardBuilder.stepsHandler;
                            long cardTime = transitCardBuilder.currentTime;
                            SelectionListener cardListener = transitCardBuilder.selectionListener;
                            summaryModel = new GenericSummaryModel(GenericSummaryModelFactory.checkNotNull(factory.provider.a(), 1),
                                    GenericSummaryModelFactory.checkNotNull(cardContext, 2),
                                    GenericSummaryModelFactory.checkNotNull(cardTravelMode, 3),
                                    GenericSummaryModelFactory.checkNotNull(cardRoute, 4), cardRouteIndex,
                                    GenericSummaryModelFactory.checkNotNull(cardStepsHandler, 6), cardTime, cardListener);
                            break;
                        }
                    // The mode is logged here, and the null model is logged again below with the
                    // trip index.
                    default:
                        Logger.logMessage("travel mode not supported: %s", routeMode);
                        summaryModel = null;
                        break;
                }
            }
        }
        // Every model takes its card style from the builder's sheet state before it is appended.
        if (summaryModel != null) {
            summaryModel.setCardStyle(transitCardBuilder.sheetState);
        }
        // For a null model the log names the index. Trip 2, for example, logs "Failed to build
        // viewModel for trip 2", and the list gets no entry for it.
        if (summaryModel == null) {
            Logger.logMessage("Failed to build viewModel for trip %s", Integer.valueOf(tripIndex));
        } else {
            itemsBuilder.b(summaryModel);
        }
    }

    /**
     * Builds a page with no items, no legs and every flag false. Its single content is a
     * TextOnlyItemClickable holding the formatted message, the callback, the event logger, the
     * route store, shouldDoFallbackRequest and serverEi. With no args, getString returns the
     * resource text as is. useWalkInsteadAsDefault, testSwitch, headerUi and animationHeightRes
     * are not passed on.
     */
    private final DirectionsPageItem buildMessagePage(TravelMode travelMode, ExtendedDirectionsCallback callback, @f.a.a_2 String serverEi, boolean shouldDoFallbackRequest, boolean useWalkInsteadAsDefault, @f.a.a_2 Integer testSwitch, @f.a.a_2 Runnable headerUi, int messageId, @f.a.a_2 Integer animationHeightRes, Object... args) {
        return new DirectionsPageItem(this.activity.getResources(), travelMode, null, new TextOnlyItemClickable(callback, this.eventLogger, this.routeStore, this.activity.getString(messageId, args), null, shouldDoFallbackRequest, false, null, null, serverEi), com.google.common.c.en.c(), com.google.common.c.en.c(), false, false, false, false, null, null, false, this.cardOptions);
    }
}
