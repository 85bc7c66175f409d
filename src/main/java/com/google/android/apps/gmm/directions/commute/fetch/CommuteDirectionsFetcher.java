/*
 * Builds transit DirectionsRequests and runs them on a DirectionsSession, handing the finished
 * Trip or an error to a caller-supplied callback. The static block prepares three TripOptions
 * templates that callers pass as trip preferences. Each fetch method goes through buildRequest,
 * takes a fresh session from the provider and stores it with the callback in directionsService and
 * pendingResult before starting the route. The DirectionsResultCallback that registerListeners
 * puts on the event bus matches each FetchRequest event against directionsService and clears both
 * fields, so only the most recently started fetch is answered, and only once.
 */
package com.google.android.apps.gmm.directions.commute.fetch;

import android.util.Base64;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.ag.bt;
import com.google.ag.ds;
import com.google.ag.q;
import com.google.android.apps.gmm.directions.departure.RouteRequestFactory;
import com.google.android.apps.gmm.directions.fetch.FetchRequest;
import com.google.android.apps.gmm.directions.model2.DirectionsRequest;
import com.google.android.apps.gmm.directions.planning.DirectionsRequestBuilder;
import com.google.android.apps.gmm.directions.model2.TripCardTypes;
import com.google.android.apps.gmm.directions.request.DirectionsSession;
import com.google.android.apps.gmm.map.routing.trip.Trip;
import com.google.android.apps.gmm.map.routing.trip.Waypoint;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.au.proto.RouteRequest4;
import com.google.au.proto.RouteRequestBuilder4;
import com.google.au.proto.TransitPatternType;
import com.google.au.proto.TripOptions;
import com.google.au.proto.TripOptionsBuilder;
import com.google.au.proto.TripPreference;
import com.google.au.proto.TripPreferenceBuilder;
import com.google.au.proto.TripSettings;
import com.google.au.proto.TripSettingsBuilder;
import com.google.common.c.fn;
import com.google.common.c.ge;
import com.google.common.c.gf;
import com.google.common.util.a.bj;
import com.google.maps.proto.directions.PatternMatchMode;
import com.google.maps.proto.directions.RequestVersion;
import com.google.maps.proto.directions.RouteLimit;
import com.google.maps.proto.directions.TimeMatchMode;
import com.google.maps.proto.directions.TimeSource;
import com.google.maps.proto.directions.TravelMode;
import com.google.maps.routing2.DepartureTimeSpec;
import com.google.maps.routing2.DepartureTimeSpecBuilder;
import com.google.maps.routing2.RouteRequestKind;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.b.a.j_2;
import org.b.a.u;
import org.b.a.y;

/**
 * Fetches directions for use in commute.
 */
public class CommuteDirectionsFetcher {

  /**
   * Template for departure and arrival fetches: base request version, realtime and night options,
   * and a cap of RouteLimit.DEFAULT_LIMIT routes.
   */
  private static final TripOptions baseRequest;

  /**
   * Transit-version template with realtime and night options but no route cap.
   */
  public static final TripOptions transitRequest;

  /**
   * Transit-version template that also caps routes and carries a TripSettings whose preference
   * allows zero-term transfers.
   */
  public static final TripOptions transitRequestWithPrefs;

