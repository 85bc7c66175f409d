/*
 * Runs one directions request through its lifecycle by replacing the RouteRequestState in state
 * through toBuilder at each transition. Nothing shown moves the state back to INITIALIZING, so a
 * session serves one request. A start method checks connectivity, initializeRoute moves the state
 * out of INITIALIZING, and publishRoute sends an online request, an offline request or both.
 * Results come back through handleRouteResponse, completeRoute and setErrorState. These move the
 * state to COMPLETE or ERROR and post a FetchRequest on the event bus when the outcome is settled.
 * persistRoute records the route once both the route flags and a route id are known, and clear
 * ends the fetch latency timer.
 */
package com.google.android.apps.gmm.directions.request;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.net.NetworkInfo;

import com.google.ag.br;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.directions.api.DirectionsRequestBuilder2;
import com.google.android.apps.gmm.directions.api.DirectionsResponse;
import com.google.android.apps.gmm.directions.fetch.FetchRequest;
import com.google.android.apps.gmm.directions.loader.DirectionsUtil;
import com.google.android.apps.gmm.directions.model2.DirectionsRequest;
import com.google.android.apps.gmm.directions.model2.DirectionsRequestBuilder;
import com.google.android.apps.gmm.directions.departure.DirectionsHistoryStore;
import com.google.android.apps.gmm.directions.routing.DirectionsRequestSender;
import com.google.android.apps.gmm.directions.routing.NavRoute;
import com.google.android.apps.gmm.directions.routing.RouteIdentity;
import com.google.android.apps.gmm.directions.routing.RouteRequestProtoBuilder;
import com.google.android.apps.gmm.directions.routing.RouteResultHandler;
import com.google.android.apps.gmm.directions.tracking.RouteTracker;
import com.google.android.apps.gmm.directions.traffic.overlay.CompletionCallback;
import com.google.android.apps.gmm.directions.traffic.overlay.OverlayManager;
import com.google.android.apps.gmm.location.updates.LocationProvider;
import com.google.android.apps.gmm.map.routing.trip.Route;
import com.google.android.apps.gmm.map.routing.trip.RouteData;
import com.google.android.apps.gmm.map.routing.trip.RouteTextFormatter;
import com.google.android.apps.gmm.map.routing.trip.Trip;
import com.google.android.apps.gmm.map.routing.trip.TripBuilder;
import com.google.android.apps.gmm.map.routing.trip.Waypoint;
import com.google.android.apps.gmm.navigation.service.alert.api.AlertManager;
import com.google.android.apps.gmm.offline.routes.OfflineEventRequest;
import com.google.android.apps.gmm.shared.connectivity.NetworkMonitor;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.tracing.Tracer;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.partnerapps.PartnerAppsHelper;
import com.google.android.apps.gmm.shared.util.proto.SerializableProto;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.gmm.util.logging.ClearcutTimingSession;
import com.google.android.apps.gmm.util.logging.ClearcutTimingTask;
import com.google.android.apps.gmm.util.logging.api.AnalyticsLogger;
import com.google.android.apps.gmm.util.metrics.DirectionsMetrics;
import com.google.android.apps.gmm.util.replay.ReplayController;
import com.google.android.libraries.time.Clock;
import com.google.au.proto.PixelSize;
import com.google.au.proto.directions.RequestParams;
import com.google.au.proto.directions.RouteOptions;
import com.google.au.proto.RouteRequest4;
import com.google.au.proto.directions.SavedItemType;
import com.google.au.proto.TransitSearchResult;
import com.google.au.proto.ViewMode2;
import com.google.common.logging.LogLevel;
import com.google.common.logging.proto.ElementEvent;
import com.google.common.logging.proto.ElementEventBuilder;
import com.google.common.logging.proto.events.LogParams;
import com.google.common.logging.proto.events.LogParamsBuilder;
import com.google.maps.proto.RouteFlags;
import com.google.maps.proto.directions.RouteInfo;
import com.google.maps.proto.directions.RouteResponseStatus;
import com.google.maps.proto.geo.travel.TravelMode;
import dagger.Lazy;

