/*
 * Coordinates directions fetches. processAction checks the waypoints held in the shared
 * DirectionsState, builds a DirectionsRequest through buildRequest, starts it on a
 * DirectionsSession and subscribes to FetchRequest events. Later updates arrive through
 * updateRequest or handleRequestUpdate. Each update either schedules another poll through
 * scheduleUpdate, paced by nextRefreshTime, or goes to dispatchResult, which logs it, posts card
 * slots for the trip's waypoints and stores the route through storeResult and onRouteSelected. The
 * manager's own monitor guards request, listening and nextRefreshTime, and the state object's
 * monitor guards DirectionsState. Wherever the shown code holds both monitors, it takes the
 * manager's first. getTransitSteps and applyTransitMatches read transit departures from the active
 * trip and write matched transit details back into the transit option.
 */
package com.google.android.apps.gmm.directions;

import android.app.Application;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.ds;
import com.google.android.apps.gmm.base.placedata.PlaceMarkBuilder;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.directions.api.Departure;
import com.google.android.apps.gmm.directions.api.DepartureBatchLoader;
import com.google.android.apps.gmm.directions.api.DirectionsActions;
import com.google.android.apps.gmm.directions.api.DirectionsMode;
import com.google.android.apps.gmm.directions.api.DirectionsRequestBuilder2;
import com.google.android.apps.gmm.directions.api.DirectionsResponse;
import com.google.android.apps.gmm.directions.fetch.FetchRequest;
import com.google.android.apps.gmm.directions.modes.parking.ParkingRequests;
import com.google.android.apps.gmm.directions.modes.parking.ParkingWaypoints;
import com.google.android.apps.gmm.directions.model2.DirectionsRequest;
import com.google.android.apps.gmm.directions.request.DirectionsRequestBuilder;
import com.google.android.apps.gmm.directions.request.RouteResult;
import com.google.android.apps.gmm.directions.request.util.RouteOptionsBuilder;
import com.google.android.apps.gmm.directions.departure.RouteRequests;
import com.google.android.apps.gmm.directions.request.DirectionsSession;
import com.google.android.apps.gmm.directions.state.ApplyRouteResult;
import com.google.android.apps.gmm.directions.state.ContentType;
import com.google.android.apps.gmm.directions.routing.DirectionsState;
import com.google.android.apps.gmm.directions.state.SimpleTravelModeOption;
import com.google.android.apps.gmm.directions.state.TravelModeOption;
import com.google.android.apps.gmm.directions.routing.TravelModePredicate;
import com.google.android.apps.gmm.directions.routing.WaypointMode;
import com.google.android.apps.gmm.directions.transit.TransitRouteLoaderFactory;
import com.google.android.apps.gmm.directions.transit.TransitRouteMatcher;
import com.google.android.apps.gmm.directions.transit.TransitTripComparator;
import com.google.android.apps.gmm.history.WaypointRecorder;
import com.google.android.apps.gmm.location.updates.LocationProvider;
import com.google.android.apps.gmm.map.geometry.GeoMath;
import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.android.apps.gmm.map.routing.trip.LegStep;
import com.google.android.apps.gmm.map.routing.trip.Route;
import com.google.android.apps.gmm.map.routing.trip.RouteData;
import com.google.android.apps.gmm.map.routing.trip.TransitInfo;
import com.google.android.apps.gmm.map.routing.trip.Trip;
import com.google.android.apps.gmm.map.routing.trip.Waypoint;
import com.google.android.apps.gmm.map.routing.trip.PlaceMarkerBuilder;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.net.connectivity.logging.NetworkEventLogger;
import com.google.android.apps.gmm.shared.tracing.Tracer;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.gmm.startpage.slots.CardSlot;
import com.google.android.apps.gmm.startpage.slots.CardSlotTypes;
import com.google.android.apps.gmm.suggest.zerosuggest.provider.ZeroSuggestCallback;
import com.google.android.apps.gmm.suggest.zerosuggest.provider.ZeroSuggestFlags;
import com.google.android.apps.gmm.util.logging.analytics.AnalyticsLogger;
import com.google.android.libraries.time.Clock;
import com.google.au.proto.directions.FetchType;
import com.google.au.proto.directions.RequestType;
import com.google.au.proto.directions.ResponseStatus;
import com.google.au.proto.directions.RouteRequestProto;
import com.google.au.proto.directions.RouteRequestProtoBuilder;
import com.google.au.proto.directions.StatusCode;
import com.google.au.proto.TripOptions;
import com.google.au.proto.TripOptionsBuilder;
import com.google.common.base.Objects;
import com.google.common.base.Strings;
import com.google.common.c.fn;
import com.google.common.c.ge;
import com.google.common.c.gf;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterators;
import com.google.maps.proto.TileDetails;
import com.google.maps.proto.UserActionEvent;
import com.google.maps.routing2.EntityType;
import com.google.maps.routing2.RouteDetails;
import com.google.maps.proto.directions.RouteViewType;
import com.google.maps.routing2.TransitRouteDetails;
import com.google.android.apps.gmm.directions.routing.TravelOptions;
import com.google.maps.proto.geo.routing.TravelMode;

import dagger.Lazy;

import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.annotation.Nullable;
import javax.inject.Provider;

/**
 * Interacts with the directions library to fetch directions.
 */
class DirectionsManager {

    /**
     * Supplies a new DirectionsSession each time processAction starts a fetch; that session then
     * becomes the tracked request.
     */
    public final Provider<DirectionsSession> requestFactoryProvider;

    private final Application application;

    /**
     * Shared route state, guarded by its own monitor; every read and write in this class that
     * needs a consistent view happens inside synchronized (state).
     */
    public final DirectionsState state;

    /**
     * The tracked in-flight request, or null when none is tracked; it is guarded by this object's
     * monitor and compared by identity in handleRequestUpdate to discard responses for any other
     * request.
     */
    @Nullable
    public DirectionsRequestBuilder2 request;

