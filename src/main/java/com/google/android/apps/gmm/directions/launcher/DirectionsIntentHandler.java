/*
 * Turns a parsed directions request from an external intent into DirectionsOptions and sends them
 * to one of three places: the car screen when car mode is active, navigation when the options ask
 * for it, or the directions screen otherwise. handleRoute runs on the UI thread and works in a
 * fixed order. It picks the origin and waypoints, then builds route options from the avoid flags,
 * the saved options or the location event, then builds client info from either the car session id
 * or a logged visual element id. In car mode it also bumps car analytics counters and may log a
 * car event.
 */
package com.google.android.apps.gmm.directions.launcher;

import android.content.Intent;
import android.text.TextUtils;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.ag.ds;
import com.google.android.apps.gmm.base.transition.popup.AccountManager2;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.car.suggestion.SuggestionType;
import com.google.android.apps.gmm.directions.api.DirectionsApi;
import com.google.android.apps.gmm.directions.api.DirectionsMode;
import com.google.android.apps.gmm.directions.api.DirectionsOptions;
import com.google.android.apps.gmm.directions.api.TwoWheelerAvailability;
import com.google.android.apps.gmm.directions.departure.DirectionsRequestBuilder;
import com.google.android.apps.gmm.intent.app.ApplicationHelper;
import com.google.android.apps.gmm.externalintent.EntryPoint;
import com.google.android.apps.gmm.externalintent.ExternalIntentSource;
import com.google.android.apps.gmm.externalintent.NavigationRequest;
import com.google.android.apps.gmm.externalintent.RouteAvoidType;
import com.google.android.apps.gmm.externalintent.RouteRequest;
import com.google.android.apps.gmm.externalintent.ViewMode;
import com.google.android.apps.gmm.externalintent.WaypointType;
import com.google.android.apps.gmm.intent.handler.NavigationIntentHandler;
import com.google.android.apps.gmm.intent.util.UrlBuilder;
import com.google.android.apps.gmm.layers.state.LayersController;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.map.routing.trip.Waypoint;
import com.google.android.apps.gmm.navigation.ui.api.NavigationEntry;
import com.google.android.apps.gmm.navigation.ui.freenav2.NavigationUiController;
import com.google.android.apps.gmm.navigation.ui.auto.api.NavigationView;
import com.google.android.apps.gmm.navigation.ui.auto.api.ScreenState;
import com.google.android.apps.gmm.navigation.ui.auto.api.StateProvider;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.proto.SerializableProto;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.gmm.util.logging.ClearcutCounter;
import com.google.android.apps.gmm.util.metrics.api.AnalyticsLogger;
import com.google.android.apps.gmm.util.metrics.CarActivityMetrics;
import com.google.android.gms.clearcut.i_2;
import com.google.common.a.bf;
import com.google.common.base.Predicate;
import com.google.common.c.en;
import com.google.common.logging.EntrySource;
import com.google.common.logging.VeType;
import com.google.common.logging.proto.Kind;
import com.google.maps.protos.ClientInfo;
import com.google.maps.protos.ClientInfoBuilder;
import com.google.maps.proto.UserActionEvent;
import com.google.maps.proto.UserActionEventBuilder;
import com.google.maps.routing2.RouteAvoidOptions;
import com.google.maps.routing2.RouteAvoidOptionsBuilder;
import com.google.maps.protos.directions.RoutingContext;
import com.google.maps.protos.directions.RoutingContextBuilder;
import com.google.maps.protos.geo.modes.LocationSourceMode;
import com.google.maps.protos.geo.modes.LocationSourceType;
import com.google.maps.protos.geo.modes.RequestMode;
import com.google.maps.protos.geo.modes.TravelMode;
import com.google.mobilemaps.proto.client.RouteOptions;
import com.google.mobilemaps.proto.client.RouteOptionsBuilder;
import com.google.au.proto.TripOptions;
import com.google.au.proto.TripOptionsBuilder;
import com.google.mobilemaps.proto.client.intent.LocationDetails;
import com.google.au.proto2.LocationEvent;
import com.google.au.proto2.LocationUpdate;

import dagger.Lazy;
import javax.annotation.Nullable;

import java.util.Set;

/**
 * Handles external intents that request directions.
 */