import java.io.File;
import java.util.List;
import java.util.concurrent.Executor;

import javax.annotation.Nullable;
import javax.inject.Inject;

public class DirectionsSession implements DirectionsRequestBuilder2 {
    public static final com.google.common.h.c_2 LOGGER = com.google.common.h.c_2.a("com/google/android/apps/gmm/directions/c/f");

    private final Application application;
    public final Lazy<AlertManager> alertServiceProvider;
    public final AnalyticsLogger eventManager;
    public final PartnerAppsHelper deviceInfo;
    public final Clock clock;

    private final NetworkMonitor networkMonitor;
    private final OverlayManager routeIconCache;
    public final RouteIdentity routeRenderer;
    public final DirectionsRequestSender routeOverlay;
    public final EventBus eventBus;

    private final LocationProvider locationProvider;
    private final Lazy<PreferenceStore> configProvider;
    private final Resources resources;
    private final ExecutorProvider scheduler;

    public final EventLogger ueLogger;
    private final DirectionsRequestFactory logSource;
    private final DirectionsHistoryStore historyStore;
    public final Executor executor;
    /**
     * Offline event waiting to be recorded. RouteResponseListener sets it when the request's
     * departure flags are flagged, and persistRoute records it and sets it back to null.
     */
    @Nullable
    public OfflineEventRequest offlineRequest;
    /**
     * Index passed to each RouteLatencyRecorder. It is separate from the route index kept in
     * state, which is the one scheduleRouteRefresh uses.
     */
    public int routeIndex;
    /**
     * Wall-clock start of the request, set in initializeRoute. It serves both as the request
     * timestamp and as the baseline for latency recording.
     */
    private long startTime;
    @Nullable
    public RouteTracker routeTracker;
    /**
     * Elapsed-realtime deadline that publishRoute sets when a request time is given; it stays zero
     * otherwise.
     */
    private long expiryTime = 0L;
    /**
     * Fetch timer started in initializeRoute; clear ends it and sets this to null, so repeated
     * clears do nothing.
     */
    @Nullable
    private ClearcutTimingTask latencyTimer;
    /**
     * Token taken from the response's transit result when it carries one; persistRoute records
     * nothing while this is null.
     */
    @Nullable
    private String routeId;
    /**
     * Starts in INITIALIZING with route index 0 and every flag false; initializeRoute and
     * startLoadingRoute both throw unless they find this starting state.
     */
    public RouteRequestState state = new RouteRequestStateBuilder().setRouteIndex(0).setRequestState(RequestState.INITIALIZING).setOfflinePending(false).setFlagsResolved(false).setHasOfflineResult(false).build();
    /**
     * Receives the offline request's results, as wired in publishRoute.
     */
    private final RouteResultHandler responseListener;
    /**
     * Receives the online request's results, as wired in publishRoute.
     */
    public final RouteResultHandler listener;

    @Inject
    public DirectionsSession(Application application, Lazy<AlertManager> alertServiceProvider, AnalyticsLogger eventManager,
                             PartnerAppsHelper deviceInfo, Clock clock, NetworkMonitor networkMonitor,
                             OverlayManager routeIconCache, DirectionsRequestSender routeOverlay, ReplayController replayController,
                             EventBus eventBus, LocationProvider locationProvider, Lazy<PreferenceStore> configProvider,
                             ExecutorProvider scheduler, EventLogger ueLogger, DirectionsRequestFactory logSource,
                             DirectionsHistoryStore historyStore, Executor executor) {
        this.responseListener = new RouteResponseListener(this);
        this.listener = new RouteResponseHandler(this);
        this.application = application;
        this.alertServiceProvider = alertServiceProvider;
        this.eventManager = eventManager;
        this.deviceInfo = deviceInfo;
        this.clock = clock;
        this.networkMonitor = networkMonitor;
        this.routeIconCache = routeIconCache;
        // Builds the NavRoute objects that publishRoute sends, wrapping the replay controller.
        this.routeRenderer = new RouteIdentity(replayController);
        this.routeOverlay = routeOverlay;
        this.eventBus = eventBus;
        this.locationProvider = locationProvider;
        this.configProvider = configProvider;
        this.resources = application.getResources();
        this.scheduler = scheduler;
        this.ueLogger = ueLogger;
        this.logSource = logSource;
        this.historyStore = historyStore;
        this.executor = executor;
    }