    /**
     * Invalidated at the end of reset, after the route has been cleared from state.
     */
    public final DepartureBatchLoader routeRefresher;
    /**
     * Receives the stored-result code of every handled update and a completion call when the
     * trip's response status is COMPLETE.
     */
    public final DirectionsListener listener;
    public final Executor executor;
    /**
     * Raised by applyTransitMatches when the caller asks for notification and the matched trip
     * differs from the previous one; this class only ever sets it to true.
     */
    public final AtomicBoolean transitUpdated = new AtomicBoolean(false);
    public final ServerParameters apiConfig;

    /**
     * Whether FetchRequest handlers are registered on the event bus; it is read and changed only
     * under this object's monitor and kept in step with each register and unregister call, so
     * handlers are registered at most once.
     */
    private boolean listening = false;

    private final AnalyticsLogger eventLogger;
    private final Clock clock;
    private final EventBus eventBus;
    private final LocationProvider locationState;
    private final ExecutorProvider threadPool;
    private final Lazy<ZeroSuggestFlags> zeroSuggestConfigProvider;
    private final Lazy<ZeroSuggestCallback> zeroSuggestServiceProvider;
    private final WaypointRecorder waypointRecorder;
    private final TransitRouteMatcher routeMatcher;
    private final RouteOptionsBuilder routeBuilder;

    /**
     * Wall-clock time in milliseconds before which the next poll should not run; it is set to now
     * plus REFRESH_INTERVAL_MILLIS when a fetch starts or an undispatched update arrives, and
     * scheduleUpdate turns it into a delay.
     */
    private long nextRefreshTime;

    private static final com.google.common.h.c_2 logger =
            com.google.common.h.c_2.a("com/google/android/apps/gmm/directions/ac");

    /**
     * Two seconds, that is 2000 ms, between polls; the same value is also handed to the session
     * when a route is started.
     */
    private static final long REFRESH_INTERVAL_MILLIS = TimeUnit.SECONDS.toMillis(2L);

    /**
     * Only clock, eventBus, threadPool, listener and state are null-checked, each failing fast
     * with a NullPointerException carrying a short label; the remaining dependencies are stored as
     * given.
     */
    public DirectionsManager(Application application, AnalyticsLogger eventLogger,
            Clock clock, EventBus eventBus, LocationProvider locationState,
            ExecutorProvider threadPool, Provider<DirectionsSession> directionsRequestFactoryProvider,
            DepartureBatchLoader routeRefresher, TransitRouteLoaderFactory routeLoaderFactory,
            RouteOptionsBuilder routeBuilder,
            WaypointRecorder waypointRecorder, Executor executor,
            TransitRouteMatcher routeMatcher, TransitTripComparator routeMapLoaderFactory,
            Lazy<ZeroSuggestFlags> zeroSuggestConfigProvider,
            Lazy<ZeroSuggestCallback> zeroSuggestServiceProvider,
            ServerParameters apiConfig, DirectionsState state, DirectionsListener listener) {

        this.application = application;
        this.eventLogger = eventLogger;

        this.requestFactoryProvider = directionsRequestFactoryProvider;

        if (clock == null) {
            throw new NullPointerException(String.valueOf("clock"));
        }
        this.clock = clock;

        if (eventBus == null) {
            throw new NullPointerException(String.valueOf("eventBus"));
        }
        this.eventBus = eventBus;

        this.locationState = locationState;

        if (threadPool == null) {
            throw new NullPointerException(String.valueOf("threadPoolService"));
        }
        this.threadPool = threadPool;

        this.routeRefresher = routeRefresher;

        this.waypointRecorder = waypointRecorder;

        if (listener == null) {
            throw new NullPointerException(String.valueOf("listener"));
        }
        this.listener = listener;

        this.executor = executor;

        if (state == null) {
            throw new NullPointerException(String.valueOf("state"));
        }
        this.state = state;

        this.routeBuilder = routeBuilder;
        this.routeMatcher = routeMatcher;
        this.zeroSuggestConfigProvider = zeroSuggestConfigProvider;
        this.zeroSuggestServiceProvider = zeroSuggestServiceProvider;
        this.apiConfig = apiConfig;
    }

    /**
     * Applies the specified request to subscribe to a result and automatically start, update, or
     * cancel a route fetch.
     */
    public final synchronized void updateRequest(DirectionsRequestBuilder2 request) {
        // The response is built before the request is stored, so the branches below act on a
        // snapshot of the request as it was passed in.
        DirectionsResponse r = request.build();
        this.request = request;

        // An active response needs FetchRequest events, and the listening flag keeps registration
        // to one call; an inactive response drops an existing subscription so no further events
        // arrive.
        if (r.isActive()) {
            if (!listening) {
                EventBus eventBus = this.eventBus;
                // The handler map routes FetchRequest events to a TaggedResultCallback bound to
                // this manager and delivered on the UI thread.
                fn handlers = new gf<>();
                handlers.a(
                        FetchRequest.class,
                        new TaggedResultCallback(
                                FetchRequest.class,
                                this,
                                ThreadType.UI_THREAD));
                eventBus.registerHandlers(this, (ge) handlers.a());
                listening = true;
            }
        } else if (listening) {
            eventBus.unregister(this);
            listening = false;
        }

        // A response flagged for dispatch is stored at once; otherwise the next poll is pushed one
        // interval out, e.g. now 10000 gives nextRefreshTime 12000.
        if (r.shouldDispatch()) {
            dispatchResult(r);
        } else {
            nextRefreshTime = clock.nowMillis() + REFRESH_INTERVAL_MILLIS;

            // Only request updates touch state here; a response that is neither dispatched nor a
            // request update only moves nextRefreshTime.
            if (r.isRequestUpdate()) {
                // Update client-side state with the intermediate request while waiting for the
                // full response.
                synchronized (state) {
                    state.setCurrentRequest(r.getRequest());
                }
                // An active update keeps polling through scheduleUpdate, while an inactive one is
                // dispatched immediately because no later poll will pick it up.
                if (r.isActive()) {
                    scheduleUpdate(request);
                } else {
                    dispatchResult(r);
                }
            }
        }
    }