  static {
    // Every enum-like field here is written as its constant minus one, after a zero check that
    // throws NullPointerException, and each write also sets that field's presence bit in
    // bitField0; a constant of 3 would be stored as 2.
    TripOptionsBuilder baseBuilder =
        (TripOptionsBuilder) TripOptions.defaultInstance.a(br.e, null);
    int baseVersion = RequestVersion.BASE_VERSION;
    baseBuilder.G();
    TripOptions options = (TripOptions) baseBuilder.b_3;
    if (baseVersion == 0) {
      throw new NullPointerException();
    }
    options.bitField0 |= 0x800;
    options.version = baseVersion - 1;
    baseBuilder.G();
    options = (TripOptions) baseBuilder.b_3;
    options.bitField0 |= 0x400;
    options.showRealtime = true;
    baseBuilder.G();
    options = (TripOptions) baseBuilder.b_3;
    options.bitField0 |= 0x10000;
    options.allowNight = true;
    // baseOptions is only an intermediate: it is copied into a new builder below, so baseRequest
    // inherits its version, realtime and night settings before the route cap is added.
    TripOptions baseOptions = (TripOptions) baseBuilder.L();

    // Copies the options into a fresh builder before limiting the route count.
    bl copyBuilder = (bl) TripOptions.defaultInstance.a(br.e, null);
    copyBuilder.G();
    bk copyInstance = copyBuilder.b_3;
    ds.a.a(copyInstance.getClass()).b(copyInstance, baseOptions);
    TripOptionsBuilder limitedBuilder = (TripOptionsBuilder) copyBuilder;
    int routeLimit = RouteLimit.DEFAULT_LIMIT;
    limitedBuilder.G();
    options = (TripOptions) limitedBuilder.b_3;
    if (routeLimit == 0) {
      throw new NullPointerException();
    }
    options.bitField0 |= 0x1000;
    // maxRoutes follows the same minus-one rule as version.
    options.maxRoutes = routeLimit - 1;
    baseRequest = (TripOptions) limitedBuilder.L();

    // Built from scratch rather than copied, so transitRequest differs from the base template only
    // in version and in having no route cap.
    TripOptionsBuilder transitBuilder =
        (TripOptionsBuilder) TripOptions.defaultInstance.a(br.e, null);
    int transitVersion = RequestVersion.TRANSIT_VERSION;
    transitBuilder.G();
    options = (TripOptions) transitBuilder.b_3;
    if (transitVersion == 0) {
      throw new NullPointerException();
    }
    options.bitField0 |= 0x800;
    options.version = transitVersion - 1;
    transitBuilder.G();
    options = (TripOptions) transitBuilder.b_3;
    options.bitField0 |= 0x400;
    options.showRealtime = true;
    transitBuilder.G();
    options = (TripOptions) transitBuilder.b_3;
    options.bitField0 |= 0x10000;
    options.allowNight = true;
    transitRequest = (TripOptions) transitBuilder.L();

    // Starts the same way as transitRequest, then adds the route cap and a preferences message.
    TripOptionsBuilder prefsBuilder =
        (TripOptionsBuilder) TripOptions.defaultInstance.a(br.e, null);
    int prefsVersion = RequestVersion.TRANSIT_VERSION;
    prefsBuilder.G();
    options = (TripOptions) prefsBuilder.b_3;
    if (prefsVersion == 0) {
      throw new NullPointerException();
    }
    options.bitField0 |= 0x800;
    options.version = prefsVersion - 1;
    prefsBuilder.G();
    options = (TripOptions) prefsBuilder.b_3;
    options.bitField0 |= 0x400;
    options.showRealtime = true;
    int prefsRouteLimit = RouteLimit.DEFAULT_LIMIT;
    prefsBuilder.G();
    options = (TripOptions) prefsBuilder.b_3;
    if (prefsRouteLimit == 0) {
      throw new NullPointerException();
    }
    options.bitField0 |= 0x1000;
    options.maxRoutes = prefsRouteLimit - 1;
    prefsBuilder.G();
    options = (TripOptions) prefsBuilder.b_3;
    options.bitField0 |= 0x10000;
    options.allowNight = true;
    // The preference message is built first and nested into TripSettings, which is then stored in
    // options.preferences with presence bit 0x8000.
    TripSettingsBuilder settingsBuilder =
        (TripSettingsBuilder) TripSettings.defaultInstance.a(br.e, null);
    TripPreferenceBuilder preferenceBuilder =
        (TripPreferenceBuilder) TripPreference.defaultInstance.a(br.e, null);
    preferenceBuilder.G();
    TripPreference preference = (TripPreference) preferenceBuilder.b_3;
    preference.bitField0 |= 1;
    preference.allowZeroTermTransfer = true;
    settingsBuilder.G();
    TripSettings settings = (TripSettings) settingsBuilder.b_3;
    settings.settings = (TripPreference) preferenceBuilder.L();
    settings.bitField0 |= 1;
    prefsBuilder.G();
    options = (TripOptions) prefsBuilder.b_3;
    options.preferences = (TripSettings) settingsBuilder.L();
    options.bitField0 |= 0x8000;
    transitRequestWithPrefs = (TripOptions) prefsBuilder.L();
  }

  public final EventBus eventBus;

  /**
   * Passes this fetcher, wrapped, both as the payload of the registered result handler and as the
   * object handed to registerHandlers.
   */
  public final CommuteFetcherHolder fetcherRef = new CommuteFetcherHolder(this);

  public final f.b.b_2<DirectionsSession> directionsServiceProvider;
  /**
   * Session of the fetch in progress; null when idle or after the handler has consumed a result,
   * and results from any other session are ignored.
   */
  @f.a.a_2
  public DirectionsSession directionsService;

  private final RouteRequestFactory requestFactory;

  /**
   * Callback of the fetch in progress; each new fetch replaces it, so the result handler never
   * calls an earlier unanswered callback.
   */
  @f.a.a_2
  public bj<Trip> pendingResult;