    @Override
    public final synchronized DirectionsResponse build() {
        return this.state;
    }

    /**
     * Checks connectivity, initializes the state on the calling thread and sends the request from
     * the network thread pool. It returns the timestamped request before any result arrives. A
     * save route counts as connected without asking the network monitor. Otherwise, offline mode
     * or absent or unavailable network info means not connected, which initializeRoute turns into
     * ERROR while the offline request still goes out.
     */
    public final synchronized DirectionsRequest startRoute(DirectionsRequest directionsRequest, boolean isSaveRoute,
                                                           @Nullable RouteOptions routeOptions,
                                                           @Nullable Long requestTimeMillis) {
        boolean isConnected = false;
        if (!isSaveRoute) {
            NetworkMonitor monitor = this.networkMonitor;
            boolean available;
            if (!monitor.offlineMode.isEnabled()) {
                NetworkInfo networkInfo = monitor.networkInfo;
                // Absent network info counts as unavailable.
                available = networkInfo != null ? networkInfo.isAvailable() : false;
            } else {
                available = false;
            }
            if (available) {
                isConnected = true;
            }
        } else {
            isConnected = true;
        }
        DirectionsRequest initialized = initializeRoute(directionsRequest, isSaveRoute, isConnected);
        // The lambda needs an effectively final copy of isConnected.
        boolean finalIsConnected = isConnected;
        Runnable publisher = () -> publishRoute(initialized, null, isSaveRoute,
                finalIsConnected, requestTimeMillis);
        // publishRoute is synchronized, so the queued task waits until this method releases the
        // session lock.
        scheduler.execute(publisher, ThreadType.NETWORK_THREADPOOL);
        return initialized;
    }

    /**
     * Treats the request as a save route: it counts as connected regardless of the network, sends
     * no offline request and passes no request time.
     */
    public final synchronized DirectionsRequest startRouteWithDefaults(DirectionsRequest directionsRequest) {
        return startRoute(directionsRequest, true, null, null);
    }

    /**
     * Uses the same connectivity check as startRoute but sends on the calling thread with the
     * given route options. Because no request time is passed, the offline deadline is never set.
     */
    public final synchronized DirectionsRequest startRouteAndNotify(DirectionsRequest directionsRequest, boolean isSaveRoute,
                                                                    @Nullable RouteOptions routeOptions) {
        boolean isConnected = false;
        if (!isSaveRoute) {
            NetworkMonitor monitor = this.networkMonitor;
            boolean available;
            if (!monitor.offlineMode.isEnabled()) {
                NetworkInfo networkInfo = monitor.networkInfo;
                available = networkInfo != null ? networkInfo.isAvailable() : false;
            } else {
                available = false;
            }
            if (available) {
                isConnected = true;
            }
        } else {
            isConnected = true;
        }
        DirectionsRequest initialized = initializeRoute(directionsRequest, isSaveRoute, isConnected);
        publishRoute(initialized, routeOptions, isSaveRoute, isConnected, null);
        return initialized;
    }