    /**
     * Stops listening for results, drops the current request and clears the route.
     */
    public final void reset() {
        // active stays false when no request was tracked, so the state's current request is
        // cleared only for an active fetch, while the route is cleared in every case.
        boolean active = false;
        DirectionsRequestBuilder2 request;
        // The request is detached and the subscription dropped under the manager monitor, which is
        // released before state's monitor is taken; build and clear then run on the detached
        // request.
        synchronized (this) {
            if (listening) {
                eventBus.unregister(this);
                listening = false;
            }

            request = this.request;
            this.request = null;
        }

        if (request != null) {
            active = request.build().isActive();
        }
        // Clearing the current request and the route under one state lock means readers never see
        // a cleared request alongside an old route.
        synchronized (state) {
            if (active) {
                if (request != null) {
                    request.clear();
                }
                state.setCurrentRequest((DirectionsRequest) null);
            }
            state.clearRoute();
        }
        // The refresher is invalidated last, after the state no longer holds a route.
        routeRefresher.invalidate();
    }

    /**
     * Builds a directions request for the given waypoints from the parameters of the provided
     * state.
     */
    static DirectionsRequest buildRequest(DirectionsState state,
        List<Waypoint> waypoints, @Nullable UserActionEvent source, ServerParameters apiConfig) {
        // The whole build runs under state's monitor, so the proto, client id, timestamp, origin
        // and destination come from one consistent view of the state.
        DirectionsRequest request;
        synchronized (state) {
            RouteRequestProto proto = state.getRequestProto();
            // When the waypoints need parking, the state's proto and
            // ParkingRequests.PARKING_REQUEST are both written into one builder, and the built
            // result replaces proto for the rest of this method.
            if (ParkingWaypoints.needsParking(waypoints)) {
                bl builder = (bl) proto.a(com.google.ag.br.e, null);
                builder.G();
                bk instance = builder.b_3;
                ds.a.a(instance.getClass()).b(instance, proto);
                bl parkingBuilder = (RouteRequestProtoBuilder) builder;
                RouteRequestProto parkingRequest = ParkingRequests.PARKING_REQUEST;
                parkingBuilder.G();
                bk parkingInstance = parkingBuilder.b_3;
                ds.a.a(parkingInstance.getClass()).b(parkingInstance, parkingRequest);
                proto = (RouteRequestProto) parkingBuilder.L();
            }
            // A missing routeOptions falls back to the default instance, and an unknown mode
            // number maps to null, which is treated as MIXED; an unrecognized mode therefore still
            // qualifies for the transit override below.
            TravelOptions routeOptions = proto.routeOptions;
            TravelMode mode = TravelMode.forNumber(
                    (routeOptions == null ? TravelOptions.DEFAULT_INSTANCE : routeOptions).travelMode);
            if (mode == null) {
                mode = TravelMode.MIXED;
            }
            // Only when the server parameters enable the override do transit and mixed requests
            // get their trip options rebuilt; other modes keep the proto unchanged.
            if ((mode.equals(TravelMode.TRANSIT) || mode.equals(TravelMode.MIXED))
                    && apiConfig.getTransitPagesParameters().tripOptionsOverrideEnabled) {
                bl builder = (bl) proto.a(com.google.ag.br.e, null);
                builder.G();
                bk instance = builder.b_3;
                ds.a.a(instance.getClass()).b(instance, proto);
                RouteRequestProtoBuilder newProto = (RouteRequestProtoBuilder) builder;
                // A request with no trip options starts from the default instance, so the override
                // still applies to it.
                TripOptions tripOptions = proto.tripOptions;
                if (tripOptions == null) {
                    tripOptions = TripOptions.DEFAULT_INSTANCE;
                }
                bl tripOptionsCopy = (bl) tripOptions.a(com.google.ag.br.e, null);
                tripOptionsCopy.G();
                bk tripInstance = tripOptionsCopy.b_3;
                ds.a.a(tripInstance.getClass()).b(tripInstance, tripOptions);
                TripOptionsBuilder tripBuilder = (TripOptionsBuilder) tripOptionsCopy;
                tripBuilder.G();
                TripOptions tripMessage = (TripOptions) tripBuilder.b_3;
                // Sets a presence bit and a 30000 ms timeout on the rebuilt trip options, which
                // are then attached to the rebuilt request with its own presence bit set.
                tripMessage.presenceBits |= 0x2000;
                tripMessage.timeoutMillis = 30000;
                newProto.G();
                RouteRequestProto routeRequestProto = (RouteRequestProto) newProto.b_3;
                routeRequestProto.tripOptions = (TripOptions) tripBuilder.L();
                routeRequestProto.presenceBits |= 1;
                proto = (RouteRequestProto) newProto.L();
            }

            // The builder's waypoint list is cleared before the given list is added, so only the
            // caller's waypoints are used; useCache is always forced to false here.
            DirectionsRequestBuilder builder = new DirectionsRequestBuilder();
            builder.clientId = state.getClientId();
            builder.waypoints.clear();
            builder.waypoints.addAll(waypoints);
            builder.routeRequest = proto;
            builder.timestamp = state.getTimestamp();
            builder.origin = state.getOrigin();
            builder.destination = state.getDestination();
            builder.source = source;
            builder.useCache = false;
            request = builder.build();
        }
        return request;
    }