  /**
   * Throws NullPointerException if any argument is null; no session is obtained until a fetch
   * starts.
   */
  @f.b.a_2
  public CommuteDirectionsFetcher(EventBus events,
      RouteRequestFactory requestFactory,
      f.b.b_2<DirectionsSession> directionsProvider) {
    if (events == null) {
      throw new NullPointerException();
    }
    this.eventBus = events;

    if (requestFactory == null) {
      throw new NullPointerException();
    }
    this.requestFactory = requestFactory;

    if (directionsProvider == null) {
      throw new NullPointerException();
    }
    this.directionsServiceProvider = directionsProvider;
  }

  /**
   * Requests trips leaving after arrivalTime, using baseRequest and a trip query with no page
   * size, pattern data or stop.
   */
  public final void fetchDepartures(
      List<Waypoint> waypoints, y arrivalTime, bj<Trip> callback) {
    DirectionsRequest request = buildRequest(
        waypoints, TripCardTypes.TRIP_QUERY, baseRequest, null,
        buildDepartureTime(arrivalTime, TimeMatchMode.DEPART_AFTER), null, null);
    // Both fields are set before startRouteAndNotify because the result handler compares the
    // event's session with directionsService and reads pendingResult.
    this.directionsService = directionsServiceProvider.a();
    this.pendingResult = callback;
    this.directionsService.startRouteAndNotify(request, true, null);
  }

  /**
   * Same as fetchDepartures except that the time spec asks for trips arriving before the given
   * time.
   */
  public final void fetchArrivals(
      List<Waypoint> waypoints, y reforeTime, bj<Trip> callback) {
    DirectionsRequest request = buildRequest(
        waypoints, TripCardTypes.TRIP_QUERY, baseRequest, null,
        buildDepartureTime(reforeTime, TimeMatchMode.ARRIVE_BEFORE), null, null);
    this.directionsService = directionsServiceProvider.a();
    this.pendingResult = callback;
    this.directionsService.startRouteAndNotify(request, true, null);
  }

  /**
   * Registers a handler for FetchRequest events that runs on the UI thread and carries fetcherRef
   * as its payload.
   */
  public final void registerListeners() {
    EventBus bus = this.eventBus;
    CommuteFetcherHolder ref = this.fetcherRef;
    fn instance = new gf<>();
    instance.a(FetchRequest.class,
        new DirectionsResultCallback(FetchRequest.class, ref, ThreadType.UI_THREAD));
    bus.registerHandlers(ref, (ge) instance.a());
  }

  /**
   * Builds the time spec with a timestamp for the given time.
   */
  public static DepartureTimeSpec buildDepartureTime(y when, int strict) {
    // Milliseconds are read from the value returned by when.a(j_2.a) and cut to whole seconds, so
    // 90,500 ms becomes 90.
    long time = when.a(j_2.a).b;
    DepartureTimeSpecBuilder dtb =
        (DepartureTimeSpecBuilder) DepartureTimeSpec.defaultInstance.a(br.e, null);
    int sourceType = TimeSource.FROM_DATE_TIME;
    dtb.G();
    DepartureTimeSpec spec = (DepartureTimeSpec) dtb.b_3;
    if (sourceType == 0) {
      throw new NullPointerException();
    }
    spec.bitField0 |= 2;
    spec.sourceType = sourceType;

    long seconds = TimeUnit.MILLISECONDS.toSeconds(time);
    dtb.G();
    spec = (DepartureTimeSpec) dtb.b_3;
    spec.bitField0 |= 4;
    spec.timestampSeconds = seconds;
    dtb.G();
    spec = (DepartureTimeSpec) dtb.b_3;
    // strict is a TimeMatchMode constant; it is stored minus one, and zero throws
    // NullPointerException.
    if (strict == 0) {
      throw new NullPointerException();
    }
    spec.bitField0 |= 1;
    spec.matchMode = strict - 1;
    return (DepartureTimeSpec) dtb.L();
  }

  /**
   * Builds the time spec with a timestamp for the given instant.
   */
  public static DepartureTimeSpec buildTimestamp(u when, int strict) {
    // Same steps as buildDepartureTime, but the source is FROM_INSTANT and the milliseconds are
    // taken directly from when.a.
    DepartureTimeSpecBuilder dtb =
        (DepartureTimeSpecBuilder) DepartureTimeSpec.defaultInstance.a(br.e, null);
    int sourceType = TimeSource.FROM_INSTANT;
    dtb.G();
    DepartureTimeSpec spec = (DepartureTimeSpec) dtb.b_3;
    if (sourceType == 0) {
      throw new NullPointerException();
    }
    spec.bitField0 |= 2;
    spec.sourceType = sourceType;

    long seconds = TimeUnit.MILLISECONDS.toSeconds(when.a);
    dtb.G();
    spec = (DepartureTimeSpec) dtb.b_3;
    spec.bitField0 |= 4;
    spec.timestampSeconds = seconds;
    dtb.G();
    spec = (DepartureTimeSpec) dtb.b_3;
    if (strict == 0) {
      throw new NullPointerException();
    }
    spec.bitField0 |= 1;
    spec.matchMode = strict - 1;
    return (DepartureTimeSpec) dtb.L();
  }