    /**
     * Moves the state out of INITIALIZING and starts the tracker, latency timer and start time for
     * this request. It is not synchronized itself; the shown callers hold the session lock. A
     * later call throws IllegalStateException. The new state is LOADING when connected and ERROR
     * otherwise. Entering ERROR here posts nothing, because an offline result can still arrive
     * while offlinePending is true.
     */
    public final DirectionsRequest initializeRoute(DirectionsRequest directionsRequest, boolean isSaveRoute, boolean isConnected) {
        if (this.state.requestState() != RequestState.INITIALIZING) {
            throw new IllegalStateException();
        }
        Tracer.endSpan();
        Tracer.beginSpan();
        RouteFlags flags = directionsRequest.routeFlags;
        // A null routeFlags counts as not flagged. notFlagged also becomes flagsResolved, so a
        // flagged request defers persistRoute until setRouteType resolves the flags.
        boolean notFlagged = !(flags != null ? flags.flagged : false);
        this.routeTracker = new RouteTracker(this.eventManager, isConnected, notFlagged);
        // The timer runs until clear, which completeRoute and the offline-result branch of
        // handleRouteResponse call.
        this.latencyTimer = ((ClearcutTimingSession) this.eventManager.getMetric(DirectionsMetrics.ROUTE_FETCH_TIMER)).start();
        this.startTime = this.clock.currentTimeMillis();
        RequestState requestState = isConnected ? RequestState.LOADING : RequestState.ERROR;
        DirectionsRequestBuilder requestBuilder = new DirectionsRequestBuilder(directionsRequest);
        // The request is copied with startTime as its timestamp; handleRouteResponse later copies
        // this timestamp into the trip.
        requestBuilder.timestamp = this.startTime;
        DirectionsRequest directionsRequestBuild = requestBuilder.build();
        // offlinePending is true unless this is a save route, which matches publishRoute sending
        // an offline request exactly when isSaveRoute is false.
        this.state = this.state.toBuilder().setRequestState(requestState).setOfflinePending(!isSaveRoute)
                .setFlagsResolved(notFlagged).setRequest(directionsRequestBuild).build();
        return directionsRequestBuild;
    }

    /**
     * Builds one route request proto and sends it online when connected and offline when not a
     * save route, so a connected non-save request runs both paths at once. Example: isSaveRoute
     * false and isConnected false sends only the offline request, with the state already in ERROR.
     */
    final synchronized void publishRoute(DirectionsRequest directionsRequest, @Nullable RouteOptions routeOptions,
                                         boolean isSaveRoute, boolean isConnected, @Nullable Long requestTimeMillis) {
        Tracer.beginSpan();
        RouteRequest4 request = RouteRequestProtoBuilder.build(directionsRequest, routeOptions,
                com.google.common.c.en.a(PixelSize.SVG_LIGHT, PixelSize.SVG_DARK, PixelSize.SVG_INCIDENT_LIGHT),
                this.deviceInfo.get(), null);
        if (isConnected) {
            // Online results go to listener and offline results to responseListener, so each path
            // updates the state through its own handler.
            NavRoute onlineRoute = this.routeRenderer.createNavRoute(request, false, 0L, this.listener, true);
            Tracer.endSpan();
            this.routeOverlay.sendRequest(onlineRoute);
        }
        if (!isSaveRoute) {
            NavRoute offlineRoute = this.routeRenderer.createNavRoute(request, false, 0L, this.responseListener, true);
            Tracer.endSpan();
            this.routeOverlay.sendOfflineRequest(offlineRoute);
            // The deadline applies only with an offline request. With elapsedRealtime 10000 and
            // requestTimeMillis 5000, expiryTime becomes 15000.
            if (requestTimeMillis != null) {
                this.expiryTime = this.clock.elapsedRealtime() + requestTimeMillis;
            }
        }
        // Queued on the UI thread after both sends.
        this.scheduler.execute(new RouteStateTask(this), ThreadType.UI_THREAD);
    }

