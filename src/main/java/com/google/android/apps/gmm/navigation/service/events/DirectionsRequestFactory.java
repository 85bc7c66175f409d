/*
 * Turns a location fix and a list of waypoints into route request protos for navigation.
 * createDirectionsRequest builds a request from the current position to the given waypoints and
 * sends it through RouteRequestService. buildRequest starts from an existing Route and marks its
 * options as a reroute. It puts the current position in place of the route's first waypoint and
 * wraps the result with rerouteTemplate. Both paths read the distance unit from PreferenceStore in
 * the same way. The static block prepares three templates that differ only in their mode, and the
 * constructor stores its dependencies and starts three timing tasks.
 */
package com.google.android.apps.gmm.navigation.service.events;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.ag.q;
import com.google.android.apps.gmm.directions.model2.DirectionsRequest;
import com.google.android.apps.gmm.directions.model2.DirectionsRequestBuilder;
import com.google.android.apps.gmm.directions.options.model.AvoidType;
import com.google.android.apps.gmm.directions.request.options.RouteOptionsBuilder;
import com.google.android.apps.gmm.directions.request.time.DepartureResolver;
import com.google.android.apps.gmm.directions.routing.RouteRequestProtoBuilder;
import com.google.android.apps.gmm.map.base.geometry.LatLng;
import com.google.android.apps.gmm.map.data.location.LocationExtras;
import com.google.android.apps.gmm.map.location.probability.LocationFix;
import com.google.android.apps.gmm.map.routing.trip.Route;
import com.google.android.apps.gmm.map.data.trip.RouteWaypoints;
import com.google.android.apps.gmm.map.routing.trip.Waypoint;
import com.google.android.apps.gmm.offline.routing.OfflineRouteProvider;
import com.google.android.apps.gmm.offline.routing.OfflineRouteResolver;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.util.logging.ClearcutTimingSession;
import com.google.android.apps.gmm.util.logging.ClearcutTimingTask;
import com.google.android.apps.gmm.util.logging.api.AnalyticsLogger;
import com.google.android.apps.gmm.util.metrics.NavigationMetrics;
import com.google.android.libraries.clock.Clock;
import com.google.common.a.cu;
import com.google.common.c.en;
import com.google.maps.proto.LodgingKind;
import com.google.maps.model.directions.AvoidOptions;
import com.google.maps.routing2.DistanceUnit;
import com.google.maps.model.geo.travel.TravelMode;
import com.google.au.proto.Departure;
import com.google.au.proto.DirectionsOptions;
import com.google.au.proto.PixelSize;
import com.google.au.proto.RouteLeg;
import com.google.protos.maps.api.RouteOptions;
import com.google.protos.maps.api.RouteRequestTemplate;
import com.google.protos.maps.api.RouteRequestTemplateBuilder;

import dagger.Lazy;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;

import javax.annotation.Nullable;
import javax.inject.Inject;

/**
 * Creates directions requests for navigation.
 */
public final class DirectionsRequestFactory {
    /**
     * Template whose mode is TRIP_UPDATE_AND_ALTERNATES, built once in the static block.
     */
    public static final RouteRequestTemplate tripUpdateTemplate;
    /**
     * Template whose mode is REROUTE_AND_ALTERNATES_FROM_NEW_LOCATION; buildRequest attaches it to
     * every reroute request it builds.
     */
    private static final RouteRequestTemplate rerouteTemplate;
    /**
     * Template whose mode is OFFLINE_TRIP_UPDATE_AND_ALTERNATES, built the same way as the other
     * two.
     */
    public static final RouteRequestTemplate offlineTripUpdateTemplate;


    public final RouteRequestService routeRequestFactory;
    public final EventBus eventBus;
    public final PreferenceStore settings;
    public final ExecutorProvider threadPoolService;
    public final Lazy<OfflineRouteProvider> routingServiceProvider;
    public final cu<OfflineRouteResolver> offlineRouters;
    /**
     * Taken from directionsOptions.includeHeadings at construction and passed by buildRequest as
     * includeAlternates on every reroute request.
     */
    public final boolean enableAlternates;
    /**
     * Each of these three timers is started in the constructor from the session of one
     * NavigationMetrics key, in this order: online reroute fetch time, offline reroute fetch time,
     * traffic update fetch time.
     */
    public final ClearcutTimingTask tripStartEvent;
    public final ClearcutTimingTask rerouteEvent;
    public final ClearcutTimingTask alternateEvent;
    public final Clock clock;