public class DirectionsIntentHandler extends NavigationIntentHandler {
  /**
   * Filter to determine if the source of an {@link ExternalIntentSource} can be launched via this
   * intent handler.
   */
  public static Predicate<ExternalIntentSource> DIRECTIONS_INTENT_FILTER = source -> {
    // Both conditions must hold: the action is VIEW or NDEF_DISCOVERED, and the source was
    // classified as the DIRECTIONS entry point. A VIEW intent from any other entry point is
    // rejected.
    Intent intent = source.getIntent();
    return ("android.intent.action.VIEW".equals(intent.getAction())
        || "android.nfc.action.NDEF_DISCOVERED".equals(intent.getAction()))
        && EntryPoint.DIRECTIONS == source.getEntryPoint();
  };
  /**
   * The same activity is also passed to the superclass; here it supplies Waypoint.fromActivity for
   * the origin and destination fallbacks.
   */
  private final BaseFragmentActivity fragment2;
  private final EventLogger ue3Logger;
  private final StateProvider autoModeController;
  private final NavigationView autoNavigationHelper;
  private final Lazy<AnalyticsLogger> analyticsProvider;
  private final Lazy<DirectionsApi> routeRequestProvider;
  private final Lazy<NavigationUiController> navigationUiProvider;
  /**
   * Supplies the saved route options, which are consulted only when the request carries no avoid
   * flags.
   */
  private final DirectionsRequestBuilder routeOptionsStore;
  /**
   * Consulted only to drop a TWO_WHEELER travel mode when two-wheeler is not enabled.
   */
  private final TwoWheelerAvailability directionsPrefs;

  public DirectionsIntentHandler(
      Intent intent,
      @Nullable String referrer,
      BaseFragmentActivity fragment,
      ApplicationHelper applicationHelper,
      UrlBuilder urlBuilder,
      EventLogger ue3Logger,
      StateProvider autoModeController,
      NavigationView autoNavigationHelper,
      Lazy<AnalyticsLogger> analyticsProvider,
      Lazy<DirectionsApi> routeRequestProvider,
      Lazy<NavigationUiController> navigationUiProvider,
      DirectionsRequestBuilder routeOptionsStore,
      AccountManager2 manager,
      Lazy<LayersController> layersProvider,
      TwoWheelerAvailability directionsPrefs) {
    super(intent, referrer, fragment, manager, applicationHelper, urlBuilder, layersProvider);
    this.fragment2 = fragment;
    this.ue3Logger = ue3Logger;
    this.autoModeController = autoModeController;
    this.autoNavigationHelper = autoNavigationHelper;
    this.analyticsProvider = analyticsProvider;
    this.routeRequestProvider = routeRequestProvider;
    this.navigationUiProvider = navigationUiProvider;
    this.routeOptionsStore = routeOptionsStore;
    this.directionsPrefs = directionsPrefs;
  }