    /**
     * Returns a list of transit Departures for the steps of the current Route.
     */
    final List<Departure> getTransitSteps() {
        ImmutableList<Departure> departures;
        TravelModeOption route;
        DirectionsMode currentMode;
        // Only the active option and the mode are read under the lock; the trip data is then
        // walked outside it.
        synchronized (state) {
            route = state.getTravelOptions();
            currentMode = state.getMode();
        }
        // A non-transit option, or a trip reference that yields null, gives an empty list.
        if (route.getMode() != TravelMode.TRANSIT) {
            departures = ImmutableList.of();
        } else {
            Trip trip = (Trip) route.getOrigin().getTripReference().get();
            if (trip == null) {
                departures = ImmutableList.of();
            } else {
                RouteData data = trip.routeData;
                int relativeTo = route.getOrigin().getSelectedIndex();
                // The mode's ordinal picks the shape of the result: ordinal 0 gives the first
                // transit departure of each route, ordinal 2 gives every transit departure of the
                // selected route, and any other ordinal gives an empty list.
                switch (currentMode.ordinal()) {
                    case 0: {
                        ImmutableList.Builder<Departure> es = ImmutableList.builder();
                        // loadRoute is called for every index before any route's legs are read in
                        // the loop below.
                        for (int i = 0; i < data.routes.length; i++) {
                            data.loadRoute(i);
                        }
                        Route[] routes = data.routes;
                        int n = routes.length;

                        for (int i = 0; i < n; i++) {
                            LegStep[] legs = routes[i].legs;
                            TransitInfo transitStep = null;
                            // Only the first leg is scanned, and the scan stops at the first step
                            // whose route details report TRANSIT; e.g. steps [WALK, TRANSIT,
                            // TRANSIT] yield only the second step's departure.
                            if (legs.length != 0) {
                                LegStep leg = legs[0];

                                for (int j = 0; j < leg.info.stops.size(); j++) {
                                    TransitInfo info = leg.getTransitInfo(j);
                                    RouteDetails d = info.proto.routeDetails;
                                    if (d == null) {
                                        d = RouteDetails.DEFAULT_INSTANCE;
                                    }
                                    // An unknown mode number is read as DRIVE, so such a step is
                                    // never taken as transit.
                                    TravelMode mode = TravelMode.forNumber(d.travelMode);
                                    if (mode == null) {
                                        mode = TravelMode.DRIVE;
                                    }
                                    if (mode == TravelMode.TRANSIT) {
                                        transitStep = info;
                                        break;
                                    }
                                }
                            }
                            // A route without any transit step contributes nothing, so the list
                            // can be shorter than the number of routes.
                            if (transitStep != null) {
                                TransitRouteDetails details = transitStep.proto.transitDetails;
                                if (details == null) {
                                    details = TransitRouteDetails.DEFAULT_INSTANCE;
                                }
                                es.add(Departure.fromProto(details));
                            }
                        }
                        departures = es.build();
                        break;
                    }
                    case 2: {
                        Route route2 = null;
                        // The selected index is loaded only when it lies within 0 and
                        // routes.length minus one.
                        if (relativeTo >= 0) {
                            if (data.routes.length > relativeTo) {
                                data.loadRoute(relativeTo);
                                route2 = data.routes[relativeTo];
                            }
                        }
                        // Every transit step of the first leg is kept in order, e.g. steps
                        // [TRANSIT, WALK, TRANSIT] give two departures.
                        if (route2.legs.length != 0) {
                            ImmutableList.Builder<Departure> es = ImmutableList.builder();
                            LegStep leg = route2.legs[0];
                            for (int i = 0; i < leg.info.stops.size(); i++) {
                                TransitInfo info = leg.getTransitInfo(i);
                                RouteDetails d = info.proto.routeDetails;
                                if (d == null) {
                                    d = RouteDetails.DEFAULT_INSTANCE;
                                }
                                TravelMode mode = TravelMode.forNumber(d.travelMode);
                                if (mode == null) {
                                    mode = TravelMode.DRIVE;
                                }
                                if (mode == TravelMode.TRANSIT) {
                                    TransitRouteDetails details = info.proto.transitDetails;
                                    if (details == null) {
                                        details = TransitRouteDetails.DEFAULT_INSTANCE;
                                    }
                                    es.add(Departure.fromProto(details));
                                }
                            }
                            departures = es.build();
                        } else {
                            departures = ImmutableList.of();
                        }
                        break;
                    }
                    default:
                        departures = ImmutableList.of();
                        break;
                }
            }
        }
        return departures;
    }

    /**
     * Applies the matched transit details to the current transit option.
     * @return The updated trip, or null if there is no transit option, trip or current request.
     */
    @Nullable
    final Trip applyTransitMatches(Map<Departure, TileDetails> result, boolean shouldNotify) {
        Trip trip = null;
        TravelModeOption option;
        DirectionsRequest request;
        synchronized (state) {
            // Finds the first option whose mode is TRANSIT; Iterators.indexOf returns -1 when
            // there is none, and null is returned.
            int index = Iterators.indexOf(
                state.getOptions().iterator(), new TravelModePredicate(TravelMode.TRANSIT));
            if (index == -1) {
                return trip;
            }
            option = (TravelModeOption) state.getOptions().get(index);
            // The option and the current request are captured under the same lock, while the
            // matching below runs without it.
            request = state.getCurrentRequest();
        }
        RouteResult requestOrigin = option.getOrigin();
        Trip origin = (Trip) requestOrigin.getTripReference().get();
        if (origin != null) {
            // The matcher derives a new trip from the option's existing trip and the
            // departure-to-details map.
            Trip newTripRef =
                    routeMatcher.matchTransit(origin, result, null);
            // transitUpdated is raised only when the caller asks for notification and the
            // comparator reports a transit change.
            if (shouldNotify && TransitTripComparator.hasTransitChanged(newTripRef, origin)) {
                transitUpdated.set(true);
            }
            // The result is rebuilt around the new trip, keeping the original's loading flag,
            // selected index, response code and error details.
            RouteResult updatedOrigin = RouteResult.create(
                    newTripRef /* result */,
                    requestOrigin.isLoading(),
                    requestOrigin.getSelectedIndex(),
                    requestOrigin.getResponseCode(),
                    requestOrigin.getErrorDetails(),
                    null);
            synchronized (state) {
                // Without a current request nothing is applied and null is returned, even though
                // matching has already run.
                if (request != null) {
                    state.applyRoute(updatedOrigin, TravelMode.TRANSIT, request, application);
                    trip = newTripRef;
                }
            }
        }

        return trip;
    }