    /**
     * Logs an element event with the given visible and enabled values under the directions
     * response leaf. RouteResponseListener calls it with (false, false) on offline failure and
     * (true, false) on offline success.
     */
    final void logRouteFlags(boolean visible, boolean enabled) {
        ElementEventBuilder eventBuilder = (ElementEventBuilder) ElementEvent.defaultInstance.a(br.e, null);
        eventBuilder.G();
        ElementEvent visibleEvent = (ElementEvent) eventBuilder.b_3;
        visibleEvent.bitField0_ |= 0x80;
        visibleEvent.visible = visible;
        eventBuilder.G();
        ElementEvent enabledEvent = (ElementEvent) eventBuilder.b_3;
        enabledEvent.bitField0_ |= 0x40;
        enabledEvent.enabled = enabled;
        ElementEvent event = (ElementEvent) eventBuilder.L();
        EventLogger logger = this.ueLogger;
        ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
        paramsBuilder.clientLeafVe = LogLevel.DIRECTIONS_RESPONSE;
        LogParamsBuilder logParamsBuilder = paramsBuilder.logParams;
        logParamsBuilder.G();
        LogParams logParams = (LogParams) logParamsBuilder.b_3;
        if (event == null) {
            throw new NullPointerException();
        }
        logParams.elementEvent = event;
        logParams.bitField0_ |= 0x40;
        Ue3LoggingParams params = paramsBuilder.build();
        // Params with no server ei, no server ved and no client leaf are reported as an error, but
        // logging still proceeds.
        if (com.google.common.a.bf.a(params.serverEi) && com.google.common.a.bf.a(params.serverVed)
                && params.clientLeafVe == null) {
            Logger.reportError("Attempted to build invalid UE3 params.");
        }
        logger.logParams(params);
    }