  public final void fetchDirections(
      List<Waypoint> waypoints, int queryType, TripOptions prefs,
      @f.a.a_2 Integer timeOffset, @f.a.a_2 DepartureTimeSpec timestamp, @f.a.a_2 q queryData,
      @f.a.a_2 q stopId, bj<Trip> callback) {
    DirectionsRequest request = buildRequest(
        waypoints, queryType, prefs, timeOffset, timestamp, queryData, null);

    this.directionsService = directionsServiceProvider.a();
    this.pendingResult = callback;
    this.directionsService.startRouteAndNotify(request, true, null);
  }

  /**
   * Starts from the factory's transit route request and copies it into a fresh builder, where
   * every write below happens. It then adds trip options, an optional page size and time spec, and
   * the waypoint and pattern fields.
   */
  public final DirectionsRequest buildRequest(
      List<Waypoint> waypoints, int queryType, TripOptions prefs,
      @f.a.a_2 Integer timeOffset, @f.a.a_2 DepartureTimeSpec timestamp,
      @f.a.a_2 q queryData, @f.a.a_2 q stopId) {
    // Only PATTERN_QUERY and TRIP_QUERY are accepted; any other value throws
    // IllegalArgumentException before anything is built.
    if (queryType != TripCardTypes.PATTERN_QUERY && queryType != TripCardTypes.TRIP_QUERY) {
      throw new IllegalArgumentException();
    }

    RouteRequest4 routeRequest = requestFactory.createRouteRequest(
        TravelMode.TRANSIT, RouteRequestKind.TRANSIT_ROUTE, queryType);

    // Copies the factory's request into a fresh builder.
    bl copyBuilder = (bl) RouteRequest4.defaultInstance.a(br.e, null);
    copyBuilder.G();
    bk copyInstance = copyBuilder.b_3;
    ds.a.a(copyInstance.getClass()).b(copyInstance, routeRequest);
    RouteRequestBuilder4 options = (RouteRequestBuilder4) copyBuilder;
    options.G();
    RouteRequest4 message = (RouteRequest4) options.b_3;
    // preferLess is set to true on every request, whatever the arguments.
    message.bitField0 |= 0x80000;
    message.preferLess = true;
    options.G();
    message = (RouteRequest4) options.b_3;
    // prefs is required: a null TripOptions throws NullPointerException, unlike the nullable
    // parameters after it.
    if (prefs == null) {
      throw new NullPointerException();
    }
    message.tripOptions = prefs;
    message.bitField0 |= 1;
    // timeOffset, when given, goes into pageSize unchanged; null leaves the field unset.
    if (timeOffset != null) {
      int pageSize = timeOffset;
      options.G();
      message = (RouteRequest4) options.b_3;
      message.bitField0 |= 4;
      message.pageSize = pageSize;
    }

    // The time spec is stored in the region field with presence bit 0x100000; null leaves whatever
    // the factory's request held.
    if (timestamp != null) {
      options.G();
      message = (RouteRequest4) options.b_3;
      message.region = timestamp;
      message.bitField0 |= 0x100000;
    }

    DirectionsRequestBuilder builder = new DirectionsRequestBuilder();
    // Clearing first makes the builder's waypoint list exactly the given list, in the same order.
    builder.waypoints.clear();
    builder.waypoints.addAll(waypoints);
    builder.routeRequest = (RouteRequest4) options.L();

    // Without pattern query data, a pattern query asks for the best transit pattern.
    if (queryData == null && queryType == TripCardTypes.PATTERN_QUERY) {
      builder.patternType = TransitPatternType.BEST_TRANSIT_PATTERN;
    } else if (queryData != null) {
      // Pattern data is serialized to bytes, with a size of zero mapped to bt.a, and then stored
      // with strict pattern matching; a trip query without data sets neither field.
      int size = queryData.a();
      byte[] encoded;
      if (size == 0) {
        encoded = bt.a;
      } else {
        encoded = new byte[size];
        queryData.b(encoded, 0, 0, size);
      }
      // The encoded form is computed but not used.
      Base64.encodeToString(encoded, Base64.NO_WRAP | Base64.NO_PADDING | Base64.URL_SAFE);
      builder.patternQueryData = queryData;
      builder.patternMatching = PatternMatchMode.STRICT_MATCHING;
    }
    if (stopId != null) {
      builder.stopId = stopId;
    }

    return builder.build();
  }
}