  @Override
  public final void handleRoute(
      NavigationRequest navigationRequest, String carSessionId) {
    // handleRoute expects the UI thread; this call checks the thread before any work is done.
    ThreadType.UI_THREAD.checkOnThread(true);

    // The origin falls back to the activity-derived waypoint in three cases: the request's
    // waypoint is typed SOURCE, no waypoint was given, or the view mode has indoorEnabled set.
    // Otherwise the given waypoint becomes the origin.
    Waypoint sourcePoint = navigationRequest.waypointType == WaypointType.SOURCE
        || navigationRequest.waypoint == null
        || (navigationRequest.viewMode != null && navigationRequest.viewMode.indoorEnabled)
        ? Waypoint.fromActivity(fragment2) : navigationRequest.waypoint;
    // A DESTINATION-typed request takes the activity-derived waypoint as its waypoints. Any other
    // type uses the request's waypoints, with a separate branch for when they are null.
    en<Waypoint> waypoints =
        navigationRequest.waypointType == WaypointType.DESTINATION
            ? en.a(Waypoint.fromActivity(fragment2))
            : (navigationRequest.waypoints == null
                ? en.c() : en.a(navigationRequest.waypoints));

    // Starts from RouteOptions.DEFAULT_INSTANCE; the saved-options branch below may replace this
    // builder.
    RouteOptionsBuilder builder =
        (RouteOptionsBuilder) RouteOptions.DEFAULT_INSTANCE.a(br.e, null);

    // Ends as 1 only when no avoid flags were given and the saved options equal the default. In
    // that case, unless the location event sets a request mode, routeOptions becomes null rather
    // than an empty proto.
    int useSavedRouteOptions;
    // Avoid flags from the intent take precedence: saved options are read only when there is no
    // routeRequest or its avoid flag set is empty.
    if (navigationRequest.routeRequest == null
        || navigationRequest.routeRequest.avoidFlags.isEmpty()) {
      // Check if there are any saved route options.
      bk savedOptions = routeOptionsStore.getSavedRouteOptions(RouteOptions.DEFAULT_INSTANCE);
      // Saved options that differ from the default replace builder, so any location-event fields
      // added later are added on top of them.
      if (!RouteOptions.DEFAULT_INSTANCE.equals(savedOptions)) {
        bl savedBuilder = (bl) savedOptions.a(br.e, null);
        savedBuilder.G();
        bk savedInstance = savedBuilder.b_3;
        ds.a.a(savedInstance.getClass()).b(savedInstance, savedOptions);
        builder = (RouteOptionsBuilder) savedBuilder;
        useSavedRouteOptions = 0;
      } else {
        useSavedRouteOptions = 1;
      }
    } else {
      // Each avoid type becomes a boolean that is written even when false, with its bit in
      // bitField0 set. For example, flags {AVOID_TOLLS} give avoidFerries false, avoidHighways
      // false and avoidTolls true.
      Set<RouteAvoidType> avoidFlags = navigationRequest.routeRequest.avoidFlags;
      boolean avoidFerries = avoidFlags.contains(RouteAvoidType.AVOID_FERRIES);
      builder.G();
      RouteOptions ferryOptions = (RouteOptions) builder.b_3;
      ferryOptions.bitField0 |= 8;
      ferryOptions.avoidFerries = avoidFerries;
      RouteAvoidOptionsBuilder avoidBuilder =
          (RouteAvoidOptionsBuilder) RouteAvoidOptions.DEFAULT_INSTANCE.a(br.e, null);
      boolean avoidHighways = avoidFlags.contains(RouteAvoidType.AVOID_HIGHWAYS);
      avoidBuilder.G();
      RouteAvoidOptions highwayOptions = (RouteAvoidOptions) avoidBuilder.b_3;
      highwayOptions.bitField0 |= 1;
      highwayOptions.avoidHighways = avoidHighways;
      boolean avoidTolls = avoidFlags.contains(RouteAvoidType.AVOID_TOLLS);
      avoidBuilder.G();
      RouteAvoidOptions tollOptions = (RouteAvoidOptions) avoidBuilder.b_3;
      tollOptions.bitField0 |= 2;
      tollOptions.avoidTolls = avoidTolls;
      // Highways and tolls go into a nested RouteAvoidOptions, which is attached to the route
      // options with bit 2; ferries sit directly on RouteOptions with bit 8.
      RouteAvoidOptions avoidOptions = (RouteAvoidOptions) avoidBuilder.L();
      builder.G();
      RouteOptions optionsWithAvoid = (RouteOptions) builder.b_3;
      if (avoidOptions == null) {
        throw new NullPointerException();
      }
      optionsWithAvoid.avoidOptions = avoidOptions;
      optionsWithAvoid.bitField0 |= 2;

      // With explicit flags, routeOptions is always built, whichever later branch is taken.
      useSavedRouteOptions = 0;
    }

    // Missing parts of the chain response.locationEvent.update are replaced by default instances,
    // so a request without a location event reads the mode of the default update.
    LocationEvent locationEvent = navigationRequest.response.locationEvent;
    LocationUpdate update =
        (locationEvent == null ? LocationEvent.DEFAULT_INSTANCE : locationEvent).update;
    int requestMode = RequestMode.forNumber(
        (update == null ? LocationUpdate.DEFAULT_INSTANCE : update).mode);
    RouteOptions routeOptions;
    // A forNumber result of 0 counts as UNSET. Only a set mode enters this branch, and this branch
    // always builds routeOptions and ignores useSavedRouteOptions.
    if ((requestMode == 0 ? RequestMode.UNSET : requestMode) != RequestMode.UNSET) {
      // The details are read through the same null fallbacks, so details is never null below.
      LocationEvent detailsEvent = navigationRequest.response.locationEvent;
      LocationDetails details =
          (detailsEvent == null ? LocationEvent.DEFAULT_INSTANCE : detailsEvent).details;
      if (details == null) {
        details = LocationDetails.DEFAULT_INSTANCE;
      }
      LocationEvent updateEvent = navigationRequest.response.locationEvent;
      LocationUpdate modeUpdate =
          (updateEvent == null ? LocationEvent.DEFAULT_INSTANCE : updateEvent).update;
      int mode = RequestMode.forNumber(
          (modeUpdate == null ? LocationUpdate.DEFAULT_INSTANCE : modeUpdate).mode);
      // The mode is read a second time the same way, with 0 again mapped to UNSET.
      if (mode == 0) {
        mode = RequestMode.UNSET;
      }
      TripOptionsBuilder tripOptionsBuilder =
          (TripOptionsBuilder) TripOptions.DEFAULT_INSTANCE.a(br.e, null);
      // The mode values are one-based; index 5 selects the alternate trip mode.
      switch (mode - 1) {
        // For example, a mode value of 6 gives mode - 1 == 5 and picks ALTERNATE_MODE; every other
        // value picks DEFAULT_MODE.
        case 5: {
          int tripMode = RequestMode.ALTERNATE_MODE;
          tripOptionsBuilder.G();
          TripOptions tripOptions = (TripOptions) tripOptionsBuilder.b_3;
          if (tripMode == 0) {
            throw new NullPointerException();
          }
          tripOptions.bitField0 |= 0x800;
          // The one-based constant is stored as tripMode - 1, and a zero constant throws before
          // this point.
          tripOptions.mode = tripMode - 1;
          break;
        }
        default: {
          int tripMode = RequestMode.DEFAULT_MODE;
          tripOptionsBuilder.G();
          TripOptions tripOptions = (TripOptions) tripOptionsBuilder.b_3;
          if (tripMode == 0) {
            throw new NullPointerException();
          }
          tripOptions.bitField0 |= 0x800;
          tripOptions.mode = tripMode - 1;
          break;
        }
      }
      tripOptionsBuilder.G();
      TripOptions intentTripOptions = (TripOptions) tripOptionsBuilder.b_3;
      // fromIntent is set, with bit 0x10000, whichever trip mode was chosen.
      intentTripOptions.bitField0 |= 0x10000;
      intentTripOptions.fromIntent = true;

      RoutingContextBuilder contextBuilder =
          (RoutingContextBuilder) RoutingContext.DEFAULT_INSTANCE.a(br.e, null);
      // Each LocationDetails field is copied only when its bit in details.bitField0 is set: bit 4
      // for time, bit 1 for source type, bit 2 for source mode. Absent fields stay unset in the
      // routing context.
      if ((details.bitField0 & 4) == 4) {
        long time = details.time;
        contextBuilder.G();
        RoutingContext routingContext = (RoutingContext) contextBuilder.b_3;
        routingContext.bitField0 |= 4;
        routingContext.time = time;
      }
      if ((details.bitField0 & 1) != 0) {
        // A source type of 0 is first mapped to UNSPECIFIED, then written as sourceType - 1.
        int sourceType = LocationSourceType.forNumber(details.sourceType);
        if (sourceType == 0) {
          sourceType = LocationSourceType.UNSPECIFIED;
        }
        contextBuilder.G();
        RoutingContext routingContext = (RoutingContext) contextBuilder.b_3;
        if (sourceType == 0) {
          throw new NullPointerException();
        }
        routingContext.bitField0 |= 1;
        routingContext.sourceType = sourceType - 1;
      }
      if ((details.bitField0 & 2) == 2) {
        // A source mode of 0 is mapped to UNSPECIFIED before it is written.
        int sourceMode = LocationSourceMode.forNumber(details.sourceMode);
        if (sourceMode == 0) {
          sourceMode = LocationSourceMode.UNSPECIFIED;
        }
        contextBuilder.G();
        RoutingContext routingContext = (RoutingContext) contextBuilder.b_3;
        if (sourceMode == 0) {
          throw new NullPointerException();
        }
        routingContext.bitField0 |= 2;
        routingContext.sourceMode = sourceMode;
      }
      RoutingContext builtContext = (RoutingContext) contextBuilder.L();
      builder.G();
      RouteOptions optionsWithContext = (RouteOptions) builder.b_3;
      if (builtContext == null) {
        throw new NullPointerException();
      }
      // The routing context and trip options are added to builder, which may already hold the
      // saved options or the avoid flags, so those values are carried into the result.
      optionsWithContext.routingContext = builtContext;
      optionsWithContext.bitField0 |= 0x100000;
      builder.G();
      RouteOptions optionsWithTrip = (RouteOptions) builder.b_3;
      optionsWithTrip.tripOptions = (TripOptions) tripOptionsBuilder.L();
      optionsWithTrip.bitField0 |= 1;
      routeOptions = (RouteOptions) builder.L();
    } else if (useSavedRouteOptions != 0) {
      routeOptions = null;
    } else {
      routeOptions = (RouteOptions) builder.L();
    }

    // Without a visual element type the car session id is used; otherwise the event is logged
    // and its id is used.
    EventLogger logger = this.ue3Logger;
    VeType intentVeType = navigationRequest.eventCode;
    ClientInfo clientInfo;
    // With no visual element type, the client info gets source DIRECTIONS_INTENT and the car
    // session id as its event id; a null carSessionId throws NullPointerException here.
    if (intentVeType == null) {
      ClientInfoBuilder clientInfoBuilder =
          (ClientInfoBuilder) ClientInfo.DEFAULT_INSTANCE.a(br.e, null);
      int sourceType = EntrySource.DIRECTIONS_INTENT.number;
      clientInfoBuilder.G();
      ClientInfo sourceInfo = (ClientInfo) clientInfoBuilder.b_3;
      sourceInfo.bitField0 |= 0x40;
      sourceInfo.sourceType = sourceType;
      clientInfoBuilder.G();
      ClientInfo idInfo = (ClientInfo) clientInfoBuilder.b_3;
      if (carSessionId == null) {
        throw new NullPointerException();
      }
      idInfo.bitField0 |= 2;
      idInfo.eventId = carSessionId;
      clientInfo = (ClientInfo) clientInfoBuilder.L();
    } else {
      // With a visual element type, that element is logged first, and the id returned by logParams
      // becomes the event id.
      ParamsBuilder2 uParams = Ue3LoggingParams.builder();
      uParams.clientLeafVe = intentVeType;
      Ue3LoggingParams params = uParams.build();
      if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
        // The error is only reported; building goes on and the params are still logged.
        Logger.reportError("Attempted to build invalid UE3 params.");
      }
      String logId = logger.logParams(params);
      ClientInfoBuilder clientInfoBuilder =
          (ClientInfoBuilder) ClientInfo.DEFAULT_INSTANCE.a(br.e, null);
      // The source is LOGGED_INTENT, and the same log id is set both on the client info and on a
      // nested UserActionEvent attached with bit 0x40000.
      int sourceType = EntrySource.LOGGED_INTENT.number;
      clientInfoBuilder.G();
      ClientInfo sourceInfo = (ClientInfo) clientInfoBuilder.b_3;
      sourceInfo.bitField0 |= 0x40;
      sourceInfo.sourceType = sourceType;
      clientInfoBuilder.G();
      ClientInfo idInfo = (ClientInfo) clientInfoBuilder.b_3;
      if (logId == null) {
        throw new NullPointerException();
      }
      idInfo.bitField0 |= 2;
      idInfo.eventId = logId;
      UserActionEventBuilder uActionBuilder =
          (UserActionEventBuilder) UserActionEvent.DEFAULT_INSTANCE.a(br.e, null);
      uActionBuilder.G();
      UserActionEvent userActionEvent = (UserActionEvent) uActionBuilder.b_3;
      if (logId == null) {
        throw new NullPointerException();
      }
      userActionEvent.bitField0 |= 4;
      userActionEvent.eventId = logId;
      clientInfoBuilder.G();
      ClientInfo eventInfo = (ClientInfo) clientInfoBuilder.b_3;
      eventInfo.userActionEvent = (UserActionEvent) uActionBuilder.L();
      eventInfo.bitField0 |= 0x40000;
      clientInfo = (ClientInfo) clientInfoBuilder.L();
    }