    /**
     * Turns route data into a Trip and the matching state change. It returns a FetchRequest for
     * the caller to post, or null when nothing should be posted or the event is posted elsewhere.
     * Null data goes to setErrorState, which posts its own event. RouteResponseListener passes
     * isNetworker false. The method is not synchronized; the shown callers hold the session lock.
     */
    @Nullable
    public final FetchRequest handleRouteResponse(@Nullable RouteData routeData, boolean isNetworker) {
        FetchRequest fetchRequest = null;
        if (routeData == null) {
            setErrorState(isNetworker);
            return fetchRequest;
        }
        DirectionsRequest request = this.state.request();
        // A request must already be set by initializeRoute or startLoadingRoute.
        if (request == null) throw new NullPointerException();
        Waypoint[] waypoints = request.waypoints.toArray(new Waypoint[0]);
        // A status number with no known constant is treated as SUCCESS.
        RouteResponseStatus response = RouteResponseStatus.forNumber(routeData.response.status);
        if (response == null) response = RouteResponseStatus.SUCCESS;
        if (response == RouteResponseStatus.SUCCESS) {
            int size = routeData.response.waypoints.size();
            RouteTextFormatter.validateCount(size);
            // Response waypoints must pair one to one with requested ones; two requested and three
            // returned throws IllegalArgumentException.
            if (waypoints.length != size) {
                throw new IllegalArgumentException();
            }
            for (int i = 0; i < size; i++) {
                TransitSearchResult transitResult = routeData.searchResult.transitResult;
                if (transitResult == null) transitResult = TransitSearchResult.defaultInstance;
                // Each requested waypoint is replaced by one formatted from its response
                // counterpart and the transit token, using the default transit result when there
                // is none.
                waypoints[i] = RouteTextFormatter.formatWaypoint(transitResult.token, resources, waypoints[i],
                        routeData.response.waypoints.get(i));
            }
        } else {
            // When isNetworker is true and an offline result is already stored, a failed response
            // switches the state to ERROR and returns at once, without building a trip.
            if (isNetworker && state.hasOfflineResult()) {
                this.state = this.state.toBuilder().setRequestState(RequestState.ERROR).build();
                return new FetchRequest(this, this.state);
            }
            int length = waypoints.length;
            for (int i = 0; i < length; i++) {
                waypoints[i].toString();
            }
        }
        TripBuilder tripBuilder = new TripBuilder();
        tripBuilder.routeData = routeData;
        RouteInfo routeInfo = request.params.routeInfo;
        TravelMode travelMode = TravelMode.forNumber(
                (routeInfo == null ? RouteInfo.defaultInstance : routeInfo).travelMode);
        // An unknown or absent travel mode falls back to MIXED.
        tripBuilder.travelMode = travelMode == null ? TravelMode.MIXED : travelMode;
        RouteTextFormatter.validateCount(waypoints.length);
        tripBuilder.waypoints = waypoints;
        RequestParams routeRequest = request.params;
        tripBuilder.requestOptions = new SerializableProto<>(routeRequest);
        Long timeDependent = request.timestamp;
        if (timeDependent != null) {
            tripBuilder.timeDependent = timeDependent;
        }
        int responseType = ViewMode2.fromValue(routeData.searchResult.responseType);
        // A response type of 0 is read as OPTION_ONE. Only OPTION_THREE takes this branch, which
        // stores the trip as an offline result; all other types go through the online completion
        // path.
        if ((responseType == 0 ? ViewMode2.OPTION_ONE : responseType) == ViewMode2.OPTION_THREE) {
            Tracer.endSpan();
            // With a trip already stored, the state must be COMPLETE or IllegalStateException is
            // thrown, and this result is dropped without an event.
            if (this.state.trip() != null) {
                if (this.state.requestState() != RequestState.COMPLETE) {
                    throw new IllegalStateException();
                }
                fetchRequest = null;
            } else {
                TransitSearchResult searchResult = routeData.searchResult.transitResult;
                // Bit 0x10 marks a result that carries a route token.
                if (((searchResult == null ? TransitSearchResult.defaultInstance : searchResult)
                        .bitField0_ & 0x10) == 16) {
                    TransitSearchResult result = routeData.searchResult.transitResult;
                    this.routeId = (result == null ? TransitSearchResult.defaultInstance : result).token;
                    // The route is persisted now only if the flags are already resolved; otherwise
                    // setRouteType persists it later, since a trip is now stored.
                    if (this.state.flagsResolved()) {
                        persistRoute();
                    }
                }
                Trip cached = new Trip(tripBuilder);
                // Storing the trip with hasOfflineResult true keeps setErrorState from posting a
                // failure for the online request later.
                this.state = this.state.toBuilder().setTrip(cached).setHasOfflineResult(true).build();
                scheduleRouteRefresh(cached);
                fetchRequest = new FetchRequest(this, this.state);
            }
            DirectionsRequestFactory factory = this.logSource;
            long now = this.clock.currentTimeMillis();
            long start = this.startTime;
            int idx = this.routeIndex;
            RouteTracker tracker = this.routeTracker;
            // Latency is recorded for this branch too, and clear then ends the fetch timer.
            new RouteLatencyRecorder(now, routeData, start, idx, tracker,
                    DirectionsRequestFactory.create(factory.provider.get(), 6)).start();
            clear();
        } else {
            Tracer.endSpan();
            // The online path requires LOADING; a result arriving after ERROR or COMPLETE throws
            // IllegalStateException.
            if (this.state.requestState() != RequestState.LOADING) {
                throw new IllegalStateException();
            }
            TransitSearchResult searchResult = routeData.searchResult.transitResult;
            if (((searchResult == null ? TransitSearchResult.defaultInstance : searchResult)
                    .bitField0_ & 0x10) == 16) {
                TransitSearchResult result = routeData.searchResult.transitResult;
                this.routeId = (result == null ? TransitSearchResult.defaultInstance : result).token;
            }
            // An online result discards any offline event still waiting for persistRoute.
            this.offlineRequest = null;
            Trip online = new Trip(tripBuilder);
            try {
                scheduleRouteRefresh(online);
                routeIconCache.setResponseId(online.routeData.searchResult.responseId);
                // An unfinished trip waits for its icons to preload, and completeRoute then runs
                // from the callback. A finished trip loads the icons saved in the cache directory
                // and completes at once. Either way this branch returns null, because
                // completeRoute posts its own FetchRequest.
                if (!online.finished) {
                    CompletionCallback callback = () -> completeRoute(online);
                    routeIconCache.preload(RouteIcons.getIconUrls(online, application), callback);
                } else {
                    OverlayManager cache = routeIconCache;
                    Context context = application;
                    cache.loadFromFile(new File(context.getCacheDir(), "save_this_route_icons"));
                    completeRoute(online);
                }
                fetchRequest = null;
            } catch (Throwable t) {
                throw t;
            }
        }
        return fetchRequest;
    }