    @Inject
    public DirectionsRequestFactory(AnalyticsLogger clearcutController, Clock clock, EventBus eventBus,
                             Lazy<OfflineRouteProvider> routingServiceProvider,
                             cu<OfflineRouteResolver> offlineRouters,
                             RouteRequestService routeRequestFactory, PreferenceStore settings,
                             ExecutorProvider threadPoolService,
                             DirectionsOptions directionsOptions) {
        // clock, eventBus, settings, threadPoolService and clearcutController are checked and
        // throw NullPointerException naming the argument. The two providers and
        // routeRequestFactory are stored without a check, and directionsOptions is read at once,
        // so a null there throws with no name.
        if (clock == null) {
            throw new NullPointerException(String.valueOf("clock"));
        }
        this.clock = clock;
        if (eventBus == null) {
            throw new NullPointerException(String.valueOf("eventBus"));
        }
        this.eventBus = eventBus;
        this.routingServiceProvider = routingServiceProvider;
        this.offlineRouters = offlineRouters;
        this.routeRequestFactory = routeRequestFactory;
        if (settings == null) {
            throw new NullPointerException(String.valueOf("settings"));
        }
        this.settings = settings;
        if (threadPoolService == null) {
            throw new NullPointerException(String.valueOf("threadPoolService"));
        }
        this.threadPoolService = threadPoolService;
        this.enableAlternates = directionsOptions.includeHeadings;
        if (clearcutController == null) {
            throw new NullPointerException(String.valueOf("clearcutController"));
        }
        // The session returned by getSession is cast to the timing-session type, so any other
        // session type ends construction with a ClassCastException; the timer starts as soon as
        // the factory exists.
        this.tripStartEvent = ((ClearcutTimingSession) clearcutController.getSession(
                NavigationMetrics.navigationRerouteFetchTimeOnline)).startTimer();
        this.rerouteEvent = ((ClearcutTimingSession) clearcutController.getSession(
                NavigationMetrics.navigationRerouteFetchTimeOffline)).startTimer();
        this.alternateEvent = ((ClearcutTimingSession) clearcutController.getSession(
                NavigationMetrics.navigationTrafficUpdateFetchTime)).startTimer();
    }

    /**
     * A location counts as inaccurate when it is missing, or when it is not simulated and has
     * no accuracy of 50 meters or better.
     */
    static final boolean isLocationInaccurate(@Nullable LocationFix location) {
        // Example: a real fix with 30 m accuracy returns false, while one with 80 m or with no
        // accuracy returns true. Exactly 50 m still counts as accurate. A fix whose extras mark it
        // simulated returns false whatever its accuracy, and a null fix returns true.
        return location == null ||
                ((location.extras == null || !location.extras.simulated)
                        && (!location.hasAccuracy() || location.getAccuracy() > 50));
    }