    RouteRequest routeRequest = navigationRequest.routeRequest;
    // The travel mode comes only from routeRequest and is null when the request has none.
    TravelMode tripRatioMetric;
    if (routeRequest != null) {
      tripRatioMetric = routeRequest.travelMode;
    } else {
      tripRatioMetric = null;
    }

    // Override the travel mode if the intent specifies a 2-wheeler request but the user does
    // not have 2-wheeler navigation enabled
    TravelMode travelMode = tripRatioMetric == TravelMode.TWO_WHEELER && !directionsPrefs
        .isTwoWheelerEnabled() ? null : tripRatioMetric;

    // directionsMode is NAVIGATION only for ViewMode.NAVIGATION. Route options are wrapped in
    // SerializableProto only when non-null, so null keeps the defaults' value.
    DirectionsOptions directionsOptions =
        DirectionsOptions.defaults()
            .travelMode(travelMode)
            .directionsMode(navigationRequest.viewMode == ViewMode.NAVIGATION
                ? DirectionsMode.NAVIGATION : DirectionsMode.DEFAULT)
            .origin(sourcePoint)
            .waypoints(waypoints)
            .routeOptions(routeOptions != null ? new SerializableProto(routeOptions) : null)
            .extra(navigationRequest.requestExtra)
            .clientInfo(clientInfo != null ? new SerializableProto(clientInfo) : null)
            .build();