    /**
     * Queues RouteRefreshTask on the UI thread when three things hold: the trip has routes, the
     * travel mode is DRIVE or TWO_WHEELER, and DirectionsUtil.shouldRefreshAlerts accepts the
     * route at the state's route index. The travel mode comes from the stored trip if there is
     * one, otherwise from the request, defaulting to MIXED. The index must lie within the route
     * list, or List.get throws.
     */
    private final void scheduleRouteRefresh(Trip trip) {
        List<Route> routes = trip.getRoutes(application);
        int index = this.state.routeIndex();
        if (!routes.isEmpty()) {
            RouteRequestState state = this.state;
            Trip stateTrip = state.trip();
            TravelMode travelMode;
            if (stateTrip != null) {
                travelMode = stateTrip.getTravelMode();
            } else {
                DirectionsRequest directionsRequest = state.request();
                if (directionsRequest != null) {
                    RouteInfo routeInfo = directionsRequest.params.routeInfo;
                    TravelMode mode = TravelMode.forNumber(
                            (routeInfo == null ? RouteInfo.defaultInstance : routeInfo).travelMode);
                    if (mode == null) {
                        mode = TravelMode.MIXED;
                    }
                    travelMode = mode;
                } else {
                    travelMode = null;
                }
            }
            if (travelMode != null
                    && (TravelMode.DRIVE == travelMode || TravelMode.TWO_WHEELER == travelMode)
                    && DirectionsUtil.shouldRefreshAlerts(routes.get(index), locationProvider,
                    configProvider.get(), historyStore)) {
                this.scheduler.execute(new RouteRefreshTask(this), ThreadType.UI_THREAD);
            }
        }
    }

    @Override
    public final synchronized void cancel() {
        if (routeTracker != null) {
            routeTracker.stop();
        }
    }

    /**
     * Finishes the online path. It requires LOADING, then sets COMPLETE with the trip and
     * offlinePending false, persists if the flags are resolved and ends the timer. The
     * FetchRequest is posted and latency recording started outside this method's synchronized
     * block.
     */
    final void completeRoute(Trip trip) {
        RouteLatencyRecorder recorder;
        FetchRequest fetchRequest;
        synchronized (this) {
            if (this.state.requestState() != RequestState.LOADING) {
                // The state is reported before the check so the log shows which state was found.
                Logger.reportError("Online state should be loading, but is %s", this.state.requestState());
            }
            if (this.state.requestState() != RequestState.LOADING) {
                throw new IllegalStateException();
            }
            this.state = this.state.toBuilder().setRequestState(RequestState.COMPLETE).setOfflinePending(false)
                    .setTrip(trip).build();
            if (this.state.flagsResolved()) {
                persistRoute();
            }
            RouteData data = trip.routeData;
            DirectionsRequestFactory factory = this.logSource;
            long now = this.clock.currentTimeMillis();
            long start = this.startTime;
            int idx = this.routeIndex;
            RouteTracker tracker = this.routeTracker;
            recorder = new RouteLatencyRecorder(now, data, start, idx, tracker,
                    DirectionsRequestFactory.create(factory.provider.get(), 6));
            fetchRequest = new FetchRequest(this, this.state);
            clear();
        }
        this.eventBus.post(fetchRequest);
        recorder.start();
    }