    /**
     * Returns a collection of Waypoints associated with the current request and TravelMode.
     */
    final ImmutableList<Waypoint> getWaypointsForMode() {
        // This reads state without taking its monitor; the callers in this class, processAction
        // and onRouteSelected through storeResult, already hold it.
        TravelOptions routeOptions = state.getRequestProto().routeOptions;
        TravelMode mode = TravelMode.forNumber(
                (routeOptions == null ? TravelOptions.DEFAULT_INSTANCE : routeOptions).travelMode);
        if (mode == null) {
            mode = TravelMode.MIXED;
        }
        ImmutableList.Builder<Waypoint> waypoints = ImmutableList.builder();

        // EMPTY and placeholder waypoints are dropped, and for every mode except DRIVE, with a
        // null mode counting as MIXED, each kept waypoint is rebuilt with placeInfo cleared; e.g.
        // in TRANSIT, [A, EMPTY, B as placeholder, C] becomes [A without place info, C without
        // place info].
        for (Waypoint w : state.getWaypoints()) {
            if (!w.equals(Waypoint.EMPTY)) {
                if (w.isPlaceholder) {
                    continue;
                }
                if (mode != TravelMode.DRIVE) {
                    PlaceMarkerBuilder builder = new PlaceMarkerBuilder(w);
                    builder.placeInfo = null;
                    w = new Waypoint(builder);
                }
                waypoints.add(w);
            }
        }
        return waypoints.build();
    }

    /**
     * Handles side effects of a new trip, which may be null.
     * @param trip Trip to handle.
     */
    final void onRouteSelected(@Nullable Trip trip) {
        // The trip is stored even when null, which clears the previous one.
        state.setTrip(trip);

        if (trip != null) {
            state.addTrip(trip);

            DirectionsRequest request = state.getCurrentRequest();
            if (request != null) {
                TravelOptions routeOptions = request.routeRequest.routeOptions;
                // A view type of 0 is read as DEFAULT; only TRANSIT_VIEW requests add a drive
                // option built from the state's proto, the trip's mode and the builder's default
                // primary and secondary settings.
                int viewType = RouteViewType.forNumber(
                        (routeOptions == null ? TravelOptions.DEFAULT_INSTANCE : routeOptions).viewType);
                if ((viewType == 0 ? RouteViewType.DEFAULT : viewType) == RouteViewType.TRANSIT_VIEW) {
                    TravelMode mode = trip.getMode();
                    state.addOptions(routeBuilder.buildDriveRequest(
                            state.getRequestProto(),
                            mode,
                            RouteOptionsBuilder.SECONDARY_DEFAULT,
                            RouteOptionsBuilder.PRIMARY_DEFAULT));
                }

                // The current request is replaced by a copy whose waypoints are filtered for the
                // current mode and whose cache use is off; its other fields are kept from the
                // original request.
                ImmutableList<Waypoint> waypoints = getWaypointsForMode();
                DirectionsRequestBuilder newState = new DirectionsRequestBuilder(request);
                newState.waypoints.clear();
                newState.waypoints.addAll(waypoints);
                newState.useCache = false;
                state.setCurrentRequest(newState.build());
            }
        }
    }

    /**
     * Handles an update of the given request: dispatches the result and relays the resulting
     * status code to the listener.
     */
    final void handleRequestUpdate(DirectionsRequestBuilder2 request,
            DirectionsResponse response, boolean shouldUpdate) {
        // code and trip are captured inside the lock and used after it is released, so the
        // listener callbacks run without the manager monitor held.
        int code = 0;
        Trip trip = null;
        synchronized (this) {
            // The identity check drops updates for a request that has since been replaced or
            // reset.
            if (request != this.request) {
                return;
            }

            if (response.isActive() && response.isRequestUpdate() && shouldUpdate) {
                // Continue polling for the full response.
                scheduleUpdate(request);
                return;
            }

            trip = response.getTrip();
            // A response that reports a trip must carry one; a FINAL fetch type cancels the
            // request, and a fetch type of 0 is read as UNSPECIFIED.
            if (response.hasTrip()) {
                if (trip == null) {
                    throw new NullPointerException();
                }
                int fetchType = FetchType.forNumber(trip.routeData.details.fetchType);
                if ((fetchType == 0 ? FetchType.UNSPECIFIED : fetchType) == FetchType.FINAL) {
                    request.cancel();
                }
            }

            // An inactive response ends tracking: the request is dropped and the subscription
            // removed, so later events for it are ignored.
            if (!response.isActive()) {
                this.request = null;
                if (listening) {
                    eventBus.unregister(this);
                    listening = false;
                }
            }

            // Dispatching inside the lock means the result is stored before another update can
            // replace the tracked request.
            code = dispatchResult(response);
        }

        DirectionsListener listener = this.listener;
        // The code is the state's applyRoute result; a zero code raises a NullPointerException
        // before it reaches the listener.
        if (code == 0) {
            throw new NullPointerException();
        }
        listener.onProgress(code);

        // onComplete fires only when the response status is COMPLETE, with a status code of 0 read
        // as UNSPECIFIED.
        if (trip != null) {
            ResponseStatus status = trip.routeData.responseProto.status;
            int statusCode = StatusCode.forNumber(
                    (status == null ? ResponseStatus.DEFAULT_INSTANCE : status).code);
            if ((statusCode == 0 ? StatusCode.UNSPECIFIED : statusCode) == StatusCode.COMPLETE) {
                this.listener.onComplete();
            }

            // Record the waypoints of the trip.
            if (response.isRequestUpdate()) {
                waypointRecorder.record(trip.waypoints);
            }
        }
    }