    // Car mode wins over the navigation check below: in car mode the route is shown on the car
    // screen even when navigation was requested.
    if (autoModeController.isActive()) {
      autoNavigationHelper.showRoute(directionsOptions);
      Kind driveTypeMetric = navigationRequest.kind;

      int eventType;
      VeType carVeType;
      // The switch is on the ordinal of kind, with null read as Kind.NONE. Ordinal 21 maps to the
      // implicit destination state, 22 to offline, and anything else to OTHER with no car event.
      switch ((driveTypeMetric == null ? Kind.NONE : driveTypeMetric).ordinal()) {
        case 21:
          eventType = ScreenState.toZeroBased(ScreenState.IMPLICIT_DESTINATION);
          carVeType = VeType.CAR_IMPLICIT_DESTINATION;
          break;
        case 22:
          eventType = ScreenState.toZeroBased(ScreenState.OFFLINE);
          carVeType = VeType.CAR_OFFLINE;
          break;
        default:
          eventType = ScreenState.toZeroBased(ScreenState.OTHER);
          carVeType = null;
          break;
      }

      // Adds 1 to the car phone intent counter under the computed event type; this is skipped when
      // the metric's counter is null.
      i_2 phoneIntentCounter = ((ClearcutCounter) analyticsProvider.get().getMetric(
          CarActivityMetrics.carPhoneIntentReceivedCount)).counter;
      if (phoneIntentCounter != null) {
        phoneIntentCounter.a(eventType, 1L);
      }
      // A car event is logged only for the two mapped kinds. The index path, server ved and server
      // ei are added only when present, and empty strings are skipped.
      if (carVeType != null) {
        ParamsBuilder2 u3ParamsBuilder = Ue3LoggingParams.builder();
        u3ParamsBuilder.clientLeafVe = carVeType;

        Integer index = navigationRequest.index;
        if (index != null) {
          int intValue = index;
          u3ParamsBuilder.indexPath.add(intValue);
        }
        String serverVed = navigationRequest.serverVed;
        if (!TextUtils.isEmpty(serverVed)) {
          u3ParamsBuilder.serverVed = serverVed;
        }
        String serverEi = navigationRequest.serverEi;
        if (!TextUtils.isEmpty(serverEi)) {
          u3ParamsBuilder.serverEi = serverEi;
        }
        EventLogger carLogger = this.ue3Logger;
        Ue3LoggingParams carParams = u3ParamsBuilder.build();
        if (bf.a(carParams.serverEi) && bf.a(carParams.serverVed) && carParams.clientLeafVe == null) {
          Logger.reportError("Attempted to build invalid UE3 params.");
        }
        carLogger.logParams(carParams);
      }

      Kind requestKind = navigationRequest.kind;
      // Compares kind with the two overview constants directly, apart from the ordinal switch
      // above. For example, CAR_OVERVIEW_OFFLINE passes true to fromEntity and
      // CAR_OVERVIEW_IMPLICIT_DESTINATIONS passes false.
      if (requestKind == Kind.CAR_OVERVIEW_IMPLICIT_DESTINATIONS
          || requestKind == Kind.CAR_OVERVIEW_OFFLINE) {
        SuggestionType suggestionType =
            SuggestionType.fromEntity(
                navigationRequest.entity,
                navigationRequest.kind == Kind.CAR_OVERVIEW_OFFLINE);

        // Increment the counter using the corresponding suggestion type.
        ClearcutCounter carSuggestionInteractionType =
            (ClearcutCounter) analyticsProvider
                .get()
                .getMetric(CarActivityMetrics.carSuggestionInteractionType);
        // The suggestion type's value selects the counter bucket that is bumped by one, unless the
        // counter is null.
        int suggestionValue = suggestionType.value;
        i_2 suggestionCounter = carSuggestionInteractionType.counter;
        if (suggestionCounter != null) {
          suggestionCounter.a(suggestionValue, 1L);
        }
      }

    } else if (directionsOptions.getRoutingPreference() == DirectionsMode.NAVIGATION) {
      // Outside car mode, a NAVIGATION routing preference starts navigation with the DIRECT_INTENT
      // entry; every other preference only shows directions.
      navigationUiProvider.get().startNavigation(directionsOptions, NavigationEntry.DIRECT_INTENT);
    } else {
      routeRequestProvider.get().showDirections(directionsOptions);
    }
  }
}