    /**
     * Starts from a trip that is already known instead of a network request. It requires
     * INITIALIZING, sets LOADING with the given request, trip and route index, and marks the flags
     * resolved only for a save route. It then takes the same icon and completion path as an online
     * result. It does not set the tracker, timer or start time that initializeRoute sets.
     */
    public final synchronized void startLoadingRoute(DirectionsRequest directionsRequest, Trip trip,
                                                     boolean isSaveRoute, int routeIndex) {
        if (this.state.requestState() != RequestState.INITIALIZING) {
            throw new IllegalStateException();
        }
        this.state = this.state.toBuilder()
                .setRequestState(RequestState.LOADING).setFlagsResolved(isSaveRoute).setRequest(directionsRequest)
                .setRouteIndex(routeIndex).setTrip(trip).build();
        try {
            scheduleRouteRefresh(trip);
            routeIconCache.setResponseId(trip.routeData.searchResult.responseId);
            if (!trip.finished) {
                CompletionCallback callback = () -> completeRoute(trip);
                routeIconCache.preload(RouteIcons.getIconUrls(trip, application), callback);
            } else {
                OverlayManager cache = routeIconCache;
                Context context = application;
                cache.loadFromFile(new File(context.getCacheDir(), "save_this_route_icons"));
                completeRoute(trip);
            }
        } catch (Throwable t) {
            throw t;
        }
    }

    /**
     * Posts a failure FetchRequest only when no result can still arrive: the state is ERROR, no
     * offline request is pending and no offline result is stored. With isNetworker true, the state
     * must be LOADING and becomes ERROR first. Example: the online request fails while the offline
     * one is pending, so nothing is posted. When the offline request then fails,
     * RouteResponseListener clears offlinePending and the call that follows posts the error.
     */
    final void setErrorState(boolean isNetworker) {
        FetchRequest fetchRequest = null;
        synchronized (this) {
            if (isNetworker) {
                if (this.state.requestState() != RequestState.LOADING) {
                    throw new IllegalStateException();
                }
                this.state = this.state.toBuilder().setRequestState(RequestState.ERROR).build();
            }
            RouteRequestState currentState = this.state;
            if (currentState.requestState() == RequestState.ERROR
                    && !currentState.isOfflinePending() && !currentState.hasOfflineResult()) {
                fetchRequest = new FetchRequest(this, this.state);
            }
        }
        if (fetchRequest != null) {
            eventBus.post(fetchRequest);
        }
    }

    /**
     * Records the route only for a flagged request with a known route id. Once the state is
     * COMPLETE it is recorded as a saved directions item; before that, a pending offline event is
     * recorded instead and dropped. It is called from completeRoute, setRouteType and the
     * offline-result branch of handleRouteResponse.
     */
    private final void persistRoute() {
        String id = this.routeId;
        DirectionsRequest request = this.state.request();
        if (request != null) {
            RouteFlags flags = request.routeFlags;
            if (flags != null && flags.flagged && id != null) {
                if (this.state.requestState() == RequestState.COMPLETE) {
                    ueLogger.recordSavedItem(SavedItemType.DIRECTIONS, id, state.routeFlags());
                } else if (this.offlineRequest != null) {
                    ueLogger.recordOfflineRequest(offlineRequest);
                    this.offlineRequest = null;
                }
            }
        }
    }

    @Override
    public final synchronized void clear() {
        ClearcutTimingTask timingTask = latencyTimer;
        if (timingTask != null) {
            com.google.android.gms.clearcut.t session = timingTask.timer;
            if (session != null) {
                session.b.b(com.google.android.gms.clearcut.h_2.l(session.c.c).b() - session.a);
            }
            this.latencyTimer = null;
        }
    }

    @Override
    public final synchronized void setRouteType(@Nullable RouteFlags routeType) {
        if (!this.state.flagsResolved()) {
            this.state = this.state.toBuilder().setFlagsResolved(true).setRouteFlags(routeType).build();
            if (this.state.trip() != null) {
                persistRoute();
            }
        }
    }
}