    /**
     * Schedules an update to refresh this fetch request.
     */
    private final void scheduleUpdate(DirectionsRequestBuilder2 request) {
        // The delay is the time left until nextRefreshTime, clamped at zero; e.g. nextRefreshTime
        // 12000 and now 11500 give 500 ms, and now 12500 gives 0.
        long delay = Math.max(nextRefreshTime - clock.nowMillis(), 0L);
        // The task is bound to this manager and to the given request, and it is scheduled on the
        // UI thread.
        RouteDispatchTask task = new RouteDispatchTask(this, request);
        threadPool.schedule(task, ThreadType.UI_THREAD, delay);
    }

    /**
     * Tells whether we are currently hitting up the server for directions.
     */
    public final synchronized boolean isLoading() {
        // A null request counts as not loading; otherwise the answer is the active flag of a
        // freshly built response.
        DirectionsRequestBuilder2 f = request;
        return (f != null) ? f.build().isActive() : false;
    }

    /**
     * Returns a copy of {@code request} with a refreshed departure time if it is stale for a
     * refresh action and no other unlabeled option is present.
     * @return A new request if the current one is stale, {@code request} otherwise.
     */
    private static DirectionsRequest refreshIfStale(
            DirectionsRequest request, DirectionsState state, int requestEvent) {
        // Staleness is measured against the timestamp of the state's current request, which is
        // null when there is none.
        DirectionsRequest current = state.getCurrentRequest();
        Long t = (current != null) ? current.timestamp : null;
        // Only REFRESH and RESUME actions qualify, and only when isWithin reports the request
        // outside 200 of that timestamp.
        if (!request.isWithin(t, 200)
                && (requestEvent == DirectionsActions.REFRESH || requestEvent == DirectionsActions.RESUME)) {
            boolean updateTime = true;
            synchronized (state) {
                TravelModeOption active = state.getTravelOptions();
                // Any option other than the active one that is not an avoidance option and has an
                // empty or null label cancels the time refresh.
                for (TravelModeOption option : state.getOptions()) {
                    if (option != active
                            && !option.isAvoidance()
                            && Strings.isNullOrEmpty(option.getLabel())) {
                        updateTime = false;
                        break;
                    }
                }
            }
            if (updateTime) {
                DirectionsRequestBuilder newBuilder =
                        new DirectionsRequestBuilder(request);
                // Builds a copy whose route request has a refreshed departure time; the passed-in
                // request is left untouched.
                newBuilder.routeRequest = RouteRequests.refreshDepartureTime(request.routeRequest);
                request = newBuilder.build();
            }
        }
        return request;
    }