    /**
     * Creates a directions request from the given location to the given waypoints.
     *
     * @param provider The current location, or {@code null} if it is unknown.
     * @param start    The waypoints that follow the current location.
     * @param mode     The travel mode for this route.
     * @param options  The route options for this route.
     */
    public final RouteRequestManager createDirectionsRequest(@Nullable LocationFix provider,
                                                             en<Waypoint> start,
                                                             TravelMode mode,
                                                             RouteOptions options,
                                                             @Nullable q directionsPlayback, boolean
            async,
                                                             @Nullable Departure departure) {
        // The current position is always the first waypoint. With an unknown location it is still
        // added, carrying a null LatLng, so the request holds start.size() + 1 waypoints; two
        // given waypoints give three.
        List<Waypoint> allWaypoints = new ArrayList<>();
        allWaypoints.add(Waypoint.create(
                (String) null, provider != null ? new LatLng(provider.getLatitude(),
                        provider.getLongitude()) : null));
        allWaypoints.addAll(start);

        DirectionsRequestBuilder builder = new DirectionsRequestBuilder();
        // Departure time is resolved from the fix. originTimestamp is taken from the fix only when
        // it is known and is left null otherwise.
        builder.departureTime = DepartureResolver.resolve(provider);
        builder.originTimestamp = provider != null ? provider.getTimestampProto() : null;
        // The async flag becomes the request's alternativeRoutes setting.
        builder.alternativeRoutes = async;

        PreferenceStore settings = this.settings;
        SettingKey distanceUnitsKey = SettingKey.distanceUnits;
        Enum distanceUnit;
        // distanceUnit stays null unless the distanceUnits key is enabled. In that case the stored
        // string, keyed by the key's toString, is parsed into a DistanceUnit with null as the
        // fallback, so the builder may still receive null.
        if (distanceUnitsKey.isEnabled()) {
            String storedValue = distanceUnitsKey.isEnabled()
                    ? settings.getString(distanceUnitsKey.toString(), null) : null;
            distanceUnit = PreferenceStore.parseEnum(DistanceUnit.class, storedValue, null);
        } else {
            distanceUnit = null;
        }
        // The cast matches because parseEnum was given DistanceUnit.class.
        builder.distanceUnit = (DistanceUnit) distanceUnit;

        // The caller's options and mode are combined here, and directionsPlayback is stored as
        // arrivalTime before the options are built.
        RouteOptionsBuilder optionsBuilder = new RouteOptionsBuilder(options, mode);
        optionsBuilder.arrivalTime = directionsPlayback;
        builder.routeOptions = optionsBuilder.build();
        // Waypoints are added in list order, so the current position stays first.
        for (Waypoint waypoint : allWaypoints) {
            builder.waypoints.add(waypoint);
        }
        DirectionsRequest request = builder.build();


        // No template is passed here, unlike buildRequest, which supplies rerouteTemplate;
        // departure goes in as the last argument.
        RouteLeg routeLeg = RouteRequestProtoBuilder.buildTransitRequest(request, null, en.a(PixelSize.SVG_INCIDENT_LIGHT), null, departure);

        // The manager from create is given the RouteLeg, whether the fix counts as inaccurate, and
        // a constant true; its result is what this method returns.
        return routeRequestFactory.create(null,
                null, null).request(routeLeg, isLocationInaccurate(provider), true);
    }


    /**
     * Builds a directions request from the given location along the remaining waypoints of the
     * given route.
     */
    static DirectionsRequest buildDirectionsRequest(LocationFix location,
                                                    Route route,
                                                    RouteOptions options,
                                                    boolean async,
                                                    @Nullable DistanceUnit useMetric,
                                                    boolean enableAlternates) {
        // location is read directly for its coordinates and timestamp, so it must not be null
        // here, unlike in createDirectionsRequest.
        Waypoint origin = Waypoint.create((String) null, new LatLng(location.getLatitude(),
                location.getLongitude()));

        DirectionsRequestBuilder builder = new DirectionsRequestBuilder();
        builder.departureTime = DepartureResolver.resolve(location);
        builder.originTimestamp = location.getTimestampProto();
        builder.alternativeRoutes = async;
        builder.distanceUnit = useMetric;
        AvoidOptions avoidOptions = options.avoidOptions;
        // Travel mode is read from the number in options.avoidOptions, using the default
        // AvoidOptions when that field is null. A number that forNumber does not recognise gives
        // null, and MIXED is then used below.
        TravelMode travelMode = TravelMode.forNumber(
                (avoidOptions == null ? AvoidOptions.defaultInstance : avoidOptions).travelModeNumber);
        builder.routeOptions = new RouteOptionsBuilder(options,
                travelMode == null ? TravelMode.MIXED : travelMode).build();
        builder.waypoints.add(origin);
        // Only this path sets includeAlternates; createDirectionsRequest never assigns it.
        builder.includeAlternates = enableAlternates;

        // The first waypoint of the route is replaced by the current location.
        Waypoint[] routeWaypoints = RouteWaypoints.toWaypoints(route.waypointData);
        // Example: a route with waypoints A, B, C yields current position, B, C. A route with a
        // single waypoint yields only the current position.
        for (int waypoint = 1; waypoint < routeWaypoints.length; ++waypoint) {
            builder.waypoints.add(routeWaypoints[waypoint]);
        }
        return builder.build();

    }