    /**
     * Validates the waypoints and performs the specified action.
     *
     * @param action The action code.
     * @param avoid Passed on to the directions session when a fetch is started.
     * @param userAction The source of the request.
     * @return A validation error, after which the fetch is reset; 8 if the active result has an
     *     error; 6 if the current request already matches; or 7 once a fetch has been started.
     */
    public final synchronized int processAction(
            int action, boolean avoid, @Nullable UserActionEvent userAction) {
        // The method holds the manager monitor and then state's monitor for the whole action, so
        // validation, state edits and the fetch start happen as one step with respect to updates.
        synchronized (state) {
            Tracer.checkpoint();

            // For action 4, when the active result has finished loading, an error returns 8 at
            // once; otherwise a SimpleTravelModeOption for the same mode with RouteResult.EMPTY is
            // added.
            if (action == 4) {
                RouteResult currentVehicleLocation =
                        state.getTravelOptions().getOrigin();
                if (!currentVehicleLocation.isLoading()) {
                    if (currentVehicleLocation.hasError()) {
                        return 8;
                    }

                    TravelMode curTravelModeToVehiclePath =
                            state.getTravelOptions().getMode();
                    state.addOptions(
                            new SimpleTravelModeOption(
                            curTravelModeToVehiclePath,
                            false,
                            "",
                            RouteResult.EMPTY,
                            false,
                            null));
                }
            }

            WaypointMode waypointMode = state.getWaypointMode();
            // Empty waypoints are only allowed when the waypoint mode is not OFF.
            boolean emptyWaypointsAllowed = waypointMode != WaypointMode.OFF;
            // Counts the non-empty waypoints that pass the first check; two are needed to fetch.
            int numWaypointsSet = 0;

            int error = 0;
            boolean waypointError = false;

            // A My Location waypoint counts only when location is enabled and it has a latLng or a
            // featureId, otherwise it sets MY_LOCATION_UNAVAILABLE; an EMPTY waypoint while
            // empties are not allowed sets INVALID_QUERY; either error stops the loop.
            for (Waypoint w : state.getWaypoints()) {
                if (!w.equals(Waypoint.EMPTY)) {
                    boolean locationEnabled = locationState.isEnabled();
                    if (w.entityType != EntityType.ENTITY_TYPE_MY_LOCATION
                            || locationEnabled && (w.latLng != null || w.featureId != null)) {
                        numWaypointsSet++;
                        continue;
                    }
                    error = ValidationErrors.MY_LOCATION_UNAVAILABLE;
                    waypointError = true;
                    break;
                }
                if (!emptyWaypointsAllowed) {
                    error = ValidationErrors.INVALID_QUERY;
                    waypointError = true;
                    break;
                }
            }

            if (!waypointError) {
                // With fewer than two usable waypoints the query is invalid and the second pass is
                // skipped.
                if (numWaypointsSet < 2) {
                    error = ValidationErrors.INVALID_QUERY;
                } else {
                    // keptEmptyIndex records the last EMPTY waypoint kept while empties are
                    // allowed, and previousIndex records the last waypoint checked before the
                    // current one.
                    int keptEmptyIndex = -1;
                    int previousIndex = -1;
                    for (int i = 0; i < state.getWaypoints().size(); i++) {
                        Waypoint w = (Waypoint) state.getWaypoints().get(i);
                        if (!w.equals(Waypoint.EMPTY) || !emptyWaypointsAllowed) {
                            // An undefined waypoint is blanked to EMPTY and reports
                            // UNDEFINED_ORIGIN at index 0 or UNDEFINED_WAYPOINT elsewhere, but
                            // only when no earlier error was set.
                            if (!w.isDefined()) {
                                state.setWaypoint(Waypoint.EMPTY, i);
                                error = error != 0 ? error :
                                    (i == 0 ? ValidationErrors.UNDEFINED_ORIGIN
                                            : ValidationErrors.UNDEFINED_WAYPOINT);
                            } else if (numWaypointsSet <= 2 && previousIndex >= 0) {
                                // With at most two set waypoints, each one is compared with the
                                // previous checked one: a distance under 1.0 by GeoMath, both
                                // being My Location, or equality blanks the previous one and
                                // reports DUPLICATE_WAYPOINTS; e.g. My Location to My Location
                                // empties the origin.
                                WorldPoint loc1 = w.latLng;
                                WorldPoint loc2 = ((Waypoint) state.getWaypoints().get(previousIndex)).latLng;
                                boolean sameLocation =
                                        loc1 == null ? false
                                                : loc2 != null ? GeoMath.distanceBetween(loc1, loc2) < 1.0 : false;
                                Waypoint previous = (Waypoint) state.getWaypoints().get(previousIndex);
                                boolean sameEntity =
                                        w.entityType == EntityType.ENTITY_TYPE_MY_LOCATION
                                                && previous.entityType == EntityType.ENTITY_TYPE_MY_LOCATION
                                        || w.equals(previous);
                                if (sameLocation || sameEntity) {
                                    state.setWaypoint(Waypoint.EMPTY, previousIndex);
                                    error = error == 0 ? ValidationErrors.DUPLICATE_WAYPOINTS : error;
                                }
                            }
                            previousIndex = i;
                        } else {
                            keptEmptyIndex = i;
                        }
                    }

                    // Removal walks backwards so indices not yet visited stay valid, and it keeps
                    // EMPTY entries while the list has exactly two or at keptEmptyIndex; e.g. [A,
                    // EMPTY, EMPTY, B] with empties allowed becomes [A, EMPTY, B].
                    for (int i = state.getWaypoints().size() - 1; i >= 0; i--) {
                        if (((Waypoint) state.getWaypoints().get(i)).equals(Waypoint.EMPTY)
                                && state.getWaypoints().size() != 2
                                && i != keptEmptyIndex) {
                            state.removeWaypoint(i);
                        }
                    }

                    // Even with valid waypoints, the card mode must be TRIP_CARDS or STATUS_ONLY;
                    // any other mode is logged and reported as INVALID_QUERY.
                    if (error == 0
                            && state.getCardMode() != ContentType.TRIP_CARDS
                            && state.getCardMode() != ContentType.STATUS_ONLY) {
                        Logger.logMessage(
                                "Expected TRIP_CARDS or STATUS_ONLY content and valid query.");
                        error = ValidationErrors.INVALID_QUERY;
                    }
                }
            }

            // On any error the fetch is reset and the selection cleared before the error is
            // returned; both monitors are reentrant, so reset can take them again here.
            if (error != 0) {
                reset();
                state.clearSelection();
                return error;
            }

            ImmutableList<Waypoint> waypoints = getWaypointsForMode();
            // Validation has already ensured at least two usable waypoints, so this only guards
            // that rule.
            if (waypoints.size() < 2) {
                throw new IllegalArgumentException(String.valueOf(
                        "At least two non-empty waypoints needed to fetch directions. "
                                + "Validation should have returned an error."));
            }
            DirectionsRequest newRequest =
                    buildRequest(state, waypoints, userAction, apiConfig);

            // Actions 9 and 10 skip the duplicate check, so they always start a new fetch.
            boolean hasDepartureTimeChanged =
                    action == 9 || action == 10;
            if (!hasDepartureTimeChanged) {
                DirectionsRequest currentRequest = state.getCurrentRequest();
                long currentRealtimeMs = clock.elapsedMillis();
                // The new request counts as a duplicate only when it matches the current one on
                // the comparable proto, endpoints, route mode, departure time, route type and
                // waypoints, and the isWithin check on the current timestamp with 10 fails.
                if (currentRequest != null
                        && Objects.equal(
                                newRequest.routeRequest.comparableForm(),
                                currentRequest.routeRequest.comparableForm())
                        && Objects.equal(newRequest.origin, currentRequest.origin)
                        && Objects.equal(newRequest.destination, currentRequest.destination)
                        && Objects.equal(newRequest.routeMode, currentRequest.routeMode)
                        && Objects.equal(newRequest.departureTime, currentRequest.departureTime)
                        && Objects.equal(newRequest.routeType, currentRequest.routeType)
                        && DirectionsRequest.haveSameWaypoints(
                                newRequest.waypoints, currentRequest.waypoints)
                        && !newRequest.isWithin(currentRequest.timestamp, 10)) {
                    boolean unchanged = true;
                    TripOptions tripOptions = newRequest.routeRequest.tripOptions;
                    // When the trip options lack presence bit 4 and the mode is TRANSIT, a null
                    // mode counting as MIXED, reuse also needs a response time that isRecent
                    // against the elapsed-time clock.
                    if (((tripOptions == null ? TripOptions.DEFAULT_INSTANCE : tripOptions).presenceBits & 4) != 4) {
                        TravelOptions routeOptions = newRequest.routeRequest.routeOptions;
                        TravelMode mode = TravelMode.forNumber(
                                (routeOptions == null ? TravelOptions.DEFAULT_INSTANCE : routeOptions).travelMode);
                        if ((mode == null ? TravelMode.MIXED : mode) == TravelMode.TRANSIT) {
                            // A transit result is only reused while its response is recent.
                            Long responseTime = currentRequest.responseTime;
                            unchanged = responseTime != null
                                    && DirectionsRequest.isRecent(currentRealtimeMs, responseTime.longValue());
                        }
                    }
                    // A duplicate returns 6 only while the active result is loading or still holds
                    // a trip; otherwise the code falls through and fetches again.
                    if (unchanged) {
                        RouteResult activeResult = state.getTravelOptions().getOrigin();
                        if (activeResult.isLoading()
                                || (Trip) activeResult.getTripReference().get() != null) {
                            return 6;
                        }
                    }
                }
            }

            // Prepares state per action: 4 clears the route, 5 clears it and adds an empty option,
            // 9 resets the travel mode and adds the active option flagged, 10 clears the route and
            // adds the flagged option, and any other action clears the selection.
            switch (action) {
                case 4:
                    state.clearRoute();
                    if (!state.getTravelOptions().getOrigin().isLoading()) {
                        Logger.logMessage(
                                "Expected state to already be loading or refreshing if we get here");
                    }
                    break;
                case 5:
                    state.clearRoute();
                    state.addOptions(
                            new SimpleTravelModeOption(
                                    state.getTravelOptions().getMode(),
                                    false,
                                    "",
                                    RouteResult.EMPTY,
                                    false,
                                    null));
                    break;
                case 9:
                    state.setTravelMode(state.getTravelOptions().getMode());
                    state.addOptions(state.getTravelOptions().withFlag(true));
                    break;
                case 10:
                    state.clearRoute();
                    state.addOptions(state.getTravelOptions().withFlag(true));
                    break;
                default:
                    state.clearSelection();
                    break;
            }

            if (!state.getTravelOptions().isEnabled()
                    && !state.getTravelOptions().getOrigin().isLoading()) {
                Logger.logMessage(
                        "Expected state to already be loading or refreshing if we get here");
            }

            // When a request is already tracked, the directions mode is set back to DEFAULT.
            if (this.request != null) {
                state.setMode(DirectionsMode.DEFAULT);
            }

            // The departure time may be refreshed first, and the request returned by startRoute,
            // not the one passed in, becomes the state's current request.
            newRequest = refreshIfStale(newRequest, state, action);
            DirectionsSession directionsSession = requestFactoryProvider.get();
            newRequest = directionsSession.startRoute(
                    newRequest,
                    avoid,
                    null,
                    Long.valueOf(REFRESH_INTERVAL_MILLIS));
            state.setCurrentRequest(newRequest);

            // The first poll is due one interval after the fetch starts.
            nextRefreshTime = clock.nowMillis() + REFRESH_INTERVAL_MILLIS;
            // The subscription is set up in the same way as in updateRequest, and only when none
            // is active.
            if (!listening) {
                EventBus eventBus = this.eventBus;
                fn handlers = new gf<>();
                handlers.a(
                        FetchRequest.class,
                        new TaggedResultCallback(
                                FetchRequest.class,
                                this,
                                ThreadType.UI_THREAD));
                eventBus.registerHandlers(this, (ge) handlers.a());
                listening = true;
            }
            // The session becomes the tracked request, so handleRequestUpdate accepts only updates
            // for it.
            request = directionsSession;

            Tracer.checkpoint();
            // 7 tells the caller that a fetch has been started.
            return 7;
        }
    }