    /**
     * Builds a reroute request from a route. The route's options and travel mode seed the builder,
     * and isReroute is forced on. departureTime, arrivalTime, mode and disabledFeatures are
     * assigned as given, null included. The current location then replaces the first waypoint, and
     * rerouteTemplate is attached.
     */
    final RouteLeg buildRequest(LocationFix location,
                                                       Route route,
                                                       @Nullable q departureTime,
                                                       @Nullable q arrivalTime, boolean async,
                                                       @Nullable TravelMode mode,
                                                       @Nullable EnumMap<AvoidType, Integer>
                                                               disabledFeatures,
                                                       @Nullable Departure mobileInfo) {
        RouteOptionsBuilder optionsBuilder = new RouteOptionsBuilder(route.options, route.travelMode);
        optionsBuilder.isReroute = true;
        optionsBuilder.departureTime = departureTime;
        optionsBuilder.arrivalTime = arrivalTime;
        optionsBuilder.travelMode = mode;
        optionsBuilder.disabledFeatures = disabledFeatures;
        RouteOptions options = optionsBuilder.build();

        // Same lookup as in createDirectionsRequest, so both paths use the same stored unit.
        PreferenceStore settings = this.settings;
        SettingKey distanceUnitsKey = SettingKey.distanceUnits;
        Enum distanceUnit;
        if (distanceUnitsKey.isEnabled()) {
            String storedValue = distanceUnitsKey.isEnabled()
                    ? settings.getString(distanceUnitsKey.toString(), null) : null;
            distanceUnit = PreferenceStore.parseEnum(DistanceUnit.class, storedValue, null);
        } else {
            distanceUnit = null;
        }
        // The enableAlternates field is passed through, so every reroute from this factory carries
        // the constructor's setting.
        return buildRequestWithOptions(
                buildDirectionsRequest(location, route, options, async,
                        (DistanceUnit) distanceUnit
                        , enableAlternates), rerouteTemplate, mobileInfo);
    }

    /**
     * Shared last step. The template may be null, and the PixelSize list and the null fourth
     * argument are the same as in createDirectionsRequest.
     */
    static RouteLeg buildRequestWithOptions(
            DirectionsRequest request, @Nullable RouteRequestTemplate requestProto,
            @Nullable Departure mobileInfo) {
        RouteLeg jRoute = RouteRequestProtoBuilder.buildTransitRequest(request, requestProto, en.a(PixelSize.SVG_INCIDENT_LIGHT), null, mobileInfo);
        return jRoute;

    }

    static {
        // Each template starts from a builder of the default instance. The instance being built
        // gets its mode value, with bit 0 of bitField0 raised to mark the field as set, and the
        // built result is cast back. The three blocks differ only in the LodgingKind.
        RouteRequestTemplateBuilder rerouteTemplateBuilder = (RouteRequestTemplateBuilder)
                (bl) RouteRequestTemplate.defaultInstance.a(br.e, null);
        LodgingKind rerouteMode = LodgingKind.REROUTE_AND_ALTERNATES_FROM_NEW_LOCATION;
        rerouteTemplateBuilder.G();
        RouteRequestTemplate rerouteInstance = (RouteRequestTemplate) rerouteTemplateBuilder.b_3;
        if (rerouteMode == null) {
            throw new NullPointerException();
        }
        rerouteInstance.bitField0 |= 1;
        rerouteInstance.mode = rerouteMode.value;
        rerouteTemplate = (RouteRequestTemplate) (bk) rerouteTemplateBuilder.L();

        RouteRequestTemplateBuilder tripUpdateTemplateBuilder = (RouteRequestTemplateBuilder)
                (bl) RouteRequestTemplate.defaultInstance.a(br.e, null);
        LodgingKind tripUpdateMode = LodgingKind.TRIP_UPDATE_AND_ALTERNATES;
        tripUpdateTemplateBuilder.G();
        RouteRequestTemplate tripUpdateInstance = (RouteRequestTemplate) tripUpdateTemplateBuilder.b_3;
        if (tripUpdateMode == null) {
            throw new NullPointerException();
        }
        tripUpdateInstance.bitField0 |= 1;
        tripUpdateInstance.mode = tripUpdateMode.value;
        tripUpdateTemplate = (RouteRequestTemplate) (bk) tripUpdateTemplateBuilder.L();

        RouteRequestTemplateBuilder offlineTripUpdateTemplateBuilder = (RouteRequestTemplateBuilder)
                (bl) RouteRequestTemplate.defaultInstance.a(br.e, null);
        LodgingKind offlineTripUpdateMode = LodgingKind.OFFLINE_TRIP_UPDATE_AND_ALTERNATES;
        offlineTripUpdateTemplateBuilder.G();
        RouteRequestTemplate offlineTripUpdateInstance =
                (RouteRequestTemplate) offlineTripUpdateTemplateBuilder.b_3;
        if (offlineTripUpdateMode == null) {
            throw new NullPointerException();
        }
        offlineTripUpdateInstance.bitField0 |= 1;
        offlineTripUpdateInstance.mode = offlineTripUpdateMode.value;
        offlineTripUpdateTemplate = (RouteRequestTemplate) (bk) offlineTripUpdateTemplateBuilder.L();
    }

}