    /**
     * Stores a result in the {@link DirectionsState}.
     * @param response The result to store.
     */
    private final int storeResult(DirectionsResponse response) {
        // A response without a travel mode or request fails with a NullPointerException before
        // state is touched.
        RouteResult origin = response.getRouteRequest();
        TravelMode mode = response.getTravelMode();
        if (mode == null) {
            throw new NullPointerException();
        }
        DirectionsRequest request = response.getRequest();
        if (request == null) {
            throw new NullPointerException();
        }
        synchronized (state) {
            // applyRoute runs under state's monitor, and onRouteSelected runs only when the result
            // is not UNCHANGED, so an unchanged result neither records the trip nor rewrites the
            // current request; the code is returned for the listener.
            int r = state.applyRoute(origin, mode, request, application);
            if (r != ApplyRouteResult.UNCHANGED) {
                onRouteSelected(response.getTrip());
            }
            return r;
        }
    }

    /**
     * Logs the request, publishes the waypoints of the trip and stores the result.
     * @param r The result to dispatch.
     * @return The result of {@link #storeResult(DirectionsResponse)}.
     */
    private final int dispatchResult(DirectionsResponse r) {
        // The request count is logged only for responses flagged for dispatch; the undispatched
        // path in updateRequest also reaches this method and logs nothing.
        if (r.shouldDispatch()) {
            new NetworkEventLogger(eventLogger, RequestType.TACTILE_DIRECTIONS_REQUEST)
                    .logRequestCount();
        }

        Trip trip = r.getTrip();
        if (trip != null) {
            // Each non-null trip waypoint that is neither My Location nor transient notifies
            // zero-suggest when that feature is enabled, and a CardSlot of TYPE_THIRD built from
            // the waypoint is posted on the event bus.
            for (Waypoint waypoint : trip.waypoints) {
                if (waypoint != null
                        && waypoint.entityType != EntityType.ENTITY_TYPE_MY_LOCATION
                        && !waypoint.isTransient) {
                    if (zeroSuggestConfigProvider.get().zeroSuggestEnabled) {
                        zeroSuggestServiceProvider.get().onMapFeatureSelected(waypoint);
                    }
                    EventBus eventBus = this.eventBus;
                    Place placemark = new PlaceMarkBuilder().applyMapSearch(waypoint).build();
                    Clock clock = this.clock;
                    eventBus.post(new CardSlot(
                        placemark,
                        null,
                        CardSlotTypes.TYPE_THIRD,
                            clock));
                }
            }
        }

        // The result is stored only after the cards have been posted, and its applyRoute code is
        // returned to the caller.
        return storeResult(r);
    }
}
